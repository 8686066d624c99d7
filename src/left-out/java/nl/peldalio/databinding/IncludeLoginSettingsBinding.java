/*
 * Exposes typed references to the views of the include_login_settings layout and a bindable
 * settings view model, plus static factories that inflate that layout or wrap a view already
 * inflated from it. A subclass supplies setViewModel; getViewModel only reads back the stored
 * field. The shorter factory overloads fill in DataBindingUtil's default component and forward to
 * the deprecated overloads that take a component explicitly.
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

import com.google.android.material.button.MaterialButton;

import nl.peldalio.settings.TGSettingsViewModel;

public abstract class IncludeLoginSettingsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton settingsLoginButton;

  @NonNull
  public final TextView settingsLoginSubscribeDescription;

  @NonNull
  public final TextView settingsLoginSubscribeTitle;

  @NonNull
  public final View settingsLoginSubscribeTitleDivider;

  @NonNull
  public final MaterialButton subscribeButton;

  /**
   * Null until setViewModel runs; the subclass reads it on every binding pass.
   */
  @Bindable
  protected TGSettingsViewModel mViewModel;

  /**
   * Keeps the views the subclass has already located in final fields; _localFieldCount goes to the
   * base class, which sizes its table of observed objects from it.
   */
  protected IncludeLoginSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton settingsLoginButton, TextView settingsLoginSubscribeDescription,
      TextView settingsLoginSubscribeTitle, View settingsLoginSubscribeTitleDivider,
      MaterialButton subscribeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsLoginButton = settingsLoginButton;
    this.settingsLoginSubscribeDescription = settingsLoginSubscribeDescription;
    this.settingsLoginSubscribeTitle = settingsLoginSubscribeTitle;
    this.settingsLoginSubscribeTitleDivider = settingsLoginSubscribeTitleDivider;
    this.subscribeButton = subscribeButton;
  }

  public abstract void setViewModel(@Nullable TGSettingsViewModel viewModel);

  @Nullable
  public TGSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeLoginSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation goes through the component overload with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeLoginSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLoginSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id tells the base class which layout to inflate and which binding to
    // build for it.
    return ViewDataBinding.<IncludeLoginSettingsBinding>inflateInternal(inflater, nl.peldalio.R.layout.include_login_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeLoginSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeLoginSettingsBinding>inflateInternal(inflater, nl.peldalio.R.layout.include_login_settings, null, false, component);
  }

  public static IncludeLoginSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLoginSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from include_login_settings, since that layout id
    // selects the binding class that is built.
    return (IncludeLoginSettingsBinding)bind(component, view, nl.peldalio.R.layout.include_login_settings);
  }
}
