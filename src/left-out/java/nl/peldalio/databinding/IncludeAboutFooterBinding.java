/*
 * Binds the include_about_footer layout to a single typed field, the versionName text, plus a
 * holder for an about-screen view model. The inflate methods build the views from this layout id
 * through the library's inflateInternal. The bind methods wrap views that already exist. Overloads
 * without a component pass the default one. Subclasses decide what setViewModel does beyond
 * storing the model.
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
import nl.peldalio.about.TGAboutViewModel;

public abstract class IncludeAboutFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView versionName;

  /**
   * Read by getViewModel and by the subclass's bindings and click handling. It is null until a
   * model is assigned.
   */
  @Bindable
  protected TGAboutViewModel mViewModel;

  /**
   * Only one view is captured, so the constructor takes just versionName after the base arguments.
   */
  protected IncludeAboutFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView versionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.versionName = versionName;
  }

  public abstract void setViewModel(@Nullable TGAboutViewModel viewModel);

  @Nullable
  public TGAboutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeAboutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeAboutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is
   * returned detached.
   */
  @NonNull
  @Deprecated
  public static IncludeAboutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeAboutFooterBinding>inflateInternal(inflater, R.layout.include_about_footer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeAboutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeAboutFooterBinding>inflateInternal(inflater, R.layout.include_about_footer, null, false, component);
  }

  public static IncludeAboutFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAboutFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create, and the cast assumes it yields this
    // type.
    return (IncludeAboutFooterBinding)bind(component, view, R.layout.include_about_footer);
  }
}
