/*
 * Exposes the retry button and its container from the include_empty_list_retry layout as final
 * fields, with no bound variables. The concrete subclass finds both views and passes them in, and
 * static inflate and bind overloads use DataBindingUtil's default component and then
 * inflateInternal or bind with R.layout.include_empty_list_retry.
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

public abstract class IncludeEmptyListRetryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button emptyListRetryButton;

  @NonNull
  public final android.widget.LinearLayout emptyListRetryContainer;


  /**
   * The button comes before its container, which the subclass fills from binding slots 1 and 0.
   */
  protected IncludeEmptyListRetryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button emptyListRetryButton, android.widget.LinearLayout emptyListRetryContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyListRetryButton = emptyListRetryButton;
    this.emptyListRetryContainer = emptyListRetryContainer;
  }

  @NonNull
  public static IncludeEmptyListRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeEmptyListRetryBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the caller must attach its root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeEmptyListRetryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeEmptyListRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeEmptyListRetryBinding>inflateInternal(inflater, R.layout.include_empty_list_retry, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeEmptyListRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeEmptyListRetryBinding>inflateInternal(inflater, R.layout.include_empty_list_retry, null, false, component);
  }

  @Deprecated
  public static IncludeEmptyListRetryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an include_empty_list_retry layout, since the result is cast to
    // this type.
    return (IncludeEmptyListRetryBinding)bind(component, view, R.layout.include_empty_list_retry);
  }
}
