/*
 * Abstract binding type for the podcast episode row, holding final references to its six
 * id-bearing child views so callers need no findViewById. Every static inflate and bind factory
 * ends in the library's inflateInternal or bind with R.layout.item_podcast_program_episode. Those
 * calls build the concrete subclass, whose constructor fills these fields. The overloads without a
 * component argument only supply DataBindingUtil's default component.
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

public abstract class ItemPodcastProgramEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final nl.peldalio.podcasts.views.PlayPauseButtonView playPauseButton;

  @NonNull
  public final android.widget.ImageView podcastEpisodeDescriptionToggleButton;

  @NonNull
  public final android.view.View podcastEpisodeDividerTop;

  @NonNull
  public final android.widget.TextView podcastEpisodeText;

  @NonNull
  public final android.widget.TextView podcastEpisodeTitle;

  @NonNull
  public final android.widget.TextView podcastTimeRemaining;


  /**
   * Called by the subclass after it has mapped the view tree; _localFieldCount is the number of
   * observable sources the subclass tracks, and the subclass passes zero for this layout.
   */
  protected ItemPodcastProgramEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount, nl.peldalio.podcasts.views.PlayPauseButtonView playPauseButton, android.widget.ImageView podcastEpisodeDescriptionToggleButton, android.view.View podcastEpisodeDividerTop, android.widget.TextView podcastEpisodeText, android.widget.TextView podcastEpisodeTitle, android.widget.TextView podcastTimeRemaining) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playPauseButton = playPauseButton;
    this.podcastEpisodeDescriptionToggleButton = podcastEpisodeDescriptionToggleButton;
    this.podcastEpisodeDividerTop = podcastEpisodeDividerTop;
    this.podcastEpisodeText = podcastEpisodeText;
    this.podcastEpisodeTitle = podcastEpisodeTitle;
    this.podcastTimeRemaining = podcastTimeRemaining;
  }

  /**
   * When attachToRoot is true the inflated row is added to root; with root null the view gets no
   * parent layout params.
   */
  @NonNull
  public static ItemPodcastProgramEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPodcastProgramEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout, such as a reused item view, instead of
   * inflating a new one.
   */
  @NonNull
  public static ItemPodcastProgramEpisodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPodcastProgramEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPodcastProgramEpisodeBinding>inflateInternal(inflater, R.layout.item_podcast_program_episode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPodcastProgramEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPodcastProgramEpisodeBinding>inflateInternal(inflater, R.layout.item_podcast_program_episode, null, false, component);
  }

  @Deprecated
  public static ItemPodcastProgramEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPodcastProgramEpisodeBinding)bind(component, view, R.layout.item_podcast_program_episode);
  }
}
