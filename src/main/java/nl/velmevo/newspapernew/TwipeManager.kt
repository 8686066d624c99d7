/*
 * Wraps the replica reader SDK in one app-wide instance. Its constructor sets the style, reader,
 * background-download, API and ER settings from the bootstrap and settings sources, initializes
 * the kit, then loads the downloaded list and registers listeners. Downloaded editions are
 * mirrored into a StateFlow that is rebuilt after init, after each finished download and after
 * every delete attempt, whether it succeeds or fails. Downloads start here and are watched through
 * a per-publication progress Flow backed by an SDK download listener. Reader analytics events
 * become screen and edition tracking calls, and edition tracking for page views is debounced in
 * landscape.
 */
package nl.velmevo.newspapernew

import android.content.Context
import com.ixtazo.twipe_sdk.exposed.ReplicaReaderConfigurator
import com.ixtazo.twipe_sdk.exposed.ReplicaReaderKit
import com.ixtazo.twipe_sdk.exposed.config.ReplicaApiConfiguration
import com.ixtazo.twipe_sdk.exposed.config.ReplicaBackgroundDownloadConfiguration
import com.ixtazo.twipe_sdk.exposed.config.ReplicaERConfiguration
import com.ixtazo.twipe_sdk.exposed.config.ReplicaReaderConfiguration
import com.ixtazo.twipe_sdk.exposed.config.ReplicaReaderStyle
import com.ixtazo.twipe_sdk.exposed.constants.PageDisplayMode
import com.ixtazo.twipe_sdk.exposed.listener.DeletePublicationCallback
import com.ixtazo.twipe_sdk.exposed.listener.ReplicaDownloadListener
import com.ixtazo.twipe_sdk.exposed.model.DownloadType
import com.ixtazo.twipe_sdk.exposed.model.ReplicaReaderException
import com.ixtazo.twipe_sdk.exposed.model.analytics.ArticleViewEvent
import com.ixtazo.twipe_sdk.exposed.model.analytics.PageViewEvent
import com.ixtazo.twipe_sdk.exposed.model.analytics.ReplicaAnalyticsEvent
import com.ixtazo.twipe_sdk.exposed.reader.ActivityReplicaReader
import java.text.SimpleDateFormat
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import nl.velmevo.analytics.AnalyticsRepository
import nl.velmevo.analytics.events.AnalyticsScreen
import nl.velmevo.analytics.models.NewspaperReaderTrackingData
import nl.velmevo.core.extensions.formatDayMonthYear
import nl.velmevo.core.extensions.isLandscape
import nl.velmevo.core.extensions.isTablet
import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSource
import nl.velmevo.data.remote.datasource.BootstrapDataSource
import nl.velmevo.domain.repository.tracking.AnalyticsHelper
import nl.velmevo.newspapernew.twipe.R
import nl.velmevo.newspapernew.utils.DailyDownloadTokens
import nl.velmevo.repository.entities.newsstand.Publication
import nl.velmevo.repository.entities.newsstand.PublicationType
import nl.peldalio.glitr.PeldalioTracker
import timber.log.Timber

/**
 * The settings and bootstrap sources are plain constructor parameters, so only init uses them. The
 * context is public and is also used to build reader configurations and to check orientation and
 * device type.
 */
