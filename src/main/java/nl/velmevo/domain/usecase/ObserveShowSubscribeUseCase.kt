/*
 * Emits whether to show the subscribe prompt: only inside the EEA, and only while open-for-all is
 * off and the user is not subscribed, the inverse of premium access.
 */
package nl.velmevo.domain.usecase

import io.reactivex.Observable
import nl.velmevo.domain.models.UserState
import javax.inject.Inject

class ObserveShowSubscribeUseCase @Inject constructor(
    val observeOpenForAllUseCase: ObserveOpenForAllUseCase,
    val observeUserStateUseCase: ObserveUserStateUseCase,
    private val isInEeaUseCase: GetIsInEeaUseCase
) {

    /**
     * The EEA check runs once per invoke, not per emission, so a change in EEA status only shows
     * up on a new call.
     */
    operator fun invoke(): Observable<Boolean> =
            if (!isInEeaUseCase())
                /**
                 * Outside the EEA, subscribers get a single false and then completion.
                 */
                Observable.just(false)
            else
                Observable.combineLatest(
                        observeOpenForAllUseCase(),
                        observeUserStateUseCase().map { it is UserState.UserSubscribed },
                        { openForAll: Boolean, subscriber: Boolean -> !openForAll && !subscriber }
                ).distinctUntilChanged()
}
