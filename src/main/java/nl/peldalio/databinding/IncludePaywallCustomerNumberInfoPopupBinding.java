package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.peldalio.R;

/**
 * A view binding class for the following layouts:<p>
 * <li>R.layout.include_paywall_customer_number_info_popup
*/
public final class IncludePaywallCustomerNumberInfoPopupBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView infoTextContainer;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final AppCompatImageView triangleImageView;

  public IncludePaywallCustomerNumberInfoPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView infoTextContainer, @NonNull TextView infoTextView,
      @NonNull AppCompatImageView triangleImageView) {
    this.rootView = rootView;
    this.infoTextContainer = infoTextContainer;
    this.infoTextView = infoTextView;
    this.triangleImageView = triangleImageView;
  }

  /**
   * The root view of this binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePaywallCustomerNumberInfoPopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Create a new <code>IncludePaywallCustomerNumberInfoPopupBinding</code> from a <code>LayoutInflater</code>.
   * If <code>attachToParent</code> is <code>true</code>, the inflated view is attached to the <code>parent</code> view;
   * otherwise the caller should add it to the view hierarchy themselves.
   */
  @NonNull
  public static IncludePaywallCustomerNumberInfoPopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and then added by hand, so the parent's layout params
    // still apply. attachToParent true needs a non-null parent, or addView throws.
    View view = inflater.inflate(R.layout.include_paywall_customer_number_info_popup, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Looks up the child views of the inflated layout and wraps them in a binding.
   */
  @NonNull
  public static IncludePaywallCustomerNumberInfoPopupBinding bind(
      @NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first child that was
    // not found.
    int id;
    missingId: {
      id = R.id.info_text_container;
      CardView infoTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoTextContainer == null) {
        break missingId;
      }

      id = R.id.info_text_view;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.triangle_image_view;
      AppCompatImageView triangleImageView = ViewBindings.findChildViewById(rootView, id);
      if (triangleImageView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new IncludePaywallCustomerNumberInfoPopupBinding((ConstraintLayout) rootView,
          infoTextContainer, infoTextView, triangleImageView);
    }
    // A missing child is reported here as a NullPointerException carrying its resource name. The
    // binding is never built with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
