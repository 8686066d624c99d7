/*
 * Drives the newsstand screen. Two repository streams (all filtered issues and downloaded issues)
 * are merged into a list with month headers plus one highlighted issue, and each issue's state is
 * followed through the state machine. startViewModel must run first. It restarts the streams, and
 * each emission replaces allIssues or downloadedIssues, rebuilds the list and resubscribes the
 * per-issue state observers. Clicks are routed by the issue's current state into access checks,
 * downloads, cancels or opening the reader, and results reach the UI as one-shot Event values on
 * newsstandEvent. pendingDownload links a started download to the state stream so the issue opens
 * once it is downloaded.
 */
package nl.velmevo.newspaper.ui.newsstand

import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.gojuno.koptional.rxjava2.filterSome

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import nl.velmevo.analytics.events.AnalyticsEvent
import nl.velmevo.analytics.events.AnalyticsScreen
import nl.velmevo.analytics.models.MenuItemTracking
import nl.velmevo.core.extensions.formatDayMonthYear
import nl.velmevo.core.extensions.formatMonth
import nl.velmevo.core.extensions.formatMonthAndYear
import nl.velmevo.core.livedata.Event
import nl.velmevo.coreui.base.TrackedViewModel
import nl.velmevo.coreui.utils.VelmevoError
import nl.velmevo.data.local.prefs.cache.ITGCacheManager
import nl.velmevo.data.local.room.models.NewspaperInfo
import nl.velmevo.domain.settings.TGSettingsManager
import nl.velmevo.newspaper.extensions.getNewsstandToolbarMode
import nl.velmevo.newspaper.models.ui.NewspaperIssueState
import nl.velmevo.newspaper.models.ui.NewspaperIssueWithState
import nl.velmevo.newspaper.models.ui.NewsstandHeaderItem
import nl.velmevo.newspaper.models.ui.NewsstandListItem
import nl.velmevo.newspaper.repositories.AssetsRepository
import nl.velmevo.newspaper.repositories.MetaDataRepository
import nl.velmevo.newspaper.repositories.NewspaperInfoRepository
import nl.velmevo.newspaper.repositories.NewspaperRepository
import nl.velmevo.newspaper.state.NewspaperIssueStateMachine
import nl.velmevo.newspaper.state.State

