/*
 * Launches the main tabs against the stub, selects the Podcasts tab once the TabLayout and that
 * tab exist, and clicks a podcast row's programme button. The intent that click starts is built
 * into the programme activity, whose header and first two episode rows are then checked in reading
 * order. The second test calls start(0) instead of launch() and opens the programme screen
 * straight from newIntent for an id the server does not know.
 */
package nl.peldalio.podcasts.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import nl.peldalio.R
import nl.peldalio.StubbedApp
import nl.peldalio.StubbedApp.Companion.find
import nl.peldalio.StubbedApp.Companion.text
import nl.peldalio.StubbedApp.Companion.waitFor
import nl.peldalio.TGApplication
import nl.peldalio.main.TGMainTabsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The programme button of a podcast row in the Podcasts section opens the programme page with its episodes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TGApplication::class, qualifiers = "w411dp-h891dp")
class OpenPodcastProgramTest {

    private val app = StubbedApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun programmeButtonOpensTheEpisodes() {
        val tabs = Robolectric.buildActivity(TGMainTabsActivity::class.java, app.launch()).setup().get()

        val sections = waitFor { find(tabs.window.decorView, TabLayout::class.java) }
        // The tab is looked up by its text inside the wait, so the wait lasts until a tab with
        // that text exists; select() then switches to it.
        waitFor { (0 until sections.tabCount).map { sections.getTabAt(it)!! }.firstOrNull { it.text == "Podcasts" } }.select()
        waitFor { text(tabs.window.decorView, "Luister naar onze podcasts") }
        // The button says where it leads, under the row's latest episode.
        val button = waitFor { text(tabs.window.decorView, "Alle afleveringen") }
        // The button is found by its text; its id ties it to media_button.
        assertEquals(R.id.media_button, button.id)
        // The description sits in the button's parent and must read before the button.
        StubbedApp.assertInReadingOrder((button.parent as View).findViewById(R.id.description_text)!!, button)
        button.performClick()
        // nextStartedActivity is null until the click has started an activity, so it is polled.
        val program = Robolectric.buildActivity(TGPodcastProgramDetailActivity::class.java, waitFor { shadowOf(tabs).nextStartedActivity }).setup().get()

        // Both episode titles and the programme title must show; the last lookup gives the header
        // view for the order check.
        waitFor { text(program.window.decorView, "Gas uit Europa") }
        waitFor { text(program.window.decorView, "De dijk en de dag") }
        val header = waitFor { text(program.window.decorView, "De Dag Doorgelicht") }
        // The programme's title, then each episode row: play button, title and duration, description toggle.
        val rows = program.findViewById<RecyclerView>(R.id.recycler)!!
        // Four ids for each of the first two laid-out children, in order; getChildAt counts only
        // laid-out rows, so both must be on screen.
        StubbedApp.assertInReadingOrder(header, *(0 until 2).flatMap { row ->
            listOf(R.id.play_pause_button, R.id.podcast_episode_title, R.id.podcast_time_remaining, R.id.podcast_episode_description_toggle_button)
                .map { rows.getChildAt(row).findViewById<View>(it)!! }
        }.toTypedArray())
    }

    /** A programme id the server does not know ends in the screen's error message. */
    @Test
    fun unknownProgrammeShowsTheErrorMessage() {
        app.start(0)
        // Built straight from newIntent with id 4040, so no tab or button is involved.
        val program = Robolectric.buildActivity(TGPodcastProgramDetailActivity::class.java,
            TGPodcastProgramDetailActivity.newIntent(RuntimeEnvironment.getApplication(), 4040)).setup().get()

        waitFor { text(program.window.decorView, "Er ging iets mis") }
    }
}
