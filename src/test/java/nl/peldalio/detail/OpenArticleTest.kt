package nl.peldalio.detail

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.squareup.picasso.PicassoProvider
import nl.velmevo.core.R as CoreR
import nl.peldalio.TGApplication
import nl.peldalio.main.TGMainTabsActivity
import nl.peldalio.splash.TGSplashActivity
import nl.velmevo.data.local.prefs.cache.TGSharedPreferencesCache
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
import stubserver.StubServer

/** A tap on a teaser of the news tab opens the article page with the article's title and body. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TGApplication::class)
class OpenArticleTest {

    private var server: StubServer? = null
    private val settings = mapOf(
        "velmevo.bootstrap.url" to "", "velmevo.geoip.url" to "geoip", "velmevo.graphql.url" to "graphql",
        "firebase.remoteconfig.url" to "remote-config", "newspaper.api.url" to "", "velmevo.ciam.url" to "ciam/",
        "velmevo.glitr.url" to "glitr/", "velmevo.altetra.url" to "altetra/Repo/rep.html",
        "velmevo.altetra.segments.url" to "altetra/profile/user/segment"
    )

    /** Also drops the crash handler of the app's Crashlytics, which would end the JVM the other test classes share. */
    @After
    fun tearDown() {
        server?.stop()
        for (name in settings.keys) System.clearProperty(name)
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    @Test
    fun tappingATeaserOpensTheArticleWithItsTitleAndBody() {
        val app = RuntimeEnvironment.getApplication()
        val port = app.getString(CoreR.string.bootstrapUrl).substringAfterLast(':').trimEnd('/').toInt()
        server = StubServer().start(port).also { stub -> for ((name, path) in settings) System.setProperty(name, stub.baseUrl + path) }
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        TGSharedPreferencesCache(app).setOnBoardingSeen(true)
        // The splash fetches and stores the bootstrap, then starts the main tabs.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, TGSplashActivity::class.java.name)
        val splash = Robolectric.buildActivity(TGSplashActivity::class.java, launcher).setup().get()
        val tabs = Robolectric.buildActivity(TGMainTabsActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()

        val teaser = waitFor { textView(tabs.window.decorView, "Dijk bij Kampen wordt een meter hoger") }
        // The whole teaser takes the tap.
        generateSequence(teaser as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val detail = waitFor { shadowOf(tabs).nextStartedActivity }
        assertEquals(TGDetailActivity::class.java.name, detail.component?.className)
        val article = Robolectric.buildActivity(TGDetailActivity::class.java, detail).setup().get()
        val texts = waitFor { visibleTexts(article.window.decorView).takeIf { t -> t.any { it.startsWith("Het fietspad op de dijk") } } }
        assertTrue(texts.toString(), texts.contains("Dijk bij Kampen wordt een meter hoger"))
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

    private fun textView(view: View, text: String): TextView? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    private fun visibleTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
