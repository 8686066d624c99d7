package nl.velmevo.newspapernew

import android.os.Looper
import com.google.firebase.analytics.FirebaseAnalytics
import com.russhwolf.settings.SharedPreferencesSettings
import io.didomi.sdk.Didomi
import io.ktor.client.HttpClient
import nl.peldalio.glitr.AppInfo
import nl.peldalio.glitr.Brand
import nl.peldalio.glitr.Glitr
import nl.peldalio.glitr.PeldalioTracker
import nl.peldalio.glitr.altetra.AltetraSegments
import nl.peldalio.glitr.altetra.AltetraTracker
import nl.peldalio.glitr.model.AppEnvironment
import nl.peldalio.glitr.model.DeviceType
import nl.peldalio.glitr.model.GlitrEnvironment
import nl.velmevo.analytics.AnalyticsRepository
import nl.velmevo.analytics.firebase.FirebaseTracker
import nl.velmevo.core.models.Bootstrap
import nl.velmevo.core.models.Settings
import nl.velmevo.core.models.Urls
import nl.velmevo.data.local.prefs.application.ApplicationLocalDataSourceImpl
import nl.velmevo.data.local.prefs.bootstrap.BootstrapLocalDataSourceImpl
import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSourceImpl
import nl.velmevo.data.remote.datasource.BootstrapDataSource
import nl.velmevo.domain.repository.tracking.AnalyticsHelper
import nl.velmevo.domain.repository.tracking.NewspaperPaywallTracker
import nl.velmevo.newspapernew.models.ui.PublicationState
import nl.velmevo.newspapernew.models.ui.PublicationWithState
import nl.velmevo.newspapernew.repositories.AssetsRepository
import nl.velmevo.newspapernew.state.PublicationStateMachine
import nl.velmevo.repository.entities.newsstand.Publication
import nl.velmevo.repository.entities.newsstand.PublicationType
import nl.velmevo.shared.core.DeviceIdProvider
import nl.velmevo.shared.core.PlatformUtils
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * An issue is downloaded from the reader API the bootstrap names, goes through its states to
 * Downloaded, is listed as on disk, and is gone from the list once deleted.
 */
@RunWith(RobolectricTestRunner::class)
class NewspaperDownloadTest {

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/twipe/contentpackages/1/publications/10" -> MockResponse().setBody(
                    """{"title": "De Krant", "date": "2025-01-01", "type": "newspaper",
                       "pages": [{"reference": "p1", "url": "pages/1.png"}, {"reference": "p2", "url": "pages/2.png"}]}"""
                )
                "/twipe/pages/1.png", "/twipe/pages/2.png" -> MockResponse().setBody("png")
                else -> MockResponse().setResponseCode(404)
            }
        }
        start()
    }
    private val context = RuntimeEnvironment.getApplication()
    private val publication = Publication("1 januari 2025", "2025-01-01T06:00:00", 1, 10, "", PublicationType.newspaper, "p10")

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun downloadReachesDownloadedAndDeleteRemovesTheIssue() {
        val twipeManager = twipeManager()
        val stateMachine = PublicationStateMachine()
        val states = stateMachine.observeState(publication).map { it.state }.test()

        AssetsRepository(stateMachine, twipeManager).downloadOrCancel(PublicationWithState(publication, PublicationState.Downloadable))
        repeat(100) {
            if (stateMachine.getState(publication) != PublicationState.Downloaded) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        assertEquals(PublicationState.Downloaded, states.values().last())
        assertTrue(states.values().contains(PublicationState.Downloading(1f)))
        assertEquals(listOf(1 to 10), twipeManager.downloadedPublications.value.map { it.contentPackageId to it.publicationId })

        twipeManager.deletePublication(1, 10)
        repeat(100) {
            if (twipeManager.downloadedPublications.value.isNotEmpty()) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertEquals(emptyList<Publication>(), twipeManager.downloadedPublications.value)
    }

    private fun twipeManager(): TwipeManager {
        val settings = ApplicationSettingsLocalDataSourceImpl(context)
        val bootstrapStore = BootstrapLocalDataSourceImpl(context).apply {
            saveBootstrap(Bootstrap(settings = Settings(urls = Urls(twipeApiUrl = server.url("/twipe/").toString()))))
        }
        val platformUtils = object : PlatformUtils {
            override fun getRandomUUID() = "uuid"
            override fun currentTimeMillis() = System.currentTimeMillis()
            override fun getAdvertisementId(): String? = null
        }
        val brand = Brand("peldalio2", "https://newsapp.example", "news-app", "site")
        val http = HttpClient()
        val tracker = PeldalioTracker(
            brand = brand,
            glitr = Glitr.create(brand, AppInfo(DeviceType.PHONE, "6.26.0", "model", "14", "device-1", GlitrEnvironment.PROD, AppEnvironment.PROD), {}, http),
            settings = SharedPreferencesSettings(context.getSharedPreferences("glitr-test", 0)),
            platformUtils = platformUtils,
            autoAttentionTime = false,
            altetraTracker = AltetraTracker(http, brand, platformUtils, {}),
            altetraSegments = AltetraSegments(platformUtils, http) {},
            deviceIdProvider = object : DeviceIdProvider {
                override fun getId() = "cookie-1"
            },
        )
        val firebaseTracker = FirebaseTracker(
            FirebaseAnalytics.getInstance(context), SignedIn(null), ApplicationLocalDataSourceImpl(context), Didomi.getInstance()
        )
        return TwipeManager(
            context, NoAnalyticsHelper, AnalyticsRepository(firebaseTracker), tracker, settings,
            BootstrapDataSource(context, OkHttpClient(), bootstrapStore, settings)
        )
    }

    private object NoAnalyticsHelper : AnalyticsHelper {
        override fun trackEeaButtonClicked(action: String, screenUrl: String) = Unit
        override fun trackNewspaper(newspaperPublication: String, newspaperDate: String, newspaperSection: String?, newspaperPage: String) = Unit
        override fun trackNewspaperArticle(newspaperPublication: String, newspaperDate: String, newspaperSection: String?, articleId: String) = Unit
        override fun trackNewspaperPaywall(action: NewspaperPaywallTracker.Action, publicationType: String, publicationDate: String) = Unit
        override fun trackNewspaperReader(editionName: String) = Unit
        override fun trackNewsstand() = Unit
    }
}
