/*
 * Declares the data-binding holder for the teaser_columns_block layout, which has one bindable
 * variable, a TGColumnsBlockViewModel. The static inflate and bind methods route to
 * ViewDataBinding with this layout id, which yields a concrete subclass that implements
 * setViewModel. The overloads without a component use the default component from DataBindingUtil.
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

import nl.peldalio.grid2.TGColumnsBlockViewModel;

public abstract class TeaserColumnsBlockBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected TGColumnsBlockViewModel mViewModel;

  public TeaserColumnsBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model in mViewModel, which getViewModel returns unchanged.
   */
  public abstract void setViewModel(@Nullable TGColumnsBlockViewModel viewModel);

  @Nullable
  public TGColumnsBlockViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TeaserColumnsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the new view take layout params from root without
    // being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeaserColumnsBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeaserColumnsBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeaserColumnsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeaserColumnsBlockBinding>inflateInternal(inflater, nl.peldalio.R.layout.teaser_columns_block, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TeaserColumnsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeaserColumnsBlockBinding>inflateInternal(inflater, nl.peldalio.R.layout.teaser_columns_block, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TeaserColumnsBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for this layout id is cast to this type.
    return (TeaserColumnsBlockBinding)bind(component, view, nl.peldalio.R.layout.teaser_columns_block);
  }
}
