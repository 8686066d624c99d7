/*
 * Typed view holder for include_video_paywall_subscribe_buttons: a LinearLayout holding login,
 * register and subscribe MaterialButtons. Two concrete subclasses fill it in, and both pass the
 * same four views in the same order. Code written against this type therefore works with either.
 * The static inflate and bind helpers resolve through the layout id, and the runtime decides which
 * subclass instance they return.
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

public abstract class IncludeVideoPaywallSubscribeButtonsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton paywallLoginButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton paywallRegisterButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton paywallSubscribeButton;

  @NonNull
  public final android.widget.LinearLayout paywallSubscribeButtons;


  /**
   * The three buttons share a type, so swapped arguments still compile but attach a field to the
   * wrong button.
   */
  protected IncludeVideoPaywallSubscribeButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton paywallLoginButton, com.google.android.material.button.MaterialButton paywallRegisterButton, com.google.android.material.button.MaterialButton paywallSubscribeButton, android.widget.LinearLayout paywallSubscribeButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paywallLoginButton = paywallLoginButton;
    this.paywallRegisterButton = paywallRegisterButton;
    this.paywallSubscribeButton = paywallSubscribeButton;
    this.paywallSubscribeButtons = paywallSubscribeButtons;
  }

  @NonNull
  public static IncludeVideoPaywallSubscribeButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeVideoPaywallSubscribeButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeVideoPaywallSubscribeButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeVideoPaywallSubscribeButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<IncludeVideoPaywallSubscribeButtonsBinding>inflateInternal(inflater, R.layout.include_video_paywall_subscribe_buttons, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeVideoPaywallSubscribeButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent and not attached.
    return ViewDataBinding.<IncludeVideoPaywallSubscribeButtonsBinding>inflateInternal(inflater, R.layout.include_video_paywall_subscribe_buttons, null, false, component);
  }

  @Deprecated
  public static IncludeVideoPaywallSubscribeButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an include_video_paywall_subscribe_buttons
    // hierarchy.
    return (IncludeVideoPaywallSubscribeButtonsBinding)bind(component, view, R.layout.include_video_paywall_subscribe_buttons);
  }
}
