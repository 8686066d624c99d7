/*
 * Declares the article lists by tag and the read-aloud audio address, each returned as an RxJava
 * Single with one result.
 */
package nl.velmevo.domain.repository.article

import io.reactivex.Single
import nl.peldalio.apollo.fragment.Article

interface ArticleRepository {

    /**
     * The newest articles with this tag; count null leaves the number to the server.
     */
    fun getArticlesByTag(tag: String, count: Int?): Single<List<Article>>

    /**
     * The address of the read-aloud audio of this article text.
     */
    fun getArticleAudioSourceUrl(html: String): Single<String>
}
