/*
 * Holds typed references to the fragment_service layout, a ScrollView containing four included
 * sections (advertise, magazines, subscriptions and tip) and a plain separator view. bind finds
 * each included section's root by id and passes it to that section's own binding's bind, so the
 * result nests one binding per section and exposes the section's views through it. An absent view
 * at this level ends binding with a NullPointerException naming its id, and nothing is returned.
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

public final class FragmentServiceBinding implements ViewBinding {
  public final ScrollView rootView;

  @NonNull
  public final IncludeServiceAdvertiseBinding serviceAdvertise;

  @NonNull
  public final IncludeServiceMagazinesBinding serviceMagazines;

  /**
   * Kept as a plain View, since it is only looked up and not wrapped in a section binding.
   */
  @NonNull
  public final View serviceMagazinesSeparator;

  @NonNull
  public final IncludeServiceSubscriptionBinding serviceSubscriptions;

  @NonNull
  public final IncludeServiceTipBinding serviceTip;

  public FragmentServiceBinding(@NonNull ScrollView rootView,
      @NonNull IncludeServiceAdvertiseBinding serviceAdvertise,
      @NonNull IncludeServiceMagazinesBinding serviceMagazines,
      @NonNull View serviceMagazinesSeparator,
      @NonNull IncludeServiceSubscriptionBinding serviceSubscriptions,
      @NonNull IncludeServiceTipBinding serviceTip) {
    this.rootView = rootView;
    this.serviceAdvertise = serviceAdvertise;
    this.serviceMagazines = serviceMagazines;
    this.serviceMagazinesSeparator = serviceMagazinesSeparator;
    this.serviceSubscriptions = serviceSubscriptions;
    this.serviceTip = serviceTip;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so layout params come from the parent. Attaching is done
    // afterwards by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.service_advertise;
      // Looked up as a plain View because it is the root of an included layout; typed access to
      // its children comes from the nested bind call after the null check.
      View serviceAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (serviceAdvertise == null) {
        break missingId;
      }
      // The nested bind runs before the next id is set, so anything it throws leaves the later
      // sections unchecked.
      IncludeServiceAdvertiseBinding binding_serviceAdvertise = IncludeServiceAdvertiseBinding.bind(serviceAdvertise);

      id = R.id.service_magazines;
      View serviceMagazines = ViewBindings.findChildViewById(rootView, id);
      if (serviceMagazines == null) {
        break missingId;
      }
      IncludeServiceMagazinesBinding binding_serviceMagazines = IncludeServiceMagazinesBinding.bind(serviceMagazines);

      id = R.id.service_magazines_separator;
      View serviceMagazinesSeparator = ViewBindings.findChildViewById(rootView, id);
      if (serviceMagazinesSeparator == null) {
        break missingId;
      }

      id = R.id.service_subscriptions;
      View serviceSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (serviceSubscriptions == null) {
        break missingId;
      }
      IncludeServiceSubscriptionBinding binding_serviceSubscriptions = IncludeServiceSubscriptionBinding.bind(serviceSubscriptions);

      id = R.id.service_tip;
      View serviceTip = ViewBindings.findChildViewById(rootView, id);
      if (serviceTip == null) {
        break missingId;
      }
      IncludeServiceTipBinding binding_serviceTip = IncludeServiceTipBinding.bind(serviceTip);

      // The cast assumes fragment_service's root is a ScrollView, matching the type of rootView
      // and getRoot.
      return new FragmentServiceBinding((ScrollView) rootView, binding_serviceAdvertise,
          binding_serviceMagazines, serviceMagazinesSeparator, binding_serviceSubscriptions,
          binding_serviceTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
