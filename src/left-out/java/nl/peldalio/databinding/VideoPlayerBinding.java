/*
 * Gives typed access to the activity_video_player layout. Each of its views that has an id is
 * exposed as a final field, alongside the bindable VideoPlayerViewModel that a concrete subclass
 * applies to those views. Two of the fields, paywallSubscribe and videoPlayerSocial, are bindings
 * of included layouts rather than views, and the constructor links them to this binding. Instances
 * come from the inflate overloads, which inflate the layout, or from bind on a view already
 * inflated from it. Overloads without a component delegate to the ones with a component, passing
 * DataBindingUtil's default one.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratarel.agno.agnoplayer.player.ui.AgnoPlayerView;
import com.google.android.material.appbar.AppBarLayout;

import nl.peldalio.R;
import nl.peldalio.videoplayer.VideoPlayerViewModel;

public abstract class VideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final AgnoPlayerView agnoPlayerView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View blackMist;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final View paywallBackground;

  /**
   * This is the binding of an included layout, not a plain view, so its own views are reached
   * through its fields.
   */
  @NonNull
  public final IncludeVideoPaywallSubscribeBinding paywallSubscribe;

  @NonNull
  public final View seperator;

  @NonNull
  public final ImageButton videoPlayerBookmark;

  @NonNull
  public final TextView videoPlayerDisclaimer;

  @NonNull
  public final ImageButton videoPlayerExitImb;

  @NonNull
  public final AppBarLayout videoPlayerHeader;

  @NonNull
  public final LinearLayout videoPlayerHeaderDescription;

  @NonNull
  public final TextView videoPlayerHeaderTimestamp;

  @NonNull
  public final TextView videoPlayerHeaderTitle;

  @NonNull
  public final ProgressBar videoPlayerLoader;

  @NonNull
  public final ImageButton videoPlayerOpenLinkButton;

  @NonNull
  public final ImageView videoPlayerPlayicon;

  @NonNull
  public final RecyclerView videoPlayerRecyclerview;

  /**
   * Like paywallSubscribe, this is the binding of an included layout.
   */
  @NonNull
  public final IncludeSocialBinding videoPlayerSocial;

  @NonNull
  public final RecyclerView videoPlayerTagsRecyclerview;

  @NonNull
  public final TextView videoPlayerTagsTitle;

  @NonNull
  public final ImageView videoPlayerThumb;

  @NonNull
  public final FrameLayout videoPlayerVideoContainer;

  /**
   * Returned by getViewModel. This class never writes it and leaves that to setViewModel in a
   * subclass.
   */
  @Bindable
  protected VideoPlayerViewModel mViewModel;

  /**
   * _localFieldCount is passed through to ViewDataBinding. It is the number of observable objects
   * the subclass will track, and it sizes the listener slots.
   */
  protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AgnoPlayerView agnoPlayerView, Barrier barrier, View blackMist,
      ConstraintLayout constraintLayout, CoordinatorLayout coordinator, View paywallBackground,
      IncludeVideoPaywallSubscribeBinding paywallSubscribe, View seperator,
      ImageButton videoPlayerBookmark, TextView videoPlayerDisclaimer,
      ImageButton videoPlayerExitImb, AppBarLayout videoPlayerHeader,
      LinearLayout videoPlayerHeaderDescription, TextView videoPlayerHeaderTimestamp,
      TextView videoPlayerHeaderTitle, ProgressBar videoPlayerLoader,
      ImageButton videoPlayerOpenLinkButton, ImageView videoPlayerPlayicon,
      RecyclerView videoPlayerRecyclerview, IncludeSocialBinding videoPlayerSocial,
      RecyclerView videoPlayerTagsRecyclerview, TextView videoPlayerTagsTitle,
      ImageView videoPlayerThumb, FrameLayout videoPlayerVideoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agnoPlayerView = agnoPlayerView;
    this.barrier = barrier;
    this.blackMist = blackMist;
    this.constraintLayout = constraintLayout;
    this.coordinator = coordinator;
    this.paywallBackground = paywallBackground;
    this.paywallSubscribe = paywallSubscribe;
    // Marks the included binding as contained by this one. A rebind requested by the include is
    // then routed here, and both execute together.
    setContainedBinding(this.paywallSubscribe);
    this.seperator = seperator;
    this.videoPlayerBookmark = videoPlayerBookmark;
    this.videoPlayerDisclaimer = videoPlayerDisclaimer;
    this.videoPlayerExitImb = videoPlayerExitImb;
    this.videoPlayerHeader = videoPlayerHeader;
    this.videoPlayerHeaderDescription = videoPlayerHeaderDescription;
    this.videoPlayerHeaderTimestamp = videoPlayerHeaderTimestamp;
    this.videoPlayerHeaderTitle = videoPlayerHeaderTitle;
    this.videoPlayerLoader = videoPlayerLoader;
    this.videoPlayerOpenLinkButton = videoPlayerOpenLinkButton;
    this.videoPlayerPlayicon = videoPlayerPlayicon;
    this.videoPlayerRecyclerview = videoPlayerRecyclerview;
    this.videoPlayerSocial = videoPlayerSocial;
    // Links the second include the same way, since each included binding needs its own call.
    setContainedBinding(this.videoPlayerSocial);
    this.videoPlayerTagsRecyclerview = videoPlayerTagsRecyclerview;
    this.videoPlayerTagsTitle = videoPlayerTagsTitle;
    this.videoPlayerThumb = videoPlayerThumb;
    this.videoPlayerVideoContainer = videoPlayerVideoContainer;
  }

  public abstract void setViewModel(@Nullable VideoPlayerViewModel viewModel);

  @Nullable
  public VideoPlayerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. When root is null, nothing
    // is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is left unattached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<VideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, null, false, component);
  }

  public static VideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_video_player layout. The cast turns the general binding
    // returned for that layout into this type.
    return (VideoPlayerBinding)bind(component, view, R.layout.activity_video_player);
  }
}
