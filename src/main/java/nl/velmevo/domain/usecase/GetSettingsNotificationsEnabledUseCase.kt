/*
 * Reads one flag from PushNotificationRepository on each call, with nothing cached.
 */
package nl.velmevo.domain.usecase

import javax.inject.Inject
import nl.velmevo.domain.repository.push.PushNotificationRepository

/**
 * The repository injected here is the singleton from DomainRepositoryModule.
 */
class GetSettingsNotificationsEnabledUseCase @Inject constructor(
    private val pushNotificationRepository: PushNotificationRepository
) {
    /**
     * Whether the settings screen shows the notification topics (a bootstrap setting).
     */
    operator fun invoke(): Boolean = pushNotificationRepository.shouldShowSettingsNotifications()
}
