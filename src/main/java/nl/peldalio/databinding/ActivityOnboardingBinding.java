/*
 * Declares the typed binding for R.layout.activity_onboarding_old. It holds public final fields
 * for a CircleIndicator and a TGLockableViewPager, and a bindable TGOnboardingViewModel field.
 * Static inflate and bind factories create or attach the binding. The non-deprecated overloads add
 * DataBindingUtil's default component and delegate to the deprecated ones, which call
 * ViewDataBinding's inflateInternal or bind with that layout id. A subclass has to supply
 * setViewModel.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.relex.circleindicator.CircleIndicator;

import nl.peldalio.R;
import nl.peldalio.onboarding_new.TGLockableViewPager;
import nl.peldalio.onboarding_new.TGOnboardingViewModel;

public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator onboardingIndicator;

  @NonNull
  public final TGLockableViewPager onboardingPager;

  /**
   * Only the subclass's setViewModel writes this field. getViewModel returns null before the first
   * call.
   */
  @Bindable
  protected TGOnboardingViewModel mViewModel;

  /**
   * The indicator and pager arrive already found by the subclass. _localFieldCount is how many
   * observable slots the subclass uses.
   */
  protected ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator onboardingIndicator, TGLockableViewPager onboardingPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingIndicator = onboardingIndicator;
    this.onboardingPager = onboardingPager;
  }

  public abstract void setViewModel(@Nullable TGOnboardingViewModel viewModel);

  @Nullable
  public TGOnboardingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(
        inflater, R.layout.activity_onboarding_old, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(
        inflater, R.layout.activity_onboarding_old, root, attachToRoot, component);
  }

  /**
   * Binds an existing view that must come from R.layout.activity_onboarding_old.
   */
  public static ActivityOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed is this binding's own layout.
    return (ActivityOnboardingBinding)bind(component, view, R.layout.activity_onboarding_old);
  }
}
