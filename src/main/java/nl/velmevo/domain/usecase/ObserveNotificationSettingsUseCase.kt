/*
 * Returns the push notification repository's settings observable as it is. Each call asks the
 * repository again and adds no filtering, threading or deduplication.
 */
package nl.velmevo.domain.usecase

import io.reactivex.Observable
import javax.inject.Inject
import nl.velmevo.domain.models.PushNotificationSettings
import nl.velmevo.domain.repository.push.PushNotificationRepository

class ObserveNotificationSettingsUseCase @Inject constructor(
    private val pushNotificationRepository: PushNotificationRepository
) {
    operator fun invoke(): Observable<PushNotificationSettings> =
        pushNotificationRepository.getNotificationSettingsAsObservable()
}
