/*
 * Abstract binding for a list footer holding a ProgressBar, a retry Button and the LinearLayout
 * around the retry controls. The factories resolve R.layout.list_footer through the library's
 * inflateInternal or bind, which construct the concrete subclass. Overloads without a component
 * use DataBindingUtil's default one.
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

public abstract class ListFooterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.Button retry;

  @NonNull
  public final android.widget.LinearLayout retryLayout;


  /**
   * Stores the three views that the concrete subclass found when it mapped the inflated footer;
   * they are final and never reassigned.
   */
  protected ListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progressBar, android.widget.Button retry, android.widget.LinearLayout retryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.retry = retry;
    this.retryLayout = retryLayout;
  }

  @NonNull
  public static ListFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the root without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListFooterBinding bind(@NonNull View view) {
    // Use for a footer view already inflated from list_footer elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListFooterBinding>inflateInternal(inflater, R.layout.list_footer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListFooterBinding>inflateInternal(inflater, R.layout.list_footer, null, false, component);
  }

  /**
   * Returns the binding already recorded on view or builds one from list_footer's mapping.
   */
  @Deprecated
  public static ListFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListFooterBinding)bind(component, view, R.layout.list_footer);
  }
}
