/*
 * Keeps a local store of newspaper issues in step with the network API and works out each issue's
 * display state. refreshNewsstand fetches the issue list and writes it through the issue DAO.
 * getNewsstand and observeNewspaperEntity both combine the issue rows with the file rows: an issue
 * counts as downloaded when its file row points at a path that exists on disk, and otherwise the
 * state machine decides. checkUserAccessToNewspaper decides access from a receipt or from the
 * user's scopes, and deleteExpired removes downloaded files according to the auto-delete setting.
 */
package nl.peldalio.newspaper.repositories

import android.annotation.SuppressLint
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.schedulers.Schedulers
import java.io.File
import nl.peldalio.managers.TGUserPreferences
import nl.peldalio.newspaper.extensions.formatDayMonthYear
import nl.peldalio.newspaper.extensions.toDate
import nl.peldalio.newspaper.extensions.toLowerCaseTrim
import nl.peldalio.newspaper.models.api.TGNewspaperIssueResponse
import nl.peldalio.newspaper.models.content.TGNewspaperUserAccess
import nl.peldalio.newspaper.models.ui.TGNewspaperIssueState
import nl.peldalio.newspaper.models.ui.TGNewspaperIssueWithState
import nl.peldalio.newspaper.network.NewspaperApi
import nl.peldalio.newspaper.room.dao.TGNewspaperIssueDao
import nl.peldalio.newspaper.room.dao.TGNewspaperIssueFileDao
import nl.peldalio.newspaper.room.entities.TGNewspaperIssueEntity
import nl.peldalio.newspaper.room.entities.TGNewspaperIssueFileEntity
import nl.peldalio.newspaper.state.TGNewspaperIssueStateMachine
import nl.peldalio.settings.TGAutoDelete
import nl.peldalio.settings.TGSettingsManager

