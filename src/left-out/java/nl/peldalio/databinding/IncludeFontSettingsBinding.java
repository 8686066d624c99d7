/*
 * Holds the typed view references and the settings view model for the include_font_settings
 * layout. It also offers static factories that either inflate that layout or attach to a view
 * already inflated from it. The short overloads fill in DataBindingUtil's default component and
 * delegate to the component-taking overloads, which cast the ViewDataBinding result to this type.
 * A concrete subclass supplies setViewModel and all rebinding and click handling.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;
import nl.peldalio.settings.TGSettingsViewModel;

public abstract class IncludeFontSettingsBinding extends ViewDataBinding {

  @NonNull
  public final TextView includeServiceText;

  @NonNull
  public final FrameLayout largeFontScaleLayout;

  @NonNull
  public final FrameLayout mediumFontScaleLayout;

  @NonNull
  public final FrameLayout smallFontScaleLayout;

  /**
   * Observed view model, protected so the subclass can assign it and read it while rebinding and
   * on clicks; it stays null until setViewModel runs.
   */
  @Bindable
  protected TGSettingsViewModel mViewModel;

  protected IncludeFontSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView includeServiceText, FrameLayout largeFontScaleLayout,
      FrameLayout mediumFontScaleLayout, FrameLayout smallFontScaleLayout) {
    // The local field count sizes the slots the parent uses to observe objects such as the view
    // model.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeServiceText = includeServiceText;
    this.largeFontScaleLayout = largeFontScaleLayout;
    this.mediumFontScaleLayout = mediumFontScaleLayout;
    this.smallFontScaleLayout = smallFontScaleLayout;
  }

  public static IncludeFontSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeFontSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public TGSettingsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable TGSettingsViewModel viewModel);

  @Deprecated
  public static IncludeFontSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind works against layout include_font_settings, so the cast holds only when the view is the
    // root of that layout.
    return (IncludeFontSettingsBinding)bind(component, view, R.layout.include_font_settings);
  }

  @Deprecated
  @NonNull
  public static IncludeFontSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to the container or only measured
    // against its layout params.
    return (IncludeFontSettingsBinding)inflateInternal(inflater, R.layout.include_font_settings, container, attachToParent, component);
  }

  @NonNull
  public static IncludeFontSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeFontSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false gives a root that belongs to no view group, with no
    // layout params taken from a container.
    return (IncludeFontSettingsBinding)inflateInternal(inflater, R.layout.include_font_settings, null, false, component);
  }
}
