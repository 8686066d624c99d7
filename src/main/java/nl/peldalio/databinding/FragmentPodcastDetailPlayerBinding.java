/*
 * Exposes the play/pause button, subtitle, remaining-time and title views of the
 * fragment_podcast_detail_player layout as final fields. FragmentPodcastDetailPlayerBindingImpl
 * finds these views by id and passes them in. The static inflate and bind overloads route through
 * DataBindingUtil's default component to inflateInternal or bind with
 * R.layout.fragment_podcast_detail_player. There is no bound variable, so the caller sets text and
 * state on the fields directly.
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

public abstract class FragmentPodcastDetailPlayerBinding extends ViewDataBinding {
  @NonNull
  public final nl.peldalio.podcasts.views.PlayPauseButtonView playPauseButton;

  @NonNull
  public final android.widget.TextView podcastSubtitle;

  @NonNull
  public final android.widget.TextView podcastTimeRemaining;

  @NonNull
  public final android.widget.TextView podcastTitle;


  /**
   * Argument order is play/pause, subtitle, time remaining, title, which the subclass fills from
   * binding slots 1 to 4.
   */
  protected FragmentPodcastDetailPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, nl.peldalio.podcasts.views.PlayPauseButtonView playPauseButton, android.widget.TextView podcastSubtitle, android.widget.TextView podcastTimeRemaining, android.widget.TextView podcastTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playPauseButton = playPauseButton;
    this.podcastSubtitle = podcastSubtitle;
    this.podcastTimeRemaining = podcastTimeRemaining;
    this.podcastTitle = podcastTitle;
  }

  @NonNull
  public static FragmentPodcastDetailPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPodcastDetailPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the caller must attach its root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPodcastDetailPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastDetailPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPodcastDetailPlayerBinding>inflateInternal(inflater, R.layout.fragment_podcast_detail_player, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastDetailPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPodcastDetailPlayerBinding>inflateInternal(inflater, R.layout.fragment_podcast_detail_player, null, false, component);
  }

  @Deprecated
  public static FragmentPodcastDetailPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_podcast_detail_player layout, since the result is
    // cast to this type.
    return (FragmentPodcastDetailPlayerBinding)bind(component, view, R.layout.fragment_podcast_detail_player);
  }
}
