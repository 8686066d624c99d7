/*
 * Holds typed references to the fragment_settings layout, a ScrollView made of a ComposeView, a
 * NotificationsSettingsView and six included sections for font, login, newspaper, night mode,
 * profile and subscribe settings. bind looks up these eight children in a fixed order and wraps
 * each included section's root in that section's own binding. The result is built only when every
 * lookup succeeds. A null lookup ends with a NullPointerException naming that id, and the order
 * decides which id is reported when several are absent.
 */
package nl.velmevo.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.velmevo.coreui.notification.NotificationsSettingsView;
import nl.velmevo.info.R;

public final class FragmentSettingsBinding implements ViewBinding {
  public final ScrollView rootView;

  /**
   * Held as the ComposeView itself; this class sets no content on it.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final IncludeFontSettingsBinding fontSettings;

  @NonNull
  public final IncludeLoginSettingsBinding loginSettings;

  @NonNull
  public final IncludeNewspaperSettingsBinding newspaperSettings;

  @NonNull
  public final IncludeNightmodeSettingsBinding nightmodeSettings;

  /**
   * A custom view type taken straight from the layout, unlike the included sections, so no nested
   * binding wraps it.
   */
  @NonNull
  public final NotificationsSettingsView notificationsSettings;

  @NonNull
  public final IncludeProfileSettingsBinding profileSettings;

  @NonNull
  public final IncludeSubscribeSettingsBinding subscribeSettings;

  public FragmentSettingsBinding(@NonNull ScrollView rootView, @NonNull ComposeView composeView,
      @NonNull IncludeFontSettingsBinding fontSettings,
      @NonNull IncludeLoginSettingsBinding loginSettings,
      @NonNull IncludeNewspaperSettingsBinding newspaperSettings,
      @NonNull IncludeNightmodeSettingsBinding nightmodeSettings,
      @NonNull NotificationsSettingsView notificationsSettings,
      @NonNull IncludeProfileSettingsBinding profileSettings,
      @NonNull IncludeSubscribeSettingsBinding subscribeSettings) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.fontSettings = fontSettings;
    this.loginSettings = loginSettings;
    this.newspaperSettings = newspaperSettings;
    this.nightmodeSettings = nightmodeSettings;
    this.notificationsSettings = notificationsSettings;
    this.profileSettings = profileSettings;
    this.subscribeSettings = subscribeSettings;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, no layout params are applied
    // to the ScrollView root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true inflate would return the
    // parent instead of the layout's own root, and bind would then search the wrong view. With
    // attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break from any of the eight checks leaves it holding the
    // id that came back null. For example, if compose_view and font_settings are present but
    // login_settings is absent, login_settings is reported.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.font_settings;
      View fontSettings = ViewBindings.findChildViewById(rootView, id);
      if (fontSettings == null) {
        break missingId;
      }
      // Each section binding is created right after its own null check, so the font section is
      // bound even if a later view turns out to be absent. Nothing is kept once the exception is
      // thrown.
      IncludeFontSettingsBinding binding_fontSettings = IncludeFontSettingsBinding.bind(fontSettings);

      id = R.id.login_settings;
      View loginSettings = ViewBindings.findChildViewById(rootView, id);
      if (loginSettings == null) {
        break missingId;
      }
      IncludeLoginSettingsBinding binding_loginSettings = IncludeLoginSettingsBinding.bind(loginSettings);

      id = R.id.newspaper_settings;
      View newspaperSettings = ViewBindings.findChildViewById(rootView, id);
      if (newspaperSettings == null) {
        break missingId;
      }
      IncludeNewspaperSettingsBinding binding_newspaperSettings = IncludeNewspaperSettingsBinding.bind(newspaperSettings);

      id = R.id.nightmode_settings;
      View nightmodeSettings = ViewBindings.findChildViewById(rootView, id);
      if (nightmodeSettings == null) {
        break missingId;
      }
      IncludeNightmodeSettingsBinding binding_nightmodeSettings = IncludeNightmodeSettingsBinding.bind(nightmodeSettings);

      id = R.id.notifications_settings;
      // The generic lookup result is assigned to NotificationsSettingsView directly, so a view
      // with this id but of another class throws ClassCastException here.
      NotificationsSettingsView notificationsSettings = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSettings == null) {
        break missingId;
      }

      id = R.id.profile_settings;
      View profileSettings = ViewBindings.findChildViewById(rootView, id);
      if (profileSettings == null) {
        break missingId;
      }
      IncludeProfileSettingsBinding binding_profileSettings = IncludeProfileSettingsBinding.bind(profileSettings);

      id = R.id.subscribe_settings;
      View subscribeSettings = ViewBindings.findChildViewById(rootView, id);
      if (subscribeSettings == null) {
        break missingId;
      }
      IncludeSubscribeSettingsBinding binding_subscribeSettings = IncludeSubscribeSettingsBinding.bind(subscribeSettings);

      return new FragmentSettingsBinding((ScrollView) rootView, composeView, binding_fontSettings,
          binding_loginSettings, binding_newspaperSettings, binding_nightmodeSettings,
          notificationsSettings, binding_profileSettings, binding_subscribeSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
