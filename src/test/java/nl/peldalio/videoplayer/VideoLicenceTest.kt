package nl.peldalio.videoplayer

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dratarel.agno.agnoplayer.content.LicenseError
import com.dratarel.agno.agnoplayer.player.ui.AgnoPlayerView
import com.squareup.picasso.PicassoProvider
import java.util.concurrent.CopyOnWriteArrayList
import nl.velmevo.core.R as CoreR
import nl.peldalio.R
import nl.peldalio.TGApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * A video teaser opens the video screen: the player asks the stub for the brand's config, which
 * says the brand needs a licence, and for the licence, which the stub refuses. Nothing in the app
 * catches the LicenseError that VideoPlayer.load then throws: it reaches the uncaught-exception
 * handler (on a phone the app stops) and the player gets no item.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TGApplication::class)
class VideoLicenceTest {

    private var server: StubServer? = null
    private val settings = mapOf(
        "velmevo.bootstrap.url" to "", "velmevo.geoip.url" to "geoip", "velmevo.graphql.url" to "graphql",
        "firebase.remoteconfig.url" to "remote-config", "newspaper.api.url" to "", "velmevo.ciam.url" to "ciam/",
        "agnoplayer.api.url" to "agnoplay/api/v1/", "agnoplayer.license.url" to "agnoplay/",
        "agnoplayer.cdn.url" to "agnoplay/static/", "agnoplayer.cdnresolver.url" to "agnoplay/cdn-resolver",
    )

    /** Also drops the crash handlers (the app's Crashlytics one would end the JVM the other test classes share). */
    @After
    fun tearDown() {
        server?.stop()
        for (name in settings.keys) System.clearProperty(name)
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    @Test
    fun theVideoScreenAsksForTheLicenceAndTheRefusalIsNotCaught() {
        val app = RuntimeEnvironment.getApplication()
        val port = app.getString(CoreR.string.bootstrapUrl).substringAfterLast(':').trimEnd('/').toInt()
        server = StubServer().start(port).also { stub -> for ((name, path) in settings) System.setProperty(name, stub.baseUrl + path) }
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val uncaught = CopyOnWriteArrayList<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught.add(e) }

        // The intent a video teaser builds (VideoRoute, the sections' navigateToVideo).
        val video = Robolectric.buildActivity(VideoPlayerActivity::class.java, VideoPlayerActivity.newIntent(app, 1008)).setup().get()

        // Thrown only for a brand whose config (the stub's) asks for a licence that the licence
        // check (the stub's, or its refusal kept for the hour) refused.
        val refusal = waitFor { uncaught.firstOrNull() }
        assertTrue(refusal.toString(), refusal is LicenseError)
        // The screen shows the article and its spinner; the player got nothing to play.
        val texts = visibleTexts(video.window.decorView)
        assertTrue(texts.toString(), texts.contains("Video: noorderlicht boven Groningen"))
        assertEquals(View.VISIBLE, video.findViewById<View>(R.id.video_player_loader)!!.visibility)
        assertNull(video.findViewById<AgnoPlayerView>(R.id.agno_player_view)!!.playerView.player?.currentMediaItem)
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

    private fun visibleTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
