/*
 * Drives the newsstand screen: it merges the filtered and downloaded publication streams into a
 * highlighted current issue plus a month-headed list, and turns issue clicks into access checks,
 * downloads or open events. Nothing loads until setNewspaperEditionSelected (directly or through
 * triggerNewspaperSelectedEvent) calls startViewModel, which rebuilds all newsstand subscriptions.
 * Each list emission stores both lists, redraws the items and resubscribes to every listed
 * publication's state in the state machine. Those state updates are published to the UI and may
 * fire the deferred open of the issue last passed to downloadOrCancel. One-shot results reach the
 * UI as Event-wrapped LiveData values, all set on the main thread.
 */
package nl.velmevo.newspapernew.ui.newsstand

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gojuno.koptional.rxjava2.filterSome
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import nl.velmevo.analytics.events.AnalyticsEvent
import nl.velmevo.analytics.events.AnalyticsScreen
import nl.velmevo.analytics.models.MenuItemTracking
import nl.velmevo.core.R
import nl.velmevo.core.extensions.formatDayMonthYear
import nl.velmevo.core.extensions.formatMonth
import nl.velmevo.core.extensions.formatMonthAndYear
import nl.velmevo.core.livedata.Event
import nl.velmevo.coreui.base.TrackedViewModel
import nl.velmevo.coreui.utils.VelmevoError
import nl.velmevo.data.local.prefs.cache.ITGCacheManager
import nl.velmevo.data.local.prefs.user.UserService
import nl.velmevo.data.local.room.models.NewspaperInfo
import nl.velmevo.domain.settings.TGSettingsManager
import nl.velmevo.newspapernew.TwipeManager
import nl.velmevo.newspapernew.extensions.date
import nl.velmevo.newspapernew.extensions.getNewsstandToolbarMode
import nl.velmevo.newspapernew.extensions.id
import nl.velmevo.newspapernew.models.ui.NewsstandHeaderItem
import nl.velmevo.newspapernew.models.ui.NewsstandListItem
import nl.velmevo.newspapernew.models.ui.PublicationState
import nl.velmevo.newspapernew.models.ui.PublicationWithState
import nl.velmevo.newspapernew.repositories.AssetsRepository
import nl.velmevo.newspapernew.repositories.NewspaperInfoRepository
import nl.velmevo.newspapernew.repositories.NewspaperRepository
import nl.velmevo.newspapernew.state.PublicationStateMachine
import nl.velmevo.newspapernew.state.State
import nl.velmevo.repository.entities.newsstand.Publication

