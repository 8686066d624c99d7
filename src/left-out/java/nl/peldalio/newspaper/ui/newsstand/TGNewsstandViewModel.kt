/*
 * Drives the newsstand screen by turning repository and state-machine streams into LiveData and
 * one-shot events. On construction it starts a refresh and, once expired issues are deleted,
 * observes the newsstand list. Each list emission is stored, turned into a highlighted issue plus
 * a month-grouped list, and used to resubscribe to every issue's state stream. Clicks are routed
 * by the issue's current state to events, an access check or a download toggle. The last download
 * started is opened once its state stream reports Downloaded, and both disposable holders are
 * released in onCleared.
 */
package nl.peldalio.newspaper.ui.newsstand

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.gojuno.koptional.rxjava2.filterSome

import io.reactivex.functions.BiPredicate
import io.reactivex.functions.Function
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import nl.peldalio.TGApplication
import nl.peldalio.architecture.livedata.Event
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel
import nl.peldalio.newspaper.extensions.formatMonth
import nl.peldalio.newspaper.extensions.formatMonthAndYear
import nl.peldalio.newspaper.models.ui.TGNewspaperIssueState
import nl.peldalio.newspaper.models.ui.TGNewspaperIssueWithState
import nl.peldalio.newspaper.models.ui.TGNewsstandHeaderItem
import nl.peldalio.newspaper.models.ui.TGNewsstandListItem
import nl.peldalio.newspaper.repositories.NewspaperRepository
import nl.peldalio.newspaper.repositories.TGAssetsRepository
import nl.peldalio.newspaper.repositories.TGMetaDataRepository
import nl.peldalio.newspaper.repositories.TGNewspaperInfoRepository
import nl.peldalio.newspaper.room.entities.TGNewspaperInfoEntity
import nl.peldalio.newspaper.state.State
import nl.peldalio.newspaper.state.TGNewspaperIssueStateMachine
import nl.peldalio.newspaper.ui.info.TGNewspaperInfo
import nl.peldalio.settings.TGSettingsManager

class TGNewsstandViewModel(application: Application) : TGBaseArchViewModel(application) {

    @set:Inject
    lateinit var assetsRepository: TGAssetsRepository

    @set:Inject
    lateinit var metaDataRepository: TGMetaDataRepository

    @set:Inject
    lateinit var newspaperInfoRepository: TGNewspaperInfoRepository

    @set:Inject
    lateinit var newspaperRepository: NewspaperRepository

    @set:Inject
    lateinit var settingsManager: TGSettingsManager

    @set:Inject
    lateinit var stateMachine: TGNewspaperIssueStateMachine

    /**
     * Issue to open automatically once its state becomes Downloaded; set by downloadOrCancel and
     * cleared by onDownloadStateChanged after opening.
     */
    private var currentDownload: TGNewspaperIssueWithState? = null
    /**
     * Latest full list from getNewsstand; updateVisibleItems derives both the highlighted issue
     * and the list from it, so delete mode can be toggled without a new emission.
     */
    private var newspaperIssues = emptyList<TGNewspaperIssueWithState>()

    private val highlightedIssueMutable = MutableLiveData<TGNewspaperIssueWithState>()
    internal val newspaperHighlighted: LiveData<TGNewspaperIssueWithState> = highlightedIssueMutable

    private val newsstandItemsMutable = MutableLiveData<List<TGNewsstandListItem>>()
    internal val newsstand: LiveData<List<TGNewsstandListItem>> = newsstandItemsMutable

    private val eventsMutable = MutableLiveData<Event<TGNewsstandEvent>>()
    val newsstandEvent: LiveData<Event<TGNewsstandEvent>> = eventsMutable

    private val newspaperInfoCardMutable = MutableLiveData<Event<TGNewspaperInfo>>()
    internal val newspaperInfoCard: LiveData<Event<TGNewspaperInfo>>
        get() = newspaperInfoCardMutable

