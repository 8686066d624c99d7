/*
 * Binds the region-selection onboarding card: a FrameLayout root with a card, title, text,
 * footnote and further button. inflate() builds R.layout.layout_onboarding_select_region and
 * delegates to bind(). The activity binding calls bind() on its included copy, so an absent id
 * there makes the whole activity binding throw.
 */
package nl.velmevo.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.velmevo.onboarding.R;

public final class LayoutOnboardingSelectRegionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button buttonFurther;

  @NonNull
  public final CardView onboardingCard;

  /**
   * Alias of rootView: bind() fills it with the same root FrameLayout, so root and rootView are
   * one object.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView selectRegionFootnote;

  @NonNull
  public final TextView selectRegionText;

  @NonNull
  public final TextView selectRegionTitle;

  public LayoutOnboardingSelectRegionBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonFurther, @NonNull CardView onboardingCard, @NonNull FrameLayout root,
      @NonNull TextView selectRegionFootnote, @NonNull TextView selectRegionText,
      @NonNull TextView selectRegionTitle) {
    this.rootView = rootView;
    this.buttonFurther = buttonFurther;
    this.onboardingCard = onboardingCard;
    this.root = root;
    this.selectRegionFootnote = selectRegionFootnote;
    this.selectRegionText = selectRegionText;
    this.selectRegionTitle = selectRegionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardingSelectRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardingSelectRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to addView, so the returned view is the layout root. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_onboarding_select_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardingSelectRegionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is button, card, then footnote, text and title. On break, id holds the last
      // one tried, which is the absent one.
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

      // The root entry needs no id check because it is the root cast. findChildViewById only
      // searches below the root, so a lookup by the root's id would return null.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.select_region_footnote;
      TextView selectRegionFootnote = ViewBindings.findChildViewById(rootView, id);
      if (selectRegionFootnote == null) {
        break missingId;
      }

      id = R.id.select_region_text;
      TextView selectRegionText = ViewBindings.findChildViewById(rootView, id);
      if (selectRegionText == null) {
        break missingId;
      }

      id = R.id.select_region_title;
      TextView selectRegionTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectRegionTitle == null) {
        break missingId;
      }

      // Both rootView and root receive the same FrameLayout. The earlier cast has already thrown
      // if the root were of another type.
      return new LayoutOnboardingSelectRegionBinding((FrameLayout) rootView, buttonFurther,
          onboardingCard, root, selectRegionFootnote, selectRegionText, selectRegionTitle);
    }
    // Example: a layout lacking select_region_footnote exits with id equal to
    // R.id.select_region_footnote, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
