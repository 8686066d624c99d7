/*
 * Declares typed, final references to the views of the activity_video_player layout and a nullable
 * VideoPlayerViewModel, and offers static factories that inflate that layout or attach to an
 * existing view. The three-argument inflate, the one-argument inflate and the one-argument bind
 * fill in DataBindingUtil's default component and forward to the deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal or bind with R.layout.activity_video_player. A
 * subclass fills the view fields through the constructor and implements setViewModel;
 * ActivityVideoPlayerBindingImpl stores the model and schedules a rebind.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
    @NonNull
    public final com.dratarel.agno.agnoplayer.player.ui.AgnoPlayerMiniPlayerView agnoMiniPlayer;
    @NonNull
    public final com.dratarel.agno.agnoplayer.player.ui.AgnoPlayerView agnoPlayerView;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final View blackMist;
    /**
     * This is the layout's root: the concrete subclass takes it from slot 0 of its bindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final View paywallBackground;
    @NonNull
    public final nl.peldalio.detail.paywall.PaywallLayoutView paywallLayout;
    @NonNull
    public final View seperator;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout videoInfo;
    @NonNull
    public final android.widget.TextView videoPlayerDisclaimer;
    @NonNull
    public final android.widget.ImageButton videoPlayerExitImb;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout videoPlayerHeader;
    /**
     * This is the only view the concrete subclass writes to during a bind pass; it receives the
     * model's block list, text size and text color through setBlocks.
     */
    @NonNull
    public final android.widget.LinearLayout videoPlayerHeaderDescription;
    @NonNull
    public final android.widget.TextView videoPlayerHeaderTimestamp;
    @NonNull
    public final android.widget.TextView videoPlayerHeaderTitle;
    @NonNull
    public final android.widget.ProgressBar videoPlayerLoader;
    @NonNull
    public final android.widget.ImageButton videoPlayerOpenLinkButton;
    @NonNull
    public final android.widget.ProgressBar videoPlayerProgress;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView videoPlayerRecyclerview;
    @NonNull
    public final nl.peldalio.detail.share.SocialLayoutView videoPlayerSocial;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView videoPlayerTagsRecyclerview;
    @NonNull
    public final android.widget.TextView videoPlayerTagsTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout videoPlayerVideoContainer;
    @NonNull
    public final android.widget.RelativeLayout videoRelatedVideos;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout videoSocial;
    // variables
    @Bindable
    protected nl.peldalio.videoplayer.VideoPlayerViewModel mViewModel;

    /**
     * Passes the component, the root and the count of observed local fields to ViewDataBinding,
     * then takes each view in field order. The subclass casts these from its bindings array, so an
     * argument in the wrong position either stores the wrong view under a field name or fails in
     * that cast.
     */
    public ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.dratarel.agno.agnoplayer.player.ui.AgnoPlayerMiniPlayerView agnoMiniPlayer
            , com.dratarel.agno.agnoplayer.player.ui.AgnoPlayerView agnoPlayerView
            , androidx.constraintlayout.widget.Barrier barrier
            , View blackMist
            , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
            , View paywallBackground
            , nl.peldalio.detail.paywall.PaywallLayoutView paywallLayout
            , View seperator
            , androidx.constraintlayout.widget.ConstraintLayout videoInfo
            , android.widget.TextView videoPlayerDisclaimer
            , android.widget.ImageButton videoPlayerExitImb
            , com.google.android.material.appbar.AppBarLayout videoPlayerHeader
            , android.widget.LinearLayout videoPlayerHeaderDescription
            , android.widget.TextView videoPlayerHeaderTimestamp
            , android.widget.TextView videoPlayerHeaderTitle
            , android.widget.ProgressBar videoPlayerLoader
            , android.widget.ImageButton videoPlayerOpenLinkButton
            , android.widget.ProgressBar videoPlayerProgress
            , androidx.recyclerview.widget.RecyclerView videoPlayerRecyclerview
            , nl.peldalio.detail.share.SocialLayoutView videoPlayerSocial
            , androidx.recyclerview.widget.RecyclerView videoPlayerTagsRecyclerview
            , android.widget.TextView videoPlayerTagsTitle
            , androidx.constraintlayout.widget.ConstraintLayout videoPlayerVideoContainer
            , android.widget.RelativeLayout videoRelatedVideos
            , androidx.constraintlayout.widget.ConstraintLayout videoSocial
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agnoMiniPlayer = agnoMiniPlayer;
        this.agnoPlayerView = agnoPlayerView;
        this.barrier = barrier;
        this.blackMist = blackMist;
        this.constraintLayout = constraintLayout;
        this.coordinator = coordinator;
        this.paywallBackground = paywallBackground;
        this.paywallLayout = paywallLayout;
        this.seperator = seperator;
        this.videoInfo = videoInfo;
        this.videoPlayerDisclaimer = videoPlayerDisclaimer;
        this.videoPlayerExitImb = videoPlayerExitImb;
        this.videoPlayerHeader = videoPlayerHeader;
        this.videoPlayerHeaderDescription = videoPlayerHeaderDescription;
        this.videoPlayerHeaderTimestamp = videoPlayerHeaderTimestamp;
        this.videoPlayerHeaderTitle = videoPlayerHeaderTitle;
        this.videoPlayerLoader = videoPlayerLoader;
        this.videoPlayerOpenLinkButton = videoPlayerOpenLinkButton;
        this.videoPlayerProgress = videoPlayerProgress;
        this.videoPlayerRecyclerview = videoPlayerRecyclerview;
        this.videoPlayerSocial = videoPlayerSocial;
        this.videoPlayerTagsRecyclerview = videoPlayerTagsRecyclerview;
        this.videoPlayerTagsTitle = videoPlayerTagsTitle;
        this.videoPlayerVideoContainer = videoPlayerVideoContainer;
        this.videoRelatedVideos = videoRelatedVideos;
        this.videoSocial = videoSocial;
    }

    /**
     * The subclass in this document registers the model as local field 2, stores it in mViewModel,
     * marks it dirty and requests a rebind; null is accepted and clears the model.
     */
    public abstract void setViewModel(@Nullable nl.peldalio.videoplayer.VideoPlayerViewModel viewModel);

    @Nullable
    public nl.peldalio.videoplayer.VideoPlayerViewModel getViewModel() {
        // Returns the value that setViewModel last stored, or null before any call.
        return mViewModel;
    }

    /**
     * root supplies the layout parameters and becomes the parent only when attachToRoot is true.
     */
    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() in the
        // view tree itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVideoPlayerBinding bind(@NonNull View view) {
        // Use this when the layout was inflated elsewhere; the view must be the root of
        // activity_video_player, because the lookup is keyed by that layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends here or in the overload below, passing the layout id so that
        // ViewDataBinding returns the binding registered for it; these overloads take the
        // component explicitly.
        return androidx.databinding.ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, nl.peldalio.R.layout.activity_video_player, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, nl.peldalio.R.layout.activity_video_player, null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityVideoPlayerBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Calls ViewDataBinding's static bind, whose argument order differs from this overload's.
        // The cast holds only when the view was inflated from this layout id.
        return (ActivityVideoPlayerBinding)bind(bindingComponent, view, nl.peldalio.R.layout.activity_video_player);
    }
}
