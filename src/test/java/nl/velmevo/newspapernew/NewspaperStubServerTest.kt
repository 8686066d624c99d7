/*
 * Runs the newspaper repositories against an in-process StubServer instead of mocks. setUp points
 * the graphql and newspaper API system properties at the server and moves user.home to a temporary
 * folder, and tearDown puts both back and stops the server. The test fetches the bootstrap from
 * the server, builds the receipt API through the network module's providers and the newsstand
 * repository through its provider, and joins them in NewspaperRepository. It then checks access
 * per issue, downloads both issues with AssetsRepository while polling the
 * PublicationStateMachine, and opens the paid issue in ReplicaReaderActivity.
 */
package nl.velmevo.newspapernew

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ixtazo.twipe_sdk.exposed.reader.ReplicaReaderActivity
import nl.velmevo.core.R
import nl.velmevo.data.local.prefs.bootstrap.BootstrapLocalDataSourceImpl
import nl.velmevo.data.local.prefs.cache.TGSharedPreferencesCache
import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSourceImpl
import nl.velmevo.data.remote.datasource.BootstrapDataSource
import nl.velmevo.domain.repository.config.RemoteConfigRepositoryImpl
import nl.velmevo.newspapernew.di.modules.NewspaperNewNetworkModule
import nl.velmevo.newspapernew.models.content.NewspaperUserAccess
import nl.velmevo.newspapernew.models.ui.PublicationState
import nl.velmevo.newspapernew.models.ui.PublicationWithState
import nl.velmevo.newspapernew.repositories.AssetsRepository
import nl.velmevo.newspapernew.repositories.NewspaperRepository
import nl.velmevo.newspapernew.state.PublicationStateMachine
import nl.velmevo.repository.RecommendationsConfig
import nl.velmevo.repository.getRepositoryProvider
import nl.velmevo.shared.core.Environment
import nl.velmevo.shared.core.Product
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The newsstand against the local stub server: the issues come from its content API, the receipt
 * API the newspaper API setting names grants the day a receipt covers, and that issue downloads
 * from the reader API the served bootstrap names and opens in the reader; an issue nobody paid for
 * does not download.
 */
@RunWith(RobolectricTestRunner::class)
class NewspaperStubServerTest {

    // The content API client's cache lives under user.home.
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * The Robolectric application is the context for every data source, API and resource lookup
     * below.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The real user.home is read when the instance is built, before setUp changes it, so tearDown
     * can restore it.
     */
    private val home = System.getProperty("user.home")
    /**
     * Port 0 lets the system choose a free port, and baseUrl then carries that port; a new server
     * starts with each test instance.
     */
    private val server = StubServer().start(0)

