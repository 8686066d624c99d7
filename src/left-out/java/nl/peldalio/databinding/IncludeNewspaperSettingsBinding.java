/*
 * Gives typed access to the six views of the include_newspaper_settings layout, including the
 * mobile-data switch and the auto-delete spinner, together with a bindable settings view model. A
 * concrete subclass implements setViewModel and drives the view updates; this class only holds the
 * view references and the model field. The static inflate and bind factories either use
 * DataBindingUtil's default component or, in their deprecated forms, take one explicitly.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.settings.TGSettingsViewModel;
import nl.peldalio.settings.TGSpinner;

public abstract class IncludeNewspaperSettingsBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat downloadOnMobileDataSwitch;

  @NonNull
  public final TextView downloadOnMobileDataText;

  @NonNull
  public final View newspaperSettingsDivider;

  @NonNull
  public final TextView newspaperSettingsTitle;

  @NonNull
  public final TextView settingsAutoDeleteInterval;

  @NonNull
  public final TGSpinner settingsAutoDeleteSpinner;

  /**
   * Null until setViewModel runs; the subclass reads it both on binding passes and when the switch
   * reports a check change.
   */
  @Bindable
  protected TGSettingsViewModel mViewModel;

  /**
   * The views are assigned by position, so the order the subclass passes its mapped views in must
   * match this parameter order.
   */
  protected IncludeNewspaperSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat downloadOnMobileDataSwitch,
      TextView downloadOnMobileDataText, View newspaperSettingsDivider,
      TextView newspaperSettingsTitle, TextView settingsAutoDeleteInterval,
      TGSpinner settingsAutoDeleteSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadOnMobileDataSwitch = downloadOnMobileDataSwitch;
    this.downloadOnMobileDataText = downloadOnMobileDataText;
    this.newspaperSettingsDivider = newspaperSettingsDivider;
    this.newspaperSettingsTitle = newspaperSettingsTitle;
    this.settingsAutoDeleteInterval = settingsAutoDeleteInterval;
    this.settingsAutoDeleteSpinner = settingsAutoDeleteSpinner;
  }

  public abstract void setViewModel(@Nullable TGSettingsViewModel viewModel);

  @Nullable
  public TGSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeNewspaperSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent goes through the component overload with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeNewspaperSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNewspaperSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeNewspaperSettingsBinding>inflateInternal(inflater, nl.peldalio.R.layout.include_newspaper_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeNewspaperSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the inflated card gets no layout params from a parent and is not attached
    // anywhere.
    return ViewDataBinding.<IncludeNewspaperSettingsBinding>inflateInternal(inflater, nl.peldalio.R.layout.include_newspaper_settings, null, false, component);
  }

  public static IncludeNewspaperSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeNewspaperSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from include_newspaper_settings, since that layout id selects
    // which binding class is built.
    return (IncludeNewspaperSettingsBinding)bind(component, view, nl.peldalio.R.layout.include_newspaper_settings);
  }
}
