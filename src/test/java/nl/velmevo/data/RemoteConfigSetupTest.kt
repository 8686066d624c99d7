/*
 * Checks that the remote-config provider from RemoteDataSourceModule starts from the bundled
 * default values, and that local settings stored in the preferences cache replace them once they
 * are enabled.
 */
package nl.velmevo.data

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import nl.velmevo.data.di.RemoteDataSourceModule
import nl.velmevo.data.local.prefs.cache.TGSharedPreferencesCache
import nl.velmevo.domain.repository.config.RemoteConfigRepositoryImpl
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RemoteConfigSetupTest {

    private val cache = TGSharedPreferencesCache(RuntimeEnvironment.getApplication())

    @Test
    fun localSettingsReplaceTheBundledDefaults() {
        // reset clears values other tests set on the shared singleton, so the next assertions see
        // only the bundled defaults.
        FirebaseRemoteConfig.getInstance().reset()
        val bundled = RemoteConfigRepositoryImpl(RemoteDataSourceModule.providesFirebaseRemoteConfig(cache))
        // The bundled defaults (res/xml/remote_config_default_values.xml).
        assertTrue(bundled.auth0CFetchUserInfoEnabled)
        assertFalse(bundled.openForAll)

        // The second config is built only after both the map and the enable flag are stored, so it
        // can take the local value of openforall.
        cache.setLocalSettings(mapOf("openforall" to true))
        cache.enableLocalSettings(true)
        val local = RemoteConfigRepositoryImpl(RemoteDataSourceModule.providesFirebaseRemoteConfig(cache))
        assertTrue(local.openForAll)
    }
}
