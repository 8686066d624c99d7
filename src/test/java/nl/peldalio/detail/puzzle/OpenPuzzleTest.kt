/*
 * Robolectric tests that open the Puzzels section's teasers against a StubbedApp server and check
 * what the puzzle detail screen shows. showPuzzels builds the main tabs from the intent that
 * app.launch() returns, then selects the "Puzzels" tab. openPuzzle continues from there: it taps a
 * teaser's row and builds TGPuzzleDetailActivity from the intent the tabs started. Content loads
 * asynchronously, so every lookup goes through waitFor, which polls until the probe returns a
 * non-null view. tearDown stops the stub after each test.
 */
package nl.peldalio.detail.puzzle

import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import nl.peldalio.R
import nl.peldalio.StubbedApp
import nl.peldalio.StubbedApp.Companion.assertInReadingOrder
import nl.peldalio.StubbedApp.Companion.box
import nl.peldalio.StubbedApp.Companion.find
import nl.peldalio.StubbedApp.Companion.text
import nl.peldalio.StubbedApp.Companion.waitFor
import nl.peldalio.TGApplication
import nl.peldalio.apollo.fragment.Puzzle
import nl.peldalio.main.TGMainTabsActivity
import org.junit.After
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A tap on a puzzle of the Puzzels section opens it: its title and its page in the web view, or a premium puzzle's paywall, in one column.
 * The section's "Alle puzzels" button opens the site's puzzles page.
 */
@RunWith(RobolectricTestRunner::class)
// A phone's screen (411x891 dp), tall enough for the teasers below the top story.
@Config(application = TGApplication::class, qualifiers = "w411dp-h891dp")
class OpenPuzzleTest {

    /**
     * JUnit makes a new instance of the class for every test method, so each test gets its own
     * StubbedApp, and tearDown stops it.
     */
    private val app = StubbedApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun tappingAPuzzleShowsItsPage() {
        val puzzle = openPuzzle("Sudoku van zondag")

        val webView = puzzle.findViewById<WebView>(R.id.puzzle_web_view)!!
        assertEquals(View.VISIBLE, webView.visibility)
        // The newest sudoku loads path "/1", while anOlderSudokuOpensItself expects "/0" for
        // Saturday's, so each teaser carries its own puzzle's address.
        assertEquals(app.baseUrl + "puzzels/sudoku/1", shadowOf(webView).lastLoadedUrl)
        // readText fetches the address from the stub server, so this also proves the server serves
        // that puzzle's page there, not only that the address was formed.
        assertTrue(URL(shadowOf(webView).lastLoadedUrl).readText().contains("<h1>Sudoku van zondag</h1>"))
        // One column: title, description, share bar, the puzzle (Robolectric lays out no web view: its measured height), share bar.
        val (first, second) = listOf(R.id.puzzle_detail_social_first, R.id.puzzle_detail_social_second).map { puzzle.findViewById<View>(it)!! }
        assertInReadingOrder(puzzle.findViewById(R.id.puzzle_detail_title)!!, puzzle.findViewById(R.id.puzzle_detail_description)!!, first, second)
        // The gap between the bars must hold the whole measured web view: with a measured height
        // of 600 px and the first bar ending at 400, the second bar must start at 1000 or lower.
        assertTrue(webView.measuredHeight > 0 && box(second).top - box(first).bottom >= webView.measuredHeight)
        // A puzzle has no comments: neither share bar shows the comments bubble.
        assertTrue(listOf(first, second).none { it.findViewById<View>(R.id.social_comments)!!.isShown })
        // The page's title at the top, in its toolbar.
        val toolbar = puzzle.findViewById<Toolbar>(R.id.toolbar)!!
        // text finds the view that renders the toolbar's title; the !! fails the test if the title
        // is not drawn as text.
        assertInReadingOrder(text(toolbar, toolbar.title.toString())!!, puzzle.findViewById(R.id.puzzle_detail_title)!!)
    }

    @Test
    fun aPremiumPuzzleShowsThePaywallInItsColumn() {
        val puzzle = openPuzzle("Kruiswoordpuzzel")

        // takeIf yields null while the paywall is still hidden, so waitFor keeps polling until it
        // is shown.
        val paywall = waitFor { puzzle.findViewById<View>(R.id.paywall_layout)?.takeIf { it.isShown } }
        assertFalse(puzzle.findViewById<View>(R.id.puzzle_web_view)!!.isShown)
        assertInReadingOrder(
            puzzle.findViewById(R.id.puzzle_detail_title)!!, puzzle.findViewById(R.id.puzzle_detail_description)!!,
            puzzle.findViewById(R.id.puzzle_detail_social_first)!!, paywall, puzzle.findViewById(R.id.puzzle_detail_social_second)!!
        )
    }

