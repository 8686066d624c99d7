/*
 * Drives one section screen. setSection picks the subsection. setSubsection records it in the
 * section state manager, points the data source factory at its path and publishes it through
 * sectionLivedata. loadData then starts paging only when the path changed, and refresh reloads
 * what was loaded. Article taps become one-off GridEvents, and tracking waits until the section is
 * visible and a subsection is set. init reads the lateinit getSliderRemoteConfigUseCase, so
 * injection must already have happened when this constructor runs.
 */
package nl.peldalio.grid2.apppage

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import javax.inject.Inject
import nl.velmevo.analytics.AnalyticsRepository
import nl.velmevo.analytics.events.AnalyticsScreen
import nl.velmevo.core.livedata.Event
import nl.velmevo.core.models.Section
import nl.velmevo.core.models.Subsection
import nl.velmevo.core.models.Template
import nl.velmevo.data.local.prefs.user.UserService
import nl.velmevo.data.remote.datasource.BootstrapDataSource
import nl.velmevo.domain.models.SliderItemRemoteConfig
import nl.velmevo.domain.usecase.GetSliderRemoteConfigUseCase
import nl.velmevo.navigation.ArticleDetailRouteContract
import nl.peldalio.TGApplication
import nl.peldalio.analytics.TMGAnalyticsHelper
import nl.peldalio.analytics.TrackingDelegate
import nl.peldalio.api.TGApiManager
import nl.peldalio.architecture.viewmodel.BasePagedViewModel
import nl.peldalio.detail.ITGInterstitialManager
import nl.peldalio.grid2.DisplaySize
import nl.peldalio.grid2.GridEvent
import nl.peldalio.grid2.TGTeaser
import nl.peldalio.managers.SharedAnalyticsRepository
import nl.peldalio.managers.TGSectionStateManager

/**
 * Pages of one (sub)section: the grid teasers loaded page by page through TGAppPageDataSource, the
 * subsection shown, the slider config for the grid adapter and the section screen tracking.
 */
