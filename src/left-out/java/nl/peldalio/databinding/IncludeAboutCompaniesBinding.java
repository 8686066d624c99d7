/*
 * Binds the include_about_companies layout to typed view fields: two images and a title text, plus
 * a holder for an about-screen view model. The static inflate methods create the views from the
 * layout. The bind methods attach to views that already exist. Both routes end in the library's
 * inflateInternal or bind, called with this layout's id, and each variant without a component
 * argument passes the default component. Subclasses supply setViewModel, and their version decides
 * what assigning a model triggers.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;
import nl.peldalio.about.TGAboutViewModel;

public abstract class IncludeAboutCompaniesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aboutCompaniesPinch;

  @NonNull
  public final ImageView aboutCompaniesTmg;

  @NonNull
  public final TextView includeServiceTitle;

  /**
   * Written only by the subclass's setViewModel. getViewModel returns the last value assigned, or
   * null before any assignment.
   */
  @Bindable
  protected TGAboutViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. The view arguments
   * are stored as given, so callers reach them without looking them up.
   */
  protected IncludeAboutCompaniesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aboutCompaniesPinch, ImageView aboutCompaniesTmg, TextView includeServiceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutCompaniesPinch = aboutCompaniesPinch;
    this.aboutCompaniesTmg = aboutCompaniesTmg;
    this.includeServiceTitle = includeServiceTitle;
  }

  public abstract void setViewModel(@Nullable TGAboutViewModel viewModel);

  @Nullable
  public TGAboutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeAboutCompaniesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeAboutCompaniesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only supplies
   * layout parameters and the views are not added to it.
   */
  @NonNull
  @Deprecated
  public static IncludeAboutCompaniesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeAboutCompaniesBinding>inflateInternal(inflater, R.layout.include_about_companies, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeAboutCompaniesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeAboutCompaniesBinding>inflateInternal(inflater, R.layout.include_about_companies, null, false, component);
  }

  public static IncludeAboutCompaniesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAboutCompaniesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast relies on
    // it producing this type.
    return (IncludeAboutCompaniesBinding)bind(component, view, R.layout.include_about_companies);
  }
}
