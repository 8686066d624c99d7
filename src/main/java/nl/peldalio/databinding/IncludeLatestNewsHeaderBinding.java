/*
 * Typed binding for the include_latest_news_header layout, with no views or variables exposed. The
 * inflate overloads supply any missing parent, attach flag or component, using DataBindingUtil's
 * default component, and all end in ViewDataBinding.inflateInternal with this layout id. The bind
 * overloads wrap a view that was already inflated from it.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeLatestNewsHeaderBinding extends ViewDataBinding {
  /**
   * Hands the local field count to the base unchanged; the concrete subclass passes zero since it
   * observes no fields.
   */
  public IncludeLatestNewsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeLatestNewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeLatestNewsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLatestNewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, nl.peldalio.R.layout.include_latest_news_header, null, false, component);
  }

  @NonNull
  @Deprecated
  public static IncludeLatestNewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeLatestNewsHeaderBinding>inflateInternal(inflater, nl.peldalio.R.layout.include_latest_news_header, root, attachToRoot, component);
  }

  public static IncludeLatestNewsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLatestNewsHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from include_latest_news_header.
    return (IncludeLatestNewsHeaderBinding)bind(component, view, nl.peldalio.R.layout.include_latest_news_header);
  }
}
