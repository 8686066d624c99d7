/*
 * Wraps the user repository's state stream so that subscribers see a value only when it differs,
 * by equals, from the value just before it.
 */
package nl.velmevo.domain.usecase

import io.reactivex.Observable
import javax.inject.Inject
import nl.velmevo.domain.models.UserState
import nl.velmevo.domain.repository.user.UserRepository

class ObserveUserStateUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    /**
     * The current state first, then each change; repeats are dropped.
     */
    operator fun invoke(): Observable<UserState> = userRepository.observeUserState().distinctUntilChanged()
}
