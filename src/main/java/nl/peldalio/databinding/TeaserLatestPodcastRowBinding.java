/*
 * Abstract binding for the latest-podcast teaser row, giving final references to its seven child
 * views. These are three Material text views for label, title and description, a MaterialButton,
 * an ImageView button, a thumbnail and a media label. The static factories resolve
 * R.layout.teaser_latest_podcast_row through the library's inflateInternal or bind, which create
 * the concrete subclass. Overloads without a component supply DataBindingUtil's default one.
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

public abstract class TeaserLatestPodcastRowBinding extends ViewDataBinding {
  /**
   * Several fields use Material Components types; MaterialTextView extends TextView, so ordinary
   * TextView calls work on them directly.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView descriptionText;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView labelText;

  /**
   * latestPodcastButton is a plain ImageView, not a Button, unlike mediaButton below.
   */
  @NonNull
  public final android.widget.ImageView latestPodcastButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton mediaButton;

  @NonNull
  public final android.widget.TextView podcastDetailMediaLabel;

  @NonNull
  public final android.widget.ImageView teaserThumb;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView titleText;


  /**
   * Parameters follow alphabetical field order; descriptionText, labelText and titleText share one
   * type, so swapping two of them compiles and binds the wrong text view.
   */
  protected TeaserLatestPodcastRowBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textview.MaterialTextView descriptionText, com.google.android.material.textview.MaterialTextView labelText, android.widget.ImageView latestPodcastButton, com.google.android.material.button.MaterialButton mediaButton, android.widget.TextView podcastDetailMediaLabel, android.widget.ImageView teaserThumb, com.google.android.material.textview.MaterialTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.labelText = labelText;
    this.latestPodcastButton = latestPodcastButton;
    this.mediaButton = mediaButton;
    this.podcastDetailMediaLabel = podcastDetailMediaLabel;
    this.teaserThumb = teaserThumb;
    this.titleText = titleText;
  }

  @NonNull
  public static TeaserLatestPodcastRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeaserLatestPodcastRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeaserLatestPodcastRowBinding bind(@NonNull View view) {
    // Binds a teaser row view already inflated from teaser_latest_podcast_row instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeaserLatestPodcastRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeaserLatestPodcastRowBinding>inflateInternal(inflater, R.layout.teaser_latest_podcast_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TeaserLatestPodcastRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TeaserLatestPodcastRowBinding>inflateInternal(inflater, R.layout.teaser_latest_podcast_row, null, false, component);
  }

  @Deprecated
  public static TeaserLatestPodcastRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (TeaserLatestPodcastRowBinding)bind(component, view, R.layout.teaser_latest_podcast_row);
  }
}
