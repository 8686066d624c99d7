/*
 * Serves newspaper issues together with their download state by joining the Room issue and file
 * tables and falling back to a state machine when no file is present. The listing flows and
 * observeNewspaperEntity all resolve state through combineIssuesWithFiles. refreshNewsstand
 * fetches issues for the cached edition and stores them. deleteExpired removes files and pushes
 * Downloadable back into the state machine. The edition code and id are read from the preference
 * cache on every use, and requireNotNull throws when no edition is stored.
 */
package nl.velmevo.newspaper.repositories

import android.annotation.SuppressLint
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.schedulers.Schedulers
import java.io.File
import nl.velmevo.core.extensions.formatDayMonthYear
import nl.velmevo.core.models.AutoDelete
import nl.velmevo.data.local.prefs.cache.ITGCacheManager
import nl.velmevo.data.local.prefs.config.RemoteConfigRepository
import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSource
import nl.velmevo.data.local.prefs.user.UserService
import nl.velmevo.data.local.room.dao.NewspaperIssueDao
import nl.velmevo.data.local.room.dao.NewspaperIssueFileDao
import nl.velmevo.data.local.room.entities.NewspaperIssueEntity
import nl.velmevo.data.local.room.entities.NewspaperIssueFileEntity
import nl.velmevo.newspaper.extensions.toDate
import nl.velmevo.newspaper.extensions.toLowerCaseTrim
import nl.velmevo.newspaper.models.api.NewspaperIssueResponse
import nl.velmevo.newspapernew.models.content.NewspaperUserAccess
import nl.velmevo.newspapernew.models.ui.PublicationState
import nl.velmevo.newspaper.models.ui.NewspaperIssueWithState
import nl.velmevo.newspaper.network.NewspaperApi
import nl.velmevo.newspaper.state.NewspaperIssueStateMachine

