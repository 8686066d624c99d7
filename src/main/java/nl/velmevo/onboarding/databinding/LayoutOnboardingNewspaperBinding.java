/*
 * Binds the newspaper onboarding card: a FrameLayout root around a CardView that holds an image,
 * title, text and further button. inflate() builds R.layout.layout_onboarding_newspaper and hands
 * the root to bind(). ActivityOnboardingBinding also calls bind() on its included copy of this
 * layout, so the ids below must exist there too.
 */
package nl.velmevo.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.velmevo.onboarding.R;

public final class LayoutOnboardingNewspaperBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button buttonFurther;

  /**
   * Unlike in the breaking-notifications binding, the card here is a child of the root and must be
   * found by id.
   */
  @NonNull
  public final CardView onboardingCard;

  @NonNull
  public final ImageView onboardingImage;

  @NonNull
  public final TextView onboardingText;

  @NonNull
  public final TextView onboardingTitle;

  public LayoutOnboardingNewspaperBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonFurther, @NonNull CardView onboardingCard,
      @NonNull ImageView onboardingImage, @NonNull TextView onboardingText,
      @NonNull TextView onboardingTitle) {
    this.rootView = rootView;
    this.buttonFurther = buttonFurther;
    this.onboardingCard = onboardingCard;
    this.onboardingImage = onboardingImage;
    this.onboardingText = onboardingText;
    this.onboardingTitle = onboardingTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardingNewspaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardingNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate is told not to attach, so it returns this layout's root. The optional attach follows
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_onboarding_newspaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardingNewspaperBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button, card, image, text, title. id is overwritten before each
    // one, so a break reports the first absent view in that order.
    missingId: {
      id = R.id.button_further;
      Button buttonFurther = ViewBindings.findChildViewById(rootView, id);
      if (buttonFurther == null) {
        break missingId;
      }

      id = R.id.onboarding_card;
      CardView onboardingCard = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCard == null) {
        break missingId;
      }

      id = R.id.onboarding_image;
      ImageView onboardingImage = ViewBindings.findChildViewById(rootView, id);
      if (onboardingImage == null) {
        break missingId;
      }

      id = R.id.onboarding_text;
      TextView onboardingText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingText == null) {
        break missingId;
      }

      id = R.id.onboarding_title;
      TextView onboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The root cast requires the layout to
      // start with a FrameLayout.
      return new LayoutOnboardingNewspaperBinding((FrameLayout) rootView, buttonFurther,
          onboardingCard, onboardingImage, onboardingText, onboardingTitle);
    }
    // getResourceName turns the int id into its full name. For example, R.id.onboarding_text
    // yields a name ending in id/onboarding_text, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
