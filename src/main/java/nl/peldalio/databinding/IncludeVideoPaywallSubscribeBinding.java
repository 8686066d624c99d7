/*
 * Typed view holder for include_video_paywall_subscribe: a LinearLayout with a title and a
 * description TextView, plus a nested binding for the buttons sub-layout. Holding paywallButtons
 * as an IncludeVideoPaywallSubscribeButtonsBinding rather than a plain View gives callers the
 * three buttons directly. It also lets the subclass pass invalidation, lifecycle owner and rebinds
 * down to it. The static helpers match the other bindings, with default-component variants
 * delegating to deprecated overloads that name the layout id.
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

public abstract class IncludeVideoPaywallSubscribeBinding extends ViewDataBinding {
  /**
   * Child binding for the included buttons layout; its root sits inside paywallSubscribeLayout.
   */
  @NonNull
  public final nl.peldalio.databinding.IncludeVideoPaywallSubscribeButtonsBinding paywallButtons;

  @NonNull
  public final android.widget.TextView paywallDescription;

  @NonNull
  public final android.widget.TextView paywallTitle;

  @NonNull
  public final android.widget.LinearLayout paywallSubscribeLayout;


  /**
   * The two TextView arguments share a type, so a swapped order compiles but binds the wrong
   * fields.
   */
  protected IncludeVideoPaywallSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount, nl.peldalio.databinding.IncludeVideoPaywallSubscribeButtonsBinding paywallButtons, android.widget.TextView paywallDescription, android.widget.TextView paywallTitle, android.widget.LinearLayout paywallSubscribeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paywallButtons = paywallButtons;
    this.paywallDescription = paywallDescription;
    this.paywallTitle = paywallTitle;
    this.paywallSubscribeLayout = paywallSubscribeLayout;
  }

  @NonNull
  public static IncludeVideoPaywallSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeVideoPaywallSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeVideoPaywallSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeVideoPaywallSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<IncludeVideoPaywallSubscribeBinding>inflateInternal(inflater, R.layout.include_video_paywall_subscribe, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeVideoPaywallSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent and not attached.
    return ViewDataBinding.<IncludeVideoPaywallSubscribeBinding>inflateInternal(inflater, R.layout.include_video_paywall_subscribe, null, false, component);
  }

  @Deprecated
  public static IncludeVideoPaywallSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an include_video_paywall_subscribe hierarchy.
    return (IncludeVideoPaywallSubscribeBinding)bind(component, view, R.layout.include_video_paywall_subscribe);
  }
}
