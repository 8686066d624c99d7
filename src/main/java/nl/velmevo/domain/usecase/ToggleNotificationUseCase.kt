/*
 * Hands a single PushNotification to the push notification repository to toggle. Its new state is
 * decided by the repository, not here.
 */
package nl.velmevo.domain.usecase

import javax.inject.Inject
import nl.velmevo.domain.models.PushNotification
import nl.velmevo.domain.repository.push.PushNotificationRepository

class ToggleNotificationUseCase @Inject constructor(
    private val pushNotificationRepository: PushNotificationRepository
) {
    operator fun invoke(pushNotification: PushNotification) {
        pushNotificationRepository.toggleNotification(pushNotification)
    }
}