    /** A puzzle type the server does not know (a link can carry one) ends in the error snackbar alone, with no paywall under it (the paywall starts hidden). */
    @Test
    fun anUnknownPuzzleTypeShowsTheErrorWithoutPaywall() {
        app.launch()
        // Only the id and the unknown type are set, so no teaser leads here; the activity is built
        // straight from its intent once app.launch() has started the stub.
        val unknown = Puzzle(id = "0", title = null, url = null, premium = null, date = null, type = "onbekend", intervalDescription = null, dataLayer = null, teaser = null)
        val puzzle = Robolectric.buildActivity(TGPuzzleDetailActivity::class.java,
            TGPuzzleDetailActivity.newIntent(RuntimeEnvironment.getApplication(), unknown, 0)).setup().get()

        // The snackbar slides in: the clock moves on.
        waitFor(clockStepMs = 100) { text(puzzle.window.decorView, "Er ging iets mis") }
        // The paywall must be GONE, not merely off screen, so it was never made visible.
        assertEquals(View.GONE, puzzle.findViewById<View>(R.id.paywall_layout)!!.visibility)
    }

    @Test
    fun allPuzzlesOpensThePuzzlesPage() {
        val tabs = showPuzzels()
        // Walks up the parents of the teaser's text to its first RecyclerView ancestor, which is
        // the Puzzels grid.
        val grid = generateSequence(waitFor { text(tabs.window.decorView, "Sudoku van zondag") } as View) { it.parent as? View }.filterIsInstance<RecyclerView>().first()
        // The button lies past the teasers, so scrolling to the last adapter position lets the
        // grid bind it before it is looked for.
        grid.scrollToPosition(grid.adapter!!.itemCount - 1)
        val button = waitFor { text(tabs.window.decorView, "Alle puzzels") }
        assertInReadingOrder(button)
        button.performClick()
        // nextStartedActivity stays null until the click has started something, so the waitFor
        // covers a delayed start.
        val page = waitFor { shadowOf(tabs).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(app.baseUrl + "puzzels", page.dataString)
        // The stub's puzzles page must list the same puzzle the grid shows.
        assertTrue(URL(page.dataString).readText().contains("Sudoku van zondag"))
    }

    /** The main tabs from the launcher, on the Puzzels section. */
    private fun showPuzzels(): TGMainTabsActivity {
        // app.launch() starts the stub and returns the launcher intent the main tabs are built
        // from.
        val tabs = Robolectric.buildActivity(TGMainTabsActivity::class.java, app.launch()).setup().get()
        val sections = waitFor { find(tabs.window.decorView, TabLayout::class.java) }
        // The tab titles arrive with the loaded sections, so the probe returns null until a
        // "Puzzels" tab exists; then it is selected.
        waitFor { (0 until sections.tabCount).map { sections.getTabAt(it)!! }.firstOrNull { it.text == "Puzzels" } }.select()
        return tabs
    }

    /** Taps the puzzle's teaser in the Puzzels section, whose image, title and interval stand apart, and opens its page. */
    private fun openPuzzle(title: String): TGPuzzleDetailActivity {
        val tabs = showPuzzels()
        val teaser = waitFor { text(tabs.window.decorView, title) }
        // The row is the nearest ancestor of the title with a click listener; first throws if none
        // has one.
        val row = generateSequence(teaser as View) { it.parent as? View }.first { it.hasOnClickListeners() }
        assertInReadingOrder(teaser, row.findViewById(R.id.puzzle_interval_description)!!)
        // The image stands left of the title: its right edge may not pass the title's left edge.
        assertTrue(box(row.findViewById(R.id.puzzle_default_image)!!).right <= box(teaser).left)
        row.performClick()
        // The detail screen is built from exactly the intent the row's click started.
        val puzzle = Robolectric.buildActivity(TGPuzzleDetailActivity::class.java, waitFor { shadowOf(tabs).nextStartedActivity }).setup().get()
        // Waiting for the title means every test gets a detail screen whose puzzle has already
        // loaded.
        waitFor { text(puzzle.window.decorView, title) }
        return puzzle
    }

    /** Not only the newest: an older sudoku's teaser opens that sudoku. */
    @Test
    fun anOlderSudokuOpensItself() {
        val puzzle = openPuzzle("Sudoku van zaterdag")
        // Saturday's sudoku loads path "/0", not the newest one's "/1".
        assertEquals(app.baseUrl + "puzzels/sudoku/0", shadowOf(puzzle.findViewById<WebView>(R.id.puzzle_web_view)!!).lastLoadedUrl)
    }
}
