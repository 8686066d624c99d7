/*
 * Two Robolectric tests drive the newsstand view models through real repositories, built on an
 * in-memory Room database, a MockWebServer and a NewsstandRepository that serves a single
 * publication. Each test swaps the Rx io and main schedulers for trampoline, so scheduled work
 * runs on the test thread before the assertions. The first test reads the event the view model
 * emits and the publication's state. The second test collects errors sent to the global Rx
 * handler. tearDown resets those global handlers after each test.
 */
package nl.velmevo.newspapernew

import androidx.room.Room
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import nl.velmevo.data.local.prefs.cache.TGSharedPreferencesCache
import nl.velmevo.data.local.room.Database
import nl.velmevo.domain.repository.config.RemoteConfigRepositoryImpl
import nl.velmevo.domain.settings.TGSettingsManager
import nl.velmevo.newspapernew.models.content.NewspaperUserAccess
import nl.velmevo.newspapernew.models.ui.PublicationState
import nl.velmevo.newspapernew.models.ui.PublicationWithState
import nl.velmevo.newspapernew.models.ui.editions.NewspaperEditionsViewModel
import nl.velmevo.newspapernew.network.ReceiptApi
import nl.velmevo.newspapernew.repositories.AssetsRepository
import nl.velmevo.newspapernew.repositories.NewspaperInfoRepository
import nl.velmevo.newspapernew.repositories.NewspaperRepository
import nl.velmevo.newspapernew.state.PublicationStateMachine
import nl.velmevo.newspapernew.ui.newsstand.NewsstandEvent
import nl.velmevo.newspapernew.ui.newsstand.NewsstandViewModel
import nl.velmevo.repository.NewsstandRepository
import nl.velmevo.repository.entities.newsstand.Edition
import nl.velmevo.repository.entities.newsstand.Publication
import nl.velmevo.repository.entities.newsstand.PublicationType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * A tap on a downloadable issue checks access and, without access, leads to the paywall with the
 * issue back in its downloadable state; a tap on a downloaded issue opens it.
 */
@RunWith(RobolectricTestRunner::class)
class NewsstandClickTest {

    /**
     * The server starts as the instance is built. JUnit builds a new instance for each test, so
     * each test gets its own server and database.
     */
    private val server = MockWebServer().apply { start() }
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Room checks for queries on the main thread and rejects them unless this is set.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, Database::class.java).allowMainThreadQueries().build()
    /**
     * The one publication used throughout. OneIssue returns it, and the state machine is queried
     * with it at the end of the first test.
     */
    private val publication = Publication("1 januari 2025", "2025-01-01T06:00:00", 1, 10, "", PublicationType.newspaper, "p10")

    @After
    fun tearDown() {
        server.shutdown()
        database.close()
        // RxJavaPlugins and RxAndroidPlugins hold static, process-wide handlers, so without these
        // resets one test's handlers would carry into the next.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun downloadableIssueWithoutAccessGoesToThePaywallAndDownloadedIssueOpens() {
        // With trampoline, io and main-thread scheduling both run inline, so newsstandEvent
        // already holds its value when the assertions read it.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // Only one response is queued, so the first request the server receives gets a 404.
        server.enqueue(MockResponse().setResponseCode(404))
        // This same instance goes to both repositories and the view model, so the check further
        // down sees any state they set.
        val stateMachine = PublicationStateMachine()
        val twipeManager = twipeManager(context, server.url("/twipe/").toString())
        // Unlike the second test, this Retrofit has the RxJava2 call adapter, so ReceiptApi
        // methods can return RxJava 2 types.
        val receiptApi = Retrofit.Builder().baseUrl(server.url("/")).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
            .create(ReceiptApi::class.java)
        val cache = TGSharedPreferencesCache(context)
        // reset clears fetched and activated config, so the repository sees only default values.
        val remoteConfig = FirebaseRemoteConfig.getInstance().apply { reset() }
        val viewModel = NewsstandViewModel(
            SignedIn(null),
            NewspaperRepository(receiptApi, stateMachine, OneIssue(), SignedIn(null), twipeManager, cache, RemoteConfigRepositoryImpl(remoteConfig)),
            AssetsRepository(stateMachine, twipeManager),
            NewspaperInfoRepository(database.newspaperInfoDao()),
            TGSettingsManager(context), stateMachine, cache, context.resources, twipeManager
        )

        val downloadable = PublicationWithState(publication, PublicationState.Downloadable)
        viewModel.handleIssueClick(downloadable)
        // value is null if no event was posted, and then the comparison with the expected event
        // fails.
        assertEquals(NewsstandEvent.DownloadPublication(downloadable, NewspaperUserAccess.NO_ACCESS), viewModel.newsstandEvent.value?.data)
        assertEquals(PublicationState.Downloadable, stateMachine.getState(publication))

        val downloaded = PublicationWithState(publication, PublicationState.Downloaded)
        viewModel.handleIssueClick(downloaded)
        // The second click replaces the earlier event, so only the latest one is compared.
        assertEquals(NewsstandEvent.OpenPublication(downloaded), viewModel.newsstandEvent.value?.data)
    }

    /** The list of editions that cannot be fetched, e.g. offline, leaves no error for the app's crash handler. */
    @Test
    fun anEditionsFetchThatFailsIsHandled() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val uncaught = mutableListOf<Throwable>()
        // Errors with no subscriber to receive them reach this handler instead of the thread's
        // uncaught-exception handler.
        RxJavaPlugins.setErrorHandler { uncaught += it }
        // Kotlin delegation forwards every member to a new OneIssue except getEditions, which
        // always fails.
        val offline = object : NewsstandRepository by OneIssue() {
            override suspend fun getEditions() = Err(IOException("offline"))
        }
        val receiptApi = Retrofit.Builder().baseUrl(server.url("/")).build().create(ReceiptApi::class.java)
        val cache = TGSharedPreferencesCache(context)
        val repository = NewspaperRepository(
            receiptApi, PublicationStateMachine(), offline, SignedIn(null), twipeManager(context, server.url("/twipe/").toString()),
            cache, RemoteConfigRepositoryImpl(FirebaseRemoteConfig.getInstance())
        )
        NewspaperEditionsViewModel(repository, cache).fetchEditions()
        // An empty list means no error reached the global handler while the editions were fetched.
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    /**
     * Declared inner so that it can return the test's publication field.
     */
    private inner class OneIssue : NewsstandRepository {
        override suspend fun getEditions() = Ok(emptyList<Edition>())
        /**
         * The edition token is ignored, and the result is always the single publication.
         */
        override suspend fun getPublications(editionToken: String) = Ok(listOf(publication))
    }
}
