/*
 * Binds one onboarding page item: a FrameLayout root holding a card with an image, title and text.
 * inflate() builds R.layout.item_onboarding_page and delegates to bind(). bind() resolves the four
 * children by id and throws a NullPointerException naming the first id that is absent.
 */
package nl.velmevo.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.velmevo.onboarding.R;

public final class ItemOnboardingPageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView onboardingCard;

  @NonNull
  public final ImageView onboardingImage;

  @NonNull
  public final TextView onboardingText;

  @NonNull
  public final TextView onboardingTitle;

  public ItemOnboardingPageBinding(@NonNull FrameLayout rootView,
      @NonNull CardView onboardingCard, @NonNull ImageView onboardingImage,
      @NonNull TextView onboardingText, @NonNull TextView onboardingTitle) {
    this.rootView = rootView;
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
  public static ItemOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the item root. Attaching, when
    // requested, happens through parent.addView, so the binding still wraps the root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_onboarding_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingPageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on break it names the failed view. The order card,
    // image, text, title decides which id is reported when several views are absent.
    missingId: {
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

      // The root is cast to FrameLayout without a lookup because no id check applies to the root
      // itself. A root of another type fails here with ClassCastException.
      return new ItemOnboardingPageBinding((FrameLayout) rootView, onboardingCard, onboardingImage,
          onboardingText, onboardingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
