/*
 * Gives typed access to the views of the activity_expanded_player layout: text views, image
 * buttons, a seek bar and a play/pause view inside a ConstraintLayout. Every field is final,
 * non-null and set once in the constructor. The inflate overloads build the view tree from
 * R.layout.activity_expanded_player, and the bind overloads wrap a tree already inflated from it.
 * Overloads without a component parameter pass DataBindingUtil's default component to the
 * deprecated ones.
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

public abstract class ActivityExpandedPlayerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView currentProgress;

  @NonNull
  public final android.widget.TextView durationLeft;

  @NonNull
  public final android.widget.ImageView fastForwardButton;

  @NonNull
  public final nl.peldalio.podcasts.views.PlayPauseButtonView playPauseButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout playerContainer;

  @NonNull
  public final android.widget.ImageView playerMinimizeButton;

  @NonNull
  public final android.widget.ImageView podcastImage;

  @NonNull
  public final android.widget.TextView podcastSubtitle;

  @NonNull
  public final android.widget.TextView podcastTitle;

  @NonNull
  public final android.widget.SeekBar progressSeekbar;

  @NonNull
  public final android.widget.ImageView rewindButton;


  protected ActivityExpandedPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView currentProgress, android.widget.TextView durationLeft, android.widget.ImageView fastForwardButton, nl.peldalio.podcasts.views.PlayPauseButtonView playPauseButton, androidx.constraintlayout.widget.ConstraintLayout playerContainer, android.widget.ImageView playerMinimizeButton, android.widget.ImageView podcastImage, android.widget.TextView podcastSubtitle, android.widget.TextView podcastTitle, android.widget.SeekBar progressSeekbar, android.widget.ImageView rewindButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentProgress = currentProgress;
    this.durationLeft = durationLeft;
    this.fastForwardButton = fastForwardButton;
    this.playPauseButton = playPauseButton;
    this.playerContainer = playerContainer;
    this.playerMinimizeButton = playerMinimizeButton;
    this.podcastImage = podcastImage;
    this.podcastSubtitle = podcastSubtitle;
    this.podcastTitle = podcastTitle;
    this.progressSeekbar = progressSeekbar;
    this.rewindButton = rewindButton;
  }

  @NonNull
  public static ActivityExpandedPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root, yet the binding returned is still that of
    // the inflated layout, not of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExpandedPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated detached; the caller must add binding.getRoot() to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExpandedPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpandedPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpandedPlayerBinding>inflateInternal(inflater, R.layout.activity_expanded_player, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityExpandedPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpandedPlayerBinding>inflateInternal(inflater, R.layout.activity_expanded_player, null, false, component);
  }

  @Deprecated
  public static ActivityExpandedPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed must be the root of an activity_expanded_player tree for the cast to this
    // type to hold.
    return (ActivityExpandedPlayerBinding)bind(component, view, R.layout.activity_expanded_player);
  }
}
