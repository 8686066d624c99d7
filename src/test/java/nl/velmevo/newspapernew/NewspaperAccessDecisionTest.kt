package nl.velmevo.newspapernew

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import nl.velmevo.data.local.prefs.cache.TGSharedPreferencesCache
import nl.velmevo.data.local.prefs.user.UserData
import nl.velmevo.domain.repository.config.RemoteConfigRepositoryImpl
import nl.velmevo.newspapernew.models.content.NewspaperUserAccess
import nl.velmevo.newspapernew.network.ReceiptApi
import nl.velmevo.newspapernew.repositories.NewspaperRepository
import nl.velmevo.newspapernew.state.PublicationStateMachine
import nl.velmevo.repository.NewsstandRepository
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
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Access to an issue: open-for-all first, then a receipt for the day, then the user's scopes.
 */
@RunWith(RobolectricTestRunner::class)
class NewspaperAccessDecisionTest {

    private val server = MockWebServer().apply { start() }
    private val publication = Publication("1 januari 2025", "2025-01-01T06:00:00", 1, 10, "", PublicationType.newspaper, "p10")

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun openForAllGrantsWithoutAskingTheReceiptApi() {
        assertEquals(NewspaperUserAccess.HAS_ACCESS, access(openForAll = true, user = null))
        assertEquals(0, server.requestCount)
    }

    @Test
    fun receiptForTheDayGrantsEvenWithoutUser() {
        server.enqueue(MockResponse().setResponseCode(200))
        assertEquals(NewspaperUserAccess.HAS_ACCESS, access(openForAll = false, user = null))
        assertEquals("/counter/receipt/?accessDate=01-01-2025", server.takeRequest().path)
    }

    @Test
    fun withoutReceiptTheScopesDecide() {
        repeat(4) { server.enqueue(MockResponse().setResponseCode(404)) }
        assertEquals(NewspaperUserAccess.NO_ACCESS, access(openForAll = false, user = null))
        assertEquals(NewspaperUserAccess.NO_SCOPE, access(openForAll = false, user = user(emptyList(), digital = false)))
        assertEquals(NewspaperUserAccess.WRONG_SCOPE, access(openForAll = false, user = user(listOf("peldalio:premium"), digital = false)))
        assertEquals(NewspaperUserAccess.HAS_ACCESS, access(openForAll = false, user = user(listOf("peldalio:epaper"), digital = true)))
    }

    private fun access(openForAll: Boolean, user: UserData?): NewspaperUserAccess {
        val remoteConfig = FirebaseRemoteConfig.getInstance().apply {
            reset()
            setDefaultsAsync(mapOf<String, Any>("open_for_all_epaper" to openForAll))
        }
        val receiptApi = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ReceiptApi::class.java)
        val repository = NewspaperRepository(
            receiptApi, PublicationStateMachine(), NoNewsstand, SignedIn(user), readerNotStarted(),
            TGSharedPreferencesCache(RuntimeEnvironment.getApplication()), RemoteConfigRepositoryImpl(remoteConfig)
        )
        return repository.checkUserAccessToNewspaper(publication).blockingGet()
    }

    private fun user(scopes: List<String>, digital: Boolean) = UserData(
        "user-1", "user-1", "lezer@example.nl", "Lisa Lezer", null, true, scopes, false, digital
    )

    /**
     * The access check never reaches the reader; a constructed TwipeManager would start the reader
     * kit and the trackers, so an instance without its constructor run is passed.
     */
    private fun readerNotStarted(): TwipeManager {
        val field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }
        val unsafe = field.get(null)
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, TwipeManager::class.java) as TwipeManager
    }

    private object NoNewsstand : NewsstandRepository {
        override suspend fun getEditions() = throw UnsupportedOperationException()
        override suspend fun getPublications(editionToken: String) = throw UnsupportedOperationException()
    }
}
