/*
 * Checks the generated Apollo GridQuery against a canned page from MockWebServer. The request
 * names the Grid operation and sends path and displaySize as variables, and the response is parsed
 * into typed cells. Each cell exposes one nullable view per known type, such as asAppTopStory,
 * asAppHeader, asAppHtml or asAppDefault, filled only when __typename matches. Article and config
 * data are reached through fragments, and a cell of an unknown type keeps its __typename but fills
 * no view.
 */
package nl.peldalio.apollo

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.Rx2Apollo
import com.google.gson.JsonParser
import nl.peldalio.apollo.queries.GridQuery
import nl.peldalio.apollo.type.AppArticleStyle
import nl.peldalio.apollo.type.AppPageDisplaySize
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

class GridQueryTest {

    private val server = MockWebServer()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.shutdown()

    /**
     * Four cells: a top story with an article and config, a region header, an HTML cell, and a
     * type the query does not know.
     */
    private val page = """
        {"data":{"appPage":{"__typename":"AppPage","nextPage":2,"cells":[
          {"__typename":"AppTopStory","spanSize":12,
           "articleItem":{"__typename":"Article","id":"a7","uid":7,"title":"Dijk houdt","premium":true},
           "config":{"__typename":"AppArticleConfig","positionLabel":1,"showSummary":true,"style":"BREAKING_A"}},
          {"__typename":"AppHeader","spanSize":12,
           "headerConfig":{"__typename":"AppHeaderConfig","title":"Regio","color":"#003366","moreText":null,"moreUrl":null,"isMyRegionHeader":true}},
          {"__typename":"AppHtml","spanSize":6,"html":"<b>x</b>"},
          {"__typename":"AppSomethingNew","spanSize":6}
        ]}}}
    """.trimIndent()

    @Test
    fun gridPageIsParsedIntoTheCellsTheGridReads() {
        server.enqueue(MockResponse().setBody(page))
        // A plain OkHttpClient without TGPostToGetInterceptor, so the query goes out as the JSON
        // body read below.
        val client = ApolloClient.builder().serverUrl(server.url("/graphql")).okHttpClient(OkHttpClient()).build()

        // blockingFirst waits for the first response the query's observable emits.
        val response = Rx2Apollo.from(
            client.query(GridQuery(Input.optional("alkmaar"), Input.optional("peldalio"), "/nieuws", 1, AppPageDisplaySize.BIG))
        ).blockingFirst()

        val sent = JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject
        assertEquals("Grid", sent.get("operationName").asString)
        assertEquals("BIG", sent.getAsJsonObject("variables").get("displaySize").asString)
        assertEquals("/nieuws", sent.getAsJsonObject("variables").get("path").asString)

        val appPage = response.data!!.appPage!!
        assertEquals(2, appPage.nextPage)
        val top = appPage.cells[0]!!.asAppTopStory!!
        assertEquals("Dijk houdt", top.articleItem.fragments.article.title)
        assertEquals(AppArticleStyle.BREAKING_A, top.config.fragments.articleConfig.style)
        // The same cell gives null for a type it is not, so a cell's kind is told by which view is
        // non-null.
        assertNull(appPage.cells[0]!!.asAppHeader)
        assertEquals("Regio", appPage.cells[1]!!.asAppHeader!!.headerConfig.title)
        assertEquals("<b>x</b>", appPage.cells[2]!!.asAppHtml!!.html)
        // A cell type the app does not know fills none of the blocks, so the grid drops it.
        val unknown = appPage.cells[3]!!
        assertEquals("AppSomethingNew", unknown.__typename)
        assertNull(unknown.asAppTopStory ?: unknown.asAppHtml ?: unknown.asAppDefault)
    }
}
