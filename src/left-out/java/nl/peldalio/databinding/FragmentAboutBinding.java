/*
 * Declares the typed binding for the about layout. It exposes two included sub-bindings as fields,
 * plus a view model and a navigator that concrete subclasses push into the views. Every static
 * inflate and bind overload ends up at the same layout resource through ViewDataBinding, and uses
 * the default binding component when the caller passes none.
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

import nl.peldalio.R;
import nl.peldalio.about.TGAboutViewModel;
import nl.peldalio.service.ITGServiceNavigator;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAboutCompaniesBinding includeAboutCompanies;

  @NonNull
  public final IncludeAboutFooterBinding includeAboutFooter;

  /**
   * Only subclasses assign this, inside setViewModel, so getViewModel returns null until a view
   * model has been set.
   */
  @Bindable
  protected TGAboutViewModel mViewModel;

  @Bindable
  protected ITGServiceNavigator mNavigator;

  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAboutCompaniesBinding includeAboutCompanies,
      IncludeAboutFooterBinding includeAboutFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAboutCompanies = includeAboutCompanies;
    // Each included binding is registered as contained right after it is stored. The subclasses'
    // onFieldChange then receives its change events through local fields 1 and 2.
    setContainedBinding(this.includeAboutCompanies);
    this.includeAboutFooter = includeAboutFooter;
    setContainedBinding(this.includeAboutFooter);
  }

  public abstract void setViewModel(@Nullable TGAboutViewModel viewModel);

  @Nullable
  public TGAboutViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNavigator(@Nullable ITGServiceNavigator navigator);

  @Nullable
  public ITGServiceNavigator getNavigator() {
    return mNavigator;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach, using the default component. It goes through the
    // deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root's layout params from any container are not
    // applied.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from the about layout, because the result is
    // cast to this type.
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
