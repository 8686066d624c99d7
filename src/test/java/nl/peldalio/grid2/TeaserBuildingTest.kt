/*
 * Tests how parsed grid pages become teasers, both directly through buildTeasers and through
 * TGGridAdapter. For the adapter, a PagedList over TGAppPageDataSource loads a page that a
 * MockWebServer serves. Pages come from GridPages, so cell order, spans and page numbers can be
 * read straight off the expected lists.
 */
package nl.peldalio.grid2

import androidx.paging.PagedList
import com.apollographql.apollo.ApolloClient
import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.peldalio.api.TGApiManager
import nl.peldalio.api.TGArticleItemCache
import nl.peldalio.api.TGArticlesManager
import nl.peldalio.grid2.TGTeaserViewType.COLUMNS_BLOCK
import nl.peldalio.grid2.TGTeaserViewType.HEADER
import nl.peldalio.grid2.TGTeaserViewType.LESS_VIDEO_BLOCK
import nl.peldalio.grid2.TGTeaserViewType.TOP_STORY
import nl.peldalio.grid2.TGTeaserViewType.VIDEOS_BLOCK
import nl.peldalio.grid2.apppage.ArticleTeaserData
import nl.peldalio.grid2.apppage.TGAppPageDataSource
import nl.peldalio.grid2.apppage.VideoBlockData
import nl.peldalio.grid2.apppage.buildTeasers
import nl.velmevo.data.local.prefs.cache.TGSharedPreferencesCache
import nl.velmevo.newspapernew.SignedIn
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TGApplication::class)
class TeaserBuildingTest {

    /** The app starts Crashlytics, whose JVM-wide crash handler would end the JVM the other test classes share. */
    @After
    fun dropTheAppsCrashHandler() = Thread.setDefaultUncaughtExceptionHandler(null)

    /**
     * A header cell that the tests expect to span the full 12 columns.
     */
    private val header = """{"__typename":"AppHeader","spanSize":12,"headerConfig":{"__typename":"AppHeaderConfig",
        "title":"Regio","color":"#003366","moreText":null,"moreUrl":null,"isMyRegionHeader":true}}"""
    /**
     * A half-width columns block with a null between its two articles; the teaser keeps only uids
     * 2 and 3.
     */
    private val columns = """{"__typename":"AppColumnsBlock","spanSize":6,
        "articleList":[${GridPages.article(2)},null,${GridPages.article(3)}]}"""
    /**
     * A typename the app does not know, which buildTeasers drops.
     */
    private val unknown = """{"__typename":"AppSomethingNew","spanSize":6}"""

    @Test
    fun cellsBecomeTeasersWithTheCellTypeWidthAndPage() {
        // Seven cells: story, header, columns, unknown, a null cell, a block of three videos and a
        // block of four. The unknown and null cells drop out, leaving five teasers.
        val page = GridPages.parse(GridPages.page(3, GridPages.story(1), header, columns, unknown, "null",
            GridPages.videoBlock(4, 5, 6), GridPages.videoBlock(7, 8, 9, 10)))

        // The 2 passed here is the page number stamped on every teaser, as the check below shows.
        val teasers = page.buildTeasers(2, DisplaySize.Big)

        // Unknown and empty cells are left out; three videos or fewer take the compact block.
        assertEquals(listOf(TOP_STORY, HEADER, COLUMNS_BLOCK, LESS_VIDEO_BLOCK, VIDEOS_BLOCK), teasers.map { it.info.viewType })
        assertEquals(listOf(12, 12, 6, 12, 12), teasers.map { it.info.span })
        assertTrue(teasers.all { it.info.page == 2 && it.info.displaySize == DisplaySize.Big })
        assertEquals(1, (teasers[0].data as ArticleTeaserData).article.uid)
        assertEquals(listOf(2, 3), (teasers[2] as TGColumnsBlockTeaser).articles.map { it.uid })
        assertEquals(listOf(7, 8, 9, 10), (teasers[4].data as VideoBlockData).articles.map { it.uid })
    }

    @Test
    fun sponsoredVideoBlocksShowOnlyWhileTheBootstrapEnablesThem() {
        val page = GridPages.parse(GridPages.page(null, GridPages.videoBlock(1, 2, 3, 4, sponsored = true), GridPages.story(5)))
        // With the default bootstrap, the sponsored block is dropped and only the story remains.
        assertEquals(listOf(TOP_STORY), page.buildTeasers(1, DisplaySize.Small).map { it.info.viewType })

        // The bootstrap source is reached through a VideoBlockData with no articles. Saving to it
        // changes what later buildTeasers calls read, as the last check shows.
        val bootstrapSource = VideoBlockData(page.cells[0]!!.asAppVideoBlock!!.videoBlockConfig, emptyList()).bootstrapDataSource
        val bootstrap = bootstrapSource.getBootstrap()
        // The copies change only isSponsoredVideosEnabled and keep every other setting.
        bootstrapSource.saveBootstrap(bootstrap.copy(settings = bootstrap.settings.copy(
            features = bootstrap.settings.features.copy(isSponsoredVideosEnabled = true))))

        assertEquals(listOf(VIDEOS_BLOCK, TOP_STORY), page.buildTeasers(1, DisplaySize.Small).map { it.info.viewType })
    }

    @Test
    fun theAdapterShowsEachLoadedTeaserInItsLayoutAndWidth() {
        val server = MockWebServer().apply {
            // Only one response is queued: a page of three cells whose nextPage is 2.
            enqueue(MockResponse().setBody(GridPages.page(2, GridPages.story(1), columns, GridPages.videoBlock(4, 5))))
            start()
        }
        val app = RuntimeEnvironment.getApplication()
        val apollo = ApolloClient.builder().serverUrl(server.url("/graphql")).okHttpClient(OkHttpClient()).build()
        val cache = TGArticleItemCache()
        val api = TGApiManager(apollo, cache, TGArticlesManager(apollo, cache, SignedIn(null)), TGSharedPreferencesCache(app))
        // Page size 20, with both executors running tasks inline, so build() returns only after
        // the first page has loaded.
        val list = PagedList.Builder(TGAppPageDataSource(api, "/nieuws", DisplaySize.Small), 20)
            .setFetchExecutor { it.run() }.setNotifyExecutor { it.run() }.build()
        val adapter = TGGridAdapter().apply { submitList(list) }
        // Shutting the server down here is harmless, because the one page was already loaded while
        // the list was built.
        server.shutdown()

        // The adapter's view types are the teasers' layout ids; the two-video block takes the
        // compact layout.
        assertEquals(listOf(R.layout.teaser_top_story, R.layout.teaser_columns_block, R.layout.teaser_less_video_block),
            (0 until 3).map { adapter.getItemViewType(it) })
        assertEquals(listOf(12, 6, 12), (0 until 3).map { adapter.getItemSpan(it) })
        // A position past the loaded teasers takes the whole row.
        assertEquals(TGGridAdapter.SPAN_COUNT, adapter.getItemSpan(3))
    }
}
