/*
 * Keeps user settings in one private SharedPreferences file through RxSharedPreferences, wrapping
 * each key in a Preference that can be read or written directly and also streamed as an
 * Observable. Each field binds one key to a default, getters expose those streams and setters
 * write through set(), so subscribers see every change. Cookie consent is not stored as a flag but
 * derived by comparing the stored consent version with a constant.
 */
package nl.velmevo.data.local.prefs.settings

import android.content.Context

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences

import io.reactivex.Observable

import javax.inject.Inject

import nl.velmevo.core.models.AutoDelete
import nl.velmevo.core.models.Flavor
import nl.velmevo.core.models.FontScale

class ApplicationSettingsLocalDataSourceImpl @Inject constructor(
        context: Context
) : ApplicationSettingsLocalDataSource {

    /**
     * All preferences below share this one file; MODE_PRIVATE limits access to this app.
     */
    private val preferences = RxSharedPreferences.create(context.getSharedPreferences(
            "nl.peldalio.managers.SETTINGS_PREF_FILE", Context.MODE_PRIVATE))

    /**
     * AutoDelete is stored by its enum name; TWO_WEEKS is returned while the key is absent, and an
     * unrecognised stored name makes valueOf throw.
     */
    private val autoDeletePreference = preferences.getObject("TGSettingsManager:autoDeletePreference_key;",
            AutoDelete.TWO_WEEKS, object : Preference.Converter<AutoDelete> {
        override fun deserialize(serialized: String): AutoDelete {
            val value = AutoDelete.valueOf(serialized)
            // A stored NEVER is read back as TWO_WEEKS
            return if (value == AutoDelete.NEVER) {
                AutoDelete.TWO_WEEKS
            } else {
                value
            }
        }

        // Writing NEVER still stores "NEVER"; only reading remaps it, so setting NEVER and reading
        // back yields TWO_WEEKS.
        override fun serialize(value: AutoDelete): String {
            return value.name
        }
    })!!

    /**
     * The default 0 never equals COOKIE_CONSENT_VERSION, so consent reads as not given until
     * version 2 is stored.
     */
    private val cookieConsentVersionPreference = preferences.getInteger("TGSettingsManager:cookieConsentVersionPreference_key;",
            COOKIE_CONSENT_VERSION_DEFAULT)

    private val downloadOnMobileDataPreference = preferences.getBoolean("TGSettingsManager:downloadOnMobileDataPreference_key;", false)

    private val flavorPreference = preferences.getObject("TGSettingsManager:flavorPreference_key;",
            Flavor.PRODUCTION, object : Preference.Converter<Flavor> {
        override fun deserialize(serialized: String): Flavor = Flavor.valueOf(serialized)
        override fun serialize(value: Flavor): String = value.name
    })!!

    /**
     * These keys must stay exactly as written, since they locate values already on disk.
     */
    private val fontScalePreference = preferences.getEnum("TGSettingsManagerfontScalePreference_key;", FontScale.MEDIUM, FontScale::class.java)

    private val nightModePreference = preferences.getBoolean("TGSettingsManagernightModePreference_key;", false)

    private val notificationPreference = preferences.getBoolean("TGSettingsManagernotificationPreference_key;", true)

    override fun getAutoDeleteAsObservable() = autoDeletePreference.asObservable()!!

    /**
     * Emits true only for a stored version of exactly 2, while a stored 1 or the default 0 maps to
     * false, and a new value is emitted on every change of the stored version.
     */
    override fun getCookieConsentGivenAsObservable() = getCookieConsentVersionAsObservable()
            .map { it == COOKIE_CONSENT_VERSION }!!

    override fun getCookieConsentVersionAsObservable() = cookieConsentVersionPreference.asObservable()!!

    override fun getDownloadOnMobileDataEnabledAsObservable(): Observable<Boolean> = downloadOnMobileDataPreference.asObservable()!!

    /**
     * Reads synchronously and returns PRODUCTION when nothing has been stored.
     */
    override fun getFlavor(): Flavor = flavorPreference.get()!!

    override fun getFlavorAsObservable(): Observable<Flavor> = flavorPreference.asObservable()

    override fun getFontScaleAsObservable() = fontScalePreference.asObservable()!!

    override fun getNightModeEnabled(): Boolean {
        return nightModePreference.get()
    }

    override fun getNightModeEnabledAsObservable() = nightModePreference.asObservable()!!

    override fun getNotificationsAsObservable() = notificationPreference.asObservable()!!

    /**
     * Each setter writes through its Preference, so observers of the matching getter receive the
     * new value.
     */
    override fun setAutoDelete(autoDelete: AutoDelete) = autoDeletePreference.set(autoDelete)

    override fun setDownloadOnMobileDataEnabled(isEnabled: Boolean) = downloadOnMobileDataPreference.set(isEnabled)

    override fun setFlavor(flavor: Flavor) = flavorPreference.set(flavor)

    override fun setFontScale(fontScale: FontScale) = fontScalePreference.set(fontScale)

    override fun setNightModeEnabled(isEnabled: Boolean) = nightModePreference.set(isEnabled)

    companion object {
        // A stored consent version must match this value exactly for consent to count as given.
        const val COOKIE_CONSENT_VERSION = 2
        const val COOKIE_CONSENT_VERSION_DEFAULT = 0
    }

}
