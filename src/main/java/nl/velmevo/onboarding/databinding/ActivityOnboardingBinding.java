/*
 * Holds typed references to the views of the onboarding activity layout, including four nested
 * bindings for the included region, newspaper, premium and breaking-notification cards. inflate()
 * creates the view tree from R.layout.activity_onboarding and hands it to bind(). bind() looks up
 * each required child by id in a fixed order. It either constructs the binding or throws an
 * exception naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import nl.velmevo.coreui.views.PageIndicatorView;
import nl.velmevo.onboarding.R;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  /**
   * Nested binding for the included breaking-notifications layout. Its own bind() has already
   * checked that layout's children before this object is built.
   */
  @NonNull
  public final LayoutOnboadingBreakingNotificationsBinding includeOnboadingBreakingNotifications;

  @NonNull
  public final LayoutOnboardingNewspaperBinding includeOnboadingNewspaper;

  @NonNull
  public final LayoutOnboardingPremiumBinding includeOnboadingPremium;

  @NonNull
  public final LayoutOnboardingSelectRegionBinding includeOnboadingSelectRegion;

  @NonNull
  public final FrameLayout includesContainer;

  @NonNull
  public final TextView onboardingHeader;

  @NonNull
  public final ViewPager2 onboardingViewPager;

  /**
   * PageIndicatorView comes from the coreui views package and is found by the same id lookup as
   * the platform widgets.
   */
  @NonNull
  public final PageIndicatorView pageIndicator;

  public ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext,
      @NonNull LayoutOnboadingBreakingNotificationsBinding includeOnboadingBreakingNotifications,
      @NonNull LayoutOnboardingNewspaperBinding includeOnboadingNewspaper,
      @NonNull LayoutOnboardingPremiumBinding includeOnboadingPremium,
      @NonNull LayoutOnboardingSelectRegionBinding includeOnboadingSelectRegion,
      @NonNull FrameLayout includesContainer, @NonNull TextView onboardingHeader,
      @NonNull ViewPager2 onboardingViewPager, @NonNull PageIndicatorView pageIndicator) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.includeOnboadingBreakingNotifications = includeOnboadingBreakingNotifications;
    this.includeOnboadingNewspaper = includeOnboadingNewspaper;
    this.includeOnboadingPremium = includeOnboadingPremium;
    this.includeOnboadingSelectRegion = includeOnboadingSelectRegion;
    this.includesContainer = includesContainer;
    this.onboardingHeader = onboardingHeader;
    this.onboardingViewPager = onboardingViewPager;
    this.pageIndicator = pageIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view manually afterward, so the returned
    // view is always the layout root rather than the parent, which an attaching inflate would
    // return. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id in id before checking the result. Breaking out
    // therefore leaves id pointing at the view that was not found, for the exception message
    // below.
    missingId: {
      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.include_onboading_breaking_notifications;
      View includeOnboadingBreakingNotifications = ViewBindings.findChildViewById(rootView, id);
      if (includeOnboadingBreakingNotifications == null) {
        break missingId;
      }
      // Binding the included layout here means a missing view inside that include throws from its
      // own bind() before the remaining ids of this layout are checked.
      LayoutOnboadingBreakingNotificationsBinding binding_includeOnboadingBreakingNotifications = LayoutOnboadingBreakingNotificationsBinding.bind(includeOnboadingBreakingNotifications);

      id = R.id.include_onboading_newspaper;
      View includeOnboadingNewspaper = ViewBindings.findChildViewById(rootView, id);
      if (includeOnboadingNewspaper == null) {
        break missingId;
      }
      LayoutOnboardingNewspaperBinding binding_includeOnboadingNewspaper = LayoutOnboardingNewspaperBinding.bind(includeOnboadingNewspaper);

      id = R.id.include_onboading_premium;
      View includeOnboadingPremium = ViewBindings.findChildViewById(rootView, id);
      if (includeOnboadingPremium == null) {
        break missingId;
      }
      LayoutOnboardingPremiumBinding binding_includeOnboadingPremium = LayoutOnboardingPremiumBinding.bind(includeOnboadingPremium);

      id = R.id.include_onboading_select_region;
      View includeOnboadingSelectRegion = ViewBindings.findChildViewById(rootView, id);
      if (includeOnboadingSelectRegion == null) {
        break missingId;
      }
      LayoutOnboardingSelectRegionBinding binding_includeOnboadingSelectRegion = LayoutOnboardingSelectRegionBinding.bind(includeOnboadingSelectRegion);

      id = R.id.includes_container;
      FrameLayout includesContainer = ViewBindings.findChildViewById(rootView, id);
      if (includesContainer == null) {
        break missingId;
      }

      id = R.id.onboarding_header;
      TextView onboardingHeader = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHeader == null) {
        break missingId;
      }

      id = R.id.onboarding_view_pager;
      ViewPager2 onboardingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingViewPager == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      PageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The cast assumes the layout root is a
      // ConstraintLayout; any other root type fails here with ClassCastException.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, buttonNext,
          binding_includeOnboadingBreakingNotifications, binding_includeOnboadingNewspaper,
          binding_includeOnboadingPremium, binding_includeOnboadingSelectRegion, includesContainer,
          onboardingHeader, onboardingViewPager, pageIndicator);
    }
    // Example: if onboarding_view_pager is absent, id still holds R.id.onboarding_view_pager. The
    // message then reads "Missing required view with ID: " followed by that resource's full
    // package:id/name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
