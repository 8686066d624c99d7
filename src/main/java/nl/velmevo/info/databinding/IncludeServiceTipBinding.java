/*
 * Binds the include_service_tip layout, a CardView root holding email and WhatsApp buttons and a
 * WhatsApp content text view. The inflate overloads inflate the layout detached, add it to the
 * parent only on request, and hand the root to bind. bind resolves the three children in a fixed
 * order and creates a binding only once every child is found, so all its fields are non-null.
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

public final class IncludeServiceTipBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialButton serviceTipEmailButton;

  @NonNull
  public final MaterialButton serviceTipWhatsappButton;

  @NonNull
  public final TextView serviceTipWhatsappContentText;

  public IncludeServiceTipBinding(@NonNull CardView rootView,
      @NonNull MaterialButton serviceTipEmailButton,
      @NonNull MaterialButton serviceTipWhatsappButton,
      @NonNull TextView serviceTipWhatsappContentText) {
    this.rootView = rootView;
    this.serviceTipEmailButton = serviceTipEmailButton;
    this.serviceTipWhatsappButton = serviceTipWhatsappButton;
    this.serviceTipWhatsappContentText = serviceTipWhatsappContentText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeServiceTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeServiceTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_service_tip, parent, false);
    // Adding the root here rather than through the inflater keeps the inflated root, not the
    // parent, as the value given to bind. Parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeServiceTipBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Lookups run email button, then WhatsApp button, then content text. If several children are
    // absent, only the first of them in this order is named in the exception.
    missingId: {
      id = R.id.service_tip_email_button;
      MaterialButton serviceTipEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceTipEmailButton == null) {
        break missingId;
      }

      id = R.id.service_tip_whatsapp_button;
      MaterialButton serviceTipWhatsappButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceTipWhatsappButton == null) {
        break missingId;
      }

      id = R.id.service_tip_whatsapp_content_text;
      TextView serviceTipWhatsappContentText = ViewBindings.findChildViewById(rootView, id);
      if (serviceTipWhatsappContentText == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException when bind is given a root of another type.
      return new IncludeServiceTipBinding((CardView) rootView, serviceTipEmailButton,
          serviceTipWhatsappButton, serviceTipWhatsappContentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
