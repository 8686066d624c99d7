/*
 * Gives typed access to the video_filter_dialog_item layout: its single TextView and the bindable
 * text string that a concrete subclass pushes into it. Callers get an instance from an inflate
 * overload, which inflates the layout, or from bind, which wraps a view already inflated from it.
 * The overloads without a component hand off to the ones that take one, passing DataBindingUtil's
 * default component.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;

public abstract class VideoFilterDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView text1;

  /**
   * Backing value for getText. In the shown subclass only setText writes it, so it stays null
   * until a text is supplied.
   */
  @Bindable
  protected String mText;

  protected VideoFilterDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static VideoFilterDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoFilterDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoFilterDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoFilterDialogItemBinding>inflateInternal(inflater, R.layout.video_filter_dialog_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoFilterDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so it gets no layout parameters
    // from a container until the caller adds it somewhere.
    return ViewDataBinding.<VideoFilterDialogItemBinding>inflateInternal(inflater, R.layout.video_filter_dialog_item, null, false, component);
  }

  public static VideoFilterDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFilterDialogItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VideoFilterDialogItemBinding)bind(component, view, R.layout.video_filter_dialog_item);
  }
}
