/*
 * Loads articles for a tag through an Apollo GraphQL query, and resolves an article audio URL over
 * plain HTTP. getArticleAudioSourceUrl passes the URL through an inner resolver. The resolver adds
 * the HTML as a parameter, moves every query parameter into a POST form and reads the redirect
 * target. getArticlesByTag wraps the query with Rx2Apollo and flattens the response through
 * ArticlesMapper into a list of Article fragments.
 */
package nl.velmevo.data.remote.datasource

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.Single
import io.reactivex.SingleSource
import nl.velmevo.core.utils.product
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.apollo.queries.AllArticlesWithTagsQuery
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

class ArticleDataSource(private val mApolloClient: ApolloClient, private val okHttpClient: OkHttpClient) {

    /**
     * A null or blank URL gives an error Single. Otherwise the resolver runs on subscription, on
     * the subscribing thread, because execute() blocks.
     */
    fun getArticleAudioSourceUrl(readSpeakerUrl: String?, html: String): Single<String> =
        if (readSpeakerUrl != null && readSpeakerUrl.isNotBlank()) Single.just(readSpeakerUrl)
            .map(ArticleAudioUrlResolver(html))
        else
            Single.error(IllegalArgumentException("Read Speaker url must not be null"))

    private inner class ArticleAudioUrlResolver(private val html: String) : (String) -> String {
        override fun invoke(url: String): String {
            // If the URL doesn't parse, the builder is null and the input URL is returned
            // unchanged.
            val newUrlBuilder = url.toHttpUrlOrNull()?.newBuilder()?.addQueryParameter("html", html)
            return newUrlBuilder?.let {
                val formBody = FormBody.Builder()
                val urlUpdated = it.build()
                // Move every query parameter into the POST form body
                urlUpdated.queryParameterNames.forEachIndexed { i, name ->
                    val value = urlUpdated.queryParameterValue(i)
                    // A parameter with no value is left out of the form but is still removed from
                    // the URL.
                    if (value != null) {
                        formBody.add(name, value)
                    }
                    // Removing every name leaves the builder with no query string, so the POST URL
                    // keeps only its scheme, host and path.
                    it.removeAllQueryParameters(name)
                }
                val request = Request.Builder()
                        .url(it.build())
                        .post(formBody.build())
                        .build()
                // A derived client with redirects off returns the 3xx response itself, so its
                // Location header can be read rather than followed; use closes the response.
                val location = okHttpClient.newBuilder()
                        .followRedirects(false)
                        .build()
                        .newCall(request)
                        .execute()
                        .use { response -> response.headers["Location"] }
                // With no Location header, for example on a 200 response, the original URL is
                // returned, which does not carry the html parameter.
                location ?: url
            } ?: url
        }
    }

    fun getArticlesByTag(tagName: String, count: Int? = null): Single<List<Article>> {
        // A count of -1 gives Input.absent(). Any other value, null included, goes to
        // Input.optional, so a count of 20 becomes Input.optional(20).
        val amount = if (count == null || count != -1) Input.optional(count) else Input.absent()
        // singleOrError fails unless the query stream emits exactly one response.
        return Rx2Apollo.from(
            mApolloClient.query(
                AllArticlesWithTagsQuery(
                    Input.optional(
                        product
                    ), Input.optional(listOf(tagName)), amount, Input.absent()
                )
            )
        )
            .singleOrError()
            .flatMap(ArticlesMapper)
    }

    private object ArticlesMapper : (Response<AllArticlesWithTagsQuery.Data>) -> SingleSource<List<Article>> {

        override fun invoke(response: Response<AllArticlesWithTagsQuery.Data>): SingleSource<List<Article>> {
            // A null data field, a null list, a null entry or a missing fragment is dropped, so an
            // empty result is an empty list, not an error.
            val articles = response.data?.listArticlesByTags?.mapNotNull {
                it?.fragments?.article
            } ?: emptyList()
            return Single.just(articles)
        }
    }
}
