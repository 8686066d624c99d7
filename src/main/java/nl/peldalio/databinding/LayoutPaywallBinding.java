/*
 * Holds typed references to the views of the paywall card layout so callers can reach them without
 * repeated lookups. The inflate overloads create the layout and hand its root to bind. bind looks
 * up each required child by id, binds the included buttons subtree with
 * LayoutPaywallButtonsBinding, and either returns a filled binding or throws when a child is
 * missing. The card root doubles as the subscribe card, so two fields hold the same view.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * Every field is final and set once in the constructor, so one binding describes one inflated view
 * tree and must be recreated if that tree is replaced.
 */
public final class LayoutPaywallBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView arrowDownImage;

  @NonNull
  public final AppCompatImageView customerNumberInfoImageView;

  @NonNull
  public final TextView customerNumberTitleTextView;

  /**
   * A nested binding rather than a view: its own fields expose the login, register and subscribe
   * buttons and the progress bar inside the included buttons layout.
   */
  @NonNull
  public final LayoutPaywallButtonsBinding paywallButtons;

  @NonNull
  public final ConstraintLayout paywallButtonsContainer;

  @NonNull
  public final TextView paywallDescription;

  @NonNull
  public final CardView paywallSubscribeCardview;

  @NonNull
  public final LinearLayout paywallTextLayout;

  @NonNull
  public final TextView paywallTitle;

  public LayoutPaywallBinding(@NonNull CardView rootView, @NonNull AppCompatImageView arrowDownImage,
      @NonNull AppCompatImageView customerNumberInfoImageView,
      @NonNull TextView customerNumberTitleTextView,
      @NonNull LayoutPaywallButtonsBinding paywallButtons,
      @NonNull ConstraintLayout paywallButtonsContainer, @NonNull TextView paywallDescription,
      @NonNull CardView paywallSubscribeCardview, @NonNull LinearLayout paywallTextLayout,
      @NonNull TextView paywallTitle) {
    this.rootView = rootView;
    this.arrowDownImage = arrowDownImage;
    this.customerNumberInfoImageView = customerNumberInfoImageView;
    this.customerNumberTitleTextView = customerNumberTitleTextView;
    this.paywallButtons = paywallButtons;
    this.paywallButtonsContainer = paywallButtonsContainer;
    this.paywallDescription = paywallDescription;
    this.paywallSubscribeCardview = paywallSubscribeCardview;
    this.paywallTextLayout = paywallTextLayout;
    this.paywallTitle = paywallTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // left to the explicit addView below, so the view is inflated once whether or not
    // attachToParent is set.
    View root = inflater.inflate(R.layout.layout_paywall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaywallBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first child that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block instead of returning. That skips
    // construction and falls through to the shared error path with id still set.
    missingId: {
      id = R.id.arrow_down_image;
      AppCompatImageView arrowDownImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowDownImage == null) {
        break missingId;
      }

      id = R.id.customer_number_info_image_view;
      AppCompatImageView customerNumberInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (customerNumberInfoImageView == null) {
        break missingId;
      }

      id = R.id.customer_number_title_text_view;
      TextView customerNumberTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerNumberTitleTextView == null) {
        break missingId;
      }

      // The included buttons layout is found as a plain view and then bound on its own. If one of
      // its inner views is absent, that nested bind throws with the inner id rather than one from
      // this layout.
      id = R.id.paywall_buttons;
      View paywallButtons = ViewBindings.findChildViewById(rootView, id);
      if (paywallButtons == null) {
        break missingId;
      }
      LayoutPaywallButtonsBinding binding_paywallButtons = LayoutPaywallButtonsBinding.bind(paywallButtons);

      id = R.id.paywall_buttons_container;
      ConstraintLayout paywallButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paywallButtonsContainer == null) {
        break missingId;
      }

      id = R.id.paywall_description;
      TextView paywallDescription = ViewBindings.findChildViewById(rootView, id);
      if (paywallDescription == null) {
        break missingId;
      }

      // The subscribe card is the root view itself.
      CardView paywallSubscribeCardview = (CardView) rootView;

      id = R.id.paywall_text_layout;
      LinearLayout paywallTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (paywallTextLayout == null) {
        break missingId;
      }

      id = R.id.paywall_title;
      TextView paywallTitle = ViewBindings.findChildViewById(rootView, id);
      if (paywallTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to CardView, so a root of
      // another type fails with ClassCastException instead of the missing-view error.
      return new LayoutPaywallBinding((CardView) rootView, arrowDownImage,
          customerNumberInfoImageView, customerNumberTitleTextView, binding_paywallButtons,
          paywallButtonsContainer, paywallDescription, paywallSubscribeCardview, paywallTextLayout,
          paywallTitle);
    }
    // getResourceName gives the full package:type/entry name; for example, when only the title is
    // absent, the message ends in id/paywall_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
