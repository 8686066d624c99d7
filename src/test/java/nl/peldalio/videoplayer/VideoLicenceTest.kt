/*
 * Opens the video screen straight from VideoPlayerActivity.newIntent against the stub, with
 * Picasso's provider set up by hand. The first test installs a default uncaught-exception handler
 * that collects throwables and waits for the LicenseError. It then checks the screen around the
 * empty player: the loader, the header order and date format, the share intent and the comments
 * intent. The second test opens an id the stub does not know and checks that the error snackbar
 * shows while the loader and paywall are gone.
 */
package nl.peldalio.videoplayer

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dratarel.agno.agnoplayer.content.LicenseError
import com.dratarel.agno.agnoplayer.player.ui.AgnoPlayerView
import com.squareup.picasso.PicassoProvider
import java.util.concurrent.CopyOnWriteArrayList
import nl.peldalio.R
import nl.peldalio.StubbedApp
import nl.peldalio.TGApplication
import nl.peldalio.comment.CommentsActivity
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

/**
 * A video teaser opens the video screen: the player asks the stub for the brand's config, which
 * says the brand needs a licence, and for the licence, which the stub refuses. Nothing in the app
 * catches the LicenseError that VideoPlayer.load then throws: it reaches the uncaught-exception
 * handler (on a phone the app stops) and the player gets no item.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TGApplication::class, qualifiers = "w411dp-h891dp")
class VideoLicenceTest {

    private val stub = StubbedApp()

    @After
    fun tearDown() = stub.stop()

    @Test
    fun theVideoScreenAsksForTheLicenceAndTheRefusalIsNotCaught() {
        val app = RuntimeEnvironment.getApplication()
        stub.start(StubbedApp.bootstrapPort())
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // A concurrent list, because the handler runs on whichever thread threw while the test
        // thread reads it.
        val uncaught = CopyOnWriteArrayList<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught.add(e) }

        // The intent a video teaser builds (VideoRoute, the sections' navigateToVideo).
        val video = Robolectric.buildActivity(VideoPlayerActivity::class.java, VideoPlayerActivity.newIntent(app, 1008)).setup().get()

        // Thrown only for a brand whose config (the stub's) asks for a licence that the licence
        // check (the stub's, or its refusal kept for the hour) refused.
        val refusal = StubbedApp.waitFor { uncaught.firstOrNull() }
        // The failure message is the throwable's toString, so another exception shows its type and
        // text.
        assertTrue(refusal.toString(), refusal is LicenseError)
        // The screen shows the article and its spinner; the player got nothing to play.
        val texts = StubbedApp.visibleTexts(video.window.decorView)
        assertTrue(texts.toString(), texts.contains("Video: noorderlicht boven Groningen"))
        assertEquals(View.VISIBLE, video.findViewById<View>(R.id.video_player_loader)!!.visibility)
        // That loader is the one spinner: the progress bar that nothing shows or hides is not shown.
        assertTrue(StubbedApp.box(video.findViewById(R.id.video_player_progress)!!).isEmpty)
        // currentMediaItem is null when nothing was loaded into the player; a null player also
        // gives null.
        assertNull(video.findViewById<AgnoPlayerView>(R.id.agno_player_view)!!.playerView.player?.currentMediaItem)
        // Under the player, in reading order: the spinner, the title, the formatted date and the intro.
        val date = video.findViewById<TextView>(R.id.video_player_header_timestamp)!!
        StubbedApp.assertInReadingOrder(video.findViewById(R.id.agno_player_view)!!, video.findViewById(R.id.video_player_loader)!!,
            video.findViewById(R.id.video_player_header_title)!!, date, video.findViewById(R.id.video_player_header_description)!!)
        // Either only two digits, a colon and two digits, or before that two digits, a space, a
        // word without spaces, an optional four-digit year with a comma, and a space.
        assertTrue(date.text.toString(), date.text.matches(Regex("(\\d{2} \\S+ (\\d{4}, )?)?\\d{2}:\\d{2}")))
        // The share buttons under it share the video's article.
        video.findViewById<View>(R.id.video_player_social)!!.findViewById<View>(R.id.social_more)!!.performClick()
        // The started intent carries the share intent in EXTRA_INTENT, whose text must be the
        // article's address for id 1008.
        val share = shadowOf(video).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://newsapp.example/artikel/1008", share.getStringExtra(Intent.EXTRA_TEXT))
        // Its comments bubble opens the article's comments.
        val bubble = video.findViewById<View>(R.id.video_player_social)!!.findViewById<View>(R.id.social_comments)!!
        assertEquals(View.VISIBLE, bubble.visibility)
        bubble.performClick()
        val comments = shadowOf(video).nextStartedActivity
        assertEquals(CommentsActivity::class.java.name, comments.component?.className)
        // Extras are compared by their toString, so keys and values must match what newIntent
        // builds for id 1008 and the stub's comments address.
        assertEquals(CommentsActivity.newIntent(app, 1008, stub.baseUrl + "reacties/1008").extras.toString(), comments.extras.toString())
    }

    /** An article id that the stub does not know (a push or a link can carry one) ends in the error snackbar. */
    @Test
    fun anUnknownVideoShowsTheErrorWithoutSpinnerOrPaywall() {
        stub.start(StubbedApp.bootstrapPort())
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val video = Robolectric.buildActivity(VideoPlayerActivity::class.java,
            VideoPlayerActivity.newIntent(RuntimeEnvironment.getApplication(), 9999)).setup().get()

        // The snackbar slides in (and one that an earlier screen left shown slides out first): the clock moves on.
        StubbedApp.waitFor(clockStepMs = 100) { StubbedApp.text(video.window.decorView, "Er ging iets mis") }
        // Loader and paywall views must be GONE, not only invisible.
        assertEquals(View.GONE, video.findViewById<View>(R.id.video_player_loader)!!.visibility)
        assertEquals(View.GONE, video.findViewById<View>(R.id.paywall_layout)!!.visibility)
        assertEquals(View.GONE, video.findViewById<View>(R.id.paywall_background)!!.visibility)
    }
}
