/*
 * Declares the push-topic operations. The topic lists come as PushNotificationSettings streams,
 * and single topics are switched by toggleNotification.
 */
package nl.velmevo.domain.repository.push

import io.reactivex.Observable
import nl.velmevo.domain.models.PushNotification
import nl.velmevo.domain.models.PushNotificationSettings

/**
 * The notification topics of the bootstrap with the user's choice, kept in step with the push
 * provider.
 */
interface PushNotificationRepository {

    fun disableAllNotification()

    fun getNotificationSettingsAsObservable(): Observable<PushNotificationSettings>

    fun hasNotificationKey(): Boolean

    fun notificationSettingsSeen()

    fun setDefaultEnableTags()

    /**
     * The dialog check and the settings check answer separately, so the two places can show topics
     * independently.
     */
    fun shouldShowDialogNotifications(): Boolean

    fun shouldShowSettingsNotifications(): Boolean

    fun toggleNotification(pushNotification: PushNotification)
}
