/*
 * Drives the podcast player through Robolectric against the stub app. Each test launches the main
 * tabs from stub.launch(), then playTheLatestEpisode scrolls the front-page grid until the episode
 * row appears, taps it and waits until the tabs' DetailPlayerViewModel reports playing. The first
 * test checks the mini player, builds the expanded player from the next started intent, pauses and
 * closes. The second opens an article first and drives seeking in the expanded player. frontPage
 * and clickable find the on-screen grid and the view that holds the click listener.
 */
package nl.peldalio.podcasts

import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import nl.peldalio.R
import nl.peldalio.StubbedApp
import nl.peldalio.TGApplication
import nl.peldalio.detail.TGDetailActivity
import nl.peldalio.grid2.TGGridAdapter
import nl.peldalio.main.TGMainTabsActivity
import nl.peldalio.player.PodcastStreamState
import nl.peldalio.podcasts.ui.DetailPlayerViewModel
import nl.peldalio.podcasts.ui.ExpandedPlayerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A tap on the podcast row of the news tab plays the latest episode from the stub's audio file: the
 * mini player shows its title, the expanded player its title and times (the file's 45 seconds),
 * play/pause pauses it and close ends it. The article page shows the mini player too, and the expanded player's seek bar,
 * rewind and fast forward move the position.
 */
@RunWith(RobolectricTestRunner::class)
// A phone's screen (411x891 dp), tall enough for the teasers below the top story.
@Config(application = TGApplication::class, qualifiers = "w411dp-h891dp")
class PodcastPlayerTest {

    /**
     * JUnit builds a new instance for every test, so each test gets its own stub, and tearDown
     * stops the stub that test started.
     */
    private val stub = StubbedApp()

    @After
    fun tearDown() = stub.stop()

    @Test
    fun anEpisodePlaysInTheMiniAndExpandedPlayerAndStopsOnClose() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the row is looked for.
        val tabs = Robolectric.buildActivity(TGMainTabsActivity::class.java, stub.launch()).setup().get()
        playTheLatestEpisode(tabs)
        // Taken from the tabs activity, so this is the state the mini player observes; the pause
        // made later in the expanded player is checked through it.
        val miniState = ViewModelProvider(tabs)[DetailPlayerViewModel::class.java].playerUIState
        val mini = tabs.findViewById<View>(R.id.mini_player_container)!!
        // The visible texts are compared as an exact list, so any extra visible label or a swapped
        // order fails.
        assertEquals(listOf("De dijk en de dag", "De Dag Doorgelicht"), StubbedApp.visibleTexts(mini))
        // Play, the titles inside the tap target that expands, close: side by side.
        val info = mini.findViewById<ViewGroup>(R.id.podcast_info_container)!!
        assertEquals(listOf("De dijk en de dag", "De Dag Doorgelicht"), StubbedApp.visibleTexts(info))
        StubbedApp.assertInReadingOrder(mini.findViewById(R.id.play_pause_button)!!, info, mini.findViewById(R.id.close_button)!!)

        // A tap on the mini player's titles opens the expanded player, which learns the episode at once.
        tabs.findViewById<View>(R.id.podcast_info_container)!!.performClick()
        // The click only records the intent on the shadow; the expanded activity is built by hand
        // from that intent, which nextStartedActivity takes off the queue.
        val expanded = Robolectric.buildActivity(ExpandedPlayerActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().get()
        // Idling runs the posted work, so the title and times have reached the views before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        val texts = StubbedApp.visibleTexts(expanded.window.decorView)
        // The failure message is the whole text list, so a failure shows what was on screen.
        assertTrue(texts.toString(), texts.containsAll(listOf("De dijk en de dag", "De Dag Doorgelicht", "00:00")))
        // Time left of the file's 45 s, depending on how far it played.
        assertTrue(texts.toString(), texts.contains("00:45") || texts.contains("00:44"))
        val expandedPlayer = ViewModelProvider(expanded)[DetailPlayerViewModel::class.java]
        // The exact length in ms is read from the view model's progress, not from the rounded
        // label.
        assertEquals(DURATION, expandedPlayer.progress.value!!.totalMillis)
        // The spread turns the ten mapped views into varargs, which must read from the minimize
        // button down to fast forward.
        StubbedApp.assertInReadingOrder(*listOf(R.id.player_minimize_button, R.id.podcast_image, R.id.progress_seekbar, R.id.current_progress,
            R.id.duration_left, R.id.podcast_title, R.id.podcast_subtitle, R.id.rewind_button, R.id.play_pause_button, R.id.fast_forward_button)
            .map { expanded.findViewById<View>(it)!! }.toTypedArray())

        expanded.findViewById<View>(R.id.play_pause_button)!!.performClick()
        // The probe is null until the expanded player's state is AUDIO_PAUSED, so the wait ends on
        // the pause itself.
        StubbedApp.waitFor(clockStepMs = 10) { expandedPlayer.playerUIState.value?.takeIf { it.playbackState == PodcastStreamState.AUDIO_PAUSED } }
        // No wait here: the mini player's state must already be paused once the expanded one is.
        assertEquals(PodcastStreamState.AUDIO_PAUSED, miniState.value!!.playbackState)

        // Close is clicked on the tabs' mini player while the expanded activity still exists, and
        // the result is read through the expanded player's view model.
        mini.findViewById<View>(R.id.close_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PodcastStreamState.NONE, expandedPlayer.playerUIState.value!!.playbackState)
        // After close the mini player shows no text at all.
        assertEquals(emptyList<String>(), StubbedApp.visibleTexts(mini))
    }

    @Test
    fun theArticlePageShowsTheMiniPlayerWhoseExpandedPlayerSeeks() {
        val tabs = Robolectric.buildActivity(TGMainTabsActivity::class.java, stub.launch()).setup().get()
        val grid = playTheLatestEpisode(tabs)
        // Finding the podcast row scrolled the grid down to it, so it goes back to the top before
        // the headline is looked for.
        grid.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        // The headline's text view is found first, then the teaser view above it that takes the
        // click.
        clickable(StubbedApp.text(tabs.window.decorView, "Dijk bij Kampen wordt een meter hoger")!!).performClick()
        val article = Robolectric.buildActivity(TGDetailActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().get()
        // The article page's mini player shows the episode below the article, and its titles open the expanded player.
        val mini = StubbedApp.waitFor { article.findViewById<View>(R.id.mini_player_container)!!.takeIf { it.height > 0 } }
        assertEquals(listOf("De dijk en de dag", "De Dag Doorgelicht"), StubbedApp.visibleTexts(mini))
        StubbedApp.assertInReadingOrder(article.findViewById(R.id.article_detail_pager)!!, mini)
        mini.findViewById<View>(R.id.podcast_info_container)!!.performClick()
        val expanded = Robolectric.buildActivity(ExpandedPlayerActivity::class.java, shadowOf(article).nextStartedActivity).setup().get()
        val player = ViewModelProvider(expanded)[DetailPlayerViewModel::class.java]
        // Pausing keeps the position still, so the seek and skip checks below read exact values.
        expanded.findViewById<View>(R.id.play_pause_button)!!.performClick()
        StubbedApp.waitFor(clockStepMs = 10) { player.playerUIState.value?.takeIf { it.playbackState == PodcastStreamState.AUDIO_PAUSED } }

        // A drag to the middle of the seek bar moves to the middle of the file's 45 s.
        val bar = expanded.findViewById<SeekBar>(R.id.progress_seekbar)!!
        // A down and an up at the same point, the bar's horizontal middle, make a tap that the
        // SeekBar turns into a seek; obtain takes downTime, eventTime, action, x, y and metaState.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, bar.width / 2f, bar.height / 2f, 0))
        }
        // Long division gives 45_062 / 2 = 22_531 ms.
        assertEquals(DURATION / 2, player.progress.value!!.currentMillis)
        expanded.findViewById<View>(R.id.rewind_button)!!.performClick()
        // Rewind goes back 10 s: 22_531 - 10_000 = 12_531.
        assertEquals(DURATION / 2 - 10_000, player.progress.value!!.currentMillis)
        expanded.findViewById<View>(R.id.fast_forward_button)!!.performClick()
        // From 12_531, the expected 22_531 + 20_000 = 42_531 is 30 s further on.
        assertEquals(DURATION / 2 + 20_000, player.progress.value!!.currentMillis)
    }

    /** The podcast row of the news tab shows the programme's latest episode; a tap plays it. Gives the tab's grid. */
    private fun playTheLatestEpisode(tabs: TGMainTabsActivity): RecyclerView {
        // The top story's headline shows that the front page has loaded before the grid is
        // searched.
        StubbedApp.waitFor { StubbedApp.text(tabs.window.decorView, "Dijk bij Kampen wordt een meter hoger") }
        val grid = frontPage(tabs.window.decorView)!!
        // The grid lays out only rows near the screen, so each position is scrolled to and the
        // looper idled before the episode title is looked for; firstNotNullOf throws if no
        // position shows it.
        val row = (0 until grid.adapter!!.itemCount).firstNotNullOf { position ->
            grid.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            StubbedApp.text(tabs.window.decorView, "De dijk en de dag")
        }
        clickable(row).performClick()
        val state = ViewModelProvider(tabs)[DetailPlayerViewModel::class.java].playerUIState
        StubbedApp.waitFor(clockStepMs = 10) { state.value?.takeIf { it.playbackState == PodcastStreamState.AUDIO_PLAYING } }
        return grid
    }

    private companion object {
        /** The stub's audio file, in ms. */
        const val DURATION = 45_062L
    }

    /** The front page's grid, the one on screen (the section pages beside it hold some of its teasers too). */
    private fun frontPage(view: View): RecyclerView? = when {
        // A RecyclerView counts only if its adapter is a TGGridAdapter and some part of it is on
        // screen; getGlobalVisibleRect is false for the section pages beside it.
        view is RecyclerView && view.adapter is TGGridAdapter && view.getGlobalVisibleRect(Rect()) -> view
        // Depth-first in child order, so the first match wins; a leaf or a subtree without a match
        // gives null.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { frontPage(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Walks from the view itself up through its parents; first throws NoSuchElementException if no
     * view up to the root has a click listener.
     */
    private fun clickable(view: View): View = generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }
}
