/*
 * Abstract binding for a layout holding one ProgressBar, giving typed access to it. Every factory
 * resolves R.layout.layout_custom_progress_indicator through the library's inflateInternal or
 * bind, which construct the concrete subclass. The overloads without a component pass
 * DataBindingUtil's default one.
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

public abstract class LayoutCustomProgressIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressBar;


  /**
   * The concrete subclass supplies the ProgressBar it found while mapping the inflated tree, plus
   * a local field count of zero.
   */
  protected LayoutCustomProgressIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static LayoutCustomProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCustomProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCustomProgressIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomProgressIndicatorBinding>inflateInternal(inflater, R.layout.layout_custom_progress_indicator, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCustomProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomProgressIndicatorBinding>inflateInternal(inflater, R.layout.layout_custom_progress_indicator, null, false, component);
  }

  /**
   * Returns the binding already recorded on view or builds one; the view must come from this
   * layout.
   */
  @Deprecated
  public static LayoutCustomProgressIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCustomProgressIndicatorBinding)bind(component, view, R.layout.layout_custom_progress_indicator);
  }
}
