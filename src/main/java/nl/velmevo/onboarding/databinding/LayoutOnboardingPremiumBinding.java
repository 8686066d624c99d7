/*
 * Binds the premium onboarding card: a FrameLayout root with a card, image, title and further
 * button, and no body text view. inflate() builds R.layout.layout_onboarding_premium and calls
 * bind(). The activity binding also uses bind() for its included premium layout.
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

public final class LayoutOnboardingPremiumBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button buttonFurther;

  @NonNull
  public final CardView onboardingCard;

  @NonNull
  public final ImageView onboardingImage;

  /**
   * Only the title is bound; bind() never looks up any other text view in the layout.
   */
  @NonNull
  public final TextView onboardingTitle;

  public LayoutOnboardingPremiumBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonFurther, @NonNull CardView onboardingCard,
      @NonNull ImageView onboardingImage, @NonNull TextView onboardingTitle) {
    this.rootView = rootView;
    this.buttonFurther = buttonFurther;
    this.onboardingCard = onboardingCard;
    this.onboardingImage = onboardingImage;
    this.onboardingTitle = onboardingTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardingPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller gets an unattached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardingPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflated root is what bind() receives. Requested
    // attachment is done with addView afterward.
    View root = inflater.inflate(R.layout.layout_onboarding_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardingPremiumBinding bind(@NonNull View rootView) {
    int id;
    // Four required lookups run in the order button, card, image, title. Each sets id first, so
    // breaking out leaves the failing id for the error message.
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

      id = R.id.onboarding_title;
      TextView onboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTitle == null) {
        break missingId;
      }

      return new LayoutOnboardingPremiumBinding((FrameLayout) rootView, buttonFurther,
          onboardingCard, onboardingImage, onboardingTitle);
    }
    // Failure path only: resolving the name needs the view's Resources. The NullPointerException
    // carries, for example, the name of R.id.onboarding_image when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
