/*
 * Drives the newspaper reader screen. It follows the reader issue id from the metadata repository,
 * resets the page position for each new id, and loads the issue entity. Once that entity is
 * Downloaded, it loads the reader data that holds the pages and sections. It exposes page
 * position, page halves, sections and fullscreen state as LiveData, and it emits navigation events
 * through newspaperReaderEvent. trackPageScreen sets trackingData, and most other tracking methods
 * do nothing until it has run.
 */
package nl.velmevo.newspaper.ui.reader

import nl.velmevo.newspaper.extensions.toReaderTrackingData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.gojuno.koptional.None
import com.gojuno.koptional.toOptional
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import nl.velmevo.analytics.AnalyticsRepository
import nl.velmevo.analytics.events.AnalyticsEvent
import nl.velmevo.analytics.events.AnalyticsScreen
import nl.velmevo.analytics.models.MenuItemTracking
import nl.velmevo.analytics.models.NewspaperPageTrackingData
import nl.velmevo.core.extensions.combineLatest
import nl.velmevo.core.extensions.formatDayMonthYear
import androidx.lifecycle.map
import nl.velmevo.core.ui.BaseViewModel
import nl.velmevo.coreui.itemSelection.SelectableItem
import nl.velmevo.newspapernew.models.content.PageFrame
import nl.velmevo.newspapernew.models.content.ReaderData
import nl.velmevo.newspapernew.models.content.ReaderPage
import nl.velmevo.newspapernew.models.ui.PublicationState
import nl.velmevo.newspaper.models.ui.NewspaperIssueWithState
import nl.velmevo.newspapernew.models.ui.PageHalf
import nl.velmevo.newspaper.repositories.MetaDataRepository
import nl.velmevo.newspaper.repositories.NewspaperRepository

/**
 * The streams are bound in init, so the subscriptions start when the object is built and are held
 * by compositeDisposable.
 */
