/*
 * Takes the open-for-all remote config flag once, at construction, and hands it to every
 * subscriber.
 */
package nl.velmevo.domain.usecase

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import nl.velmevo.data.local.prefs.config.RemoteConfigRepository
import javax.inject.Inject

class ObserveOpenForAllUseCase @Inject constructor(
    remoteConfigRepository: RemoteConfigRepository
) {
    /**
     * A BehaviorSubject gives its latest value to each new subscriber. Since only init emits, this
     * instance does not follow later config changes.
     */
    private val openForAll: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>()

    init {
        openForAll.onNext(remoteConfigRepository.openForAll)
    }

    operator fun invoke(): Observable<Boolean> =
            openForAll
}