class NewsstandViewModel @Inject constructor(
    private val newspaperRepository: NewspaperRepository,
    private val assetsRepository: AssetsRepository,
    private val metaDataRepository: MetaDataRepository,
    private val newspaperInfoRepository: NewspaperInfoRepository,
    private val settingsManager: TGSettingsManager,
    private val stateMachine: NewspaperIssueStateMachine,
    private val sharedPreferencesCache: ITGCacheManager,
    private val resources: Resources

) : TrackedViewModel(AnalyticsScreen.NewsstandScreen) {

    /**
     * Issue whose download was started from the list and should be opened once its state becomes
     * Downloaded; null when nothing is waiting.
     */
    private var pendingDownload: NewspaperIssueWithState? = null
    /**
     * When true, the list shows only downloaded issues and nothing is highlighted; flipped by
     * actionIconClicked.
     */
    var isInDeleteMode = false
    /**
     * Latest emission of getNewsstandFiltered; in normal mode its first entry is highlighted and
     * the rest are listed.
     */
    private var allIssues: List<NewspaperIssueWithState> = emptyList()
    private var downloadedIssues: List<NewspaperIssueWithState> = emptyList()

    internal val newspaperHighlighted: LiveData<NewspaperIssueWithState?>
        get() = _newspaperHighlighted
    private val _newspaperHighlighted = MutableLiveData<NewspaperIssueWithState?>()

    internal val newsstand: LiveData<List<NewsstandListItem>>
        get() = _newsstand
    private val _newsstand = MutableLiveData<List<NewsstandListItem>>()


    val newsstandEvent: LiveData<Event<NewsstandEvent>>
        get() = _newspaperEvent
    private val _newspaperEvent = MutableLiveData<Event<NewsstandEvent>>()

    internal val newspaperInfoCard: LiveData<Event<NewspaperInfo>>
        get() = _newspaperInfoCard
    private val _newspaperInfoCard = MutableLiveData<Event<NewspaperInfo>>()

    private val _issueStateChanges = MutableLiveData<State<String, NewspaperIssueState>>()
    val issueStateChanges: LiveData<State<String, NewspaperIssueState>>
        get() = _issueStateChanges

    /**
     * One subscription per issue id from observeIssueStates; rebuilt whenever either issue list
     * changes.
     */
    private val stateDisposables = CompositeDisposable()
    // Subscriptions started by startViewModel; renewed each time an edition is selected
    private val newsstandSubscriptions = CompositeDisposable()
    /**
     * Starts disposed so the first checkAccessAndDownload passes its guard; while a check is
     * running it is not disposed and further checks are ignored.
     */
    private var accessDisposable: Disposable = Disposables.disposed()

    internal val isMobileDataDownloadEnabled: LiveData<Boolean>
        get() = _mobileDataDownloadEnabled
    private val _mobileDataDownloadEnabled = MutableLiveData<Boolean>()

    private fun observeIssueStates() {
        // clear disposes the old per-issue subscriptions but keeps the container usable, unlike
        // dispose in onCleared.
        stateDisposables.clear()

        // An issue in both lists appears twice here; distinct keeps one subscription per id.
        // Example: downloaded [A] and all [A, B] give [A, A, B], which becomes [A, B].
        val ids = downloadedIssues.map { it.issue.issueId } + allIssues.map { it.issue.issueId }

        // sample passes on at most the latest state every 200 ms so rapid progress updates do not
        // flood the main thread, and sameState then drops repeats.
        ids.distinct().forEach { id ->
            stateMachine.observeState(id)
                .subscribeOn(Schedulers.io())
                .sample(200, TimeUnit.MILLISECONDS)
                .distinctUntilChanged(::sameState)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    _issueStateChanges.value = state
                    // Every change is published to issueStateChanges before pendingDownload is
                    // checked against it.
                    onIssueStateChanged(state)
                }
                .also { stateDisposables.add(it) }
        }
    }

    // Two downloading states count as the same when their progress percentage matches
    private fun sameState(
        a: nl.velmevo.newspaper.state.State<String, NewspaperIssueState>,
        b: nl.velmevo.newspaper.state.State<String, NewspaperIssueState>
    ): Boolean {
        val sa = a.state
        val sb = b.state
        // Example: two Downloading states whose progressPercentInt are both 41 count as equal, so
        // no new row update is emitted for them.
        if (sa is NewspaperIssueState.Downloading && sb is NewspaperIssueState.Downloading) {
            return sa.progressPercentInt == sb.progressPercentInt
        }
        // Any other pair of states falls back to equals.
        return a == b
    }

    fun actionIconClicked() {
        // The tracked item reflects the mode before the toggle: leaving delete mode reports
        // CloseItem, entering it reports EditItem.
        val tracking = if(isInDeleteMode) MenuItemTracking.CloseItem else MenuItemTracking.EditItem
        analyticsRepository.trackEvent(AnalyticsEvent.MenuClickedEvent(tracking))

        isInDeleteMode = !isInDeleteMode
        updateHighlightAndList()
    }



    private fun trackNewlyDownloaded(newList: List<NewspaperIssueWithState>) {
        val oldState = allIssues.associateBy { it.issue.issueId }

        // Picks the first issue that is Downloaded now, was already in the previous allIssues and
        // had a different state there. Issues new to the list do not count, so a first load
        // reports nothing, and at most one event is sent per emission.
        val downloaded = newList
            .filter { it.state is NewspaperIssueState.Downloaded }
            .firstOrNull { issue ->
                oldState.containsKey(issue.issue.issueId) && oldState[issue.issue.issueId]?.state != issue.state
            }

        if (downloaded != null) {
            analyticsRepository.trackEvent(
                AnalyticsEvent.NewspaperDownloadedEvent(
                    formatDayMonthYear(downloaded.issue.date), downloaded.issue.publication)
                )
        }
    }

    fun clickOnDeleteNewspaper(issueWithState: NewspaperIssueWithState, ) {
        _newspaperEvent.value = Event(NewsstandEvent.DeleteNewspaper(issueWithState))

     }

    private fun updateHighlightAndList() {
        // Normal mode: allIssues [A, B, C] highlights A and lists B and C. Delete mode: the
        // highlight is cleared and every downloaded issue is listed.
        val list = if (!isInDeleteMode) {
            _newspaperHighlighted.value = allIssues.firstOrNull()?.takeIf { !isInDeleteMode }
            allIssues.drop(1)
        } else {
            _newspaperHighlighted.value = null
            downloadedIssues
        }
        _newsstand.value = addMonthHeaders(list)
    }

    fun deleteNewspaper(issueWithState: NewspaperIssueWithState) {
        // The deletion subscription is tied to compositeDisposable.
        compositeDisposable.add(
            assetsRepository.delete(issueWithState)
        )
    }

    fun downloadOrCancel(issue: NewspaperIssueWithState) {
        // The state carried by the passed issue decides how pendingDownload changes.
        assetsRepository.downloadOrCancel(issue)
        // Only the first issue is kept. Later calls do not replace it until onIssueStateChanged
        // clears it when that issue reaches Downloaded, or until that issue is cancelled.
        val isCancel = issue.state is NewspaperIssueState.Downloading ||
            issue.state is NewspaperIssueState.DownloadPending
        if (isCancel) {
            if (pendingDownload?.issue?.issueId == issue.issue.issueId) {
                pendingDownload = null
            }
        } else if (pendingDownload == null) {
            pendingDownload = issue
        }
    }

    private fun resetIssueState(issue: NewspaperIssueWithState) {
        // Disposing ends any running access check, so its callbacks cannot fire after the reset.
        accessDisposable.dispose()

        val issueId  = issue.issue.issueId
        // The state is recomputed from the issue's own data, replacing the transient
        // AccessVerifying state.
        val newState = NewspaperIssueWithState.deriveState(issue.issue)

        stateMachine.pushState(issueId, newState )
    }

    fun checkAccessAndDownload(issueWithState: NewspaperIssueWithState) {
        // Only one access check runs at a time; clicks while one is running are ignored.
        if (!accessDisposable.isDisposed) return
        // AccessVerifying is pushed at once so the row changes before the check answers.
        stateMachine.pushState(issueWithState.issue.issueId, NewspaperIssueState.AccessVerifying)
        // Both outcomes first restore the derived state. Success then hands the issue and the
        // access result to the UI in DownloadNewspaper, and failure sends UserAccessCheckedFailed.
        accessDisposable = newspaperRepository.checkUserAccessToNewspaper(
            issueWithState.issue,
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    resetIssueState(issueWithState)
                    _newspaperEvent.value =
                        Event(NewsstandEvent.UserAccessCheckedFailed(VelmevoError.fromThrowable(it)))
                },
                onSuccess = {
                    resetIssueState(issueWithState)
                    _newspaperEvent.value =
                        Event(NewsstandEvent.DownloadNewspaper(issueWithState, it))
                }
            )
    }

    private fun addMonthHeaders(list: List<NewspaperIssueWithState>): List<NewsstandListItem> {
        val list1 = arrayListOf<NewsstandListItem>()
        // Starting from the current month means issues from this month get no header. Example:
        // [this-month issue, last-month issue, last-month issue] becomes issue, header, issue,
        // issue. Headers follow input order, which must already be grouped by month because it is
        // not sorted here.
        var monthName = formatMonth(Calendar.getInstance().time)
        list.forEach {
            val newMonthName = formatMonth(it.issue.date)
            if (monthName != newMonthName) {
                monthName = newMonthName
                list1.add(
                    NewsstandHeaderItem(it.issue.newspaperEditionId, formatMonthAndYear(it.issue.date))
                )
            }
            list1.add(it)
        }
        return list1
    }


    private fun onIssueStateChanged(state: State<String, NewspaperIssueState>) {
        val issueId = state.id
        val issueState = state.state

        // Only reacts while a download is waiting; other ids or states other than Downloaded leave
        // it pending.
        pendingDownload?.let {
            val isWaitingIssue = it.issue.issueId == issueId
            val isDownloaded   = issueState is NewspaperIssueState.Downloaded

            val shouldOpenReader = isWaitingIssue && isDownloaded

            if (shouldOpenReader) {
                openIssue(it)
                // Cleared after opening, so a later Downloaded emission for the same id does not
                // open the issue again.
                pendingDownload = null
            }
        }
    }

    fun handleIssueClick(issueWithState: NewspaperIssueWithState) {

       // The action is chosen from the state the clicked row currently holds.
       when (issueWithState.state) {
            is NewspaperIssueState.DownloadFailed -> {
                _newspaperEvent.value = Event(
                    NewsstandEvent.DownloadNewspaperFailed(
                        issueWithState,
                        (issueWithState.state as NewspaperIssueState.DownloadFailed).throwable
                    )
                )
                // After the failure is reported, the derived state is pushed so the row leaves
                // DownloadFailed.
                stateMachine.pushState(issueWithState.issue.issueId, NewspaperIssueWithState.deriveState(issueWithState.issue))

            }

            is NewspaperIssueState.Purchasable -> {
                // No-op
            }

            is NewspaperIssueState.Downloaded -> {
                // Same steps as openIssue: the reader issue id is stored, then the open event is
                // sent.
                metaDataRepository.setReaderIssueId(issueWithState.issue.issueId)
                _newspaperEvent.value = Event( NewsstandEvent.OpenNewspaperIssue(issueWithState) )
            }

            is NewspaperIssueState.Downloading,
            is NewspaperIssueState.DownloadPending -> {
                // Clicking a downloading or pending issue goes through downloadOrCancel, which
                // also clears pendingDownload for that id.
                downloadOrCancel(issueWithState)
            }

            is NewspaperIssueState.Downloadable -> {
                // Downloadable issues go through the access check first; the download itself
                // follows the DownloadNewspaper event.
                checkAccessAndDownload(issueWithState)
            }

            is NewspaperIssueState.AccessVerifying -> {
                // A click during verification cancels the check and restores the derived state.
                resetIssueState(issueWithState)
            }

            else -> {}
        }
    }


    private fun openIssue(it: NewspaperIssueWithState) {
        metaDataRepository.setReaderIssueId(it.issue.issueId)
        _newspaperEvent.value = Event(NewsstandEvent.OpenNewspaperIssue(it) )
    }

    override fun onCleared() {
        super.onCleared()
        // These are not in compositeDisposable, so they are disposed here.
        stateDisposables.dispose()
        accessDisposable.dispose()
        // Disposed rather than cleared, so no stream can be restarted after the ViewModel is
        // cleared.
        newsstandSubscriptions.dispose()

    }

    /**
     * Only errors are handled, as NewspaperFetchedFailed events; success has no handler here.
     */
    fun refreshNewsstand() {
        compositeDisposable.add(
            newspaperRepository.refreshNewsstand()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        _newspaperEvent.value =
                            Event(NewsstandEvent.NewspaperFetchedFailed(VelmevoError.fromThrowable(it)))
                    }
                )
        )
    }

    fun setMobileDataDownloadEnabled(isEnabled: Boolean) {
        settingsManager.setDownloadOnMobileDataEnabled(isEnabled)
    }

    fun setNewspaperEditionSelected() {
        val currentNewspaperEdition = sharedPreferencesCache.getNewspaperEdition()
        _newspaperEvent.value =
                Event(NewsstandEvent.NewspaperEditionSelected(
                    resources.getNewsstandToolbarMode(true, false, currentNewspaperEdition?.name))
                )

        // After the toolbar event is sent, all streams are restarted for the current edition.
        startViewModel()
    }


    fun startViewModel() {
        // clear drops the previous streams. refreshNewsstand adds to compositeDisposable, so a
        // later clear here does not cancel it.
        newsstandSubscriptions.clear()
        refreshNewsstand()

        // Expired issues are deleted before the filtered stream starts. The downloaded stream
        // repeats deleteExpired on its own.
        newsstandSubscriptions.add(newspaperRepository.deleteExpired().andThen(newspaperRepository.getNewsstandFiltered())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    trackNewlyDownloaded(it)

                    allIssues = it
                    updateHighlightAndList()
                    observeIssueStates()
                })
        )

        newsstandSubscriptions.add(newspaperRepository.deleteExpired().andThen(newspaperRepository.getNewsstandDownloaded())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    downloadedIssues = it
                    updateHighlightAndList()
                    observeIssueStates()
                }
            )
        )

        newsstandSubscriptions.add(
            settingsManager.getDownloadOnMobileDataPreferenceAsObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = {
                        _mobileDataDownloadEnabled.value = it
                    }
                )
        )

        newsstandSubscriptions.add(
            newspaperInfoRepository.getFirstNewspaperInfo().filterSome()
                .map { it.info }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = {
                        _newspaperInfoCard.value = Event(it)
                    }
                )
        )
    }

    fun triggerNewspaperSelectedEvent() {
        // With a stored edition this takes the same path as an explicit selection, which also
        // starts the streams. Otherwise only NewspaperEditionNotSelected is sent and no streams
        // are started.
        if (sharedPreferencesCache.getNewspaperEdition() != null) {
            setNewspaperEditionSelected()
        } else {
            val currentNewspaperEdition = sharedPreferencesCache.getNewspaperEdition()
            _newspaperEvent.value =
                Event(
                    NewsstandEvent.NewspaperEditionNotSelected(
                        resources.getNewsstandToolbarMode(
                            false,
                            false,
                            currentNewspaperEdition?.name
                        )
                    )
                )
        }
    }
}