class NewspaperRepository(
    private val newspaperIssueDao: NewspaperIssueDao,
    private val newspaperIssueFileDao: NewspaperIssueFileDao,
    private val newspaperApi: NewspaperApi,
    private val stateMachine: NewspaperIssueStateMachine,
    private val applicationSettingsLocalDataSource: ApplicationSettingsLocalDataSource,
    private val userService: UserService,
    private val sharedPreferencesCache: ITGCacheManager,
    private val remoteConfigRepository: RemoteConfigRepository
) {

    @SuppressLint("DefaultLocale")
    fun checkUserAccessToNewspaper(issue: NewspaperIssueEntity):
            Single<NewspaperUserAccess> {

        // When this remote-config flag is set, access is granted without calling the receipt API
        // or reading the user.
        if (remoteConfigRepository.openForAllEpaper) {
            return Single.just(NewspaperUserAccess.HAS_ACCESS)
        }

        // Only subscribed when the receipt call is unsuccessful, and only the first emitted user
        // is used.
        val userAccessSingle = userService.userAsObservable()
            .map { user ->
                val userScopes = user.toNullable()?.scopes
                    .orEmpty().toLowerCaseTrim()
                val issueScopes = issue.scopes.toLowerCaseTrim()
                // A single shared scope is enough for access: user scopes [a, b] and issue scopes
                // [b] intersect to {b}, which is not empty, so the result is HAS_ACCESS.
                val incompatibleScopes = userScopes.intersect(issueScopes.toSet()).isEmpty()

                // Branch order matters because incompatibleScopes is also true for a null user or
                // empty scopes. The earlier branches catch those cases first, so only a user with
                // non-empty scopes can get WRONG_SCOPE.
                when {
                    user.toNullable() == null -> NewspaperUserAccess.NO_ACCESS
                    user.toNullable()?.scopes == null ->
                        NewspaperUserAccess.NO_SCOPE
                    user.toNullable()?.scopes?.isEmpty() == true ->
                        NewspaperUserAccess.NO_SCOPE
                    incompatibleScopes -> NewspaperUserAccess.WRONG_SCOPE
                    else -> NewspaperUserAccess.HAS_ACCESS
                }

            }.firstOrError()

        // A successful receipt for the issue date grants access regardless of scopes, and any
        // other response falls back to the scope check. An error from hasReceipt skips flatMap and
        // reaches the subscriber.
        return newspaperApi.hasReceipt(issue.date.formatDayMonthYear()).flatMap { response ->
            when {
                response.isSuccessful -> Single.just(NewspaperUserAccess.HAS_ACCESS)
                else -> userAccessSingle
            }
        }
    }

    fun deleteExpired(): Completable {
        // Reads the retention setting once, then finishes after a single pass over the expired
        // files.
        return applicationSettingsLocalDataSource.autoDeleteAsObservable
            .subscribeOn(Schedulers.io())
            .firstOrError()
            .flatMapCompletable {
                // Delete newspaper based on settings retention
                when (it) {
                    AutoDelete.NEVER -> Completable.complete()
                    else -> newspaperIssueFileDao.getExpiredFiles(it.expiresInMillis)
                        .map {
                            it.forEach {
                                // Per file, the folder goes first, then the row, then the state is
                                // reset to Downloadable so the issue can be fetched again.
                                File(it.path).deleteRecursively()
                                newspaperIssueFileDao.delete(it.issueId)
                                stateMachine.pushState(it.issueId, PublicationState.Downloadable)
                            }
                        }
                        .ignoreElement()
                }
            }
    }

    fun getNewsstandDownloaded(): Flowable<List<NewspaperIssueWithState>> {
        // Re-emits whenever either table emits. Delete mode is set, and only issues whose file
        // exists on disk are kept.
        return Flowables.combineLatest(
                newspaperIssueDao.getAll().subscribeOn(Schedulers.io()),
                newspaperIssueFileDao.getAll().subscribeOn(Schedulers.io())
        ) { t1, t2 ->
            combineIssuesWithFiles(t1, t2, true).filter {
                it.state == PublicationState.Downloaded
            }
        }
    }

    fun getNewsstandFiltered(): Flowable<List<NewspaperIssueWithState>> {
        return Flowables.combineLatest(
                newspaperIssueDao.getAll().subscribeOn(Schedulers.io()),
                newspaperIssueFileDao.getAll().subscribeOn(Schedulers.io())
        ) { t1, t2 ->
            combineIssuesWithFiles(t1, t2, false).filter {
                // editionId is read on each emission, so a missing cached edition surfaces as an
                // error in this stream.
                it.issue.newspaperEditionId == editionId
            }
        }
    }

    private val editionEndPath: String
        get() {
            return requireNotNull(sharedPreferencesCache.getNewspaperEdition()?.publicationCode)
        }

    private val editionId: String
        get() {
            return requireNotNull(sharedPreferencesCache.getNewspaperEdition()?.id)
        }


    /**
     * A file row counts only if its path is non-empty and exists on disk. A row whose file is gone
     * falls back to the state machine, the same as an issue with no row.
     */
    private fun combineIssuesWithFiles(
            newsstand: List<NewspaperIssueEntity>,
            files: List<NewspaperIssueFileEntity>,
            isInDeleteMode: Boolean
    ) = newsstand.map { issue ->
        val state = files.firstOrNull { it.issueId == issue.issueId }?.let { file ->
            if (file.path.isNotEmpty() && File(file.path).exists()) {
                PublicationState.Downloaded
            } else {
                stateMachine.getState(issue)
            }
        } ?: stateMachine.getState(issue)

        NewspaperIssueWithState(state, issue, isInDeleteMode)
    }

    fun observeNewspaperEntity(issueId: String): Flowable<NewspaperIssueWithState> {
        return Flowables.combineLatest(
            newspaperIssueDao.getNewspaperIssue(issueId).subscribeOn(Schedulers.io()),
            newspaperIssueFileDao.getAll().subscribeOn(Schedulers.io())
        ) { issueEntity, files ->
            combineIssuesWithFiles(listOf(issueEntity), files, false).first()
        }
    }


    fun refreshNewsstand(): Single<List<NewspaperIssueResponse>> =
            newspaperApi.getNewspaperIssues(editionEndPath)
                    .doOnSuccess {
                        // Read once before mapping so every inserted row carries the same edition
                        // id. Rows are written only after the fetch succeeds.
                        val newspaperEditionId = editionId
                        newspaperIssueDao.insertNewspaperIssues(
                                it.map {
                                    NewspaperIssueEntity(it.issueId, it.issueDate.toDate(), it.publication, it.newspaperIssueAndroidResponse.cover,
                                            it.newspaperIssueAndroidResponse.contentUrl,
                                            it.timestamp, it.order, true, it.scopes, newspaperEditionId)
                                }
                        )
                    }
}
