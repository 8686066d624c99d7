package nl.peldalio.search

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.squareup.picasso.PicassoProvider
import java.time.Duration
import nl.peldalio.R
import nl.peldalio.StubbedApp.Companion.box
import nl.peldalio.TGApplication
import nl.peldalio.main.TGMainTabsActivity
import nl.peldalio.StubbedApp
import nl.velmevo.coreui.R as CoreUiR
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

/** The search tab of the main screen lists the stub's articles that hold the typed words, and only those. */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that every result row is laid out at once.
@Config(application = TGApplication::class, qualifiers = "h1600dp")
class SearchArticlesTest {

    private var server: StubServer? = null

    @After
    fun stop() {
        server?.stop()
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
