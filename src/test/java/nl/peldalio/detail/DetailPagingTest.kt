/*
 * A MockWebServer plays the GraphQL backend. Its dispatcher reads the page variable from each
 * request body and answers with one of three fixture grid pages, or with 500 for any other page.
 * openedOnPage wires an Apollo client, an article cache and a TGApiManager to that server and
 * opens a TGDetailDataSource on the given grid page of the "/nieuws" section. The first test calls
 * loadPage directly. The second wraps the source in a PagedList with inline executors and hands it
 * to TGDetailAdapter, where reading items pulls in the next grid page.
 */
package nl.peldalio.detail

import androidx.fragment.app.FragmentActivity
import androidx.paging.PagedList
import com.apollographql.apollo.ApolloClient
import com.google.gson.JsonParser
import java.lang.reflect.Proxy
import nl.peldalio.TGApplication
import nl.peldalio.api.TGApiManager
import nl.peldalio.api.TGArticleItemCache
import nl.peldalio.api.TGArticlesManager
import nl.peldalio.grid2.DisplaySize
import nl.peldalio.grid2.GridPages
import nl.velmevo.data.local.prefs.cache.TGSharedPreferencesCache
import nl.velmevo.newspapernew.SignedIn
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The detail pager swipes through the articles of the grid pages, from the article that was opened. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TGApplication::class)
class DetailPagingTest {

    /**
     * The first argument of page is the following page's number, null on the last page; story 12
     * on page 1 is a video.
     */
    private val pages = mapOf(
        1 to GridPages.page(2, GridPages.story(11), GridPages.story(12, type = "video")),
        2 to GridPages.page(3, GridPages.story(21), GridPages.story(22)),
        3 to GridPages.page(null, GridPages.story(31)),
    )
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The request's JSON body carries variables.page; page 4 is not in the map and
                // gets a 500.
                val page = JsonParser.parseString(request.body.readUtf8()).asJsonObject.getAsJsonObject("variables").get("page").asInt
                return pages[page]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(500)
            }
        }
        // The server starts while the field is built, so its URL exists before any test builds a
        // client.
        start()
    }

    /** Also drops the crash handler of the app's Crashlytics, which would end the JVM the other test classes share. */
    @After
    fun tearDown() {
        server.shutdown()
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    private fun openedOnPage(page: Int): TGDetailDataSource {
        val app = RuntimeEnvironment.getApplication()
        val apollo = ApolloClient.builder().serverUrl(server.url("/graphql")).okHttpClient(OkHttpClient()).build()
        val cache = TGArticleItemCache()
        val api = TGApiManager(apollo, cache, TGArticlesManager(apollo, cache, SignedIn(null)), TGSharedPreferencesCache(app))
        return TGDetailDataSource(TGDetailDataSource.Params(api, app.resources, AppPageIdentifier("/nieuws", page, DisplaySize.Small)))
    }

    @Test
    fun openingOnALaterGridPageLoadsThePagesBeforeItThenOnePageAtATime() {
        val source = openedOnPage(2)

        // Opened on page 2, the first load holds the articles of pages 1 and 2: 11, 21 and 22,
        // with video 12 left out.
        val first = source.loadPage(source.getInitialPage(), 20)
        // Video articles open in the video player, not in the pager.
        assertEquals(listOf(11 to 1, 21 to 2, 22 to 2), first.data.map { it.article.uid to it.pageNumber })
        // The next page to fetch is the one after the opened page.
        assertEquals(3, first.nextPage)

        val next = source.loadPage(3, 20)
        assertEquals(listOf(31 to 3), next.data.map { it.article.uid to it.pageNumber })
        assertNull(next.nextPage)
        // The server's 500 for page 4 comes back as a result marked for retry rather than as an
        // exception.
        assertTrue(source.loadPage(4, 20).retry)
    }

    @Test
    fun thePagerFindsTheOpenedArticleAndLoadsTheNextGridPageAtTheLastArticle() {
        // The fetch and notify executors run each task inline, so loads finish before the next
        // line and counts can be checked straight away.
        val list = PagedList.Builder(openedOnPage(2), PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(2).build())
            .setFetchExecutor { it.run() }.setNotifyExecutor { it.run() }.build()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Every navigator call returns null; the adapter is only asked for positions and items
        // here.
        val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ITGArticleDetailNavigator::class.java)) { _, _, _ -> null }
        val adapter = TGDetailAdapter(activity.supportFragmentManager, TGDetailAdapter.Params(navigator as ITGArticleDetailNavigator, 22, false))

        adapter.submitList(list)

        // The three articles of pages 1 and 2, as the data source loaded them.
        assertEquals(3, adapter.count)
        assertEquals(2, adapter.getPositionByUid(22))
        assertNull(adapter.getPositionByUid(12))
        // Previous and next pages show the neighbouring articles of the grid.
        assertEquals(21, adapter.getItem(1).requireArguments().getInt("uid"))
        assertEquals(22, adapter.getItem(2).requireArguments().getInt("uid"))
        // Reading the last item brought it within the prefetch distance of 2 from the end, so page
        // 3 was loaded inline: the count went from 3 to 4 with article 31.
        assertEquals(4, adapter.count)
        assertEquals(31, adapter.getItem(3).requireArguments().getInt("uid"))
    }
}
