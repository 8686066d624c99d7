package nl.peldalio.detail.puzzle

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.squareup.picasso.PicassoProvider
import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.peldalio.main.TGMainTabsActivity
import nl.peldalio.splash.TGSplashActivity
import nl.velmevo.core.R as CoreR
import nl.velmevo.data.local.prefs.cache.TGSharedPreferencesCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** A tap on the newest puzzle of the Puzzels section opens it: its title and its page in the web view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TGApplication::class)
class OpenPuzzleTest {

    private var server: StubServer? = null
    private val settings = mapOf(
        "velmevo.bootstrap.url" to "", "velmevo.geoip.url" to "geoip", "velmevo.graphql.url" to "graphql",
        "firebase.remoteconfig.url" to "remote-config", "newspaper.api.url" to "", "velmevo.ciam.url" to "ciam/"
    )

    @After
    fun tearDown() {
        server?.stop()
        for (name in settings.keys) System.clearProperty(name)
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    @Test
    fun tappingAPuzzleShowsItsPage() {
        val app = RuntimeEnvironment.getApplication()
        val port = app.getString(CoreR.string.bootstrapUrl).substringAfterLast(':').trimEnd('/').toInt()
        val stub = StubServer().start(port).also { server = it }
        for ((name, path) in settings) System.setProperty(name, stub.baseUrl + path)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        TGSharedPreferencesCache(app).setOnBoardingSeen(true)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, TGSplashActivity::class.java.name)
        val splash = Robolectric.buildActivity(TGSplashActivity::class.java, launcher).setup().get()
        val tabs = Robolectric.buildActivity(TGMainTabsActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()

        val sections = waitFor { find(tabs.window.decorView, TabLayout::class.java) }
        waitFor { (0 until sections.tabCount).map { sections.getTabAt(it)!! }.firstOrNull { it.text == "Puzzels" } }.select()
        val teaser = waitFor { text(tabs.window.decorView, "Sudoku van zondag") }
        generateSequence(teaser as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val puzzle = Robolectric.buildActivity(TGPuzzleDetailActivity::class.java, waitFor { shadowOf(tabs).nextStartedActivity }).setup().get()

        waitFor { text(puzzle.window.decorView, "Sudoku van zondag") }
        val webView = puzzle.findViewById<WebView>(R.id.puzzle_web_view)!!
        assertEquals(View.VISIBLE, webView.visibility)
        assertEquals(stub.baseUrl + "puzzels/sudoku/1", shadowOf(webView).lastLoadedUrl)
    }

    private fun <T : Any> waitFor(timeoutMs: Long = 20_000, probe: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing arrived in $timeoutMs ms")
    }

    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    private fun text(view: View, text: String): TextView? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { text(view.getChildAt(it), text) }
        else -> null
    }
}
