package nl.peldalio.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushManager;

import io.reactivex.Observable;

import javax.inject.Inject;

import nl.peldalio.fontsize.TGFontScale;

/**
 * Wraps one private SharedPreferences file in rx-preferences. Getters return the stored value, or
 * the default when nothing is stored. Observables emit the current value and then every change.
 */
public class TGSettingsManager {

    /**
     * Consent counts as given only when the stored version equals COOKIE_CONSENT_VERSION (2). NONE
     * (-1) and DEFAULT (0) both read as not given.
     */
    public final static int COOKIE_CONSENT_VERSION_NONE = -1;
    public final static int COOKIE_CONSENT_VERSION_DEFAULT = 0;
    public final static int COOKIE_CONSENT_VERSION = 2;
    private SharedPreferences sharedPreferences;
    private Preference<TGFontScale> fontScalePreference;
    private Preference<Boolean> nightModePreference;
    private Preference<Boolean> notificationsPreference;
    private Preference<Integer> cookieConsentVersionPreference;
    private Preference<Boolean> downloadOnMobileDataPreference;
    private Preference<TGAutoDelete> autoDeletePreference;
    private Preference<TGFlavor> flavorPreference;
    private Context context;

    @Inject
    public TGSettingsManager(Context context) {
        this.context = context;
        initPreferences();
    }

    @SuppressLint("CheckResult")
    private void initPreferences() {
        // Renaming this file would make every setting fall back to its default.
        sharedPreferences = context.getSharedPreferences(
            "nl.peldalio.managers.SETTINGS_PREF_FILE", Context.MODE_PRIVATE);
        RxSharedPreferences rxSharedPreferences = RxSharedPreferences.create(sharedPreferences);

        // Drop the legacy cookie consent key, superseded by the versioned one
        sharedPreferences.edit().remove("TGSettingsManager:cookieConsentPreference_key;").apply();

        // Keys are read verbatim, including the trailing ';' and whether a ':' follows the class
        // name. Changing any character strands the saved value.
        this.fontScalePreference = rxSharedPreferences.getEnum(
            "TGSettingsManager" + "fontScalePreference_key;", TGFontScale.MEDIUM,
            TGFontScale.class);

        this.nightModePreference = rxSharedPreferences.getBoolean(
            "TGSettingsManager" + "nightModePreference_key;", false);

        // Notifications are on until the user turns them off.
        this.notificationsPreference = rxSharedPreferences.getBoolean(
            "TGSettingsManager" + "notificationPreference_key;", true);

        // A fresh install reads 0, the same as COOKIE_CONSENT_VERSION_DEFAULT, so consent shows as
        // not given.
        this.cookieConsentVersionPreference = rxSharedPreferences.getInteger(
            "TGSettingsManager" + ":cookieConsentVersionPreference_key" +
                ";", 0);

        this.downloadOnMobileDataPreference = rxSharedPreferences.getBoolean(
            "TGSettingsManager" + ":downloadOnMobileDataPreference_key" +
                ";", false);

        // Stored as the enum constant's name. Renaming or removing a constant makes a stored value
        // unreadable.
        this.autoDeletePreference = rxSharedPreferences.getObject(
            "TGSettingsManager" + ":autoDeletePreference_key" +
                ";", TGAutoDelete.NEVER,
            new Preference.Converter<TGAutoDelete>() {

                @NonNull
                @Override
                public TGAutoDelete deserialize(@NonNull String serialized) {
                    // Enum.valueOf throws IllegalArgumentException when the stored name matches no
                    // constant.
                    return Enum.valueOf(TGAutoDelete.class, serialized);
                }

                @NonNull
                @Override
                public String serialize(@NonNull TGAutoDelete value) {
                    return value.name();
                }
            });

        this.flavorPreference = rxSharedPreferences.getObject(
            "TGSettingsManager" + ":flavorPreference_key" +
                ";", TGFlavor.PRODUCTION,
            new Preference.Converter<TGFlavor>() {

                @NonNull
                @Override
                public TGFlavor deserialize(@NonNull String serialized) {
                    return Enum.valueOf(TGFlavor.class, serialized);
                }

                @NonNull
                @Override
                public String serialize(@NonNull TGFlavor value) {
                    return value.name();
                }
            });
    }

    /**
     * Airship is only updated once it is flying or taking off. Otherwise only the preference
     * changes here.
     */
    private void syncPushNotifications(boolean enabled) {
        if (UAirship.isFlying() || UAirship.isTakingOff()) {
            PushManager pushManager = UAirship.shared().getPushManager();
            pushManager.setUserNotificationsEnabled(enabled);
        }
    }

    public boolean areNotificationsEnabled() {
        return notificationsPreference.get();
    }

    public TGAutoDelete getAutoDelete() {
        return autoDeletePreference.get();
    }

    public Observable<TGAutoDelete> getAutoDeletePreferenceAsObservable() {
        return autoDeletePreference.asObservable();
    }

    /**
     * For example, a stored 1 or 0 emits false, and a stored 2 emits true.
     */
    public Observable<Boolean> getCookieConsentGivenAsObservable() {
        return getCookieConsentVersionPreferenceAsObservable().map(
            cookieConsentVersion -> cookieConsentVersion.equals(COOKIE_CONSENT_VERSION));
    }

    public Observable<Integer> getCookieConsentVersionPreferenceAsObservable() {
        return cookieConsentVersionPreference.asObservable();
    }

    public Observable<Boolean> getDownloadOnMobileDataPreferenceAsObservable() {
        return downloadOnMobileDataPreference.asObservable();
    }

    public TGFlavor getFlavor() {
        return flavorPreference.get();
    }

    public Observable<TGFlavor> getFlavorPreferenceAsObservable() {
        return flavorPreference.asObservable();
    }

    public Observable<TGFontScale> getFontPreferenceAsObservable() {
        return fontScalePreference.asObservable();
    }

    public TGFontScale getFontScale() {
        return fontScalePreference.get();
    }

    public Observable<Boolean> getNightModePreferenceAsObservable() {
        return nightModePreference.asObservable();
    }

    public Observable<Boolean> getNotificationsPreferenceAsObservable() {
        return notificationsPreference.asObservable();
    }

    /**
     * Returns the stored consent version (-1, 0, 2, …), not a boolean, despite the name.
     */
    public int isCookiesConsent() {
        return cookieConsentVersionPreference.get();
    }

    public boolean isDownloadOnMobileDataEnabled() {
        return downloadOnMobileDataPreference.get();
    }

    public boolean isNightModeEnabled() {
        return nightModePreference.get();
    }

    public void setAutoDelete(TGAutoDelete toDelete) {

        autoDeletePreference.set(toDelete);
    }

    public void setCookiesConsent(int cookieConsentVersion) {
        cookieConsentVersionPreference.set(cookieConsentVersion);
    }

    public void setDownloadOnMobileDataEnabled(boolean enable) {
        downloadOnMobileDataPreference.set(enable);
    }

    public void setFlavor(TGFlavor flavor) {
        flavorPreference.set(flavor);
    }

    public void setFontScale(TGFontScale scale) {
        fontScalePreference.set(scale);
    }

    public void setNightModeEnabled(boolean enable) {
        nightModePreference.set(enable);
    }

    /**
     * The preference is saved first, so it holds even when the Airship sync is skipped.
     */
    public void setNotificationsEnabled(boolean enable) {
        notificationsPreference.set(enable);
        syncPushNotifications(enable);
    }
}
