package nl.peldalio.detail.puzzle

import android.view.View
import android.webkit.WebView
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A tap on the newest puzzle of the Puzzels section opens it: its title and its page in the web view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TGApplication::class)
class OpenPuzzleTest {

    private val app = StubbedApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun tappingAPuzzleShowsItsPage() {
        val puzzle = open("Sudoku van zondag")
        val webView = puzzle.findViewById<WebView>(R.id.puzzle_web_view)!!
        assertEquals(View.VISIBLE, webView.visibility)
        assertEquals(app.baseUrl + "puzzels/sudoku/1", shadowOf(webView).lastLoadedUrl)
    }

    /** Not only the newest: an older sudoku's teaser opens that sudoku. */
    @Test
    fun anOlderSudokuOpensItself() {
        val puzzle = open("Sudoku van zaterdag")
        assertEquals(app.baseUrl + "puzzels/sudoku/0", shadowOf(puzzle.findViewById<WebView>(R.id.puzzle_web_view)!!).lastLoadedUrl)
    }

    /** Taps the puzzle's teaser in the Puzzels section; its page once it shows the puzzle's title. */
    private fun open(title: String): TGPuzzleDetailActivity {
        val tabs = Robolectric.buildActivity(TGMainTabsActivity::class.java, app.launch()).setup().get()
        val sections = waitFor { find(tabs.window.decorView, TabLayout::class.java) }
        waitFor { (0 until sections.tabCount).map { sections.getTabAt(it)!! }.firstOrNull { it.text == "Puzzels" } }.select()
        val teaser = waitFor { text(tabs.window.decorView, title) }
        generateSequence(teaser as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val puzzle = Robolectric.buildActivity(TGPuzzleDetailActivity::class.java, waitFor { shadowOf(tabs).nextStartedActivity }).setup().get()
        waitFor { text(puzzle.window.decorView, title) }
        return puzzle
    }
}
