/*
 * Drives the app under Robolectric from its launcher intent against the local stub server. A first
 * run goes through splash to onboarding; then, with onboarding marked seen, it goes through splash
 * to the main tabs, whose stub content must load. A second test points the bootstrap setting at a
 * closed port and expects the splash's error dialog. Activities are built with
 * Robolectric.buildActivity and linked by reading each one's next started intent through waitFor,
 * which also runs the main looper. The StubbedApp instance owns the system properties the app
 * reads, and stop in the @After clears them after every test.
 */
package nl.peldalio

import nl.peldalio.StubbedApp.Companion.assertInReadingOrder
import nl.peldalio.StubbedApp.Companion.visibleTexts
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.squareup.picasso.PicassoProvider
import java.io.File
import java.net.ServerSocket
import nl.velmevo.core.R as CoreR
import nl.peldalio.main.TGMainTabsActivity
import nl.peldalio.splash.TGSplashActivity
import nl.velmevo.data.local.prefs.cache.TGSharedPreferencesCache
import nl.velmevo.onboarding.ui.OnboardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import nl.peldalio.StubbedApp.Companion.waitFor

/**
 * Starts the app the way a phone does: the launcher activity with the local stub server as its
 * backend, through splash to the main tabs. Also the start command of the README: each screen
 * reached is written to target/start as a PNG and a text file of its visible texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A phone's screen (411x891 dp), tall enough for the teasers below the top story.
@Config(application = TGApplication::class, qualifiers = "w411dp-h891dp")
class AppStartTest {

    /** The stub server, with the settings that point the app at it. */
    private val stub = StubbedApp()

    @After
    fun stopServer() = stub.stop()

    @Test
    fun launcherReachesMainTabsWithStubSectionsAndTeasers() {
        // Sets the backend system properties to the stub's addresses and gives the device an id
        // before any activity is built.
        startStub()
        // A phone creates the manifest's content providers at process start; Robolectric leaves that to its host.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // A first run goes to the onboarding; a user who finished it starts at the main tabs.
        val firstRun = Robolectric.buildActivity(TGSplashActivity::class.java, launcherIntent()).setup().get()
        // record idles the main looper first, so the splash's queued work runs before the screen
        // is captured.
        record("1-splash", firstRun)
        // A Robolectric activity starts nothing by itself; its shadow keeps the intent it asked to
        // start, and waitFor polls until there is one.
        val onboarding = waitFor { shadowOf(firstRun).nextStartedActivity }
        assertEquals(OnboardingActivity::class.java.name, onboarding.component?.className)
        val steps = Robolectric.buildActivity(OnboardingActivity::class.java, onboarding).setup().get()
        record("2-onboarding", steps)
        // "Verder" leads to the info pages: each page's title stands above its text, the "Volgende" button below them.
        steps.findViewById<View>(R.id.button_further)!!.performClick()
        // findViewById returns null before the pager exists and takeIf returns null while it is
        // hidden, and waitFor treats both as not yet.
        val page = waitFor { steps.findViewById<View>(R.id.onboarding_view_pager)?.takeIf { it.isShown } }
        // Lets layout finish so the views' window positions are final before their order is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertInReadingOrder(page.findViewById(R.id.onboarding_title)!!, page.findViewById(R.id.onboarding_text)!!, steps.findViewById(R.id.button_next)!!)

        // Writes the same preference that a finished onboarding leaves, so the next splash goes
        // straight to the main tabs.
        TGSharedPreferencesCache(RuntimeEnvironment.getApplication()).setOnBoardingSeen(true)
        val splash = Robolectric.buildActivity(TGSplashActivity::class.java, launcherIntent()).setup().get()
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        assertEquals(TGMainTabsActivity::class.java.name, next.component?.className)

        val tabs = Robolectric.buildActivity(TGMainTabsActivity::class.java, next).setup().get()
        // Texts are polled until the stub's top story title appears, so the capture and the check
        // see loaded content rather than an empty grid.
        val texts = waitFor { visibleTexts(tabs.window.decorView).takeIf { t -> t.any { it.contains("Dijk bij Kampen") } } }
        record("3-main-tabs", tabs)
        assertTrue(texts.toString(), texts.contains("Voorpagina"))
    }

    @Test
    fun failedBootstrapWithoutStoredCopyShowsTheError() {
        // A port nothing listens on: the fetch is refused at once.
        val closedPort = ServerSocket(0).use { it.localPort }
        // Set without starting the stub; stopServer still clears this property, as it is one of
        // StubbedApp's settings keys.
        System.setProperty("velmevo.bootstrap.url", "http://localhost:$closedPort/")
        val splash = Robolectric.buildActivity(TGSplashActivity::class.java, launcherIntent()).setup().get()
        // The splash shows its error as an AlertDialog; waitFor runs the looper until the failed
        // fetch has led to one.
        val dialog = waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        assertEquals(splash.getString(CoreR.string.error_message_generic), message)
        assertEquals(splash.getString(CoreR.string.btn_try_again), dialog.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
        record("error-splash", splash)
    }

    private fun startStub() {
        // On the bootstrapUrl setting's port: the bundled bootstrap, which the app reads before its first fetch, names it too.
        stub.start(StubbedApp.bootstrapPort())
        StubbedApp.setAndroidId()
    }

    private fun launcherIntent() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName(RuntimeEnvironment.getApplication(), TGSplashActivity::class.java.name)

    /**
     * Writes both files under target/start, relative to the working directory; a file of the same
     * name is overwritten.
     */
    private fun record(name: String, activity: Activity) {
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        val dir = File("target/start").apply { mkdirs() }
        File(dir, "$name.txt").writeText(visibleTexts(root).joinToString("\n"))
        // A window that was never laid out has zero size, and Bitmap.createBitmap rejects zero
        // dimensions, so in that case only the text file is written.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
