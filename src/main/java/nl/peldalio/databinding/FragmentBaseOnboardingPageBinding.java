/*
 * Declares the typed binding for the base onboarding page layout, exposing its frame container as
 * a field. Every static inflate and bind overload ends up at that layout resource through
 * ViewDataBinding, filling in the default binding component when none is given.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;

public abstract class FragmentBaseOnboardingPageBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass mapped for this container.
   */
  @NonNull
  public final FrameLayout onboardingContainer;

  protected FragmentBaseOnboardingPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout onboardingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingContainer = onboardingContainer;
  }

  @NonNull
  public static FragmentBaseOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means layout params from a container are not applied to the
    // root.
    return ViewDataBinding.<FragmentBaseOnboardingPageBinding>inflateInternal(inflater, R.layout.fragment_base_onboarding_page, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBaseOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root.
    return ViewDataBinding.<FragmentBaseOnboardingPageBinding>inflateInternal(inflater, R.layout.fragment_base_onboarding_page, root, attachToRoot, component);
  }

  public static FragmentBaseOnboardingPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseOnboardingPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout, because the result is cast to
    // this type.
    return (FragmentBaseOnboardingPageBinding)bind(component, view, R.layout.fragment_base_onboarding_page);
  }
}
