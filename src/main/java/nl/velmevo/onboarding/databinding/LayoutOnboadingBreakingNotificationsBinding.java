/*
 * Binds the breaking-notifications onboarding card, whose root is itself a CardView, exposing its
 * image, further button, title and text. inflate() creates
 * R.layout.layout_onboading_breaking_notifications and passes the root to bind(). bind() checks
 * the children by id and throws with the missing id's resource name. ActivityOnboardingBinding
 * uses the same bind() to wrap the included copy of this layout.
 */
package nl.velmevo.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.velmevo.onboarding.R;

public final class LayoutOnboadingBreakingNotificationsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView breakingNotificationsImageView;

  @NonNull
  public final Button buttonFurther;

  /**
   * Same object as rootView: the card is the layout root, so both fields refer to one view.
   */
  @NonNull
  public final CardView onboardingCardView;

  @NonNull
  public final TextView onboardingText;

  @NonNull
  public final TextView onboardingTitle;

  public LayoutOnboadingBreakingNotificationsBinding(@NonNull CardView rootView,
      @NonNull ImageView breakingNotificationsImageView, @NonNull Button buttonFurther,
      @NonNull CardView onboardingCardView, @NonNull TextView onboardingText,
      @NonNull TextView onboardingTitle) {
    this.rootView = rootView;
    this.breakingNotificationsImageView = breakingNotificationsImageView;
    this.buttonFurther = buttonFurther;
    this.onboardingCardView = onboardingCardView;
    this.onboardingText = onboardingText;
    this.onboardingTitle = onboardingTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboadingBreakingNotificationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboadingBreakingNotificationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the card itself. Attaching is done afterward by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_onboading_breaking_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboadingBreakingNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Only the four child ids are checked. The card entry comes from the root, so the card can
    // never be the id reported in the exception.
    missingId: {
      id = R.id.breaking_notifications_image_view;
      ImageView breakingNotificationsImageView = ViewBindings.findChildViewById(rootView, id);
      if (breakingNotificationsImageView == null) {
        break missingId;
      }

      id = R.id.button_further;
      Button buttonFurther = ViewBindings.findChildViewById(rootView, id);
      if (buttonFurther == null) {
        break missingId;
      }

      // Uses a cast instead of a lookup because the card is the root. findChildViewById searches
      // only the root's children, so a lookup by the root's own id would not match it.
      CardView onboardingCardView = (CardView) rootView;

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

      return new LayoutOnboadingBreakingNotificationsBinding((CardView) rootView,
          breakingNotificationsImageView, buttonFurther, onboardingCardView, onboardingText,
          onboardingTitle);
    }
    // Example: if button_further is absent, id equals R.id.button_further when the block exits,
    // and the exception text ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
