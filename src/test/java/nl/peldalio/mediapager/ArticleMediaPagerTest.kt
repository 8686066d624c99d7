package nl.peldalio.mediapager

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.squareup.picasso.PicassoProvider
import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.peldalio.detail.TGDetailActivity
import nl.peldalio.splash.TGSplashActivity
import nl.velmevo.core.R as CoreR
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

/** An article's images show in its media pager, each once; a tap opens them fullscreen, image above its caption, and a swipe moves on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TGApplication::class)
class ArticleMediaPagerTest {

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
    fun articleImagesShowAndOpenFullscreen() {
        val app = RuntimeEnvironment.getApplication()
        val port = app.getString(CoreR.string.bootstrapUrl).substringAfterLast(':').trimEnd('/').toInt()
        val stub = StubServer().start(port).also { server = it }
        for ((name, path) in settings) System.setProperty(name, stub.baseUrl + path)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        TGSharedPreferencesCache(app).setOnBoardingSeen(true)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, TGSplashActivity::class.java.name)
        val splash = Robolectric.buildActivity(TGSplashActivity::class.java, launcher).setup().get()
        waitFor { shadowOf(splash).nextStartedActivity }
        val article = Robolectric.buildActivity(TGDetailActivity::class.java, TGDetailActivity.newIntent(app, 1001)).setup().visible().get()

        val pager = waitFor { article.findViewById<View>(R.id.media_pager_fragment)?.findViewById<ViewPager>(R.id.viewpager)?.takeIf { it.adapter != null } }
        // The header image and the body's image, each once.
        waitFor { text(article.window.decorView, "1 / 2") }
        assertEquals(2, pager.adapter!!.count)
        val page = waitFor { pager.findViewById<View>(R.id.article_imageview)?.takeIf { it.isShown && it.height > 0 } }

        page.performClick()
        val fullscreen = Robolectric.buildActivity(TGFullscreenMediaPagerActivity::class.java, waitFor { shadowOf(article).nextStartedActivity }).setup().visible().get()
        val big = fullscreen.findViewById<ViewPager>(R.id.viewpager)!!
        val photo = waitFor { big.findViewById<View>(R.id.article_photoview)?.takeIf { it.isShown } }
        val caption = waitFor { text(fullscreen.window.decorView, "Werkzaamheden aan de dijk bij Kampen") }
        assertEquals(big.height, photo.height)
        assertTrue("image ${big.height} px of ${fullscreen.window.decorView.height}", big.height > fullscreen.window.decorView.height / 2)
        assertTrue("caption at ${(caption.parent as View).top}, image ends at ${big.bottom}", (caption.parent as View).top >= big.bottom)

        big.currentItem = 1
        waitFor { text(fullscreen.window.decorView, "2 / 2") }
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

    private fun text(view: View, text: String): TextView? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { text(view.getChildAt(it), text) }
        else -> null
    }

}
