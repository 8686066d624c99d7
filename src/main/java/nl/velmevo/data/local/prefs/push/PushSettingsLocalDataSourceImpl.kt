/*
 * Stores the followed topic keys and the notifications version in a private preferences file
 * through RxSharedPreferences, so each write also reaches the observable of that preference.
 * Changes to the key set read the current set, build a new one and write it back.
 */
package nl.velmevo.data.local.prefs.push

import android.content.Context
import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.Observable

class PushSettingsLocalDataSourceImpl(context: Context) : PushSettingsLocalDataSource {

    private val preferences = RxSharedPreferences.create(
        context.getSharedPreferences("nl.velmevo.data.PUSH_SETTINGS_PREF_FILE", Context.MODE_PRIVATE)
    )
    private val keysPreference = preferences.getStringSet("PushSettings:notificationKeys", emptySet())
    private val versionPreference = preferences.getInteger("PushSettings:notificationsVersion", -1)

    override fun notificationKeysEnabled(): Set<String> = keysPreference.get()

    override fun notificationKeysEnabledAsObservable(): Observable<Set<String>> = keysPreference.asObservable()

    /**
     * Synchronized so the read and the write back act as one step. Otherwise two toggles running
     * at once could both read the old set, and one change would be lost.
     */
    @Synchronized
    override fun toggleNotificationKey(key: String) {
        val keys = keysPreference.get()
        // From {breaking}, toggling sport gives {breaking, sport}; toggling breaking after that
        // gives {sport}.
        keysPreference.set(if (key in keys) keys - key else keys + key)
    }

    @Synchronized
    override fun addDefaultNotificationKey() {
        keysPreference.set(keysPreference.get() + DEFAULT_NOTIFICATION_KEY)
    }

    override fun deleteAllNotificationKey() {
        keysPreference.set(emptySet())
    }

    override fun notificationsVersion(): Int = versionPreference.get()

    override fun setNotificationsVersion(version: Int) {
        versionPreference.set(version)
    }

    private companion object {
        const val DEFAULT_NOTIFICATION_KEY = "breaking"
    }
}
