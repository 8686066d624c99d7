/*
 * Backs the push notification settings: the sections, dialog title, version and display flags come
 * from the bootstrap settings, while the enabled keys and the last seen version are stored in
 * local push prefs. Every change to the enabled keys (clear, defaults, toggle) is followed by
 * sending the full enabled set with the bootstrap batch collection to the Airship data source. The
 * settings observable rebuilds the list of sections and subsections each time the enabled-key set
 * emits.
 */
package nl.velmevo.domain.repository.push

import io.reactivex.Observable
import nl.velmevo.core.models.Notification
import nl.velmevo.core.models.Notifications
import nl.velmevo.data.local.prefs.bootstrap.BootstrapLocalDataSource
import nl.velmevo.data.local.prefs.push.PushSettingsLocalDataSource
import nl.velmevo.data.remote.push.AirshipRemoteDataSource
import nl.velmevo.domain.models.PushNotification
import nl.velmevo.domain.models.PushNotificationSettings
import nl.velmevo.domain.repository.tracking.GlitrRepository
import javax.inject.Inject

class PushNotificationRepositoryImpl @Inject constructor(
    private val pushSettingsDataSource: PushSettingsLocalDataSource,
    private val bootstrapDataSource: BootstrapLocalDataSource,
    private val airshipDataSource: AirshipRemoteDataSource,
    private val glitrRepository: GlitrRepository
) : PushNotificationRepository {

    /**
     * This is a getter, so each access reads the current bootstrap settings rather than a value
     * taken at construction.
     */
    private val notifications: Notifications
        get() = bootstrapDataSource.bootstrap.settings.notifications

    /**
     * The fifth argument is true when the item has no subsections or is itself a subsection, e.g.
     * a section with two subsections gets false and both subsections get true.
     */
    private fun Notification.toPushNotification(enabled: Boolean, isSubsection: Boolean = false) =
        PushNotification(
            name,
            key,
            dialog,
            enabled,
            subSections.isNullOrEmpty() || isSubsection,
            isSubsection
        )

    override fun disableAllNotification() {
        pushSettingsDataSource.deleteAllNotificationKey()
        syncPushSettings()
    }

    /**
     * The whole enabled set is sent, not a change, so this must run after the local update, as
     * every caller here does.
     */
    private fun syncPushSettings() {
        airshipDataSource.updatePushSettings(
            notifications.batchCollection, pushSettingsDataSource.notificationKeysEnabled()
        )
    }

    override fun getNotificationSettingsAsObservable(): Observable<PushNotificationSettings> =
        pushSettingsDataSource.notificationKeysEnabledAsObservable()
            .map {
                // Each section is followed directly by its own subsections, e.g. section A (A1,
                // A2) and section B give A, A1, A2, B. A null subSections is treated as empty.
                val notificationsList = arrayListOf<PushNotification>()
                notifications.sections.forEach { section ->
                    notificationsList += listOf(
                        section.toPushNotification(section.key in it)
                    ) + (section.subSections
                        ?: emptyList()).map { item ->
                        item.toPushNotification(
                            item.key in it,
                            true
                        )
                    }
                }
                // The version passed here is the stored last seen version, not the bootstrap one.
                PushNotificationSettings(
                    pushSettingsDataSource.notificationsVersion(),
                    notifications.dialogTitle,
                    notificationsList
                )
            }

    override fun hasNotificationKey(): Boolean =
        pushSettingsDataSource.notificationKeysEnabled().isNotEmpty()

    override fun notificationSettingsSeen() {
        pushSettingsDataSource.setNotificationsVersion(notifications.version)
    }

    override fun setDefaultEnableTags() {
        pushSettingsDataSource.addDefaultNotificationKey()
        syncPushSettings()
    }

    /**
     * This stays true until notificationSettingsSeen stores the bootstrap version, and becomes
     * true again once the bootstrap version differs from it.
     */
    override fun shouldShowDialogNotifications(): Boolean =
        notifications.showUpdateDialog && notifications.version != pushSettingsDataSource.notificationsVersion()

    override fun shouldShowSettingsNotifications(): Boolean =
        notifications.showInSettings

    /**
     * The local toggle comes first, so the sync sends the updated set and the event is tracked
     * after both.
     */
    override fun toggleNotification(pushNotification: PushNotification) {
        pushSettingsDataSource.toggleNotificationKey(pushNotification.key)
        syncPushSettings()
        glitrRepository.trackPushSettingChangeEvent()
    }
}