class NewsstandViewModel @Inject constructor(
    private val userService: UserService,
    private val newspaperRepository: NewspaperRepository,
    private val assetsRepository: AssetsRepository,
    private val newspaperInfoRepository: NewspaperInfoRepository,
    private val settingsManager: TGSettingsManager,
    private val stateMachine: PublicationStateMachine,
    private val sharedPreferencesCache: ITGCacheManager,
    private val resources: Resources,
    private val twipeManager: TwipeManager
) : TrackedViewModel(AnalyticsScreen.NewsstandScreen) {

    private var pendingOpenPublication: PublicationWithState? = null
    /**
     * Last issue passed to handleIssueClick; verifyClickedIssue replays it.
     */
    private var clickedIssue: PublicationWithState? = null
    /**
     * False after a user click and true after a replayed click, so verifyClickedIssue replays a
     * given user click at most once.
     */
    private var clickVerified: Boolean = false
    /**
     * Toggled by actionIconClicked; when true the list shows downloaded issues and no highlighted
     * issue.
     */
    var isInDeleteMode: Boolean = false
    /**
     * Latest filtered newsstand list; element 0 is the highlighted issue and the rest fill the
     * list. Read before reassignment by trackNewlyDownloaded as the previous emission.
     */
    private var filteredPublications: List<PublicationWithState> = emptyList()
    /**
     * Latest list of downloaded issues, used for delete mode and for state observation.
     */
    private var downloadedPublications: List<PublicationWithState> = emptyList()

    private val currentIssueMutable = MutableLiveData<PublicationWithState?>()
    internal val newspaperHighlighted: LiveData<PublicationWithState?> = currentIssueMutable

    private val itemsMutable = MutableLiveData<List<NewsstandListItem>>()
    internal val newsstand: LiveData<List<NewsstandListItem>> = itemsMutable

    private val eventMutable = MutableLiveData<Event<NewsstandEvent>>()
    val newsstandEvent: LiveData<Event<NewsstandEvent>> = eventMutable

    private val errorMutable = MutableLiveData<Event<String>>()
    val newsstandErrorEvent: LiveData<Event<String>> = errorMutable

    private val newspaperNewsMutable = MutableLiveData<Event<NewspaperInfo>>()
    internal val newspaperInfoCard: LiveData<Event<NewspaperInfo>>
        get() = newspaperNewsMutable

    private val publicationWithStates = MutableLiveData<State<Publication, PublicationState>>()
    val publicationStateChanges: LiveData<State<Publication, PublicationState>>
        get() = publicationWithStates

    // Subscriptions to the state of the listed publications; renewed whenever the lists change
    private val publicationStateDisposable = CompositeDisposable()
    // Subscriptions started by startViewModel; renewed each time an edition is selected
    private val newsstandSubscriptions = CompositeDisposable()
    /**
     * Starts out disposed so the first access check may run; while a check is in flight it is not
     * disposed, and further checks are skipped.
     */
    private var accessCheckDisposable: Disposable = Disposables.disposed()

    private val downloadOnMobileDataMutable = MutableLiveData<Boolean>()
    internal val isMobileDataDownloadEnabled: LiveData<Boolean>
        get() = downloadOnMobileDataMutable

    /**
     * Pushes the access token to the reader each time the observed user changes; collectLatest
     * drops an unfinished handling when a newer user arrives, and a null token is skipped.
     */
    init {
        viewModelScope.launch {
            userService.userAsFlow()
                .distinctUntilChanged()
                .collectLatest {
                    userService.getAccessToken()?.let { token ->
                        twipeManager.setAccessToken(token)
                    }
                }
        }
    }

    private fun markAsSeen(newspaperInfo: NewspaperInfo) {
        newspaperInfoRepository.markAsSeen(newspaperInfo)
    }

    /**
     * Clears earlier subscriptions first, so selecting an edition again replaces the streams
     * instead of stacking a second set.
     */
    private fun startViewModel() {
        newsstandSubscriptions.clear()
        val newsstandDisposable = newspaperRepository
            .getNewsstandFiltered()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { trackNewlyDownloaded(filteredPublications, it) }

        val newsstandDownloadedDisposable = newspaperRepository
            .getNewsstandDownloaded()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // combineLatest emits only after both lists have emitted once, and then again whenever
        // either one changes.
        newsstandSubscriptions.add(Observables.combineLatest(
            newsstandDisposable,
            newsstandDownloadedDisposable
        ).subscribe {
            onPublicationsLoaded(it.first, it.second)
        })

        newsstandSubscriptions.add(settingsManager.getDownloadOnMobileDataPreferenceAsObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribeBy(onNext = { downloadOnMobileDataMutable.value = it })
        )

        // The page overview info is only marked as seen; any other info is sent to the UI as an
        // info card event.
        newsstandSubscriptions.add(
            newspaperInfoRepository
                .firstNewspaperInfo
                .filterSome()
                .map { it.info }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onSuccess = {
                    if (it.id == NewspaperInfo.PAGE_OVERVIEW.id) {
                        markAsSeen(it)
                    } else {
                        newspaperNewsMutable.value = Event(it)
                    }
                })
        )

        // Added to compositeDisposable instead of newsstandSubscriptions, so clearing on a later
        // start does not cancel it.
        refreshNewsstand()
    }

    /**
     * Tracks the menu item for the mode being left (Close while in delete mode, Edit otherwise),
     * then flips the mode and redraws.
     */
    fun actionIconClicked() {
        analyticsRepository.trackEvent(
            AnalyticsEvent.MenuClickedEvent(
                if (isInDeleteMode) {
                    MenuItemTracking.CloseItem
                } else {
                    MenuItemTracking.EditItem
                }
            )
        )

        isInDeleteMode = !isInDeleteMode

        updateNewsstandItems()
    }

    /**
     * Only emits the request; removal itself happens in deletePublication.
     */
    fun clickOnDeleteNewspaper(publicationWithState: PublicationWithState) {
        eventMutable.value = Event(NewsstandEvent.DeletePublication(publicationWithState))
    }

    fun deletePublication(publicationWithState: PublicationWithState) {
        twipeManager.deletePublication(publicationWithState.publication.contentPackageId, publicationWithState.publication.publicationId)
    }

    fun downloadOrCancel(issue: PublicationWithState) {
        assetsRepository.downloadOrCancel(issue)

        // The last issue passed here is kept until it reaches Downloaded and is opened. A later
        // call for another issue replaces it.
        this@NewsstandViewModel.pendingOpenPublication = issue
    }

    /**
     * Ends any running access check, which also lets the next checkAccessAndDownload start, and
     * restores the state derived from the publication itself.
     */
    private fun resetIssueState(issue: PublicationWithState) {
        accessCheckDisposable.dispose()

        val publication = issue.publication
        val newsstandItemState = PublicationWithState.deriveState(publication)
        stateMachine.pushState(publication, newsstandItemState)
    }

    /**
     * Shows AccessVerifying while the check runs; on either outcome the state is reset before the
     * download or failure event is emitted.
     */
    private fun checkAccessAndDownload(issue: PublicationWithState) {
        if (!accessCheckDisposable.isDisposed) {
            return
        }
        stateMachine.pushState(issue.publication, PublicationState.AccessVerifying)
        accessCheckDisposable = newspaperRepository
            .checkUserAccessToNewspaper(issue.publication)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    resetIssueState(issue)
                    eventMutable.value = Event(
                        NewsstandEvent.UserAccessCheckedFailed(
                            VelmevoError.fromThrowable(it)
                        )
                    )
                },
                onSuccess = {
                    resetIssueState(issue)
                    eventMutable.value = Event(
                        NewsstandEvent.DownloadPublication(
                            issue,
                            it
                        )
                    )
                }
            )
    }

    /**
     * fromUser false marks the click as already verified; only verifyClickedIssue passes false.
     */
    fun handleIssueClick(
        publicationWithState: PublicationWithState,
        fromUser: Boolean = true
    ) {
        // Issues whose state reports a started download ignore clicks.
        if (publicationWithState.state.isDownloadStarted) {
            return
        }

        // Only one download may run at a time; opening an already downloaded issue is still
        // allowed while another downloads.
        if (twipeManager.isDownloading() && publicationWithState.state != PublicationState.Downloaded) {
            errorMutable.value = Event(
                resources.getString(
                    R.string.error_message_only_one_paper_download
                )
            )
            return
        }

        clickedIssue = publicationWithState
        clickVerified = !fromUser

        // Dispatches on state: a failed download reports the failure and resets state, Downloaded
        // opens, Downloading or DownloadPending goes to downloadOrCancel, Downloadable starts the
        // access check, AccessVerifying cancels the check and Purchasable does nothing.
        when (val state = publicationWithState.state) {
            is PublicationState.DownloadFailed -> {
                val failure = state.throwable
                eventMutable.value = Event(NewsstandEvent.DownloadPublicationFailed(publicationWithState, failure))
                // Resetting to the derived state lets a later click start over from that state.
                stateMachine.pushState(
                    publicationWithState.publication,
                    PublicationWithState.deriveState(publicationWithState.publication)
                )
            }

            PublicationState.Purchasable -> {
                // Purchasable publications are not handled here
            }

            PublicationState.Downloaded -> {
                eventMutable.value = Event(NewsstandEvent.OpenPublication(publicationWithState))
            }

            is PublicationState.Downloading,
            PublicationState.DownloadPending -> {
                downloadOrCancel(publicationWithState)
            }

            PublicationState.Downloadable -> {
                // Initial click - check access
                checkAccessAndDownload(publicationWithState)
            }

            PublicationState.AccessVerifying -> {
                resetIssueState(publicationWithState)
            }
        }
    }

    /**
     * Adds month texts to the list of issues to act as headers.
     *
     * @param issues the list of [PublicationWithState] to convert to a list with months as headers
     * @return a list of [NewsstandListItem]s with month strings as headers
     */
    private fun withMonthHeaders(issues: List<PublicationWithState>): List<NewsstandListItem> {
        val sortedIssuesWithHeaders = mutableListOf<NewsstandListItem>()
        var lastAddedMonth = formatMonth(Calendar.getInstance().time)
        issues.forEach { issue ->
            val currentMonth = formatMonth(issue.publication.date)

            if (lastAddedMonth != currentMonth) {
                sortedIssuesWithHeaders.add(
                    NewsstandHeaderItem(
                        newspaperEdition = "newspaperEdition",
                        headerTitle = formatMonthAndYear(issue.publication.date)
                    )
                )
                lastAddedMonth = currentMonth
            }
            sortedIssuesWithHeaders.add(issue)
        }
        return sortedIssuesWithHeaders
    }

    /**
     * Clears the previous per-publication subscriptions and subscribes once per distinct
     * publication across both lists, so an issue in both lists is observed only once.
     */
    private fun observeIssueStates() {
        publicationStateDisposable.clear()
        val publications = (downloadedPublications + filteredPublications)
            .map(PublicationWithState::publication)
            .distinct()

        publications.forEach { issue ->
            publicationStateDisposable.add(
                observePublication(issue).subscribe { newState ->
                    publicationWithStates.value = newState
                    checkAndOpenPublication(newState)
                }
            )
        }
    }

    /**
     * sample keeps at most the newest state per 200 ms window. The comparator treats two
     * Downloading states as equal when their progressPercentInt matches, for example 41 and 41,
     * and compares other states by equality.
     */
    private fun observePublication(publication: Publication) =
        stateMachine.observeState(publication)
            .subscribeOn(Schedulers.io())
            .sample(200, TimeUnit.MILLISECONDS)
            .distinctUntilChanged { oldState, newState ->
                // need to not filter out progresspercent changes
                // to we do a complex check
                val oldPublicationState = oldState.state
                val newPublicationState = newState.state
                if (oldPublicationState is PublicationState.Downloading &&
                    newPublicationState is PublicationState.Downloading
                ) {
                    oldPublicationState.progressPercentInt == newPublicationState.progressPercentInt
                } else {
                    oldState == newState
                }
            }
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Opens only the pending issue and only once it reaches Downloaded; the pending value is
     * cleared afterwards so later Downloaded updates do not reopen it.
     */
    private fun checkAndOpenPublication(state: State<Publication, PublicationState>) {
        val publication = state.id
        val publicationState = state.state

        pendingOpenPublication?.let { pending ->
            val matchesPendingDownload = pending.publication.id == publication.id
            val isDownloaded = publicationState == PublicationState.Downloaded

            if (matchesPendingDownload && isDownloaded) {
                emitOpenPublication(pending)
                this@NewsstandViewModel.pendingOpenPublication = null
            }
        }
    }

    private fun emitOpenPublication(publicationWithState: PublicationWithState) {
        eventMutable.value = Event(
            NewsstandEvent.OpenPublication(
                publicationWithState
            )
        )
    }

    /**
     * Counts an issue as freshly downloaded when it is Downloaded now but had another state in the
     * previous list. An issue missing from the previous list yields null, which is not true, so it
     * is not counted. firstOrNull limits tracking to at most one event per emission.
     */
    private fun trackNewlyDownloaded(
        previousPublications: List<PublicationWithState>,
        publications: List<PublicationWithState>
    ) {
        val previousPublicationsById: Map<Any, PublicationWithState> =
            previousPublications.associateBy { it.publication.id }

        val freshlyDownloaded = publications
            .filter { it.state == PublicationState.Downloaded }
            .firstOrNull { previousPublicationsById[it.publication.id]?.state?.let { state -> state != PublicationState.Downloaded } == true }

        if (freshlyDownloaded != null) {
            analyticsRepository.trackEvent(
                AnalyticsEvent.NewspaperDownloadedEvent(
                    formatDayMonthYear(freshlyDownloaded.publication.date),
                    freshlyDownloaded.publication.name,
                    freshlyDownloaded.publication.type.name
                )
            )
        }
    }

    /**
     * Outside delete mode the first filtered issue goes to newspaperHighlighted, so the list drops
     * it; in delete mode the highlight is cleared and every downloaded issue is listed.
     */
    private fun updateNewsstandItems() {
        val items = if (isInDeleteMode) {
            downloadedPublications
        } else {
            filteredPublications.drop(1).map { it.copy() }
        }

        val currentIssue = filteredPublications.firstOrNull()
        currentIssueMutable.value = if (isInDeleteMode) null else currentIssue

        val itemsWithMonthHeader = withMonthHeaders(items)
        itemsMutable.value = itemsWithMonthHeader
    }

    /**
     * The lists must be stored before both calls, because updateNewsstandItems and
     * observeIssueStates read the fields rather than the arguments.
     */
    private fun onPublicationsLoaded(
        filteredPublications: List<PublicationWithState>,
        downloadedPublications: List<PublicationWithState>
    ) {
        this.downloadedPublications = downloadedPublications
        this.filteredPublications = filteredPublications
        updateNewsstandItems()
        observeIssueStates()
    }

    override fun onCleared() {
        super.onCleared()
        // These are kept outside compositeDisposable, so they are ended here.
        publicationStateDisposable.dispose()
        accessCheckDisposable.dispose()
        newsstandSubscriptions.dispose()
    }

    fun openPublication(context: Context, publicationWithState: PublicationWithState) {
        twipeManager.openPublication(context, publicationWithState.publication.contentPackageId, publicationWithState.publication.publicationId)
    }

    /**
     * Only failures are handled here; refreshed data arrives through the newsstand streams
     * subscribed in startViewModel.
     */
    fun refreshNewsstand() {
        compositeDisposable.add(
            newspaperRepository.refreshNewsstand()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    eventMutable.value = Event(
                        NewsstandEvent.PublicationFetchedFailed(
                            VelmevoError.fromThrowable(it)
                        )
                    )
                }))
    }

    /**
     * The new value comes back through the preference observable and updates
     * isMobileDataDownloadEnabled.
     */
    fun setMobileDataDownloadEnabled(isEnabled: Boolean) {
        settingsManager.setDownloadOnMobileDataEnabled(isEnabled)
    }

    /**
     * Uses the stored edition's id as the region token; nothing happens when no edition is stored.
     */
    fun setNewspaperEditionReselected() {
        sharedPreferencesCache.getNewspaperNewEdition()?.let { twipeManager.setRegionToken(it.id) }
    }

    /**
     * Emits the toolbar mode for a selected edition, sets the region token, then restarts the
     * newsstand subscriptions.
     */
    fun setNewspaperEditionSelected() {
        eventMutable.value = Event(
            NewsstandEvent.NewspaperEditionSelected(
                resources.getNewsstandToolbarMode(
                    isEditionSelected = true,
                    isInDeleteMode = isInDeleteMode,
                    sharedPreferencesCache.getNewspaperNewEdition()?.name
                )
            )
        )
        setNewspaperEditionReselected()
        startViewModel()
    }

    /**
     * With a stored edition this takes the selected path; otherwise it emits the not-selected
     * toolbar mode with delete mode forced off and starts nothing.
     */
    fun triggerNewspaperSelectedEvent() {
        sharedPreferencesCache.getNewspaperNewEdition()?.let {
            setNewspaperEditionSelected()
        } ?: run {
            eventMutable.value = Event(
                NewsstandEvent.NewspaperEditionNotSelected(
                    resources.getNewsstandToolbarMode(
                        isEditionSelected = false,
                        isInDeleteMode = false,
                        sharedPreferencesCache.getNewspaperNewEdition()?.name
                    )
                )
            )
        }
    }

    /**
     * Replays the last clicked issue once as verified, so a second call does nothing until another
     * user click.
     */
    fun verifyClickedIssue() {
        if (!clickVerified) {
            clickVerified = true
            clickedIssue?.let { handleIssueClick(it, false) }
        }
    }
}
