/*
 * Keeps per-section push notification settings in private SharedPreferences and merges them with
 * the bootstrap notification sections when the manager is constructed. Each write goes through the
 * preference's `onChange` callback, which emits on the BehaviorSubject and syncs Urban Airship
 * tags. `saveSettings` also updates the global notifications flag. Injection runs in `init` before
 * `sync`, because `sync` reads both injected managers.
 */
package nl.peldalio.settings.push

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import com.urbanairship.UAirship
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import nl.peldalio.TGApplication
import nl.peldalio.managers.TGBootstrapManager
import nl.peldalio.models.bootstrap.TGNotifications
import nl.velmevo.domain.settings.TGSettingsManager
import nl.peldalio.utils.CachingPreference

class PushSettingsManager(private val context: Context) {

    @Inject
    lateinit var bootstrapManager: TGBootstrapManager

    @Inject
    lateinit var settingsManager: TGSettingsManager

    private fun notifications(): TGNotifications = bootstrapManager.bootstrap.settings.notifications

    private val prefs: SharedPreferences = context.getSharedPreferences("prefs_push", Context.MODE_PRIVATE)

    private val settingsSubject = BehaviorSubject.create<PushSettings>()
    /**
     * The default is an empty list with version 0, which `sync` treats as meaning no versioned
     * settings are stored yet.
     */
    private val currentSettingsPreference =
        CachingPreference(prefs, CURRENT_SETTINGS_KEY, PushSettings(emptyList(), 0))
            .onChange {
                settingsSubject.onNext(it)
                syncTags(it, UAirship.shared())
            }

    val settings: BehaviorSubject<PushSettings> = settingsSubject
    val currentSettings get() = currentSettingsPreference.get()

    /**
     * Declared before init, so the flag that sync() sets there is not reset by this initializer.
     */
    var versionUpdated: Boolean = false
        private set

    init {
        TGApplication.component(TGApplication.getInstance().applicationContext).inject(this)

        sync()
    }

    private fun syncTags(settings: PushSettings, airship: UAirship) {
        airship.channel
            .editTagGroups()
            .setTags(notifications().batchCollection, settings.sections.filter { it.enabled }.map { it.key }.toSet())
            .apply()
    }

    private fun saveSettings(settings: PushSettings) {
        currentSettingsPreference.set(settings)

        // The global flag is true if at least one section is enabled, and an empty list gives
        // false.
        settingsManager.setNotificationsEnabled(settings.sections.any { it.enabled })
    }

    fun dialogTitle(): String {
        return notifications().dialogTitle
    }

    @VisibleForTesting
    fun sync() {
        val current = currentSettings.sections

        val settings = PushSettings(
            notifications().sections.map {
                PushSetting(
                    it.name,
                    it.key,
                    it.dialog,
                    notifications().newSectionsEnabled
                )
            },
            notifications().version
        )

        // Stored entries win by key, so user choices survive. Sections missing from bootstrap are
        // dropped, and new ones take `newSectionsEnabled`. Example: stored [news off, sport on]
        // merged with bootstrap [news, weather] and `newSectionsEnabled` true gives [news off,
        // weather on].
        val merged = settings.sections.map { allSetting -> current.firstOrNull { it.key == allSetting.key } ?: allSetting }

        // An equal or lower bootstrap version leaves `versionUpdated` as it was.
        if (settings.version > currentSettings.version) {
            versionUpdated = true
            if (currentSettings.version == 0) {
                // No versioned settings stored yet: take the global notifications preference for the news section
                merged.firstOrNull { it.key == "news" }?.enabled = settingsManager.areNotificationsEnabled()
            }
        }

        saveSettings(PushSettings(merged, settings.version))
    }

    fun toggleSetting(setting: PushSetting): Boolean {
        val settings = currentSettingsPreference.get()

        return settings.sections.firstOrNull { it.key == setting.key }?.let {
            // The object from the preference is changed in place and then saved. The passed
            // `setting` only supplies the key.
            it.toggle()
            saveSettings(settings)

            // If no section has the key, nothing is saved and the result is false.
            true
        } ?: false
    }

    fun showUpdateDialog(): Boolean {
        return notifications().showUpdateDialog
    }

    fun resetUpdate() {
        versionUpdated = false
    }

    companion object {
        private const val CURRENT_SETTINGS_KEY = "prefs_push_settings"
    }
}
