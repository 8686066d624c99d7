/*
 * Checks the preference-backed local data sources. The bootstrap store falls back to the bundled
 * asset until a copy is saved, and the auto-delete setting reads a stored NEVER back as TWO_WEEKS.
 */
package nl.velmevo.data.local.prefs

import org.robolectric.RuntimeEnvironment
import android.content.Context
import nl.velmevo.core.models.AutoDelete
import nl.velmevo.core.models.Bootstrap
import nl.velmevo.core.models.Features
import nl.velmevo.core.models.Settings
import nl.velmevo.data.local.prefs.bootstrap.BootstrapLocalDataSourceImpl
import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSourceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalPrefsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun bootstrapFallsBackUntilACopyIsStored() {
        val dataSource = BootstrapLocalDataSourceImpl(context)
        // Nothing stored: the bundled asset's copy.
        assertEquals("bootstrap", dataSource.getBootstrap().type)
        assertNull(dataSource.getStoredBootstrap())

        val fetched = Bootstrap(settings = Settings(features = Features(isAcceptance = true)))
        dataSource.saveBootstrap(fetched)

        // A new instance reads the stored copy back from the preferences.
        assertTrue(BootstrapLocalDataSourceImpl(context).getBootstrap().settings.features.isAcceptance)
    }

    @Test
    fun storedNeverAutoDeleteReadsAsTwoWeeks() {
        val settings = ApplicationSettingsLocalDataSourceImpl(context)
        settings.setAutoDelete(AutoDelete.ONE_MONTH)
        assertEquals(AutoDelete.ONE_MONTH, settings.autoDeleteAsObservable.blockingFirst())
        // NEVER is written, yet the observable emits TWO_WEEKS; the ONE_MONTH round trip before it
        // shows other values come back unchanged.
        settings.setAutoDelete(AutoDelete.NEVER)
        assertEquals(AutoDelete.TWO_WEEKS, settings.autoDeleteAsObservable.blockingFirst())
    }
}