    @Before
    fun setUp() {
        // The rule is applied around @Before, so folder.root already exists at this point.
        System.setProperty("user.home", folder.root.path)
        System.setProperty("velmevo.graphql.url", server.baseUrl + "graphql")
        System.setProperty("newspaper.api.url", server.baseUrl)
        // A device has an ANDROID_ID; Robolectric's starts empty.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    @After
    fun tearDown() {
        // Both URL properties are cleared rather than restored, since setUp set them without
        // reading earlier values.
        System.clearProperty("velmevo.graphql.url")
        System.clearProperty("newspaper.api.url")
        System.setProperty("user.home", home)
        server.stop()
    }

    @Test
    fun receiptDayOpensInTheReaderAndAnUnpaidIssueDoesNotDownload() {
        val settings = ApplicationSettingsLocalDataSourceImpl(app)
        // withBootstrapUrl makes the bootstrap request go to the stub, and blockingGet waits for
        // the result on the test thread.
        val bootstrap = BootstrapDataSource(withBootstrapUrl(app), OkHttpClient(), BootstrapLocalDataSourceImpl(app), settings)
            .fetchBootstrap().blockingGet()
        // The reader API's base URL is taken from the bootstrap the stub served, not from a
        // constant.
        val twipeManager = twipeManager(app, bootstrap.settings.urls.twipeApiUrl)
        // Built through the network module's providers, whose base URL is read from the
        // application settings.
        val receiptApi = NewspaperNewNetworkModule.provideReceiptApi(
            NewspaperNewNetworkModule.provideRetrofit(
                NewspaperNewNetworkModule.provideBaseUrl(settings), NewspaperNewNetworkModule.provideMoshi(),
                NewspaperNewNetworkModule.provideBaseOkHttpClient(app, settings)
            )
        )
        // An anonymous RecommendationsConfig with recommendations turned off.
        val newsstand = getRepositoryProvider(app, Environment.PRODUCTION, Product.PELDALIO, "1.0", object : RecommendationsConfig {
            override val userId = "user"
            override val isEnabled = false
        }).newsstandRepository
        val stateMachine = PublicationStateMachine()
        // SignedIn(null) means nobody is signed in, so access can only come from the receipt API.
        val repository = NewspaperRepository(
            receiptApi, stateMachine, newsstand, SignedIn(null), twipeManager,
            TGSharedPreferencesCache(app), RemoteConfigRepositoryImpl(FirebaseRemoteConfig.getInstance())
        )

        // blockingAwait makes the refresh finish before the filtered newsstand is read, and
        // blockingFirst takes that list's first emission.
        repository.refreshNewsstand().blockingAwait()
        val (newest, receiptDay) = repository.getNewsstandFiltered().blockingFirst().map { it.publication }
        // take(10) keeps only the date part of each ISO timestamp, so the newest issue must come
        // first and the receipt issue second.
        assertEquals(listOf("2026-12-14", "2026-12-13"), listOf(newest, receiptDay).map { it.isoDate.take(10) })
        assertEquals(NewspaperUserAccess.NO_ACCESS, repository.checkUserAccessToNewspaper(newest).blockingGet())
        assertEquals(NewspaperUserAccess.HAS_ACCESS, repository.checkUserAccessToNewspaper(receiptDay).blockingGet())

        val assets = AssetsRepository(stateMachine, twipeManager)
        // Downloads run asynchronously, so each result is read by polling the state machine.
        assets.downloadOrCancel(PublicationWithState(receiptDay, PublicationState.Downloadable))
        waitFor { stateMachine.getState(receiptDay) == PublicationState.Downloaded }
        assets.downloadOrCancel(PublicationWithState(newest, PublicationState.Downloadable))
        // Any DownloadFailed state passes, whatever it carries.
        waitFor { stateMachine.getState(newest) is PublicationState.DownloadFailed }

        // A plain Activity hosts openPublication, and its shadow captures the intent that is
        // started, which then builds the reader.
        val newsstandScreen = Robolectric.buildActivity(Activity::class.java).setup().get()
        twipeManager.openPublication(newsstandScreen, receiptDay.contentPackageId, receiptDay.publicationId)
        val reader = Robolectric.buildActivity(ReplicaReaderActivity::class.java, shadowOf(newsstandScreen).nextStartedActivity).setup().get()
        val texts = texts(reader.window.decorView)
        // The collected texts are the failure message, so a failing run shows what the reader did
        // display.
        assertTrue(texts.toString(), texts.containsAll(listOf("De Krant", "1 / 2")))
    }

    /**
     * Checks up to 200 times, 50 ms apart (about 10 s in all), and idles the main looper between
     * checks so that posted callbacks run; if the condition is never met it throws AssertionError.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            if (condition()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        throw AssertionError("condition not met in time")
    }

    /**
     * Collects the text of every TextView, depth first; any other leaf view adds nothing.
     */
    private fun texts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Wraps the context with Resources that return the stub's base URL for bootstrapUrl and pass
     * every other id to the real resources. Only getString(Int) is overridden, so all other
     * lookups behave as before.
     */
    private fun withBootstrapUrl(base: Context): Context = object : ContextWrapper(base) {
        @Suppress("DEPRECATION")
        private val res = object : Resources(base.assets, base.resources.displayMetrics, base.resources.configuration) {
            override fun getString(id: Int): String = if (id == R.string.bootstrapUrl) server.baseUrl else base.resources.getString(id)
        }

        override fun getResources(): Resources = res
    }
}
