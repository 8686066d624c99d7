package nl.peldalio.search

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.squareup.picasso.PicassoProvider
import java.time.Duration
import java.util.concurrent.TimeUnit
import nl.peldalio.R
import nl.peldalio.StubbedApp.Companion.assertInReadingOrder
import nl.peldalio.StubbedApp.Companion.box
import nl.peldalio.StubbedApp.Companion.text
import nl.peldalio.architecture.datasource.Status
import nl.peldalio.TGApplication
import nl.peldalio.main.TGMainTabsActivity
import nl.peldalio.StubbedApp
import nl.velmevo.coreui.R as CoreUiR
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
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
import stubserver.StubServer

/** The search tab of the main screen lists the stub's articles that hold the typed words, and only those. */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that every result row is laid out at once.
@Config(application = TGApplication::class, qualifiers = "h1600dp")
class SearchArticlesTest {

    private var server: StubServer? = null
    private val stub = StubbedApp()

    @After
    fun stop() {
        server?.stop()
        stub.stop()
        System.clearProperty("velmevo.graphql.url")
        System.clearProperty("velmevo.glitr.url")
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    @Test
    fun typedQueryListsTheMatchingArticlesTitles() {
        val port = StubbedApp.bootstrapPort()
        server = StubServer().start(port).also {
            System.setProperty("velmevo.graphql.url", it.baseUrl + "graphql")
            System.setProperty("velmevo.glitr.url", it.baseUrl + "glitr/")
        }
        // A phone creates the manifest's content providers at process start; Robolectric leaves that to its host.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val tabs = Robolectric.buildActivity(TGMainTabsActivity::class.java).setup().get()
        tabs.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
            .selectedItemId = R.id.menu_search
        shadowOf(Looper.getMainLooper()).idle()

        val toolbar = tabs.findViewById<View>(R.id.toolbar_search)!!
        val field = toolbar.findViewById<EditText>(R.id.edit_text)!!
        // The field takes most of the bar, the clear button a small place at its end.
        val clear = toolbar.findViewById<View>(R.id.clear)!!
        assertTrue("field ${box(field)}, clear ${box(clear)}", field.width > toolbar.width / 2 && clear.width in 1 until field.width / 2 && box(clear).left >= box(field).right)
        field.setText("Dijk")
        val results = tabs.findViewById<RecyclerView>(R.id.search_results)!!
        val titles = waitFor {
            (0 until results.childCount).map { results.getChildAt(it).findViewById<TextView>(CoreUiR.id.article_title)?.text.toString() }
                .takeIf { it.isNotEmpty() }
        }

        assertEquals(setOf("Dijk bij Kampen wordt een meter hoger", "De Dag Doorgelicht: de dijk en de dag"), titles.toSet())
        // The search is one page view at the Glitr collector, with its query.
        val views = waitFor { server!!.analyticsHits.map { it["body"] as Map<*, *> }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("search" to "Dijk"), views.map { it["pagetype"] to it["pagesearchterm"] })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aPremiumHitsLabelAndAPodcastHitsMarkStandBesideTheirTexts() {
        val results = search("nieuwe")
        val rows = waitFor { (0 until results.childCount).map { results.getChildAt(it) }.takeIf { it.size == 2 } }
        val (premium, podcast) = rows.map { row -> listOf(CoreUiR.id.article_title, CoreUiR.id.timestamp).map { row.findViewById<View>(it)!! } }
        // The label on the date's line, before it; the podcast's mark under the date.
        assertInReadingOrder(premium[0], text(rows[0], "Extra")!!, premium[1])
        assertInReadingOrder(podcast[0], podcast[1], rows[1].findViewById(CoreUiR.id.podcast_image_view)!!)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theListFootersRetryButtonShowsOnlyWhenTheNextPageFails() {
        val results = search("nieuwe")
        // The first page arrives (the main looper, which asks for the next page once it shows the first, waits);
        // then the server stops answering, and the next page waits on it.
        val port = firstPageThenServerGone(results)
        MockWebServer().use { silent ->
            silent.enqueue(MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE))
            silent.start(port)
            val progress = waitFor { results.findViewById<View>(R.id.progress_bar)?.takeIf { it.isShown } }
            assertFalse(results.findViewById<Button>(R.id.retry)!!.isShown)
            // The server goes away: the page fails.
            silent.shutdown()
            val retry = waitFor { results.findViewById<Button>(R.id.retry)?.takeIf { it.isShown } }
            assertFalse(progress.isShown)
            assertInReadingOrder(results.getChildAt(results.childCount - 2), retry)
            // A query too short to search empties the list, footer and all.
            results.rootView.findViewById<EditText>(R.id.edit_text)!!.setText("ab")
            waitFor { results.takeIf { it.childCount == 0 } }
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aRetriedNextPageTakesTheFooterOffTheList() {
        val results = search("nieuwe")
        // The server is gone when the next page is asked for; it is back when the user taps retry.
        val port = firstPageThenServerGone(results)
        val retry = waitFor { results.findViewById<Button>(R.id.retry)?.takeIf { it.isShown } }
        server = StubServer().start(port)
        // The list is told of each row it gains or loses, the footer too.
        var rows = results.adapter!!.itemCount
        results.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { rows += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { rows -= itemCount }
        })
        retry.performClick()
        waitFor { results.takeIf { it.childCount == 2 } }
        assertEquals(results.adapter!!.itemCount, rows)
    }

    /** Waits for the first page of [results], then stops the server; returns the port it answered on. */
    private fun firstPageThenServerGone(results: RecyclerView): Int {
        val source = ViewModelProvider(results.findFragment<SearchFragment>())[SearchViewModel::class.java].dataSourceFactory.dataSource
        source.switchMap { it.status }.filter { it.status == Status.FINISHED }.timeout(20, TimeUnit.SECONDS).blockingFirst()
        val port = stub.server!!.port
        stub.server!!.stop()
        return port
    }

    /** From the launcher to the search tab, [query] typed and the typing pause passed. */
    private fun search(query: String): RecyclerView {
        val tabs = Robolectric.buildActivity(TGMainTabsActivity::class.java, stub.launch()).setup().get()
        tabs.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.menu_search
        shadowOf(Looper.getMainLooper()).idle()
        tabs.findViewById<View>(R.id.toolbar_search)!!.findViewById<EditText>(R.id.edit_text)!!.setText(query)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return tabs.findViewById(R.id.search_results)!!
    }

    private fun <T : Any> waitFor(timeoutMs: Long = 20_000, probe: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // The screen searches after a pause in typing: let the main looper's clock run on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            probe()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing arrived in $timeoutMs ms")
    }

}
