/*
 * Typed base for the include_paywall layout, exposing an intro LinearLayout and a ComposeView plus
 * two bindable variables: a nullable Boolean for the tablet layout and the article detail view
 * model. Subclasses implement both setters, which store into the protected fields that the getters
 * return. The static inflate and bind overloads all resolve to the include_paywall layout id,
 * filling in DataBindingUtil's default component and a null, unattached parent when those are not
 * given.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.detail.TGArticleDetailItemViewModel;

public abstract class IncludePaywallBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout articleDetailIntro;

  /**
   * Boxed Boolean, so it may be null as well as true or false; callers unboxing getIsTabletLayout
   * must allow for null.
   */
  @Bindable
  protected Boolean mIsTabletLayout;

  @Bindable
  protected TGArticleDetailItemViewModel mViewModel;

  /**
   * Parameters come as articleDetailIntro then composeView, the reverse of the field order above,
   * and subclasses must pass them in this order.
   */
  public IncludePaywallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout articleDetailIntro, ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleDetailIntro = articleDetailIntro;
    this.composeView = composeView;
  }

  public abstract void setIsTabletLayout(@Nullable Boolean isTabletLayout);

  @Nullable
  public Boolean getIsTabletLayout() {
    return mIsTabletLayout;
  }

  public abstract void setViewModel(@Nullable TGArticleDetailItemViewModel viewModel);

  @Nullable
  public TGArticleDetailItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludePaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludePaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, nl.peldalio.R.layout.include_paywall, null, false, component);
  }

  @NonNull
  @Deprecated
  public static IncludePaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludePaywallBinding>inflateInternal(inflater, nl.peldalio.R.layout.include_paywall, root, attachToRoot, component);
  }

  public static IncludePaywallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePaywallBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base class returns for this layout id.
    return (IncludePaywallBinding)bind(component, view, nl.peldalio.R.layout.include_paywall);
  }
}
