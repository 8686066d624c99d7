/*
 * Sends non-mutation GraphQL requests as GET requests, with variables and extensions as query
 * parameters, and falls back to POST when the server does not know the persisted query. intercept
 * reads the body with readBody, decodes it through the gson field and sends the GET.
 * isPersistedQueryNotFound then checks the reply; on a match the reply is closed and rebuildAsPost
 * resends the original body with variables and extensions merged in. The companion constants serve
 * as both the query parameter names and the JSON keys.
 */
package nl.peldalio.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import java.io.IOException

class TGPostToGetInterceptor : Interceptor {

    @JvmField
    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(GraphQLRequest::class.java, GraphQLRequestDeserializer())
        .create()

    /**
     * Returns the body as UTF-8 text; a null body leaves the buffer empty and a write failure
     * yields an empty string, so callers never get null.
     */
    fun readBody(requestBody: RequestBody?): String {
        return try {
            val buffer = Buffer()
            requestBody?.writeTo(buffer)
            buffer.readUtf8()
        } catch (_: IOException) {
            ""
        }
    }

    fun rebuildAsPost(
        request: Request,
        chain: Interceptor.Chain,
        url: HttpUrl,
        body: String,
        graphQLRequest: GraphQLRequest
    ): Response {
        val jsonObject = JsonParser.parseString(body).asJsonObject


        // add replaces any member with the same name, so the variables string is parsed back into
        // JSON and overrides the body's own value.
        jsonObject.add(APOLLO_PERSISTED_VARIABLES, JsonParser.parseString(graphQLRequest.variables))
        jsonObject.add(APOLLO_PERSISTED_EXTENSIONS, graphQLRequest.extensions())


        val newBody = jsonObject.toString()

        val postBody = newBody.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return chain.proceed(
            request.newBuilder()
                .url(url)
                .post(postBody)
                .build()
        )
    }

    fun isPersistedQueryNotFound(response: Response): Boolean {
        return try {
            // peekBody copies at most 1024 bytes without consuming the response, so the caller can
            // still read it; a longer, malformed or non-object reply ends in a catch block and
            // counts as not found.
            val responseJson = JsonParser.parseString(response.peekBody(1024).string()).asJsonObject
            if (!responseJson.has("errors") || responseJson.getAsJsonArray("errors").size() <= 0)
                return false

            val error =
                responseJson.getAsJsonArray("errors").get(0).asJsonObject.get("message").asString
            error.equals("PersistedQueryNotFound", ignoreCase = true)
        } catch (_: JsonSyntaxException) {
            false
        } catch (_: IllegalStateException) {
            false
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val body = readBody(request.body)

        // Any body whose text contains "mutation" anywhere goes out as the unchanged original
        // request.
        if (body.contains("mutation")) return chain.proceed(request)

        val graphQLRequest = gson.fromJson(body, GraphQLRequest::class.java)

        val originalUrl = request.url
        val url = originalUrl.newBuilder()
            .addQueryParameter(APOLLO_PERSISTED_VARIABLES, graphQLRequest.variables)
            .addQueryParameter(
                APOLLO_PERSISTED_EXTENSIONS, graphQLRequest.extensions()?.toString()
            )
            .build()

        val getRequestBuilder = request.newBuilder()
        getRequestBuilder.url(url)
        getRequestBuilder.get()

        val response = chain.proceed(getRequestBuilder.build())
        // The server does not know the persisted query: resend it as a POST with the full body
        if (isPersistedQueryNotFound(response)) {
            // Closing frees the GET reply before the same chain proceeds a second time.
            response.close()
            return rebuildAsPost(
                request,
                chain,
                originalUrl,
                body,
                graphQLRequest
            )
        }

        return response
    }

    companion object {
        const val APOLLO_PERSISTED_VARIABLES = "variables"
        const val APOLLO_PERSISTED_EXTENSIONS = "extensions"
    }
}
