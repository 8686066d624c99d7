/*
 * Holds typed references to the two text views of the teaser_podcast_header layout and creates
 * that binding either by inflating the layout or by attaching to a view that already shows it. The
 * inflate and bind overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the deprecated overloads. Those hand the teaser_podcast_header layout
 * id to ViewDataBinding, and a concrete subclass then resolves the views and passes them to the
 * constructor.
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

public abstract class TeaserPodcastHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.TextView title;


  /**
   * Takes views already found by the subclass; both fields are final, so they point at the same
   * views for the life of the binding.
   */
  protected TeaserPodcastHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView description, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static TeaserPodcastHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeaserPodcastHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeaserPodcastHeaderBinding bind(@NonNull View view) {
    // Expects the root view of teaser_podcast_header, since the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeaserPodcastHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeaserPodcastHeaderBinding>inflateInternal(inflater, R.layout.teaser_podcast_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TeaserPodcastHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TeaserPodcastHeaderBinding>inflateInternal(inflater, R.layout.teaser_podcast_header, null, false, component);
  }

  @Deprecated
  public static TeaserPodcastHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (TeaserPodcastHeaderBinding)bind(component, view, R.layout.teaser_podcast_header);
  }
}