class NewspaperRepository(
    private val newspaperIssueDao: TGNewspaperIssueDao,
    private val newspaperIssueFileDao: TGNewspaperIssueFileDao,
    private val newspaperApi: NewspaperApi,
    private val stateMachine: TGNewspaperIssueStateMachine,
    private val settingsManager: TGSettingsManager,
    private val userPreferences: TGUserPreferences
) {

    @SuppressLint("DefaultLocale")
    fun checkUserAccessToNewspaper(issue: TGNewspaperIssueEntity): Single<TGNewspaperUserAccess> {
        // This Single is only built here and runs only if the receipt check below falls back to
        // it. The when branches are checked in order, so a logged-out user gets NO_ACCESS even
        // with matching scopes. For example, user scopes {a, b} and issue scopes {c} have an empty
        // intersection, which gives WRONG_SCOPE.
        val hasScopedAccess = userPreferences.getUser().firstOrError().map {
            val scopes = it.userModel?.scopes.orEmpty().toLowerCaseTrim()
            val issueScopes = issue.scopes.toLowerCaseTrim()
            val scopesDoNotMatch = scopes.intersect(issueScopes).isEmpty()

            when {
                it.isLoggedIn.not() -> TGNewspaperUserAccess.NO_ACCESS
                it.userModel?.scopes.isNullOrEmpty() -> TGNewspaperUserAccess.NO_SCOPE
                scopesDoNotMatch -> TGNewspaperUserAccess.WRONG_SCOPE
                else -> TGNewspaperUserAccess.HAS_ACCESS
            }
        }

        // A receipt for the issue grants access; otherwise fall back to the user's scopes
        val hasAccess = newspaperApi.hasReceipt(issue.date.formatDayMonthYear()).flatMap {
            // Only a completed but unsuccessful response falls back to the scope check; an error
            // signalled by hasReceipt itself passes through flatMap and fails the returned Single.
            if (it.isSuccessful) Single.just(TGNewspaperUserAccess.HAS_ACCESS) else hasScopedAccess
        }

        return hasAccess
    }

    /**
     * Reads only the current auto-delete setting through firstOrError, so later changes to the
     * setting do not re-run this Completable.
     */
    fun deleteExpired(): Completable {
        return settingsManager.autoDeletePreferenceAsObservable
            .subscribeOn(Schedulers.io())
            .firstOrError()
            .flatMapCompletable {
                when(it) {
                    // NEVER completes at once without querying or touching any files.
                    TGAutoDelete.NEVER -> Completable.complete()
                    else -> newspaperIssueFileDao.getExpiredFiles(it.expiresInMillis)
                        .map { fileEntities ->
                            fileEntities.forEach { fileEntity ->
                                File(fileEntity.path).deleteRecursively()
                            }

                            // Removes the rows by issueId after the loop above has tried to delete
                            // every file from disk; ignoreElement then drops the mapped value, so
                            // callers see only completion or error.
                            newspaperIssueFileDao.delete(fileEntities.map { fileEntity ->
                                fileEntity.issueId
                            })
                        }.ignoreElement()

                }
            }
    }

    fun getNewsstand(): Flowable<List<TGNewspaperIssueWithState>> {

        val issues = newspaperIssueDao.getAll().subscribeOn(Schedulers.io())
        val files = newspaperIssueFileDao.getAll().subscribeOn(Schedulers.io())

        // combineLatest emits only after both sources have emitted once, then again on every
        // change to either table. Each issue takes the first file row with the same issueId.
        return Flowables.combineLatest(issues, files) { issuesList, filesList ->
            issuesList.map { issue ->

                val file = filesList.firstOrNull { it.issueId == issue.issueId }

                // An existing downloaded file overrides the state machine's state
                val state = if (file == null || file.path.isEmpty() || !File(file.path).exists()) {
                    // The state machine is used when there is no file row, the path is empty, or
                    // the file no longer exists on disk.
                    stateMachine.getState(issue)
                } else {
                    TGNewspaperIssueState.Downloaded
                }

                TGNewspaperIssueWithState(state, issue)
            }
        }
    }

    fun observeNewspaperEntity(issueId: String): Flowable<TGNewspaperIssueWithState> {
        val newspaperIssueEntity = newspaperIssueDao.getNewspaperIssue(issueId).subscribeOn(Schedulers.io())
        // The file table is observed, so the state is recomputed when either the issue row or the
        // files change, and an issue without a file row still emits.
        val newspaperIssueFileEntity = newspaperIssueFileDao.getAll().subscribeOn(Schedulers.io())

        return Flowables.combineLatest(
            newspaperIssueEntity,
            newspaperIssueFileEntity,
            { issue, files ->

                val file = files.firstOrNull { it.issueId == issueId }

                // Same rule as in getNewsstand, so both views give an issue the same state.
                val state = if (file == null || file.path.isEmpty() || !File(file.path).exists()) {
                    stateMachine.getState(issue)
                } else {
                    TGNewspaperIssueState.Downloaded
                }

                TGNewspaperIssueWithState(state, issue)
            })

    }

    /**
     * The rows are inserted in doOnSuccess, so the write happens before the subscriber gets the
     * list, and an exception thrown by the insert turns the result into an error.
     */
    fun refreshNewsstand(): Single<List<TGNewspaperIssueResponse>> {
        return newspaperApi.getNewspaperIssues()
            .doOnSuccess { issues ->
                val entities = issues.map {
                    // Arguments are positional, so their order must match the entity constructor.
                    // The fixed true is passed for every fetched issue.
                    TGNewspaperIssueEntity(
                        it.issueId,
                        it.issueDate.toDate(),
                        it.publication,
                        it.newspaperIssueAndroidResponse.cover,
                        it.newspaperIssueAndroidResponse.contentUrl,
                        it.timestamp,
                        it.order,
                        true,
                        it.scopes
                    )
                }

                newspaperIssueDao.insertNewspaperIssues(entities)
            }
    }

}
