/*
 * Typed binding for the teaser_vrouw_block layout, holding one TGVrouwBlockViewModel in
 * mViewModel. The concrete subclass implements setViewModel and the bind logic. Every static
 * inflate and bind overload ends in a ViewDataBinding call with the same layout id, so callers get
 * a binding for that layout and then hand it its view model.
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
import nl.peldalio.grid2.TGVrouwBlockViewModel;

public abstract class TeaserVrouwBlockBinding extends ViewDataBinding {
  @Bindable
  protected TGVrouwBlockViewModel mViewModel;

  public TeaserVrouwBlockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which stores the value in mViewModel, so getViewModel returns
   * what was last set here.
   */
  public abstract void setViewModel(@Nullable TGVrouwBlockViewModel viewModel);

  @Nullable
  public TGVrouwBlockViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TeaserVrouwBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeaserVrouwBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeaserVrouwBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is returned unattached even when root is given,
    // and root then only supplies layout parameters.
    return ViewDataBinding.<TeaserVrouwBlockBinding>inflateInternal(inflater, R.layout.teaser_vrouw_block, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TeaserVrouwBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<TeaserVrouwBlockBinding>inflateInternal(inflater, R.layout.teaser_vrouw_block, null, false, component);
  }

  public static TeaserVrouwBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeaserVrouwBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding, so the view should be the root of an inflated
    // teaser_vrouw_block layout.
    return (TeaserVrouwBlockBinding)bind(component, view, R.layout.teaser_vrouw_block);
  }
}
