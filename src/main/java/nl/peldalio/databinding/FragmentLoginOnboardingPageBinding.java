/*
 * Abstract binding for the login onboarding page. It exposes the title TextView and a bindable
 * TGOnboardingViewModel that subclasses store through setViewModel and getViewModel returns.
 * Component-free bind and inflate overloads obtain DataBindingUtil.getDefaultComponent() and
 * forward to deprecated overloads. Those overloads cast the result of ViewDataBinding.bind or
 * inflateInternal for R.layout.fragment_login_onboarding_page.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;
import nl.peldalio.onboarding_new.TGOnboardingViewModel;

public abstract class FragmentLoginOnboardingPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView onboardingLoginTitle;

  @Bindable
  protected TGOnboardingViewModel mViewModel;

  protected FragmentLoginOnboardingPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView onboardingLoginTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingLoginTitle = onboardingLoginTitle;
  }

  /**
   * Implementations must register the model for change tracking and request a rebind, which a
   * plain assignment to mViewModel would not do.
   */
  public abstract void setViewModel(@Nullable TGOnboardingViewModel viewModel);

  @Nullable
  public TGOnboardingViewModel getViewModel() {
    // Returns null until setViewModel has been called with a non-null model.
    return mViewModel;
  }

  public static FragmentLoginOnboardingPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginOnboardingPageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentLoginOnboardingPageBinding)bind(bindingComponent, view, R.layout.fragment_login_onboarding_page);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentLoginOnboardingPageBinding)inflateInternal(inflater, R.layout.fragment_login_onboarding_page, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentLoginOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentLoginOnboardingPageBinding)inflateInternal(inflater, R.layout.fragment_login_onboarding_page, null, false, bindingComponent);
  }
}
