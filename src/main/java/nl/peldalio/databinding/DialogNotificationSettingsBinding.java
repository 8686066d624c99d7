/*
 * Holds the single NotificationsSettingsView of the dialog_notification_settings layout and offers
 * ways to inflate or bind that layout. The short inflate and bind overloads pass DataBindingUtil's
 * default component to the component-taking versions, which call inflateInternal or bind with
 * R.layout.dialog_notification_settings and return the binding for the layout's root.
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

public abstract class DialogNotificationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final nl.velmevo.coreui.notification.NotificationsSettingsView notificationSettings;


  /**
   * The view is assigned once here, so it is fixed for the life of the binding.
   */
  protected DialogNotificationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, nl.velmevo.coreui.notification.NotificationsSettingsView notificationSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationSettings = notificationSettings;
  }

  @NonNull
  public static DialogNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNotificationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNotificationSettingsBinding>inflateInternal(inflater, R.layout.dialog_notification_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogNotificationSettingsBinding>inflateInternal(inflater, R.layout.dialog_notification_settings, null, false, component);
  }

  @Deprecated
  public static DialogNotificationSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_notification_settings layout, since the result is cast
    // to this type.
    return (DialogNotificationSettingsBinding)bind(component, view, R.layout.dialog_notification_settings);
  }
}
