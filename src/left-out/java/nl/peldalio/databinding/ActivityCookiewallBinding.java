/*
 * Data-binding base for the cookie-wall layout: it holds the bindable view model and offers static
 * factories that either inflate R.layout.activity_cookiewall or bind an already inflated view,
 * returning the typed binding. Each overload without a component argument passes DataBindingUtil's
 * default component to its deprecated twin. The concrete subclass implements setViewModel and
 * stores the model in mViewModel, which getViewModel returns.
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
import nl.peldalio.wall.TGCookieWallViewModel;

public abstract class ActivityCookiewallBinding extends ViewDataBinding {

  /**
   * Filled by the subclass's setViewModel; null until a model is set, and the views then bind as
   * if every flag were false.
   */
  @Bindable
  protected TGCookieWallViewModel mViewModel;

  protected ActivityCookiewallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TGCookieWallViewModel viewModel);

  @Nullable
  public TGCookieWallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCookiewallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCookiewallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding class generated for this layout
    // id.
    return (ActivityCookiewallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cookiewall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCookiewallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCookiewallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is not yet attached to any
    // view group.
    return (ActivityCookiewallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cookiewall, null, false, component);
  }

  public static ActivityCookiewallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCookiewallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This resolves to ViewDataBinding's static bind(component, view, layoutId), which checks the
    // view against this layout id.
    return (ActivityCookiewallBinding)bind(component, view, R.layout.activity_cookiewall);
  }
}
