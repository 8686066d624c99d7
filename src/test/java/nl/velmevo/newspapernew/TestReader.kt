/*
 * Assembles a TwipeManager for tests out of the app's real local data sources, with only the
 * tracking faked. A bootstrap is written to local storage first, and that same store is then
 * handed to the BootstrapDataSource, so the stored bootstrap already names readerApiUrl. One
 * settings data source goes to both the TwipeManager and the BootstrapDataSource. One HttpClient
 * and one PlatformUtils feed Glitr, the Altetra tracker and the Altetra segments.
 */
package nl.velmevo.newspapernew

import android.content.Context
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
import nl.velmevo.shared.core.DeviceIdProvider
import nl.velmevo.shared.core.PlatformUtils
import okhttp3.OkHttpClient

/**
 * A TwipeManager as the app builds it, with its reader kit reading issues from [readerApiUrl]
 * (named in the stored bootstrap) and trackers that send nothing anywhere reachable.
 */
internal fun twipeManager(context: Context, readerApiUrl: String): TwipeManager {
    val settings = ApplicationSettingsLocalDataSourceImpl(context)
    val bootstrapStore = BootstrapLocalDataSourceImpl(context).apply {
        // Only twipeApiUrl is given; every other field of Bootstrap, Settings and Urls keeps its
        // constructor default.
        saveBootstrap(Bootstrap(settings = Settings(urls = Urls(twipeApiUrl = readerApiUrl))))
    }
    // Every call to getRandomUUID gives the same "uuid", so ids built from it repeat across calls,
    // and the advertising id is always null.
    val platformUtils = object : PlatformUtils {
        override fun getRandomUUID() = "uuid"
        override fun currentTimeMillis() = System.currentTimeMillis()
        override fun getAdvertisementId(): String? = null
    }
    val brand = Brand("peldalio2", "https://newsapp.example", "news-app", "site")
    val http = HttpClient()
    // Its settings live in a preferences file of their own named "glitr-test", and its callbacks
    // here are empty lambdas.
    val tracker = PeldalioTracker(
        brand = brand,
        glitr = Glitr.create(brand, AppInfo(DeviceType.PHONE, "6.26.0", "model", "14", "device-1", GlitrEnvironment.PROD, AppEnvironment.PROD), {}, http),
        settings = SharedPreferencesSettings(context.getSharedPreferences("glitr-test", Context.MODE_PRIVATE)),
        platformUtils = platformUtils,
        autoAttentionTime = false,
        altetraTracker = AltetraTracker(http, brand, platformUtils, {}),
        altetraSegments = AltetraSegments(platformUtils, http) {},
        deviceIdProvider = object : DeviceIdProvider {
            override fun getId() = "cookie-1"
        },
    )
    // Firebase and Didomi come from their real getInstance calls, so events sent through
    // AnalyticsRepository reach a real FirebaseTracker, unlike the newspaper events given to
    // NoAnalyticsHelper.
    val firebaseTracker = FirebaseTracker(
        FirebaseAnalytics.getInstance(context), SignedIn(null), ApplicationLocalDataSourceImpl(context), Didomi.getInstance()
    )
    return TwipeManager(
        context, NoAnalyticsHelper, AnalyticsRepository(firebaseTracker), tracker, settings,
        BootstrapDataSource(context, OkHttpClient(), bootstrapStore, settings)
    )
}

/**
 * Every method returns Unit at once without reading its arguments, so newspaper, article, paywall,
 * reader, newsstand and EEA button events passed to it are dropped.
 */
private object NoAnalyticsHelper : AnalyticsHelper {
    override fun trackEeaButtonClicked(action: String, screenUrl: String) = Unit
    override fun trackNewspaper(newspaperPublication: String, newspaperDate: String, newspaperSection: String?, newspaperPage: String) = Unit
    override fun trackNewspaperArticle(newspaperPublication: String, newspaperDate: String, newspaperSection: String?, articleId: String) = Unit
    override fun trackNewspaperPaywall(action: NewspaperPaywallTracker.Action, publicationType: String, publicationDate: String) = Unit
    override fun trackNewspaperReader(editionName: String) = Unit
    override fun trackNewsstand() = Unit
}
