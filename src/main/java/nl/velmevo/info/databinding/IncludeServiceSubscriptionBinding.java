/*
 * Binds the include_service_subscription layout, a CardView root holding a content text view and
 * phone, web and WhatsApp buttons. Both inflate overloads end in bind, and callers may also call
 * bind on a root inflated elsewhere. bind resolves all four children before it calls the
 * constructor, so a returned binding never holds a null field. A layout lacking any of the
 * children fails with a NullPointerException rather than giving a partial binding.
 */
package nl.velmevo.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.velmevo.info.R;

public final class IncludeServiceSubscriptionBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView serviceSubscriptionContentTextView;

  @NonNull
  public final MaterialButton serviceSubscriptionPhoneButton;

  @NonNull
  public final MaterialButton serviceSubscriptionWebButton;

  @NonNull
  public final MaterialButton serviceSubscriptionWhatsappButton;

  public IncludeServiceSubscriptionBinding(@NonNull CardView rootView,
      @NonNull TextView serviceSubscriptionContentTextView,
      @NonNull MaterialButton serviceSubscriptionPhoneButton,
      @NonNull MaterialButton serviceSubscriptionWebButton,
      @NonNull MaterialButton serviceSubscriptionWhatsappButton) {
    this.rootView = rootView;
    this.serviceSubscriptionContentTextView = serviceSubscriptionContentTextView;
    this.serviceSubscriptionPhoneButton = serviceSubscriptionPhoneButton;
    this.serviceSubscriptionWebButton = serviceSubscriptionWebButton;
    this.serviceSubscriptionWhatsappButton = serviceSubscriptionWhatsappButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeServiceSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeServiceSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. With true, LayoutInflater returns the
    // parent rather than the new root, and bind needs the root. A non-null parent still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.include_service_subscription, parent, false);
    // Here parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeServiceSubscriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the child that was not
    // found. For example, if the web button is missing, id is R.id.service_subscription_web_button
    // and the WhatsApp lookup never runs.
    missingId: {
      id = R.id.service_subscription_content_text_view;
      TextView serviceSubscriptionContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceSubscriptionContentTextView == null) {
        break missingId;
      }

      id = R.id.service_subscription_phone_button;
      MaterialButton serviceSubscriptionPhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceSubscriptionPhoneButton == null) {
        break missingId;
      }

      id = R.id.service_subscription_web_button;
      MaterialButton serviceSubscriptionWebButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceSubscriptionWebButton == null) {
        break missingId;
      }

      id = R.id.service_subscription_whatsapp_button;
      MaterialButton serviceSubscriptionWhatsappButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceSubscriptionWhatsappButton == null) {
        break missingId;
      }

      return new IncludeServiceSubscriptionBinding((CardView) rootView,
          serviceSubscriptionContentTextView, serviceSubscriptionPhoneButton,
          serviceSubscriptionWebButton, serviceSubscriptionWhatsappButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
