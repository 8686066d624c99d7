/*
 * Checks that RemoteConfigRepositoryImpl first reports its defaults and, after refresh fetches
 * from the stub server, reports the server's values. These include the slider, the inbox messages
 * and a subscribe URL on the stub.
 */
package nl.velmevo.domain

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import nl.velmevo.core.models.Flavor
import nl.velmevo.domain.repository.config.RemoteConfigRepositoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class RemoteConfigRefreshTest {

    private val server = StubServer().start(0)

    @After
    fun tearDown() {
        server.stop()
        // The property is process-wide; clearing it keeps later tests from fetching from this
        // test's stopped server.
        System.clearProperty("firebase.remoteconfig.url")
    }

    @Test
    fun refreshReplacesTheDefaultsWithTheServerValues() = runBlocking {
        val remoteConfig = FirebaseRemoteConfig.getInstance().apply {
            reset()
            // reset clears the shared singleton before the defaults go in, so the first assertions
            // see exactly these three values.
            setDefaultsAsync(mapOf<String, Any>("slider_visible" to false, "subscribe_url" to "", "open_for_all_epaper" to true))
        }
        val repository = RemoteConfigRepositoryImpl(remoteConfig)
        assertFalse(repository.sliderVisibility)
        assertTrue(repository.openForAllEpaper)

        // The property is set before refresh, the call that fetches; the repository built earlier
        // works on the same config instance.
        System.setProperty("firebase.remoteconfig.url", server.baseUrl + "remote-config")
        repository.refresh()

        assertTrue(repository.sliderVisibility)
        assertEquals(5, repository.sliderItemCount)
        // The stub returns a subscribe URL on itself, so the expected value is built from baseUrl.
        assertEquals(server.baseUrl + "abonnement", repository.getSubscribeUrl(Flavor.PRODUCTION).subscribeUrl)
        // The server value replaces the default.
        assertFalse(repository.openForAllEpaper)
        assertEquals(listOf("msg-1", "msg-2"), repository.inboxMessages.map { it.id })
    }
}