class TGAppPageViewModel(
    application: Application,
    private val displaySize: DisplaySize,
) : BasePagedViewModel<TGTeaser<*>, TGAppPageDataSource.Factory>(application), TrackingDelegate {

    @set:Inject
    lateinit var apiManager: TGApiManager

    @set:Inject
    lateinit var bootstrapDataSource: BootstrapDataSource

    @set:Inject
    lateinit var sectionStateManager: TGSectionStateManager

    @set:Inject
    lateinit var userService: UserService

    @set:Inject
    lateinit var interstitialManager: ITGInterstitialManager

    @set:Inject
    lateinit var analyticsHelper: TMGAnalyticsHelper

    @set:Inject
    lateinit var analyticsRepository: AnalyticsRepository

    @set:Inject
    lateinit var sharedAnalyticsRepository: SharedAnalyticsRepository

    @set:Inject
    lateinit var getSliderRemoteConfigUseCase: GetSliderRemoteConfigUseCase

    @set:Inject
    lateinit var articleDetailRoute: ArticleDetailRouteContract

    /**
     * No placeholders, so the list holds only loaded teasers. Pages of 20 are fetched, and the
     * next page is requested when the user is 2 items from the end.
     */
    override val pagedListConfig: PagedList.Config = PagedList.Config.Builder()
        .setEnablePlaceholders(false)
        .setPageSize(PAGE_SIZE)
        .setPrefetchDistance(PREFETCH_DISTANCE)
        .build()

    private val gridEventData = MutableLiveData<Event<GridEvent?>>()
    val gridEvent: LiveData<Event<GridEvent?>> = gridEventData

    private val sliderConfigData = MutableLiveData<SliderItemRemoteConfig>()
    val sliderConfig: LiveData<SliderItemRemoteConfig> = sliderConfigData

    private val subsectionData = MutableLiveData<Subsection?>()
    /**
     * Published on every setSubsection, including when the same subsection is selected again.
     */
    val sectionLivedata: LiveData<Subsection?>? = subsectionData

    var section: Section? = null
        private set

    var currentSubSection: Subsection? = null
        private set

    val subsections: List<Subsection>?
        get() = section?.subsections

    private var currentSectionVisible = false
    /**
     * Path of the last started load; loadData compares against it to avoid reloading the same
     * subsection.
     */
    private var loadedPath: String? = null

    override var shouldTrack: Boolean = false

    /**
     * Needs both a visible section and a set subsection; setCurrentSectionVisible(false) makes it
     * false again.
     */
    override val isReadyToTrack: Boolean
        get() = currentSectionVisible && currentSubSection != null

    init {
        // The fragment reads the slider config once, right after creating this model.
        sliderConfigData.value = getSliderRemoteConfigUseCase()
    }

    override fun injectDagger() {
        // Fields are injected from the application-wide component.
        TGApplication.component(TGApplication.getInstance().applicationContext).inject(this)
    }

    override fun onCreateDataSourceFactory() =
        TGAppPageDataSource.Factory(apiManager, displaySize, currentSubSection?.path ?: section?.path ?: "/")

    /**
     * Shows section, on the given subsection or else its first one; a section without subsections
     * is shown itself.
     */
    fun setSection(section: Section, subsection: Subsection?) {
        this.section = section
        // An empty subsection list also falls back to the section itself, since firstOrNull
        // returns null.
        setSubsection(subsection ?: section.subsections?.firstOrNull() ?: section)
    }

    fun setSubsection(subsection: Subsection) {
        currentSubSection = subsection
        // Skipped while no section is set, for example when setSubsection is called before
        // setSection.
        section?.let { sectionStateManager.setSubsection(it, subsection) }
        // Only the factory's path changes here; nothing loads until loadData runs.
        dataSourceFactory.path = subsection.path
        subsectionData.value = subsection
        notifyTracker()
    }

    /**
     * Loads the pages of the current subsection; a subsection already loaded is only re-sent. Web
     * view subsections have no pages.
     */
    fun loadData() {
        val subsection = currentSubSection ?: return
        // Web view layouts load nothing, and loadedPath keeps its previous value.
        if (isWebViewLayout()) {
            return
        }
        if (loadedPath == subsection.path) {
            notifyObservers()
        } else {
            // Recorded before load, so a second loadData call during the load only notifies
            // observers instead of starting another load.
            loadedPath = subsection.path
            load()
        }
    }

    /**
     * Reloads the current subsection from its first page.
     */
    fun refresh() {
        // Nothing has loaded yet, so a first load runs instead of invalidating an empty source.
        if (loadedPath == null) {
            loadData()
        } else {
            invalidate()
        }
    }

    fun isWebViewLayout(): Boolean = currentSubSection?.template == Template.Webview

    /**
     * The menu shows only with two or more subsections; none or one hides it.
     */
    fun shouldShowSubsectionMenu(): Boolean = (subsections?.size ?: 0) > 1

    fun articleClicked(articleUid: Int) {
        // Each tap creates a new Event, so tapping the same article twice delivers two events.
        gridEventData.value = Event(GridEvent.OpenArticle(articleDetailRoute, articleUid))
    }

    fun setCurrentSectionVisible(visible: Boolean) {
        currentSectionVisible = visible
        // Hiding only clears the flag; the tracker is notified only when the section becomes
        // visible.
        if (visible) {
            notifyTracker()
        }
    }

    /**
     * Counts a page view for the interstitial and shows it when its turn has come.
     */
    fun loadAd(activity: Activity) {
        if (interstitialManager.onPageView()) {
            // The path passed falls back to the section's path, then to an empty string.
            interstitialManager.showInterstitial(activity, currentSubSection?.path ?: section?.path ?: "")
        }
    }

    fun trackingScreenViewed() {
        val subsection = currentSubSection ?: return
        // Nothing is tracked before a subsection is set.
        analyticsRepository.trackScreen(AnalyticsScreen.SectionScreen(subsection), false)
    }

    override fun onStartTracking() {
        val subsection = currentSubSection ?: return
        // The second argument tells whether UserService currently holds a user.
        analyticsHelper.trackSection(subsection, userService.user.toNullable() != null)
    }

    class Factory(private val displaySize: DisplaySize) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            TGAppPageViewModel(TGApplication.getInstance(), displaySize) as T
    }

    companion object {
        private const val PAGE_SIZE = 20
        private const val PREFETCH_DISTANCE = 2
    }
}
