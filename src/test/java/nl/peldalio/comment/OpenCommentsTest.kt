package nl.peldalio.comment

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import com.squareup.picasso.PicassoProvider
import java.time.Duration
import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.peldalio.detail.TGArticleDetailFragment
import nl.peldalio.detail.TGDetailActivity
import nl.peldalio.splash.TGSplashActivity
import nl.velmevo.core.R as CoreR
import nl.velmevo.data.local.prefs.cache.TGSharedPreferencesCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The article's comments open in their web view and the screen stays open once night mode is applied. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TGApplication::class)
class OpenCommentsTest {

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
    fun commentsStayOpenWithTheirPage() {
        val app = RuntimeEnvironment.getApplication()
        val port = app.getString(CoreR.string.bootstrapUrl).substringAfterLast(':').trimEnd('/').toInt()
        val stub = StubServer().start(port).also { server = it }
        for ((name, path) in settings) System.setProperty(name, stub.baseUrl + path)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        TGSharedPreferencesCache(app).setOnBoardingSeen(true)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, TGSplashActivity::class.java.name)
        val splash = Robolectric.buildActivity(TGSplashActivity::class.java, launcher).setup().get()
        waitFor { shadowOf(splash).nextStartedActivity }
        val article = Robolectric.buildActivity(TGDetailActivity::class.java, TGDetailActivity.newIntent(app, 1001)).setup().get()
        // The comment bubble's handler: the article page's navigator starts the comments with the article's address.
        val page = waitFor { article.supportFragmentManager.fragments.filterIsInstance<TGArticleDetailFragment>().firstOrNull() }
        waitFor { page.viewModel.article.value }
        page.viewModel.onCommentBubbleClick()
        val comments = Robolectric.buildActivity(CommentsActivity::class.java, shadowOf(article).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertFalse(comments.isFinishing)
        assertEquals(stub.baseUrl + "reacties/1001", shadowOf(comments.findViewById<WebView>(R.id.webview)!!).lastLoadedUrl)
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
}
