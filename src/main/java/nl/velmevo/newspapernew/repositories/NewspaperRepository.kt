/*
 * Serves the newspaper newsstand: it decides whether the reader may open an issue, keeps the
 * selected edition's publication list in a BehaviorSubject, and pairs each publication with a
 * display state. refreshNewsstand fills that subject, and getNewsstandFiltered combines it with
 * the download stream from twipeManager. Nothing is emitted there until a refresh has succeeded
 * and the download stream has produced a value. While mapping, currentState writes any changed
 * state back into the state machine, so the mapping has a side effect on every emission.
 */
package nl.velmevo.newspapernew.repositories

import com.github.michaelbull.result.getOrThrow
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import nl.velmevo.core.extensions.formatDayMonthYear
import nl.velmevo.data.local.prefs.cache.ITGCacheManager
import nl.velmevo.data.local.prefs.config.RemoteConfigRepository
import nl.velmevo.data.local.prefs.user.UserService
import nl.velmevo.newspapernew.TwipeManager
import nl.velmevo.newspapernew.extensions.date
import nl.velmevo.newspapernew.extensions.id
import nl.velmevo.newspapernew.models.content.NewspaperUserAccess
import nl.velmevo.newspapernew.models.ui.PublicationState
import nl.velmevo.newspapernew.models.ui.PublicationWithState
import nl.velmevo.newspapernew.network.ReceiptApi
import nl.velmevo.newspapernew.state.PublicationStateMachine
import nl.velmevo.repository.NewsstandRepository
import nl.velmevo.repository.entities.newsstand.Edition
import nl.velmevo.repository.entities.newsstand.Publication

class NewspaperRepository(
    private val newspaperApi: ReceiptApi,
    private val stateMachine: PublicationStateMachine,
    private val newsstandRepository: NewsstandRepository,
    private val userService: UserService,
    private val twipeManager: TwipeManager,
    private val sharedPreferencesCache: ITGCacheManager,
    private val remoteConfigRepository: RemoteConfigRepository
) {

    // Publications of the selected edition, newest first, as last fetched by refreshNewsstand
    private val publicationsSubject = BehaviorSubject.create<List<Publication>>()

    /**
     * Open-for-all first, then a receipt for the publication day, then the user's scopes.
     */
    fun checkUserAccessToNewspaper(publication: Publication): Single<NewspaperUserAccess> {
        // The remote-config switch grants access before any network call or user lookup is made.
        if (remoteConfigRepository.openForAllEpaper) {
            return Single.just(NewspaperUserAccess.HAS_ACCESS)
        }

        // This Single is built here, but it is subscribed to only when the receipt response is
        // unsuccessful. firstOrError takes the user's first value, and errors if that stream
        // completes without one.
        val userAccessSingle = userService.userAsObservable()
            .map { optionalUser ->
                val user = optionalUser.toNullable()
                // The order decides overlapping cases. A signed-out reader is NO_ACCESS before
                // scopes are looked at. A user with null or empty scopes is NO_SCOPE. Only a user
                // with scopes but without digital publication access gets WRONG_SCOPE.
                when {
                    user == null -> NewspaperUserAccess.NO_ACCESS
                    user.scopes.isNullOrEmpty() -> NewspaperUserAccess.NO_SCOPE
                    !user.hasDigitalPublicationAccess -> NewspaperUserAccess.WRONG_SCOPE
                    else -> NewspaperUserAccess.HAS_ACCESS
                }
            }.firstOrError()

        // A successful receipt response for that day grants access whatever the user's scopes. An
        // error signal from hasReceipt passes straight through flatMap, so it fails the result
        // instead of falling back to the scope check.
        return newspaperApi.hasReceipt(formatDayMonthYear(publication.date)).flatMap { response ->
            if (response.isSuccessful) Single.just(NewspaperUserAccess.HAS_ACCESS) else userAccessSingle
        }
    }

    /**
     * The selected edition's publications with their states; emits again when the list is refreshed
     * or the reader's downloads change.
     */
    fun getNewsstandFiltered(): Observable<List<PublicationWithState>> =
        Observables.combineLatest(publicationsSubject, downloadedPublications()) { publications, downloaded ->
            val downloadedIds = downloaded.map { it.id }.toSet()
            // The ids go into a set for the lookup. For example, with downloads {A} and
            // publications [C, B, A], only A is passed isOnDisk = true.
            publications.map { PublicationWithState(it, currentState(it, it.id in downloadedIds)) }
        }

    /**
     * What the reader holds on disk, for delete mode.
     */
    fun getNewsstandDownloaded(): Observable<List<PublicationWithState>> =
        downloadedPublications().map { downloaded ->
            downloaded.sortedByDescending { it.date }
                .map { PublicationWithState(it, currentState(it, true), isInDeleteMode = true) }
        }

    /**
     * fromCallable runs on each subscription, and runBlocking blocks the subscribing thread. With
     * no edition selected, requireNotNull throws IllegalArgumentException, and getOrThrow rethrows
     * a failed result. Either way the Completable errors and the subject keeps its last list.
     */
    fun refreshNewsstand(): Completable = Single.fromCallable {
        val editionToken = requireNotNull(sharedPreferencesCache.getNewspaperNewEdition()?.id) { "No newspaper edition selected" }
        runBlocking { newsstandRepository.getPublications(editionToken) }.getOrThrow()
    }.doOnSuccess { publications ->
        publicationsSubject.onNext(publications.sortedByDescending { it.date })
    }.ignoreElement()

    /**
     * This runs the same blocking call on subscription, and a failed result becomes an error of
     * the Single.
     */
    fun fetchEditions(): Single<List<Edition>> = Single.fromCallable {
        runBlocking { newsstandRepository.getEditions() }.getOrThrow()
    }

    /**
     * On disk means Downloaded. Otherwise a download, failure or access check in progress is kept,
     * and anything else falls back to the derived state. The state machine is brought in line, so
     * observers of a deleted issue no longer see it as Downloaded.
     */
    private fun currentState(publication: Publication, isOnDisk: Boolean): PublicationState {
        val known = stateMachine.getState(publication)
        // For example, known = Downloaded but no longer on disk falls through to deriveState.
        // known = null but on disk gives Downloaded. A Downloading-like state that is not on disk
        // is kept as it is.
        val state = when {
            isOnDisk -> PublicationState.Downloaded
            known != null && known != PublicationState.Downloaded -> known
            else -> PublicationWithState.deriveState(publication)
        }
        // The state is pushed only when it differs, so unchanged publications do not reach the
        // state machine again on every emission.
        if (known != state) {
            stateMachine.pushState(publication, state)
        }
        return state
    }

    /**
     * Each subscriber gets its own coroutine collecting the flow. Dispatchers.Unconfined starts
     * collecting on the subscribing thread, and disposing the subscription cancels the job.
     */
    private fun downloadedPublications(): Observable<List<Publication>> = Observable.create { emitter ->
        val job = CoroutineScope(Dispatchers.Unconfined).launch {
            twipeManager.downloadedPublications.collect { emitter.onNext(it) }
        }
        emitter.setCancellable { job.cancel() }
    }
}