@Singleton
class TwipeManager @Inject constructor(
    val context: Context,
    private val analyticsHelper: AnalyticsHelper,
    private val analyticsRepository: AnalyticsRepository,
    private val tracker: PeldalioTracker,
    settingsLocalDataSource: ApplicationSettingsLocalDataSource,
    bootstrapDataSource: BootstrapDataSource,
) {

    /**
     * getInstance is deferred until the first read of reader. Inside init that first read happens
     * in refreshPublications, after ReplicaReaderKit.initialize has run.
     */
    private val readerLazy = lazy { ReplicaReaderKit.getInstance() }
    val reader: ReplicaReaderKit
        get() = readerLazy.value
    /**
     * Every setter in init goes through this configurator before initialize is called. Later
     * updates to the token, region and archive days also go through it.
     */
    private val configurator = ReplicaReaderConfigurator.getInstance()

    /**
     * Only refreshPublications writes this. Callers see it through the read-only
     * downloadedPublications.
     */
    private val downloadedPublicationsState = MutableStateFlow<List<Publication>>(emptyList())
    val downloadedPublications: StateFlow<List<Publication>> = downloadedPublicationsState

    /**
     * Holds the pending delayed edition-tracking call. While it is active, further debounced calls
     * are dropped.
     */
    private var debounceJob: Job? = null
    /**
     * Debounced tracking runs on the main thread. Nothing in this class cancels this scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Only article and page view events are handled; every other analytics event is ignored. Both
     * branches build the tracking data with the screen name "digipaper" followed by the event's
     * publicationTitleFormat. Each then reports a screen to the analytics repository, an edition
     * view and an item view to the tracker.
     */
    private fun handleAnalyticsEvent(manager: TwipeManager, event: ReplicaAnalyticsEvent) {
        when (event) {
            is ArticleViewEvent -> {
                val articleData =
                    NewspaperReaderTrackingData("digipaper${event.publicationTitleFormat}", event.pageReference, event.date, event.pageReference, event.publicationType, event.regionToken)
                manager.analyticsRepository.trackScreen(AnalyticsScreen.NewspaperArticleScreen(event.articleTitle, articleData), true)
                // Article views report the edition at once, with no debounce.
                manager.trackNewspaperEdition(event.editionName.lowercase())
                manager.tracker.trackNewspaperArticleView(event.articleTitle, event.articleReference)
            }
            is PageViewEvent -> {
                val pageData =
                    NewspaperReaderTrackingData("digipaper${event.publicationTitleFormat}", event.pageReference, event.date, event.pageReference, event.publicationType, event.regionToken)
                manager.analyticsRepository.trackScreen(AnalyticsScreen.NewspaperPageScreen(event.pageNumber, pageData), true)
                // Page views ask for the debounce, which only takes effect in landscape.
                manager.trackNewspaperEdition(event.editionName.lowercase(), true)
                manager.tracker.trackNewspaperPageView(event.pageReference)
            }
        }
    }

    /**
     * This is a cold flow, so the listener exists only while a collector is active. The first
     * value comes from the SDK's current state (1 if already downloaded, else 0), and progress
     * values follow from then on. It completes on success, fails with the SDK error, and removes
     * its listener when closed or cancelled.
     */
    fun downloadProgressFor(contentPackageId: Int, publicationId: Int): Flow<Float> = callbackFlow {
        // Offer current progress
        if (reader.isPublicationDownloaded(publicationId, contentPackageId)) {
            // For an edition already downloaded, 1 is emitted and the channel closes. awaitClose
            // below then returns at once, so the listener is added and removed straight away.
            trySendBlocking(1f).onFailure { Timber.e(it) }
            channel.close()
        } else {
            trySendBlocking(0f).onFailure { Timber.e(it) }
        }
        val listener = object : ReplicaDownloadListener {
            override fun onPublicationPageDownloaded(
                contentPackageId: Int,
                publicationId: Int,
                publicationPageNb: Int,
                pagesToDownload: Int
            ) = Unit

            override fun onPublicationDownloadFailed(
                updatedContentPackageId: Int,
                updatedPublicationId: Int,
                error: ReplicaReaderException?
            ) {
                // The SDK sends events for every publication, so both ids must match before this
                // flow reacts.
                if (updatedContentPackageId == contentPackageId && updatedPublicationId == publicationId) {
                    // A non-null error reaches the collector as an exception; a null error closes
                    // the flow normally.
                    close(error)
                }
            }

            override fun onPublicationDownloadProgressChanged(
                updatedContentPackageId: Int,
                updatedPublicationId: Int,
                progress: Float
            ) {
                if (updatedContentPackageId == contentPackageId && updatedPublicationId == publicationId) {
                    trySendBlocking(progress).onFailure { Timber.e(it) }
                }
            }

            override fun onPublicationDownloaded(updatedContentPackageId: Int, updatedPublicationId: Int) {
                if (updatedContentPackageId == contentPackageId && updatedPublicationId == publicationId) {
                    // Completion ends the flow. The last value seen is whatever progress was sent
                    // before this call.
                    channel.close()
                }
            }
        }
        reader.addDownloadListener(listener)
        // Runs when the channel closes or the collector is cancelled, so no listener stays
        // registered with the SDK.
        awaitClose { reader.removeDownloadListener(listener) }
    }

    /**
     * Note the SDK takes publicationId first here, the reverse of this method's order. The list is
     * refreshed in both callbacks, so it reflects whatever the SDK holds after a failed delete
     * too.
     */
    fun deletePublication(contentPackageId: Int, publicationId: Int) {
        reader.deletePublication(publicationId, contentPackageId, object : DeletePublicationCallback {
            override fun publicationDeleted(contentPackageId: Int, publicationId: Int) {
                refreshPublications()
            }

            override fun publicationDeleteFailed(contentPackageId: Int, publicationId: Int, error: Throwable?) {
                refreshPublications()
            }
        })
    }

    /**
     * The download starts before anyone collects the returned flow. Progress sent before
     * collection is lost, but the first emitted value reads the SDK's current state.
     */
    fun downloadPublication(contentPackageId: Int, publicationId: Int): Flow<Float> {
        reader.downloadPublication(publicationId, contentPackageId, DownloadType.CLIENT_MANAGED_BACKGROUND)
        return downloadProgressFor(contentPackageId, publicationId)
    }

    /**
     * Maps each SDK publication to the app entity. The second field uses a pattern with no zone
     * marker, formatted in the device's default time zone and locale. The last field stores the
     * SDK object's toString text.
     */
    fun buildPublicationList(): List<Publication> {
        return reader.downloadedPublications.map { publication ->
            Publication(
                publication.publicationDate.formatDayMonthYear(),
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(publication.publicationDate),
                publication.contentPackageId,
                publication.publicationId,
                publication.thumbnailPath,
                PublicationType.newspaper,
                publication.toString(),
            )
        }
    }

    init {
        // The tokens are read once, when this singleton is built, and go into the ER configuration
        // below.
        val dailyDownloadTokens = DailyDownloadTokens.dailyDownloadedToken.dailyDownloadToken.map { it.id }

        // Tablets get the tablet article stylesheet; phones get the default one.
        val style = ReplicaReaderStyle.Builder()
            .articleTemplatePath(
                if (context.applicationContext.isTablet()) "article/article_template_tablet.css" else "article/article_template.css"
            )
            .newspaperWidth(100_000)
            .newspaperHeight(100_000)
            .build()
        configurator.setReplicaReaderStyle(style)

        val config = ReplicaReaderConfiguration.Builder()
            .pageDisplayMode(PageDisplayMode.TWO_PAGES)
            .languageCode("nl")
            .albVoiceOverEnabled(true)
            .albVoiceOverShouldSpeakSubtitleFirst(true)
            .build(context)
        configurator.setReplicaReaderConfiguration(config)

        val bgConfig = ReplicaBackgroundDownloadConfiguration.Builder()
            .notificationTitleResId(R.string.bg_download_notification_title)
            .notificationContentResId(R.string.bg_download_notification_text)
            .notificationChannelNameResId(R.string.bg_download_notification_channel_name)
            .build()
        configurator.setReplicaBackgroundDownloadConfiguration(bgConfig)

        val bootstrap = bootstrapDataSource.getBootstrap()
        // This flag chooses both the fallback API host and the ER tag.
        val isAcceptance = bootstrap.settings.features.isAcceptance

        // The bootstrap may name the reader API; else the flag picks the Twipe cloud.
        val apiBaseUrl = bootstrap.settings.urls.twipeApiUrl.ifEmpty { null } ?: isAcceptance.let {
            if (it) {
                "https://mhu-tlg-uat-api.twipecloud.net/"
            } else {
                "https://mhu-tlg-production-api.twipecloud.net/"
            }
        }

        // Only the access token and region token are replaced later, through setAccessToken and
        // setRegionToken; the other values stay fixed.
        val apiConfig = ReplicaApiConfiguration.Builder()
            .apiUrl(apiBaseUrl)
            .accessToken("")
            .regionToken("TWPMHUTLG")
            .subscriptionType("MHUOAUTH")
            .brand("mhu")
            .brandProduct("tlg")
            .build()
        configurator.setReplicaApiConfiguration(apiConfig)

        val tag = isAcceptance.let { acceptance ->
            if (acceptance) {
                "YOUR_ER_TAG_ACCEPTANCE"
            } else {
                "YOUR_ER_TAG_PRODUCTION"
            }
        }

        // The user reference and type are fixed values. The daily download tokens come from the
        // list read at the top of init.
        val erConfig = ReplicaERConfiguration.Builder()
            .tag(tag)
            .enabled(true)
            .dailyDownloadTokens(dailyDownloadTokens)
            .userReference("subscriptionReference")
            .userType("subscriber")
            .build()

        configurator.setReplicaERConfiguration(erConfig)

        // Runs only after every configurator setter above. An IllegalStateException is logged and
        // construction goes on, so publications still load and listeners still register.
        try {
            ReplicaReaderKit.initialize(context)
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }

        // Each emitted auto-delete setting is converted to days and rebuilds the reader
        // configuration through updateArchiveDays.
        settingsLocalDataSource.autoDeleteAsObservable.subscribe {
            updateArchiveDays(it.toDays())
        }

        // This is the first read of reader. It loads the list before the download listener starts
        // refreshing it.
        refreshPublications()
        registerListeners()
    }

    /**
     * The SDK configuration is rebuilt with every other field copied, because the builder makes a
     * whole new object. If the configurator returns no configuration, nothing happens.
     */
    fun setAccessToken(accessToken: String) {
        configurator.getReplicaApiConfiguration()?.let { currentConfig ->
            configurator.setReplicaApiConfiguration(
                ReplicaApiConfiguration.Builder()
                    .apiUrl(currentConfig.apiUrl)
                    .accessToken(accessToken)
                    .regionToken(currentConfig.regionToken)
                    .subscriptionType(currentConfig.subscriptionType)
                    .brand(currentConfig.brand)
                    .brandProduct(currentConfig.brandProduct)
                    .build()
            )
        }
    }

    /**
     * Same copy-and-rebuild as setAccessToken, but only the region token changes.
     */
    fun setRegionToken(regionToken: String) {
        configurator.getReplicaApiConfiguration()?.let { currentConfig ->
            configurator.setReplicaApiConfiguration(
                ReplicaApiConfiguration.Builder()
                    .apiUrl(currentConfig.apiUrl)
                    .accessToken(currentConfig.accessToken)
                    .regionToken(regionToken)
                    .subscriptionType(currentConfig.subscriptionType)
                    .brand(currentConfig.brand)
                    .brandProduct(currentConfig.brandProduct)
                    .build()
            )
        }
    }

    /**
     * Sets the analytics listener and adds a download listener that only reacts to finished
     * downloads. init calls this once; each further call adds another download listener.
     */
    fun registerListeners() {
        val listener = object : ReplicaDownloadListener {
            override fun onPublicationPageDownloaded(
                contentPackageId: Int,
                publicationId: Int,
                publicationPageNb: Int,
                pagesToDownload: Int
            ) = Unit

            // The list is refreshed for any finished download, whatever its ids.
            override fun onPublicationDownloaded(updatedContentPackageId: Int, updatedPublicationId: Int) {
                refreshPublications()
            }

            override fun onPublicationDownloadFailed(
                contentPackageId: Int,
                publicationId: Int,
                error: ReplicaReaderException?
            ) = Unit

            override fun onPublicationDownloadProgressChanged(
                contentPackageId: Int,
                publicationId: Int,
                progress: Float
            ) = Unit
        }
        reader.setAnalyticsListener { event ->
            handleAnalyticsEvent(manager = this@TwipeManager, event = event)
        }

        reader.addDownloadListener(listener)
    }

    /**
     * Rebuilds the reader configuration with the new archive limit. Page mode and language are
     * copied from the current configuration, and the voice-over flags are set again as in init,
     * because the builder starts empty.
     */
    fun updateArchiveDays(numberOfDays: Int) {
        val currentConfig = configurator.getReplicaReaderConfiguration()
        configurator.setReplicaReaderConfiguration(
            ReplicaReaderConfiguration.Builder()
                .validArchiveDays(numberOfDays)
                .pageDisplayMode(currentConfig.pageDisplayMode)
                .albVoiceOverEnabled(true)
                .albVoiceOverShouldSpeakSubtitleFirst(true)
                .languageCode(currentConfig.languageCode)
                .build(context)
        )
    }

    /**
     * Debouncing applies only when the caller asks for it and the device is in landscape. For
     * example, two landscape page views 200 ms apart give one tracking call, with the first
     * edition name, 500 ms after the first. Every other call is tracked at once.
     */
    fun trackNewspaperEdition(editionName: String, enableDebounce: Boolean = false) {
        if (context.isLandscape() && enableDebounce) {
            when {
                // An active job means a call is already pending, so this one is dropped.
                debounceJob?.isActive == true -> {
                    // Do nothing debounce job is already active
                }
                else -> {
                    debounceJob = scope.launch {
                        delay(500)
                        analyticsHelper.trackNewspaperReader(editionName)
                    }
                }
            }
        } else {
            analyticsHelper.trackNewspaperReader(editionName)
        }
    }

    /**
     * True while the SDK reports any publication downloading, not only the one this class started.
     */
    fun isDownloading(): Boolean {
        return reader.currentlyDownloadingPublication() != null
    }

    /**
     * Rebuilds the whole list from the SDK and replaces the state value, so collectors get a fresh
     * list.
     */
    fun refreshPublications() {
        downloadedPublicationsState.value = buildPublicationList()
    }

    /**
     * Opens the reader with the caller's context, not the injected one. Here contentPackageId
     * comes first, unlike the SDK delete and download calls.
     */
    fun openPublication(context: Context, contentPackageId: Int, publicationId: Int) {
        ActivityReplicaReader(context).openPublication(contentPackageId, publicationId)
    }
}
