/*
 * Binds a card section that holds two images and a title text, either from a fresh inflation or
 * from an existing view such as an include inside a larger screen. bind checks the children in
 * declaration order and constructs the holder only when all three are present.
 */
package nl.velmevo.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.velmevo.info.R;

public final class IncludeAboutCompaniesBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView aboutCompaniesPinch;

  @NonNull
  public final ImageView aboutCompaniesTmg;

  /**
   * This uses the same id as the title in the service section. The two stay distinct because each
   * binding searches only its own card.
   */
  @NonNull
  public final TextView includeServiceTitle;

  public IncludeAboutCompaniesBinding(@NonNull CardView rootView,
      @NonNull ImageView aboutCompaniesPinch, @NonNull ImageView aboutCompaniesTmg,
      @NonNull TextView includeServiceTitle) {
    this.rootView = rootView;
    this.aboutCompaniesPinch = aboutCompaniesPinch;
    this.aboutCompaniesTmg = aboutCompaniesTmg;
    this.includeServiceTitle = includeServiceTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAboutCompaniesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAboutCompaniesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; it is attached below if
    // requested.
    View root = inflater.inflate(R.layout.include_about_companies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAboutCompaniesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Order matters for the error: if both images are missing, only about_companies_pinch is
      // named.
      id = R.id.about_companies_pinch;
      ImageView aboutCompaniesPinch = ViewBindings.findChildViewById(rootView, id);
      if (aboutCompaniesPinch == null) {
        break missingId;
      }

      id = R.id.about_companies_tmg;
      ImageView aboutCompaniesTmg = ViewBindings.findChildViewById(rootView, id);
      if (aboutCompaniesTmg == null) {
        break missingId;
      }

      id = R.id.include_service_title;
      TextView includeServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeServiceTitle == null) {
        break missingId;
      }

      // The top view must be a CardView, or the cast throws ClassCastException.
      return new IncludeAboutCompaniesBinding((CardView) rootView, aboutCompaniesPinch,
          aboutCompaniesTmg, includeServiceTitle);
    }
    // Converts the failed numeric id to its resource name, so the message reads as an id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
