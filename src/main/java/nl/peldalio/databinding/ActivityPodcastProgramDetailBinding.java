/*
 * Declares typed handles for the podcast program detail layout and its bindable view model, and
 * provides static factories that produce a binding for that layout. A subclass locates and casts
 * each view, passes them in through the constructor and implements setViewModel. The overloads
 * without a component argument fall back to DataBindingUtil's default component. Both inflate
 * paths end in inflateInternal with R.layout.activity_podcast_program_detail, while bind attaches
 * to an already inflated view of that layout.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import nl.peldalio.R;
import nl.peldalio.podcasts.ui.TGPodcastProgramDetailViewModel;
import nl.peldalio.ui.custom.TGNestedScrollView;

public abstract class ActivityPodcastProgramDetailBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView detailPlayerContainer;

  @NonNull
  public final View dividerDescriptionBottom;

  @NonNull
  public final FragmentContainerView miniPlayerContainer;

  @NonNull
  public final TextView podcastDetailHeaderText;

  @NonNull
  public final TextView podcastDetailHeaderTitle;

  @NonNull
  public final TextView podcastDetailMediaLabel;

  @NonNull
  public final TGNestedScrollView podcastDetailNestedScrollview;

  /**
   * Holds the binding of the included progress indicator layout rather than a plain view.
   */
  @NonNull
  public final CustomProgressIndicatorBinding progress;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Holds whatever the subclass's setViewModel last stored, and stays null until then.
   */
  @Bindable
  protected TGPodcastProgramDetailViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the subclass in this
   * package passes 2, one slot for the progress binding and one for the view model.
   */
  public ActivityPodcastProgramDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView detailPlayerContainer, View dividerDescriptionBottom,
      FragmentContainerView miniPlayerContainer, TextView podcastDetailHeaderText,
      TextView podcastDetailHeaderTitle, TextView podcastDetailMediaLabel,
      TGNestedScrollView podcastDetailNestedScrollview, CustomProgressIndicatorBinding progress,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailPlayerContainer = detailPlayerContainer;
    this.dividerDescriptionBottom = dividerDescriptionBottom;
    this.miniPlayerContainer = miniPlayerContainer;
    this.podcastDetailHeaderText = podcastDetailHeaderText;
    this.podcastDetailHeaderTitle = podcastDetailHeaderTitle;
    this.podcastDetailMediaLabel = podcastDetailMediaLabel;
    this.podcastDetailNestedScrollview = podcastDetailNestedScrollview;
    this.progress = progress;
    this.recycler = recycler;
  }

  /**
   * The subclass in this package registers the model for change notifications, stores it in
   * mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable TGPodcastProgramDetailViewModel viewModel);

  @Nullable
  public TGPodcastProgramDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPodcastProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPodcastProgramDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPodcastProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the caller must add the returned root view
    // to the hierarchy itself.
    return ViewDataBinding.<ActivityPodcastProgramDetailBinding>inflateInternal(inflater, R.layout.activity_podcast_program_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPodcastProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPodcastProgramDetailBinding>inflateInternal(inflater, R.layout.activity_podcast_program_detail, root, attachToRoot, component);
  }

  public static ActivityPodcastProgramDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPodcastProgramDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the podcast program detail layout.
    return (ActivityPodcastProgramDetailBinding)bind(component, view, R.layout.activity_podcast_program_detail);
  }
}
