/*
 * Exposes the views of the fragment_mini_player layout, from close button and progress indicator
 * to play/pause button, info container, subtitle and title, as final fields. A concrete subclass
 * looks them up and passes them to the constructor in this order. Overloads without a component
 * fall back to DataBindingUtil's default component and then to inflateInternal or bind with
 * R.layout.fragment_mini_player. No bound variables are declared, so the calling code sets the
 * views' content through these fields.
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

public abstract class FragmentMiniPlayerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout closeButton;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final nl.peldalio.podcasts.views.PlayPauseButtonView playPauseButton;

  @NonNull
  public final android.widget.LinearLayout podcastInfoContainer;

  @NonNull
  public final android.widget.TextView podcastSubtitle;

  @NonNull
  public final android.widget.TextView podcastTitle;


  /**
   * Arguments must follow the field order; swapping the two TextViews would still compile but put
   * the title view in the subtitle field.
   */
  protected FragmentMiniPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout closeButton, com.google.android.material.progressindicator.LinearProgressIndicator linearProgressIndicator, nl.peldalio.podcasts.views.PlayPauseButtonView playPauseButton, android.widget.LinearLayout podcastInfoContainer, android.widget.TextView podcastSubtitle, android.widget.TextView podcastTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.linearProgressIndicator = linearProgressIndicator;
    this.playPauseButton = playPauseButton;
    this.podcastInfoContainer = podcastInfoContainer;
    this.podcastSubtitle = podcastSubtitle;
    this.podcastTitle = podcastTitle;
  }

  @NonNull
  public static FragmentMiniPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMiniPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the caller must attach its root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMiniPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMiniPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_mini_player and returns the binding made for its root,
    // cast to this type.
    return ViewDataBinding.<FragmentMiniPlayerBinding>inflateInternal(inflater, R.layout.fragment_mini_player, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMiniPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMiniPlayerBinding>inflateInternal(inflater, R.layout.fragment_mini_player, null, false, component);
  }

  @Deprecated
  public static FragmentMiniPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_mini_player layout, since the result is cast to this
    // type.
    return (FragmentMiniPlayerBinding)bind(component, view, R.layout.fragment_mini_player);
  }
}
