/*
 * Gives typed access to the name label and the switch of the push_settings_item layout, and
 * supplies static factories that either inflate that layout or attach to a view already inflated
 * from it. The short inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() and
 * forward to the overloads that take a component. Those overloads hand the layout id to
 * ViewDataBinding, and a concrete subclass finds the views and passes them to the protected
 * constructor.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;

public abstract class PushSettingsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView pushSettingsItemName;

  @NonNull
  public final SwitchCompat pushSettingsItemSwitch;

  /**
   * Subclasses pass in the views found in the inflated tree, while the base class keeps the
   * component, the root and the count of observed local fields.
   */
  protected PushSettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pushSettingsItemName, SwitchCompat pushSettingsItemSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pushSettingsItemName = pushSettingsItemName;
    this.pushSettingsItemSwitch = pushSettingsItemSwitch;
  }

  @NonNull
  public static PushSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PushSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PushSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<PushSettingsItemBinding>inflateInternal(inflater, R.layout.push_settings_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PushSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PushSettingsItemBinding>inflateInternal(inflater, R.layout.push_settings_item, root, attachToRoot, component);
  }

  public static PushSettingsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PushSettingsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from push_settings_item, whose layout id is passed
    // along for the lookup.
    return (PushSettingsItemBinding)bind(component, view, R.layout.push_settings_item);
  }
}
