/*
 * Holds typed references to the login, register and subscribe buttons and the subscribe progress
 * bar of the paywall buttons layout, whose root is a ConstraintLayout. The inflate overloads
 * produce the layout and pass its root to bind, which resolves the four children by id in a fixed
 * order and throws on the first one that is absent. LayoutPaywallBinding calls bind on its
 * included buttons subtree, so this class also serves as that layout's nested binding.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.peldalio.R;

public final class LayoutPaywallButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton paywallLoginButton;

  @NonNull
  public final MaterialButton paywallRegisterButton;

  @NonNull
  public final MaterialButton paywallSubscribeButton;

  @NonNull
  public final ProgressBar paywallSubscribeProgressBar;

  public LayoutPaywallButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton paywallLoginButton,
      @NonNull MaterialButton paywallRegisterButton,
      @NonNull MaterialButton paywallSubscribeButton,
      @NonNull ProgressBar paywallSubscribeProgressBar) {
    this.rootView = rootView;
    this.paywallLoginButton = paywallLoginButton;
    this.paywallRegisterButton = paywallRegisterButton;
    this.paywallSubscribeButton = paywallSubscribeButton;
    this.paywallSubscribeProgressBar = paywallSubscribeProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaywallButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaywallButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView; passing the parent here still lets the inflater
    // derive layout params from it.
    View root = inflater.inflate(R.layout.layout_paywall_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaywallButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order login, register, subscribe, progress bar. The first null breaks out
    // with id naming that view, so only one missing view is reported even when several are absent.
    missingId: {
      id = R.id.paywall_login_button;
      MaterialButton paywallLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (paywallLoginButton == null) {
        break missingId;
      }

      id = R.id.paywall_register_button;
      MaterialButton paywallRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (paywallRegisterButton == null) {
        break missingId;
      }

      id = R.id.paywall_subscribe_button;
      MaterialButton paywallSubscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (paywallSubscribeButton == null) {
        break missingId;
      }

      id = R.id.paywall_subscribe_progress_bar;
      ProgressBar paywallSubscribeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paywallSubscribeProgressBar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown after all four children were found.
      return new LayoutPaywallButtonsBinding((ConstraintLayout) rootView, paywallLoginButton,
          paywallRegisterButton, paywallSubscribeButton, paywallSubscribeProgressBar);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
