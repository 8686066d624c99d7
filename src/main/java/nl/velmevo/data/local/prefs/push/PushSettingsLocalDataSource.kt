/*
 * Declares the followed topics as a set of string keys, which can be read once or observed. The
 * set changes only as a whole: one key toggled at a time, the default key added, or everything
 * cleared.
 */
package nl.velmevo.data.local.prefs.push

import io.reactivex.Observable

/**
 * The notification topics the user follows, and the notification settings version last seen.
 */
interface PushSettingsLocalDataSource {

    fun notificationKeysEnabled(): Set<String>

    /**
     * Emits the current keys, then the keys after each change.
     */
    fun notificationKeysEnabledAsObservable(): Observable<Set<String>>

    /**
     * Adds the key when it is absent and removes it when it is present.
     */
    fun toggleNotificationKey(key: String)

    /**
     * Follows the breaking-news topic the onboarding offers.
     */
    fun addDefaultNotificationKey()

    fun deleteAllNotificationKey()

    /**
     * The bootstrap notification settings version the user saw; -1 before any.
     */
    fun notificationsVersion(): Int

    fun setNotificationsVersion(version: Int)
}
