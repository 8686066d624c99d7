package nl.peldalio.podcasts.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The programme button of a podcast row in the Podcasts section opens the programme page with its episodes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TGApplication::class)
class OpenPodcastProgramTest {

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
    fun programmeButtonOpensTheEpisodes() {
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
        waitFor { (0 until sections.tabCount).map { sections.getTabAt(it)!! }.firstOrNull { it.text == "Podcasts" } }.select()
        waitFor { text(tabs.window.decorView, "Luister naar onze podcasts") }
        waitFor { tabs.window.decorView.findViewById<View>(R.id.media_button)?.takeIf { it.isShown } }.performClick()
        val intent = waitFor { shadowOf(tabs).nextStartedActivity }
        val program = Robolectric.buildActivity(TGPodcastProgramDetailActivity::class.java, intent).setup().get()

        waitFor { text(program.window.decorView, "Gas uit Europa") }
        waitFor { text(program.window.decorView, "De dijk en de dag") }
        waitFor { text(program.window.decorView, "De Dag Doorgelicht") }
    }

    /** A programme id the server does not know ends in the screen's error message. */
    @Test
    fun unknownProgrammeShowsTheErrorMessage() {
        val app = RuntimeEnvironment.getApplication()
        val stub = StubServer().start(0).also { server = it }
        for ((name, path) in settings) System.setProperty(name, stub.baseUrl + path)
        val program = Robolectric.buildActivity(TGPodcastProgramDetailActivity::class.java,
            TGPodcastProgramDetailActivity.newIntent(app, 4040)).setup().get()

        waitFor { text(program.window.decorView, "Er ging iets mis") }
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
