/*
 * Binds a card with a title, body text and a privacy button, used on its own through inflate or
 * nested in the about screen through bind. Lookups run in declaration order and stop at the first
 * absent child. That child's id is turned into a resource name for the exception.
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

import com.google.android.material.button.MaterialButton;

import nl.velmevo.info.R;

public final class IncludeServiceBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView includeServiceText;

  @NonNull
  public final TextView includeServiceTitle;

  @NonNull
  public final MaterialButton privacyButton;

  /**
   * Callers other than bind must pass views from the same card; the constructor does not check
   * this.
   */
  public IncludeServiceBinding(@NonNull CardView rootView, @NonNull TextView includeServiceText,
      @NonNull TextView includeServiceTitle, @NonNull MaterialButton privacyButton) {
    this.rootView = rootView;
    this.includeServiceText = includeServiceText;
    this.includeServiceTitle = includeServiceTitle;
    this.privacyButton = privacyButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.include_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeServiceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // If the text is present but the title is missing, id ends as include_service_title and the
      // privacy button is never looked up.
      id = R.id.include_service_text;
      TextView includeServiceText = ViewBindings.findChildViewById(rootView, id);
      if (includeServiceText == null) {
        break missingId;
      }

      id = R.id.include_service_title;
      TextView includeServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeServiceTitle == null) {
        break missingId;
      }

      id = R.id.privacy_button;
      MaterialButton privacyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyButton == null) {
        break missingId;
      }

      // The top view must be a CardView, otherwise the cast throws.
      return new IncludeServiceBinding((CardView) rootView, includeServiceText, includeServiceTitle,
          privacyButton);
    }
    // getResourceName is called only on the failure path, so a successful bind never touches
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
