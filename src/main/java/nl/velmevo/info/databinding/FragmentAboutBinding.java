/*
 * Binds an about screen whose scrolling root contains three included sections, and exposes each
 * section as its own nested binding rather than as raw views. bind finds the root view of each
 * include, then hands it to that section's bind. A section is therefore usable only once all of
 * its own children exist. The inflate overloads follow the same create-then-bind path.
 */
package nl.velmevo.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.velmevo.info.R;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final IncludeAboutCompaniesBinding includeAboutCompanies;

  @NonNull
  public final IncludeAboutFooterBinding includeAboutFooter;

  @NonNull
  public final IncludeServiceBinding includeService;

  public FragmentAboutBinding(@NonNull ScrollView rootView,
      @NonNull IncludeAboutCompaniesBinding includeAboutCompanies,
      @NonNull IncludeAboutFooterBinding includeAboutFooter,
      @NonNull IncludeServiceBinding includeService) {
    this.rootView = rootView;
    this.includeAboutCompanies = includeAboutCompanies;
    this.includeAboutFooter = includeAboutFooter;
    this.includeService = includeService;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Includes are checked in the order companies, footer, service. A missing child inside the
      // companies section throws from that section's own bind before the footer is looked up.
      id = R.id.include_about_companies;
      View includeAboutCompanies = ViewBindings.findChildViewById(rootView, id);
      if (includeAboutCompanies == null) {
        break missingId;
      }
      // Each nested bind searches only beneath its include root. The title id shared by the
      // companies and service sections therefore resolves to a separate view in each.
      IncludeAboutCompaniesBinding binding_includeAboutCompanies = IncludeAboutCompaniesBinding.bind(includeAboutCompanies);

      id = R.id.include_about_footer;
      View includeAboutFooter = ViewBindings.findChildViewById(rootView, id);
      if (includeAboutFooter == null) {
        break missingId;
      }
      IncludeAboutFooterBinding binding_includeAboutFooter = IncludeAboutFooterBinding.bind(includeAboutFooter);

      id = R.id.include_service;
      View includeService = ViewBindings.findChildViewById(rootView, id);
      if (includeService == null) {
        break missingId;
      }
      IncludeServiceBinding binding_includeService = IncludeServiceBinding.bind(includeService);

      // The cast requires the top view to be a ScrollView.
      return new FragmentAboutBinding((ScrollView) rootView, binding_includeAboutCompanies,
          binding_includeAboutFooter, binding_includeService);
    }
    // id names the include whose root was not found, not a child inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
