/*
 * Runs each Apollo query the app sends against the stub server's GraphQL endpoint and asserts that
 * every answer parses, without errors, into non-null data. The server starts when the test
 * instance is created and stops after the test. The list covers the home, puzzle and podcast grid
 * pages, articles, section lists, videos, search, the partner bio, a podcast programme and
 * puzzles.
 */
package nl.velmevo.data

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.rx2.Rx2Apollo
import nl.peldalio.apollo.queries.ArticleQuery
import nl.peldalio.apollo.queries.ArticlesInSectionQuery
import nl.peldalio.apollo.queries.GetPartnerBioQuery
import nl.peldalio.apollo.queries.GridQuery
import nl.peldalio.apollo.queries.MostReadVideosQuery
import nl.peldalio.apollo.queries.MostRecentPuzzlesByTypeQuery
import nl.peldalio.apollo.queries.PodcastProgramQuery
import nl.peldalio.apollo.queries.PuzzleQuery
import nl.peldalio.apollo.queries.RelatedVideosByUidQuery
import nl.peldalio.apollo.queries.SearchArticlesQuery
import nl.peldalio.apollo.type.AppPageDisplaySize
import nl.peldalio.apollo.type.ArticleType
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * Every Apollo 2 operation of the app reads the content API's answers into its models (the article,
 * puzzle and podcast fragments included).
 */
@RunWith(RobolectricTestRunner::class)
class ContentApiQueriesTest {

    /**
     * Port 0 picks a free port; baseUrl carries it, so the client below must be built from this
     * same instance.
     */
    private val server = StubServer().start(0)

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun everyOperationParsesTheContentApiAnswer() {
        // The default OkHttpClient adds no interceptors, so each request reaches the stub as
        // Apollo builds it.
        val apollo = ApolloClient.builder().serverUrl(server.baseUrl + "graphql").okHttpClient(OkHttpClient()).build()
        // Input.optional sends the product as a set variable, while Input.absent leaves a variable
        // out of the request altogether.
        val product = Input.optional("peldalio")
        val queries: List<Query<*, *, *>> = listOf(
            GridQuery(Input.absent(), product, "/", 1, AppPageDisplaySize.SMALL),
            GridQuery(Input.absent(), product, "/puzzels", 1, AppPageDisplaySize.SMALL),
            GridQuery(Input.absent(), product, "/podcasts", 1, AppPageDisplaySize.SMALL),
            ArticleQuery(product, Input.optional(1012), Input.absent()),
            ArticleQuery(product, Input.optional(1009), Input.absent()),
            ArticlesInSectionQuery(product, "/sport", Input.optional(10), Input.absent()),
            MostReadVideosQuery(Input.optional("/video"), Input.optional(5), Input.optional(ArticleType.VIDEO), Input.optional(true), Input.optional(false)),
            SearchArticlesQuery(product, "klimaat", 10, Input.absent()),
            GetPartnerBioQuery(Input.optional("partner")),
            RelatedVideosByUidQuery(Input.optional(1001)),
            PodcastProgramQuery(product, 3001),
            PuzzleQuery(product, Input.optional("sudoku"), Input.optional(1)),
            MostRecentPuzzlesByTypeQuery(product, Input.optional("sudoku"), Input.optional(5))
        )
        for (query in queries) {
            // The list holds queries of differing data types, so each is cast to a common Query
            // type only to pass it to apollo.query. The timeout makes a stalled stub fail after 20
            // seconds instead of hanging the run.
            @Suppress("UNCHECKED_CAST")
            val response = Rx2Apollo.from(apollo.query(query as Query<Operation.Data, Any, Operation.Variables>))
                .timeout(20, TimeUnit.SECONDS).blockingFirst()
            // The operation name is the assertion message, so a failure names the query whose
            // answer did not parse; only errors and data are checked, never typed fields.
            assertNull(query.name().name(), response.errors)
            assertNotNull(query.name().name(), response.data)
        }
    }
}
