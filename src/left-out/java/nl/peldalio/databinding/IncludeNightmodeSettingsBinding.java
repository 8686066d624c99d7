/*
 * Holds references to the service text and the switch of the include_nightmode_settings layout,
 * plus a bindable settings view model that a subclass applies through setViewModel. Static
 * factories inflate the layout, with or without a parent, or wrap an existing view. They use
 * DataBindingUtil's default component unless one is passed to a deprecated overload.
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

public abstract class IncludeNightmodeSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView includeServiceText;

  @NonNull
  public final SwitchCompat switchCompat;

  @Bindable
  protected TGSettingsViewModel mViewModel;

  /**
   * Stores the two views handed up by the subclass; _localFieldCount goes straight to the base
   * class, which sizes its table of observed objects from it.
   */
  protected IncludeNightmodeSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView includeServiceText, SwitchCompat switchCompat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeServiceText = includeServiceText;
    this.switchCompat = switchCompat;
  }

  public abstract void setViewModel(@Nullable TGSettingsViewModel viewModel);

  @Nullable
  public TGSettingsViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static IncludeNightmodeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeNightmodeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNightmodeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached view; a non-null root with
    // attachToRoot true adds the inflated view to that root.
    return ViewDataBinding.<IncludeNightmodeSettingsBinding>inflateInternal(inflater, nl.peldalio.R.layout.include_nightmode_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeNightmodeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeNightmodeSettingsBinding>inflateInternal(inflater, nl.peldalio.R.layout.include_nightmode_settings, null, false, component);
  }

  public static IncludeNightmodeSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeNightmodeSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from include_nightmode_settings, since that layout id
    // selects the binding class that is built.
    return (IncludeNightmodeSettingsBinding)bind(component, view, nl.peldalio.R.layout.include_nightmode_settings);
  }
}
