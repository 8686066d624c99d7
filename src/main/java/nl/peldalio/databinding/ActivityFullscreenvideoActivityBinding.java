/*
 * Abstract base for the fullscreen video layout binding. It holds final references to the mini
 * player, the full player view and the root FrameLayout, plus a bindable close handler. Static
 * inflate and bind factories are provided: the non-deprecated overloads supply DataBindingUtil's
 * default component and delegate to the deprecated ones. Those in turn call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_fullscreenvideo_activity. The
 * concrete subclass ActivityFullscreenvideoActivityBindingImpl implements setCloseHandler.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratarel.agno.agnoplayer.player.ui.AgnoPlayerMiniPlayerView;
import com.dratarel.agno.agnoplayer.player.ui.AgnoPlayerView;

import nl.peldalio.R;
import nl.peldalio.mediapager.TGVideoPlayerCloseHandler;

public abstract class ActivityFullscreenvideoActivityBinding extends ViewDataBinding {
  @NonNull
  public final AgnoPlayerMiniPlayerView agnoMiniPlayer;

  @NonNull
  public final AgnoPlayerView agnoPlayerView;

  @NonNull
  public final FrameLayout theoActivityRootLayout;

  /**
   * Written only through the subclass's setCloseHandler and read through getCloseHandler.
   */
  @Bindable
  protected TGVideoPlayerCloseHandler mCloseHandler;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observed fields; the three
   * views are stored as given.
   */
  public ActivityFullscreenvideoActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AgnoPlayerMiniPlayerView agnoMiniPlayer, AgnoPlayerView agnoPlayerView,
      FrameLayout theoActivityRootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agnoMiniPlayer = agnoMiniPlayer;
    this.agnoPlayerView = agnoPlayerView;
    this.theoActivityRootLayout = theoActivityRootLayout;
  }

  /**
   * Abstract so that the concrete binding can store the handler, mark it dirty and notify
   * listeners in one step.
   */
  public abstract void setCloseHandler(@Nullable TGVideoPlayerCloseHandler closeHandler);

  @Nullable
  public TGVideoPlayerCloseHandler getCloseHandler() {
    return mCloseHandler;
  }

  @NonNull
  public static ActivityFullscreenvideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFullscreenvideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_fullscreenvideo_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFullscreenvideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityFullscreenvideoActivityBinding>inflateInternal(inflater, R.layout.activity_fullscreenvideo_activity, root, attachToRoot, component);
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_fullscreenvideo_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFullscreenvideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityFullscreenvideoActivityBinding>inflateInternal(inflater, R.layout.activity_fullscreenvideo_activity, null, false, component);
  }

  public static ActivityFullscreenvideoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityFullscreenvideoActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_fullscreenvideo_activity.
    return (ActivityFullscreenvideoActivityBinding)bind(component, view, R.layout.activity_fullscreenvideo_activity);
  }
}
