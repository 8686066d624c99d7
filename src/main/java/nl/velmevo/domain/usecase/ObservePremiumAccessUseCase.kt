/*
 * Emits whether premium access is granted: true when open-for-all is set or the user state is
 * UserSubscribed.
 */
package nl.velmevo.domain.usecase

import io.reactivex.Observable
import nl.velmevo.domain.models.UserState
import javax.inject.Inject

class ObservePremiumAccessUseCase @Inject constructor(
    val observeOpenForAllUseCase: ObserveOpenForAllUseCase,
    val observeUserStateUseCase: ObserveUserStateUseCase
) {

    /**
     * combineLatest emits only after both sources have emitted once, and distinctUntilChanged
     * drops repeats, e.g. moving between two non-subscribed states keeps false and emits nothing.
     */
    operator fun invoke(): Observable<Boolean> =
            Observable.combineLatest(
                    observeOpenForAllUseCase(),
                    observeUserStateUseCase().map { it is UserState.UserSubscribed },
                    { openForAll: Boolean, subscriber: Boolean -> openForAll || subscriber }
            ).distinctUntilChanged()
}
