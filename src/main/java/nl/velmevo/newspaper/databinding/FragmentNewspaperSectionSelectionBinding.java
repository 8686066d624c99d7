/*
 * Binds the fragment_newspaper_section_selection layout to final fields: a FrameLayout root with a
 * cover image, a logo, an issue date, a divider and a RecyclerView of sections. inflate inflates
 * the layout and passes its root to bind, which finds each child by ID and throws, naming the
 * first one missing.
 */
package nl.velmevo.newspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.velmevo.newspaper.R;

public final class FragmentNewspaperSectionSelectionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView issueDateTextView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final RecyclerView sectionsRecyclerView;

  public FragmentNewspaperSectionSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView coverImageView, @NonNull View divider,
      @NonNull TextView issueDateTextView, @NonNull ImageView logoImageView,
      @NonNull RecyclerView sectionsRecyclerView) {
    this.rootView = rootView;
    this.coverImageView = coverImageView;
    this.divider = divider;
    this.issueDateTextView = issueDateTextView;
    this.logoImageView = logoImageView;
    this.sectionsRecyclerView = sectionsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewspaperSectionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewspaperSectionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false gives back the layout root rather than parent. attachToParent true then adds
    // the root to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_newspaper_section_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewspaperSectionSelectionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so a break names the failed view. The order is cover,
    // divider, date, logo, sections.
    missingId: {
      id = R.id.coverImageView;
      ImageView coverImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.divider;
      // Kept as a plain View with no cast, so any view type under the divider ID is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.issueDateTextView;
      TextView issueDateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (issueDateTextView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.sectionsRecyclerView;
      RecyclerView sectionsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (sectionsRecyclerView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a FrameLayout or this cast
      // throws ClassCastException.
      return new FragmentNewspaperSectionSelectionBinding((FrameLayout) rootView, coverImageView,
          divider, issueDateTextView, logoImageView, sectionsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name from the line above makes the message readable; for example, it ends in
    // the divider's name when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
