/*
 * Provides typed ways to inflate or bind the include_label_premium layout through the data-binding
 * runtime. The non-deprecated helpers fill in DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads, which pass the layout id to inflateInternal or to
 * ViewDataBinding.bind. The runtime decides which concrete instance comes back. No view fields are
 * declared, so callers reach the layout only through getRoot().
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

public abstract class IncludeLabelPremiumBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observable slots the subclass registers;
   * IncludeLabelPremiumBindingImpl passes 0.
   */
  protected IncludeLabelPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeLabelPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeLabelPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeLabelPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLabelPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeLabelPremiumBinding>inflateInternal(inflater, R.layout.include_label_premium, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeLabelPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false leaves the view detached, so the root
    // element's layout params are not resolved against any parent.
    return ViewDataBinding.<IncludeLabelPremiumBinding>inflateInternal(inflater, R.layout.include_label_premium, null, false, component);
  }

  @Deprecated
  public static IncludeLabelPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an include_label_premium hierarchy.
    return (IncludeLabelPremiumBinding)bind(component, view, R.layout.include_label_premium);
  }
}
