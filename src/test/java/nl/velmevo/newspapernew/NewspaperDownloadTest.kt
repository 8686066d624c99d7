package nl.velmevo.newspapernew

import com.github.michaelbull.result.Ok
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import nl.velmevo.data.local.prefs.cache.TGSharedPreferencesCache
import nl.velmevo.domain.repository.config.RemoteConfigRepositoryImpl
import nl.velmevo.newspapernew.network.ReceiptApi
import nl.velmevo.newspapernew.repositories.NewspaperRepository
import nl.velmevo.repository.NewsstandRepository
import nl.velmevo.repository.entities.newsstand.Edition
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import android.os.Looper
import nl.velmevo.newspapernew.models.ui.PublicationState
import nl.velmevo.newspapernew.models.ui.PublicationWithState
import nl.velmevo.newspapernew.repositories.AssetsRepository
import nl.velmevo.newspapernew.state.PublicationStateMachine
import nl.velmevo.repository.entities.newsstand.Publication
import nl.velmevo.repository.entities.newsstand.PublicationType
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
 * Downloaded, shows as downloaded in the newsstand (newest issue first), and is downloadable again
 * once deleted.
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
    private val nextDay = Publication("2 januari 2025", "2025-01-02T06:00:00", 1, 11, "", PublicationType.newspaper, "p11")

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun downloadReachesDownloadedAndDeleteRemovesTheIssue() {
        val twipeManager = twipeManager(context, server.url("/twipe/").toString())
        val stateMachine = PublicationStateMachine()
        val newsstand = NewspaperRepository(
            Retrofit.Builder().baseUrl(server.url("/")).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(ReceiptApi::class.java),
            stateMachine, TwoIssues(), SignedIn(null), twipeManager,
            TGSharedPreferencesCache(context), RemoteConfigRepositoryImpl(FirebaseRemoteConfig.getInstance())
        )
        newsstand.refreshNewsstand().blockingAwait()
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
        assertEquals(
            listOf(nextDay to PublicationState.Downloadable, publication to PublicationState.Downloaded),
            newsstand.getNewsstandFiltered().blockingFirst().map { it.publication to it.state }
        )

        twipeManager.deletePublication(1, 10)
        repeat(100) {
            if (twipeManager.downloadedPublications.value.isNotEmpty()) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertEquals(emptyList<Publication>(), twipeManager.downloadedPublications.value)
        assertEquals(PublicationState.Downloadable, newsstand.getNewsstandFiltered().blockingFirst().last().state)
    }

    private inner class TwoIssues : NewsstandRepository {
        override suspend fun getEditions() = Ok(emptyList<Edition>())
        override suspend fun getPublications(editionToken: String) = Ok(listOf(publication, nextDay))
    }
}
