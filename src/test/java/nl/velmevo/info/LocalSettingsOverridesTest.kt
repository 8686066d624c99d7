/*
 * Checks local remote-config overrides in LocalSettingsViewModelImpl, using the real
 * FirebaseRemoteConfig instance and TGSharedPreferencesCache. The test first sets defaults, then
 * reads them back as typed values. It then enables overrides and edits one value, checking both
 * the cache and remote config. Finally it switches the overrides off again.
 */
package nl.velmevo.info

import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import nl.velmevo.data.local.prefs.cache.TGSharedPreferencesCache
import nl.velmevo.domain.repository.config.RemoteConfigRepositoryImpl
import nl.velmevo.info.data.usecase.RefreshRemoteConfigUseCase
import nl.velmevo.info.ui.about.localsettings.LocalSettingsViewModelImpl
import nl.velmevo.info.ui.about.localsettings.SettingValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Local remote-config overrides: values are typed, an edit is stored and applied as defaults, turning them off clears them. */
@RunWith(RobolectricTestRunner::class)
class LocalSettingsOverridesTest {

    @Test
    fun editedValueIsStoredAndAppliedAndSwitchingOffClearsIt() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // getInstance returns a shared instance, so reset clears defaults and values left by other
        // tests before new defaults are set.
        remoteConfig.reset()
        remoteConfig.setDefaultsAsync(mapOf<String, Any>("openforall" to false, "slider_count" to 3, "paywall_title" to "Lees verder"))
        val cache = TGSharedPreferencesCache(RuntimeEnvironment.getApplication())
        val viewModel = LocalSettingsViewModelImpl(cache, remoteConfig, RefreshRemoteConfigUseCase(RemoteConfigRepositoryImpl(remoteConfig)))
        // An empty observer keeps isChanged active, so its value is filled in and kept current
        // while the test reads it.
        viewModel.isChanged.observeForever { }

        val values = viewModel.variables.value!!.toMap()
        assertEquals(SettingValue.Bool(false), values["openforall"])
        // The integer default 3 comes back as Number(3.0), while the boolean and string defaults
        // keep their own types.
        assertEquals(SettingValue.Number(3.0), values["slider_count"])
        assertEquals(SettingValue.Text("Lees verder"), values["paywall_title"])
        assertFalse(viewModel.isChanged.value!!)

        viewModel.enableLocalSettings(true)
        viewModel.setVariable("openforall", SettingValue.Bool(true))
        // Running the main looper lets the updates posted by enableLocalSettings and setVariable
        // complete before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.isChanged.value!!)
        assertTrue(cache.localSettingsEnabled())
        assertEquals(true, cache.getLocalSettings()["openforall"])
        assertTrue(remoteConfig.getBoolean("openforall"))
        // The edited key now reads true from remote config itself, while the untouched key keeps
        // its original default.
        assertEquals("Lees verder", remoteConfig.getString("paywall_title"))

        viewModel.enableLocalSettings(false)
        assertFalse(cache.localSettingsEnabled())
        // Switching off also empties the stored overrides, not only the enabled flag.
        assertTrue(cache.getLocalSettings().isEmpty())
    }
}
