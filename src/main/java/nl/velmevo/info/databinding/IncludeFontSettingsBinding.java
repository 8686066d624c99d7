/*
 * Wraps the card inflated from the include_font_settings layout, holding its root CardView, the
 * font size selector and a text view as final fields. The two inflate methods create the view
 * hierarchy and hand it to bind, which looks up each required child by id and builds the binding.
 * bind can also be called on a view inflated elsewhere. Once the binding is built, every field is
 * set and none of them changes.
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

import nl.velmevo.info.R;
import nl.velmevo.info.view.FontSizeSelectionView;

public final class IncludeFontSettingsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final FontSizeSelectionView fontSizeSelection;

  @NonNull
  public final TextView includeServiceText;

  public IncludeFontSettingsBinding(@NonNull CardView rootView,
      @NonNull FontSizeSelectionView fontSizeSelection,
      @NonNull TextView includeServiceText) {
    this.rootView = rootView;
    this.fontSizeSelection = fontSizeSelection;
    this.includeServiceText = includeServiceText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFontSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFontSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout's root gets matching layout params. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_font_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFontSettingsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first one that returns null jumps past the return, so
    // only that id is reported.
    missingId: {
      id = R.id.font_size_selection;
      FontSizeSelectionView fontSizeSelection = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeSelection == null) {
        break missingId;
      }

      id = R.id.include_service_text;
      TextView includeServiceText = ViewBindings.findChildViewById(rootView, id);
      if (includeServiceText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new IncludeFontSettingsBinding((CardView) rootView, fontSizeSelection,
          includeServiceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
