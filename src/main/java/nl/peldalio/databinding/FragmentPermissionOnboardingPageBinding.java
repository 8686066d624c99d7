/*
 * Gives typed access to the body and title TextViews and the TGAspectRatioImageView of the
 * permission onboarding page layout. It also holds the TGOnboardingViewModel bound to them.
 * Instances come from the inflate or bind methods, which return a subclass that implements
 * setViewModel. The overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads, which are the only ones that call inflateInternal or bind.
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

import nl.peldalio.onboarding_new.TGOnboardingViewModel;
import nl.velmevo.coreui.views.TGAspectRatioImageView;

public abstract class FragmentPermissionOnboardingPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView onboardingPermissionBody;

  @NonNull
  public final TGAspectRatioImageView onboardingPermissionIcon;

  @NonNull
  public final TextView onboardingPermissionTitle;

  /**
   * Null until a subclass's setViewModel stores a model, so getViewModel can return null.
   */
  @Bindable
  protected TGOnboardingViewModel mViewModel;

  /**
   * _localFieldCount is passed through to ViewDataBinding unchanged, and the three views are
   * stored as final fields in argument order.
   */
  protected FragmentPermissionOnboardingPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView onboardingPermissionBody,
      TGAspectRatioImageView onboardingPermissionIcon, TextView onboardingPermissionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingPermissionBody = onboardingPermissionBody;
    this.onboardingPermissionIcon = onboardingPermissionIcon;
    this.onboardingPermissionTitle = onboardingPermissionTitle;
  }

  @Nullable
  public TGOnboardingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable TGOnboardingViewModel viewModel);

  @NonNull
  public static FragmentPermissionOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller adds the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPermissionOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPermissionOnboardingPageBinding>inflateInternal(inflater, nl.peldalio.R.layout.fragment_permission_onboarding_page, null, false, component);
  }

  @NonNull
  public static FragmentPermissionOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPermissionOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentPermissionOnboardingPageBinding>inflateInternal(inflater, nl.peldalio.R.layout.fragment_permission_onboarding_page, root, attachToRoot, component);
  }

  /**
   * Attaches to a view tree that was already inflated from fragment_permission_onboarding_page.
   */
  public static FragmentPermissionOnboardingPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPermissionOnboardingPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPermissionOnboardingPageBinding)bind(component, view, nl.peldalio.R.layout.fragment_permission_onboarding_page);
  }
}
