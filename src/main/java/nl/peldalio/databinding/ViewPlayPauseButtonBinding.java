/*
 * Holds typed references to the two views of the view_play_pause_button layout: a play and pause
 * image and a buffering progress bar. inflate builds the view tree from the layout and bind wraps
 * an existing tree. Overloads without a component pass the default binding component on. Both
 * fields are final and set once in the constructor.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import nl.peldalio.R;

public abstract class ViewPlayPauseButtonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar bufferProgressBar;

  @NonNull
  public final android.widget.ImageView playPauseButton;


  /**
   * Takes the progress bar before the image; subclasses must keep that order.
   */
  protected ViewPlayPauseButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar bufferProgressBar, android.widget.ImageView playPauseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bufferProgressBar = bufferProgressBar;
    this.playPauseButton = playPauseButton;
  }

  @NonNull
  public static ViewPlayPauseButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPlayPauseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPlayPauseButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlayPauseButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout params and the
    // caller attaches the returned root view.
    return ViewDataBinding.<ViewPlayPauseButtonBinding>inflateInternal(inflater, R.layout.view_play_pause_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewPlayPauseButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewPlayPauseButtonBinding>inflateInternal(inflater, R.layout.view_play_pause_button, null, false, component);
  }

  @Deprecated
  public static ViewPlayPauseButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created, and the result is cast to this type.
    return (ViewPlayPauseButtonBinding)bind(component, view, R.layout.view_play_pause_button);
  }
}
