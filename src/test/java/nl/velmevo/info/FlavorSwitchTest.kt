/*
 * Checks that a flavour switch whose bootstrap fetch fails reports the IOException and leaves the
 * stored flavour at the value it had before the test changed it. The repository gets a bootstrap
 * data source whose HTTP client can never connect. Its database and user service fail the test if
 * any of their methods are called.
 */
package nl.velmevo.info

import java.io.IOException
import java.lang.reflect.Proxy
import nl.velmevo.core.models.Flavor
import nl.velmevo.data.local.prefs.bootstrap.BootstrapLocalDataSourceImpl
import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSourceImpl
import nl.velmevo.data.local.prefs.user.UserService
import nl.velmevo.data.local.room.NewspaperDatabase
import nl.velmevo.data.remote.datasource.BootstrapDataSource
import nl.velmevo.info.data.repository.FlavorSelectionRepository
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A flavour switch whose bootstrap cannot be fetched puts the old flavour back and reports the error. */
@RunWith(RobolectricTestRunner::class)
class FlavorSwitchTest {

    /**
     * Builds a dynamic proxy for interface T whose every method throws AssertionError with the
     * method's name, so any call on it fails the test and names that call.
     */
    private inline fun <reified T> untouched(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        throw AssertionError("not expected on a failed switch: ${m.name}")
    } as T

    @Test
    fun failedBootstrapFetchRevertsToTheOldFlavor() {
        val app = RuntimeEnvironment.getApplication()
        val settings = ApplicationSettingsLocalDataSourceImpl(app)
        // The interceptor throws before any request leaves, so every fetch fails with this
        // IOException whatever the network state.
        val offline = OkHttpClient.Builder().addInterceptor { throw IOException("offline") }.build()
        val repository = FlavorSelectionRepository(
            app, settings, BootstrapDataSource(app, offline, BootstrapLocalDataSourceImpl(app), settings),
            untouched<NewspaperDatabase>(), untouched<UserService>()
        )
        val old = settings.flavor
        repository.setEnvironmentFlavor(Flavor.ACCEPTANCE)
        assertEquals(Flavor.ACCEPTANCE, settings.flavor)

        // test() subscribes a TestObserver; the switch must end with an IOException, and
        // afterwards the stored flavour must equal the value read at the start.
        repository.switchEnvironment(old).test().assertError(IOException::class.java)
        assertEquals(old, settings.flavor)
    }
}
