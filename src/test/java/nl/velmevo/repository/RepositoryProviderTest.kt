/*
 * Checks the repositories from getRepositoryProvider end to end against a MockWebServer that plays
 * both the GraphQL API and CIAM. setUp points the acceptance GraphQL and CIAM URLs at the server
 * and user.home at a fresh folder through system properties, and tearDown puts them back. Each
 * test fills answers with a response per GraphQL operation name before calling a repository. The
 * dispatcher records the variables each operation was sent with, and the tests then compare them.
 * provider() builds a new provider on every call, so one test can use it with recommendations both
 * off and on.
 */
package nl.velmevo.repository

import android.util.Base64
import com.github.michaelbull.result.get
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import nl.velmevo.repository.entities.grid.DisplaySize
import nl.velmevo.repository.entities.grid.Header
import nl.velmevo.repository.entities.grid.StyledTeaser
import nl.velmevo.repository.entities.grid.Teaser
import nl.velmevo.repository.entities.grid.TopStoryTeaser
import nl.velmevo.repository.entities.newsstand.Edition
import nl.velmevo.shared.core.Environment
import nl.velmevo.shared.core.Product
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RepositoryProviderTest {

    /**
     * JUnit makes a new instance for each test, so server, answers and variables start fresh each
     * time.
     */
    private val server = MockWebServer()
    private val answers = mutableMapOf<String, String>()
    /**
     * Holds the variables of the last request per operation as compact JSON text; a later request
     * with the same operation name overwrites it.
     */
    private val variables = mutableMapOf<String, String>()
    /**
     * Read when the instance is made, before setUp changes it, so tearDown can restore it.
     */
    private val home = System.getProperty("user.home")

    // The SQLite cache lives under user.home; each test starts with its own, empty one.
    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Persisted queries: the hash alone is not known here, so the client sends the full query.
                if (request.path!!.startsWith("/ciam/")) {
                    // A path containing "/unknown/" gets 404 and any other CIAM path an empty 204,
                    // which lets verifyEmailRequest be checked for both outcomes.
                    return MockResponse().setResponseCode(if (request.path!!.contains("/unknown/")) 404 else 204)
                }
                // Every GET gets this error, so only POST bodies reach the parsing below.
                if (request.method == "GET") {
                    return MockResponse().setBody("""{"errors":[{"message":"PersistedQueryNotFound"}]}""")
                }
                val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
                val operation = body.get("operationName").asString
                // toString gives compact JSON with no spaces, which is why tests compare exact
                // strings such as {"domain":"peldalio.nl"}.
                variables[operation] = body.get("variables").toString()
                // An operation that a test did not put in answers gets a GraphQL error naming it.
                return MockResponse().setBody(answers[operation] ?: """{"errors":[{"message":"unknown $operation"}]}""")
            }
        }
        // Started before server.url is read, since the URLs carry the port the server bound.
        server.start()
        System.setProperty("user.home", folder.root.path)
        System.setProperty("velmevo.graphql.url.acceptance", server.url("/graphql").toString())
        System.setProperty("velmevo.ciam.url.acceptance", server.url("/ciam/").toString())
    }

    @After
    fun tearDown() {
        System.clearProperty("velmevo.graphql.url.acceptance")
        System.clearProperty("velmevo.ciam.url.acceptance")
        System.setProperty("user.home", home)
        server.shutdown()
    }

    /**
     * Each call builds a separate provider whose recommendations config has the fixed user id
     * "user" and is enabled only when asked.
     */
    private fun provider(recommendations: Boolean = false) = getRepositoryProvider(
        RuntimeEnvironment.getApplication(), Environment.ACCEPTANCE, Product.PELDALIO, "1.0",
        object : RecommendationsConfig {
            override val userId = "user"
            override val isEnabled = recommendations
        }
    )

    /**
     * One recommendation result with article uid 99; its requestId r1, version v2 and source
     * engine turn up in the tracking values asserted below.
     */
    private val recommended = """{"data":{"recResult":[{"requestId":"r1","version":"v2","source":"engine","articles":[
        {"__typename":"Article","uid":99,"type":"NORMAL","title":"Aanrader","teaser":{"title":"Aanrader","dataLayer":{"section":"sport"}}}]}]}}"""

    @Test
    fun newsstandEditionsAndPublicationsComeFromTheGraphQLApi() = runBlocking {
        answers["GetEditions"] = """{"data":{"editions":[{"description":"Noord","token":"n1"},{"description":"Zuid","token":"z1"}]}}"""
        answers["GetPublications"] = """{"data":{"publications":[
            {"name":"Krant","isoDate":"2026-12-14","contentPackageId":11,"publicationId":7,"thumbnailPath":"/c.png","type":"newspaper","issue":"350"},
            {"name":"Bijlage","isoDate":"2026-12-14","contentPackageId":12,"publicationId":8,"thumbnailPath":"/b.png","type":"magazine","issue":"350"}]}}"""
        val newsstand = provider().newsstandRepository

        assertEquals(listOf(Edition("Noord", "n1"), Edition("Zuid", "z1")), newsstand.getEditions().get())
        assertEquals("""{"domain":"peldalio.nl"}""", variables["GetEditions"])

        // The publication of a type the newsstand does not know is left out.
        val publications = newsstand.getPublications("n1").get()!!
        // Of the two publications only the "newspaper" one, id 7, is kept; the "magazine" one, id
        // 8, is the one left out.
        assertEquals(listOf(7), publications.map { it.publicationId })
        assertEquals("""{"domain":"peldalio.nl","editionToken":"n1"}""", variables["GetPublications"])
    }

    @Test
    fun gridPageIsMappedToCellsAndUnknownCellsAreDropped() = runBlocking {
        // Four cells come in, but only the top story and the header come out: the unknown
        // AppSomethingNew cell and the AppPuzzleTop cell are both dropped.
        answers["GetAppPage"] = """{"data":{"appPage":{"cells":[
            {"__typename":"AppTopStory","spanSize":12,"config":{"__typename":"AppArticleConfig","style":"BREAKING_A","positionLabel":null,"showSummary":true,"recommendation":null},
             "articleItem":{"__typename":"Article","uid":42,"type":"VIDEO","title":"Artikel","premium":true,"teaser":{"title":"Teaser","dataLayer":{"section":"nieuws"}}}},
            {"__typename":"AppHeader","spanSize":12,"headerConfig":{"title":"Regio","color":null,"moreText":null,"moreUrl":null,"isMyRegionHeader":null}},
            {"__typename":"AppSomethingNew","spanSize":6,"whatever":{"a":1}},
            {"__typename":"AppPuzzleTop","spanSize":6,"puzzleItem":{"__typename":"Puzzle","id":"p1","type":"sudoku","title":null,"date":null,"premium":false,"url":null,"image":null}}
          ],"nextPage":2,"recommendationParameters":null}}}"""
        val grids = provider().gridRepository

        val grid = grids.getGrid(DisplaySize.BIG, "/nieuws", 1).get()!!

        assertEquals(2, grid.nextPage)
        assertEquals(2, grid.cells.size)
        val top = grid.cells[0] as TopStoryTeaser
        // The title is the teaser's "Teaser", not the article's own "Artikel".
        assertEquals("Teaser", top.article.title)
        assertEquals(StyledTeaser.Style.BREAKING_A, top.style)
        assertEquals(mapOf("section" to "nieuws"), top.article.dataLayer)
        // The header's isMyRegionHeader is null in the response and comes out false.
        assertFalse((grid.cells[1] as Header).isMyRegionHeader)
        assertTrue(variables["GetAppPage"]!!.contains("\"displaySize\":\"BIG\""))
        // Video articles can be left out of the article ids of the grid.
        assertEquals(listOf<String>(), grids.getArticlesForGrid(DisplaySize.BIG, "/nieuws", 1, false).get())
    }

    @Test
    fun userAccessKeepsOnlyThisBrandsClaims() = runBlocking {
        // Encodes a JWT segment: URL-safe Base64 without padding or line breaks.
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        // The ".sig" part is no real signature; the test expects the claims to be read from the
        // payload anyway.
        val token = part("""{"alg":"none"}""") + "." +
            part("""{"sub":"u1","https://velmevo.com/subscribed-accesses":["peldalio:premium","anderkrant:publication"]}""") + ".sig"

        val access = provider().ciamRepository.getUserAccess(token).get()!!

        assertTrue(access.hasPremium)
        assertFalse(access.hasPublication)
        // Both claims from the token stay in claims, yet only the peldalio one sets a flag:
        // "peldalio:premium" gives hasPremium, while "anderkrant:publication" leaves
        // hasPublication false.
        assertEquals(2, access.claims.size)
    }

    @Test
    fun recommendedArticleTakesTheCellsPlaceWithItsTrackingValues() = runBlocking {
        // The cell asks for rank 1 of list HOME_1, and the page's recommendationParameters name
        // HOME_1 as the list to fetch.
        answers["GetAppPage"] = """{"data":{"appPage":{"cells":[
            {"__typename":"AppDefault","spanSize":12,"config":{"__typename":"AppArticleConfig","style":null,"positionLabel":null,"showSummary":null,"recommendation":{"listName":"HOME_1","rank":1}},
             "articleItem":{"__typename":"Article","uid":42,"type":"NORMAL","title":"Eigen","teaser":{"title":"Eigen","dataLayer":{"section":"nieuws"}}}}
          ],"nextPage":null,"recommendationParameters":{"excludedIds":null,"nrOfPremiums":[0],"listNames":["HOME_1"]}}}}"""
        answers["GetRecommendations"] = recommended

        val cell = provider(recommendations = true).gridRepository.getGrid(DisplaySize.SMALL, "/", 1).get()!!.cells.single() as Teaser

        assertEquals("99", cell.article.id)
        // The cell's own tracking values stay; the recommendation's are added.
        assertEquals(
            mapOf("section" to "nieuws", "article_id" to "99", "rank" to "1", "request_id" to "r1", "source" to "engine",
                "segment_group" to "v2", "item_description" to "HOME-1"),
            cell.article.dataLayer
        )
        assertTrue(variables["GetRecommendations"]!!.contains("\"listNames\":[\"HOME_1\"]"))
    }

    @Test
    fun articleRecommendationsLeaveTheArticleOutAndNeedTheFeature() = runBlocking {
        answers["GetRecommendations"] = recommended

        // With the feature off the result is null and no request is made at all, as the zero
        // request count shows.
        assertTrue(provider(recommendations = false).articleRepository.getRecommendedArticles("42").get() == null)
        assertEquals(0, server.requestCount)

        val articles = provider(recommendations = true).articleRepository.getRecommendedArticles("42").get()!!
        assertEquals(listOf("99"), articles.map { it.id })
        // The article asked about, 42, is sent as excluded, and the list name is DETAIL_2 rather
        // than one taken from a page.
        assertTrue(variables["GetRecommendations"]!!.contains("\"excludedIds\":[\"42\"]"))
        assertTrue(variables["GetRecommendations"]!!.contains("\"listNames\":[\"DETAIL_2\"]"))
    }

    @Test
    fun verifyEmailRequestGoesToCiamWithTheUsersToken() = runBlocking {
        val ciam = provider().ciamRepository

        assertTrue(ciam.verifyEmailRequest("token-1", "id-7").isOk)
        // takeRequest returns the first request the server got, which is this one since nothing
        // else called it in this test.
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/ciam/identities/id-7/verify-email?brand=peldalio", request.path)
        assertEquals("Bearer token-1", request.getHeader("Authorization"))

        // CIAM refusing the request is an error result, not an exception.
        assertTrue(ciam.verifyEmailRequest("token-1", "unknown").isErr)
    }
}