class ReaderViewModel @Inject constructor(
    private val newspaperRepository: NewspaperRepository,
    private val metaDataRepository: MetaDataRepository,
    private val analyticsRepository: AnalyticsRepository
) : BaseViewModel() {

    /**
     * Example for resolveHalf: a region whose first contour point has x = 0.3 gives LEFT. A null
     * frame, or a frame with no regions, gives RIGHT.
     */
    companion object {
        // LEFT when any region of the frame starts in the left half of the page
        private fun resolveHalf(pageFrame: PageFrame?): PageHalf =
            if ((pageFrame?.frameRegions ?: emptyList()).any { frameRegion -> frameRegion.getContourRelativePositions().first().first < 0.5f }) PageHalf.LEFT else PageHalf.RIGHT
    }

    /**
     * Holds the last page or overview screen that was tracked, so
     * trackSectionSelectionScreenDismissed can report it again.
     */
    private var currentScreen: AnalyticsScreen? = null
    /**
     * Set only by trackPageScreen. While it is null, the menu, content and overview tracking calls
     * are skipped.
     */
    private var trackingData: NewspaperPageTrackingData? = null

    /**
     * Null when the issue is not downloaded or its reader data failed to load.
     */
    private val _readerData = MutableLiveData<ReaderData?>()
    internal val readerData: LiveData<ReaderData?> get() = _readerData

    private val _issueWithState = MutableLiveData<NewspaperIssueWithState?>()
    internal val issueWithState: LiveData<NewspaperIssueWithState?> get() = _issueWithState

    /**
     * Index into the reader data pages. It is reset to 0 each time a new issue id arrives.
     */
    private val _currentSelectedPosition = MutableLiveData(0)
    internal val currentSelectedPosition: LiveData<Int> get() = _currentSelectedPosition
    /**
     * Its value is never read here; it only makes currentSectionName emit again.
     */
    private val currentPageHalf = MutableLiveData(PageHalf.LEFT)
    /**
     * The half the view should start a page on. It is set by user swipes, by section selection and
     * by setDesiredPageHalf.
     */
    private val _desiredStartingHalf = MutableLiveData(PageHalf.LEFT)
    internal val desiredStartingHalf: LiveData<PageHalf> get() = _desiredStartingHalf

    /**
     * Holds one-shot navigation events. A value stays until a later event replaces it.
     */
    private val readerEvents = MutableLiveData<TGNewspaperEvent?>()
    val newspaperReaderEvent: LiveData<TGNewspaperEvent?> = readerEvents

    private val sectionSelectionVisible = MutableLiveData(false)
    internal val isSectionSelectionVisible: LiveData<Boolean> get() = sectionSelectionVisible
    private val fullscreen = MutableLiveData(false)
    internal val isFullscreen: LiveData<Boolean> get() = fullscreen
    /**
     * A plain var, not observable, so the view has to ask for it through
     * shouldShowOverviewMenuIcon.
     */
    private var showOverviewMenuIcon = true

    init {
        bindStreams()
    }

    /**
     * share lets the subscriptions below use one upstream subscription instead of one each.
     */
    private fun bindStreams() {
        val newspaperObservable = metaDataRepository
            .observeReaderIssueIdChanges()
            .share()

        // postValue is used because doOnNext runs on the emitting thread, not on the main thread.
        val resetPositionDisposable = newspaperObservable
            .doOnNext {
                currentPageHalf.postValue(PageHalf.LEFT)
                _currentSelectedPosition.postValue(0)
            }

        // switchMap drops the previous issue's entity stream as soon as a new issue id arrives.
        val newspaperWithStateObservable = resetPositionDisposable
            .switchMap { issueId -> newspaperRepository.observeNewspaperEntity(issueId) }
            .share()

        // An emission passes only when the issue id or the state differs from the last one.
        // Repeated Downloaded emissions for one issue pass once, while a change from another state
        // to Downloaded passes.
        val downloadWithStateObservable = newspaperWithStateObservable
            .distinctUntilChanged { a, b ->
                a.issue.issueId == b.issue.issueId
                        && a.state == b.state
            }
            .share()

        compositeDisposable.add(
            newspaperWithStateObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    // Receives every emission, not only changes of issue id or state
                    _issueWithState.value = it
                })
        )

        // switchMapSingle disposes a pending load when a later entity arrives, so only the latest
        // load lands.
        compositeDisposable.add(
            downloadWithStateObservable
                .switchMapSingle { newspaper ->
                    when {
                        // Any state other than Downloaded, and any failed load, maps to None. This
                        // sets readerData to null and clears the pages of an earlier issue.
                        newspaper.state == PublicationState.Downloaded ->
                            metaDataRepository.getReaderData(newspaper.issue.issueId)
                                .map { readerData -> readerData.toOptional() }
                                .onErrorReturn { None }
                        else -> Single.just(None)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    // toNullable turns None into null.
                    _readerData.value = it.toNullable()
                }
        )

        // Each deduplicated emission asks for the issue file. onErrorComplete swallows failures,
        // so one failure does not end the stream.
        compositeDisposable.add(
            downloadWithStateObservable
                .subscribeOn(Schedulers.io())
                .flatMapMaybe {
                    metaDataRepository
                        .getNewspaperIssueFile(it.issue.issueId)
                        .subscribeOn(Schedulers.io())
                        .doOnSuccess { data ->
                            markIssueOpened(data.issueId, data.didOpen)
                        }
                        .onErrorComplete()
                }
                .subscribe()
        )
    }

    /**
     * Writes only when the file is not already marked opened.
     */
    private fun markIssueOpened(issueId: String, opened: Boolean) {
        if (!opened) metaDataRepository.setNewspaperIssueFileOpened(issueId, true)
    }

    /**
     * Each access builds a new combined LiveData, so an observer should keep the instance it got.
     * The nullable readerData is cast to a non-null type, and the safe calls below still handle
     * null.
     */
    internal val currentSectionName: LiveData<String?>
        @Suppress("UNCHECKED_CAST")
        get() = (readerData as LiveData<ReaderData>).combineLatest(currentSelectedPosition)
            .combineLatest(currentPageHalf)
            .map { (readerDataWithPosition, _) ->
                val (readerData, currentPosition) = readerDataWithPosition
                readerData?.pages?.get(currentPosition)?.section?.name
            }

    /**
     * Example: pages with sections A, A, an advertisement section and B give [A, B]. When two
     * sections share a name, the first one's id is kept.
     */
    internal val selectableSections: LiveData<List<SelectableItem>>
        get() = readerData.map { readerData ->
            (readerData?.pages ?: emptyList()).asSequence()
                .mapNotNull { it.section }
                .filterNot { it.isAdvertisement }
                .distinctBy { it.name }
                .map { SelectableItem(it.id, it.name) }
                .toList()
        }

    /**
     * Emits ShowSectionSelection with the section of the current page. No event is sent when there
     * is no reader data or the page has no section.
     */
    fun handleSectionSelectionClick() {
        trackingData?.let {
            val event = AnalyticsEvent.MenuClickedEvent(
                MenuItemTracking.SectionSelectionItem(it)
            )
            analyticsRepository.trackEvent(event)
        }

        val currentPosition = currentSelectedPosition.value ?: 0
        readerData.value?.pages?.get(currentPosition)?.section?.let {
            val selectableSection = SelectableItem(it.id, it.name)
            readerEvents.value =
                TGNewspaperEvent.ShowSectionSelection(selectableSection)
        }
    }

    fun notifySectionSelection(expanded: Boolean) {
        sectionSelectionVisible.value = expanded
    }

    /**
     * A forward swipe, or a swipe to the same position, starts on LEFT, and a backward swipe
     * starts on RIGHT. For example, going from 4 to 3 opens page 3 on its right half. Changes made
     * in code leave the desired half as it was.
     */
    fun selectPosition(newPosition: Int, isFromUSerSwipe: Boolean) {
        if (isFromUSerSwipe) {
            val currentPosition = currentSelectedPosition.value ?: 0
            val desiredHalf = if (newPosition >= currentPosition) PageHalf.LEFT else PageHalf.RIGHT
            _desiredStartingHalf.value = desiredHalf
        }
        _currentSelectedPosition.value = newPosition
    }

    /**
     * Navigation and the starting half apply even when trackingData is null. In that case
     * return@let skips only the tracking.
     */
    fun selectSection(section: SelectableItem) {
        readerData.value?.getSectionPosition(section)?.let { (position, startingHalf) ->
            readerEvents.value =
                TGNewspaperEvent.ToIssuePagePosition(
                    position
                )
            _desiredStartingHalf.value =
                startingHalf
            val pageItemTracking =
                MenuItemTracking.SectionItem(
                    section.name.lowercase(),
                    trackingData ?: return@let
                )
            val event = AnalyticsEvent.MenuClickedEvent(pageItemTracking)
            analyticsRepository.trackEvent(event)
        }
    }

    fun setCurrentPageHalf(half: PageHalf) {
        currentPageHalf.value = half
    }

    fun setDesiredPageHalf(half: PageHalf) {
        _desiredStartingHalf.value = half
    }

    fun setFullscreen(isFullscreen: Boolean) {
        fullscreen.value = isFullscreen
    }

    fun setShowOverviewMenuIcon(showOverviewMenuIcon: Boolean) {
        this.showOverviewMenuIcon = showOverviewMenuIcon
    }

    fun shouldShowOverviewMenuIcon(): Boolean = showOverviewMenuIcon

    /**
     * Uses the first page that has a frame whose order equals articleOrder, and returns without an
     * event if no page has one. Example: if order 7 is found on page 2, the position is 2 and the
     * half comes from resolveHalf of that frame.
     */
    fun syncPaperToArticle(articleOrder: Int) {
        val pages = readerData.value?.pages ?: emptyList()
        val pageToFrameMapping: List<Pair<PageFrame?, ReaderPage?>> = pages
            .map { page ->
                val frame = page.page.frames
                    .find { it.order == articleOrder }
                frame to if (frame != null) page else null
            }

        val (frame, page) = pageToFrameMapping
            .firstOrNull { (frame, page) -> frame != null && page != null } ?: return

        val newPageHalf = resolveHalf(frame)

        // indexOf matches by equality, so when pages are equal the first one's index is used.
        val newPagePosition = pages.indexOf(page)

        readerEvents.value =
            TGNewspaperEvent.ToIssuePagePositionHalf(newPagePosition, page!!, newPageHalf)
    }

    fun toggleFullscreen() {
        // Relies on fullscreen starting as false, so its value is never null.
        fullscreen.value = !fullscreen.value!!
    }

    fun trackArticleOpened() {
        trackingData?.let {
            val contentClickEvent = AnalyticsEvent.ContentClickedEvent(it)
            analyticsRepository.trackEvent(contentClickEvent)
        }
    }

    fun trackPageOverviewScreen() {
        trackingData?.let {
            val pageOverviewScreen = AnalyticsScreen.NewspaperPageOverviewScreen(it)
            currentScreen = pageOverviewScreen

            val menuOverviewItemTracking = MenuItemTracking.OverviewItem(it)
            val menuTrackingEvent = AnalyticsEvent.MenuClickedEvent(menuOverviewItemTracking)
            analyticsRepository.trackEvent(menuTrackingEvent)
            analyticsRepository.trackScreen(pageOverviewScreen)
        }
    }

    fun trackPageScreen(readerPage: ReaderPage, position: Int) {
        // Does nothing until the first issue entity has been received.
        _issueWithState.value?.issue?.let { issue ->
            val data = NewspaperPageTrackingData(
                date = issue.date.formatDayMonthYear(),
                publication = issue.publication,
                section = readerPage.section?.name?.lowercase(),
                pageName = readerPage.page.id
            )
            trackingData = data

            // The position is passed as its string form.
            val screen = AnalyticsScreen.NewspaperPageScreen(position.toString(), data.toReaderTrackingData(data.pageName))
            currentScreen = screen
            analyticsRepository.trackScreen(screen)
        }
    }

    fun trackSectionSelectionScreen() {
        trackingData?.let {
            val screen = AnalyticsScreen.NewspaperSectionSelectionScreen(it)
            analyticsRepository.trackScreen(screen)
        }
    }

    fun trackSectionSelectionScreenDismissed() {
        // Reports again the screen that was shown before the section selection opened.
        currentScreen?.let { analyticsRepository.trackScreen(it) }
    }
}