    private val issueStateChangesMutable = MutableLiveData<State<String, TGNewspaperIssueState?>>()
    val issueStateChanges: LiveData<State<String, TGNewspaperIssueState?>>
        get() = issueStateChangesMutable

    private val compositeDisposable = CompositeDisposable()
    /**
     * Starts disposed so the first access check may run. RxJava marks a subscribeBy observer
     * disposed once its source succeeds or fails, which lets a later check start.
     */
    private var downloadDisposable: Disposable = Disposables.disposed()
    private val isInDeleteModeMutable = MutableLiveData(false)
    private val isMobileDataDownloadEnabledMutable = MutableLiveData<Boolean>()

    internal val isInDeleteMode: LiveData<Boolean>
        get() = isInDeleteModeMutable

    internal val isMobileDataDownloadEnabled: LiveData<Boolean>
        get() = isMobileDataDownloadEnabledMutable

    /**
     * This block comes after every property initializer, so the LiveData holders and disposables
     * already exist when startViewModel subscribes.
     */
    init {
        startViewModel()
    }

    /**
     * Runs at most one access check at a time, so repeated taps during a check are ignored. The
     * check runs on the io scheduler, and its result is delivered on the main thread as a
     * DownloadNewspaper event carrying the issue and the user's access; no download is started
     * here.
     */
    private fun checkAccessAndDownload(state: TGNewspaperIssueWithState) {
        if (!downloadDisposable.isDisposed) {
            // Don't start another checkAccess
            return
        }

        downloadDisposable = newspaperRepository.checkUserAccessToNewspaper(state.issue)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { setError(it) },
                onSuccess = { userAccess ->
                    eventsMutable.value = Event(TGNewsstandEvent.DownloadNewspaper(state, userAccess))
                }
            )
    }

    /**
     * Inserts a month header whenever an item's month differs from the previous item's. Because
     * currentMonth starts at today's month, issues from the current month get no header. Example
     * in March: [Mar 5, Mar 1, Feb 28] becomes [Mar 5, Mar 1, header(Feb), Feb 28]. An unsorted
     * list would repeat headers.
     */
    private fun groupByMonth(list: List<TGNewspaperIssueWithState>): List<TGNewsstandListItem> {
        val resultList = mutableListOf<TGNewsstandListItem>()
        var currentMonth = formatMonth(Calendar.getInstance().time)

        for (item in list) {
            val month = formatMonth(item.issue.date)
            if (currentMonth != month) {
                currentMonth = month
                val header = TGNewsstandHeaderItem(formatMonthAndYear(item.issue.date))
                resultList.add(header)
            }

            resultList.add(item)
        }
        return resultList
    }

    /**
     * Called for every sampled state of every observed issue. Only the remembered download
     * reaching Downloaded triggers an open. Clearing currentDownload afterwards stops later
     * Downloaded emissions from reopening it.
     */
    private fun onDownloadStateChanged(state: State<String, TGNewspaperIssueState?>) {
        val issueId = state.id
        val issueState = state.state
        if (currentDownload?.issue?.issueId == issueId &&
            issueState === TGNewspaperIssueState.Downloaded
        ) {
            openIssue(currentDownload!!)
            currentDownload = null
        }
    }

    /**
     * Records the reader's issue id before emitting the open event, the same order used by the
     * Downloaded branch of handleIssueClick.
     */
    private fun openIssue(state: TGNewspaperIssueWithState) {
        metaDataRepository.setReaderIssueId(state.issue.issueId)
        eventsMutable.value = Event(TGNewsstandEvent.OpenNewspaperIssue(state))
    }

    private fun observeIssueStates(list: List<String>) {
        // clear, unlike dispose, cancels the previous issues' subscriptions but leaves the
        // container usable for the new ones.
        compositeDisposable.clear()

        // Each issue stream is sampled to at most one value per STATE_CHANGE_THROTTLE window.
        // Consecutive Downloading states with the same whole percent are then dropped, which
        // limits UI updates during progress.
        list.forEach { issueId ->
            compositeDisposable.add(
                stateMachine.observeState(issueId)
                    .subscribeOn(Schedulers.io())
                    .sample(STATE_CHANGE_THROTTLE, TimeUnit.MILLISECONDS)
                    .distinctUntilChanged(StateChangeComparer.STATE_CHANGE_COMPARER)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { state ->
                        issueStateChangesMutable.value = state
                        // Runs after the LiveData update, so the tile shows Downloaded before the
                        // open event is sent.
                        onDownloadStateChanged(state)
                    }
            )
        }
    }

    /**
     * Example: issues [A downloaded, B downloadable, C downloaded]. In normal mode, A is
     * highlighted and the list holds [B, C]. In delete mode, nothing is highlighted and the list
     * holds [A, C]. A null delete-mode value takes the delete-mode path, because the checks
     * compare with false.
     */
    private fun updateVisibleItems() {
        val items = if (isInDeleteModeMutable.value == false) {
            // Outside delete mode the first issue is shown as the highlighted issue, so skip it here.
            newspaperIssues.drop(1)
        } else {
            newspaperIssues
        }
        val result = mutableListOf<TGNewspaperIssueWithState>()

        items.forEach { item ->
            if (isInDeleteModeMutable.value == false || item.state is TGNewspaperIssueState.Downloaded) {
                // Add item which is downloaded in the delete mode, or item which is not in the delete mode
                result.add(item)
            }
        }

        newsstandItemsMutable.value = groupByMonth(result)
        // Null in delete mode, and also when the newsstand is empty.
        highlightedIssueMutable.value = if (isInDeleteModeMutable.value == false) newspaperIssues.firstOrNull() else null
    }

    /**
     * Only emits an event; the issue is removed only when deleteNewspaper is called.
     */
    fun clickOnDeleteNewspaper(issueWithState: TGNewspaperIssueWithState) {
        eventsMutable.value = Event(TGNewsstandEvent.DeleteNewspaper(issueWithState))
    }

    fun deleteNewspaper(issueWithState: TGNewspaperIssueWithState) {
        addDisposable(
            assetsRepository.delete(issueWithState)
        )
    }

    fun downloadOrCancel(issue: TGNewspaperIssueWithState) {
        assetsRepository.downloadOrCancel(issue)
        // The last download started is remembered for auto-open. A later download replaces it.
        currentDownload = issue
    }

    /**
     * Issue states not matched by any branch do nothing. A Downloaded issue opens directly without
     * touching currentDownload.
     */
    fun handleIssueClick(issueWithState: TGNewspaperIssueWithState) {
        val issueState = issueWithState.state

        when {
            issueState is TGNewspaperIssueState.DownloadFailed -> {
                // Pushing a freshly derived state moves the issue out of DownloadFailed, so the
                // failure event is not repeated on the next tap.
                eventsMutable.value = Event(TGNewsstandEvent.DownloadNewspaperFailed(issueWithState, issueState.throwable))
                // Force to recalculate the state of the issue
                stateMachine.pushState(issueWithState.issue.issueId, TGNewspaperIssueWithState.deriveState(issueWithState.issue))
            }
            issueState == TGNewspaperIssueState.Purchasable -> {
                /* Nothing to do for a purchasable issue */
            }
            issueState == TGNewspaperIssueState.Downloaded -> {
                metaDataRepository.setReaderIssueId(issueWithState.issue.issueId)
                eventsMutable.value = Event(TGNewsstandEvent.OpenNewspaperIssue(issueWithState))
            }
            issueState is TGNewspaperIssueState.Downloading ||
                    issueState == TGNewspaperIssueState.DownloadPending -> {
                // For an issue already downloading or pending, this toggles the download off
                // through the repository.
                downloadOrCancel(issueWithState)
            }
            issueState == TGNewspaperIssueState.Downloadable -> {
                checkAccessAndDownload(issueWithState)
            }
        }
    }

    override fun injectDagger() {
        // Fills the @set:Inject properties from the application's newspaper component.
        TGApplication.newspaperComponent(getApplication<Application>().applicationContext).inject(this)
    }

    override fun onCleared() {
        super.onCleared()
        // dispose, not clear, because no further state subscriptions are added after the view
        // model is cleared.
        compositeDisposable.dispose()
        // Cancels an in-flight access check so no DownloadNewspaper event arrives after clearing.
        downloadDisposable.dispose()
    }

    /**
     * Only errors are handled here; the displayed list changes only through the getNewsstand
     * subscription in startViewModel.
     */
    fun refreshNewsstand() {
        addDisposable(
            newspaperRepository.refreshNewsstand()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        setError(it)
                    }
                ))
    }

    /**
     * Stores the mode first, because updateVisibleItems reads it back from the LiveData.
     */
    fun setDeleteMode(isInDeleteMode: Boolean) {
        isInDeleteModeMutable.value = isInDeleteMode
        updateVisibleItems()
    }

    /**
     * Only writes the setting; isMobileDataDownloadEnabled follows through the preference
     * subscription in startViewModel.
     */
    fun setMobileDataDownloadEnabled(isEnabled: Boolean) {
        settingsManager.setDownloadOnMobileDataEnabled(isEnabled)
    }

    /**
     * andThen subscribes to getNewsstand only after deleteExpired completes. If deleteExpired
     * errors, the newsstand is never observed and setError receives the error.
     */
    override fun startViewModel() {
        // Immediately start refreshing newsstand
        refreshNewsstand()

        // Delete expired issues, then observe the newsstand
        addDisposable(
            newspaperRepository.deleteExpired()
                .andThen(newspaperRepository.getNewsstand())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { setError(it) },
                    onNext = { newsstand ->
                        newspaperIssues = newsstand
                        updateVisibleItems()
                        observeIssueStates(newsstand.map { it.issue.issueId })
                    }
                ))

        // Observe mobile data download preference
        addDisposable(
            settingsManager.getDownloadOnMobileDataPreferenceAsObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { isMobileDataDownloadEnabledMutable.value = it })
        )

        // Load newspaper info
        addDisposable(
            newspaperInfoRepository.getFirstNewspaperInfo()
                .filterSome()
                .map(EntityToInfoMapper.ENTITY_TO_INFO_MAPPER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { newspaperInfo ->
                    newspaperInfoCardMutable.value = Event(newspaperInfo)
                }
        )
    }

    /**
     * Extracts the info object carried by the entity; the single shared instance is reused by the
     * info subscription.
     */
    private class EntityToInfoMapper : Function<TGNewspaperInfoEntity, TGNewspaperInfo> {
        override fun apply(entity: TGNewspaperInfoEntity): TGNewspaperInfo {
            return entity.info
        }

        companion object {
            val ENTITY_TO_INFO_MAPPER = EntityToInfoMapper()
        }
    }

    /**
     * Returning true marks two states as the same, so distinctUntilChanged drops the newer one.
     * Two Downloading states count as the same when their progressPercentInt values are equal;
     * every other pair falls back to equals.
     */
    private class StateChangeComparer : BiPredicate<State<String, TGNewspaperIssueState?>, State<String, TGNewspaperIssueState?>> {
        override fun test(
            left: State<String, TGNewspaperIssueState?>,
            right: State<String, TGNewspaperIssueState?>
        ): Boolean {
            return if (left.state is TGNewspaperIssueState.Downloading &&
                right.state is TGNewspaperIssueState.Downloading
            ) {
                (left.state as TGNewspaperIssueState.Downloading).progressPercentInt ==
                        (right.state as TGNewspaperIssueState.Downloading).progressPercentInt
            } else {
                left == right
            }
        }

        companion object {
            val STATE_CHANGE_COMPARER = StateChangeComparer()
        }
    }

    companion object {
        /**
         * Sampling window in milliseconds for each issue's state stream.
         */
        private const val STATE_CHANGE_THROTTLE = 200L
    }
}
