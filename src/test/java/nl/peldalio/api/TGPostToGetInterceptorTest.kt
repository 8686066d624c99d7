/*
 * Checks TGPostToGetInterceptor on a client talking to MockWebServer. A GraphQL query posted as
 * JSON goes out as a GET carrying its variables and the query's SHA-256 hash as an automatic
 * persisted query. When the server answers PersistedQueryNotFound, the interceptor sends one POST
 * with the full body and the hash and hands back that second response. A non-success GET response
 * is returned as it is, and a mutation is posted unchanged.
 */
package nl.peldalio.api

import com.google.gson.JsonParser
import nl.peldalio.extensions.sha256
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

class TGPostToGetInterceptorTest {

    private val server = MockWebServer()
    private val client = OkHttpClient.Builder().addInterceptor(TGPostToGetInterceptor()).build()
    private val query = "query Grid(\$path: String!) { appPage(path: \$path) { __typename } }"
    /**
     * The query's quotes are escaped so it fits inside the JSON string; parsing the body gives the
     * query back unescaped, which the retry test compares.
     */
    private val body = """{"operationName":"Grid","variables":{"path":"/"},"query":"${query.replace("\"", "\\\"")}"}"""

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.shutdown()

    private fun post(json: String) = client.newCall(
        Request.Builder().url(server.url("/graphql"))
            .post(json.toRequestBody("application/json".toMediaType())).build()
    ).execute()

    @Test
    fun queryGoesOutAsPersistedGet() {
        server.enqueue(MockResponse().setBody("""{"data":{}}"""))

        post(body).use { assertEquals(200, it.code) }

        val request = server.takeRequest()
        assertEquals("GET", request.method)
        // Variables travel as compact JSON in the query string, here {"path":"/"}.
        assertEquals("""{"path":"/"}""", request.requestUrl!!.queryParameter("variables"))
        val extensions = JsonParser.parseString(request.requestUrl!!.queryParameter("extensions")).asJsonObject
        // The hash is the sha256 extension's digest of the query text alone.
        assertEquals(query.sha256(), extensions.getAsJsonObject("persistedQuery").get("sha256Hash").asString)
        // A single request means the GET's answer was used without a POST.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun unknownPersistedQueryFallsBackToPostWithFullBody() {
        // The first answer makes the interceptor repeat the request as a POST; the caller receives
        // the second answer.
        server.enqueue(MockResponse().setBody("""{"errors":[{"message":"PersistedQueryNotFound"}]}"""))
        server.enqueue(MockResponse().setBody("""{"data":{"appPage":null}}"""))

        post(body).use { assertEquals("""{"data":{"appPage":null}}""", it.body!!.string()) }

        server.takeRequest()
        val retry = server.takeRequest()
        assertEquals("POST", retry.method)
        // The retry carries its data in the body, not in URL parameters.
        assertNull(retry.requestUrl!!.queryParameter("variables"))
        val sent = JsonParser.parseString(retry.body.readUtf8()).asJsonObject
        assertEquals(query, sent.get("query").asString)
        assertEquals("/", sent.getAsJsonObject("variables").get("path").asString)
        assertEquals(query.sha256(), sent.getAsJsonObject("extensions").getAsJsonObject("persistedQuery").get("sha256Hash").asString)
    }

    @Test
    fun anEmptyGetResponseIsHandedBack() {
        server.enqueue(MockResponse().setResponseCode(502))

        // A 502 with an empty body is handed back with its code.
        post(body).use { assertEquals(502, it.code) }
    }

    @Test
    fun mutationIsSentUnchanged() {
        server.enqueue(MockResponse().setBody("""{"data":{}}"""))

        // A mutation is not turned into a GET.
        post("""{"query":"mutation Save { save }","variables":{}}""").close()

        assertEquals("POST", server.takeRequest().method)
    }
}
