/*
 * Declares the typed binding for the image onboarding page layout. It exposes an aspect-ratio
 * image view and title and subtitle text views as fields, plus an onboarding view model that a
 * subclass applies through setViewModel. Every static inflate and bind overload ends up at that
 * layout resource through ViewDataBinding, filling in the default binding component when none is
 * given.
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
import nl.velmevo.coreui.views.TGAspectRatioImageView;

public abstract class FragmentImageOnboardingPageBinding extends ViewDataBinding {
  @NonNull
  public final TGAspectRatioImageView onboardingImageImage;

  @NonNull
  public final TextView onboardingImageSubtitle;

  @NonNull
  public final TextView onboardingImageTitle;

  /**
   * Stays null until a subclass's setViewModel assigns it; getViewModel returns it as it is.
   */
  @Bindable
  protected TGOnboardingViewModel mViewModel;

  protected FragmentImageOnboardingPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TGAspectRatioImageView onboardingImageImage,
      TextView onboardingImageSubtitle, TextView onboardingImageTitle) {
    // The three view fields are final and set once here, from the views the subclass mapped.
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingImageImage = onboardingImageImage;
    this.onboardingImageSubtitle = onboardingImageSubtitle;
    this.onboardingImageTitle = onboardingImageTitle;
  }

  public abstract void setViewModel(@Nullable TGOnboardingViewModel viewModel);

  @Nullable
  public TGOnboardingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentImageOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImageOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the root without layout params from a container.
    return ViewDataBinding.<FragmentImageOnboardingPageBinding>inflateInternal(inflater, R.layout.fragment_image_onboarding_page, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentImageOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root, and the binding returned is for
    // the layout's own root.
    return ViewDataBinding.<FragmentImageOnboardingPageBinding>inflateInternal(inflater, R.layout.fragment_image_onboarding_page, root, attachToRoot, component);
  }

  public static FragmentImageOnboardingPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageOnboardingPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout, because the result is cast to
    // this type.
    return (FragmentImageOnboardingPageBinding)bind(component, view, R.layout.fragment_image_onboarding_page);
  }
}
