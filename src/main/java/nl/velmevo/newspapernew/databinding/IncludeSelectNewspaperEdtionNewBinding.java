/*
 * Holds direct references to the views of the newspaper edition selection layout: a card with an
 * icon, a title, body text, a footnote and a further button, all inside a FrameLayout root. The
 * inflate methods build the view tree from the layout resource and pass it to bind. bind looks up
 * each required child by ID, casts the root and constructs the holder. A lookup that finds nothing
 * ends in an exception naming that ID, and the final fields are afterwards read directly instead
 * of searching the tree again.
 */
package nl.velmevo.newspapernew.databinding;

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

import nl.velmevo.newspapernew.R;

public final class IncludeSelectNewspaperEdtionNewBinding implements ViewBinding {
  public final FrameLayout rootView;

  @NonNull
  public final Button buttonFurther;

  @NonNull
  public final ImageView iconRegionalPaper;

  @NonNull
  public final CardView onboardingCard;

  /**
   * Refers to the same FrameLayout as rootView, since bind casts the top view for both fields.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView selectRegionFootnote;

  @NonNull
  public final TextView selectRegionText;

  @NonNull
  public final TextView selectRegionTitle;

  public IncludeSelectNewspaperEdtionNewBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonFurther, @NonNull ImageView iconRegionalPaper,
      @NonNull CardView onboardingCard, @NonNull FrameLayout root,
      @NonNull TextView selectRegionFootnote, @NonNull TextView selectRegionText,
      @NonNull TextView selectRegionTitle) {
    this.rootView = rootView;
    this.buttonFurther = buttonFurther;
    this.iconRegionalPaper = iconRegionalPaper;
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
  public static IncludeSelectNewspaperEdtionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSelectNewspaperEdtionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when attaching, so the returned view is the layout's
    // own root rather than parent, while parent still supplies layout params. When attachToParent
    // is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.include_select_newspaper_edtion_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSelectNewspaperEdtionNewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the exception below, with id still
    // holding the ID not found. For example, if button_further and icon_regional_paper resolve but
    // onboarding_card does not, the message names onboarding_card.
    missingId: {
      id = R.id.button_further;
      Button buttonFurther = ViewBindings.findChildViewById(rootView, id);
      if (buttonFurther == null) {
        break missingId;
      }

      id = R.id.icon_regional_paper;
      ImageView iconRegionalPaper = ViewBindings.findChildViewById(rootView, id);
      if (iconRegionalPaper == null) {
        break missingId;
      }

      id = R.id.onboarding_card;
      CardView onboardingCard = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCard == null) {
        break missingId;
      }

      // This cast runs after the first three lookups, so a root that is not a FrameLayout throws
      // ClassCastException only once those three children are found.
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

      return new IncludeSelectNewspaperEdtionNewBinding((FrameLayout) rootView, buttonFurther,
          iconRegionalPaper, onboardingCard, root, selectRegionFootnote, selectRegionText,
          selectRegionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
