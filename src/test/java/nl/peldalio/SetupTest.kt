/*
 * Checks that the app's resources load under Robolectric, using the app name string, and that an
 * ITGOnBackPressedListener object returning true reports true.
 */
package nl.peldalio

import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SetupTest {
    @Test
    fun appNameFromApk() {
        val ctx = RuntimeEnvironment.getApplication()
        assertEquals("Peldalio", ctx.getString(R.string.app_name))
        val l = object : ITGOnBackPressedListener { override fun onBackPressed() = true }
        assertEquals(true, l.onBackPressed())
    }
}
