/*
 * Forwards article requests to the remote article source, adding the read-aloud service address
 * from the stored bootstrap.
 */
package nl.velmevo.domain.repository.article

import io.reactivex.Single
import javax.inject.Inject
import nl.peldalio.apollo.fragment.Article
import nl.velmevo.data.remote.datasource.ArticleDataSource
import nl.velmevo.data.remote.datasource.BootstrapDataSource

/**
 * The bootstrap is read when getArticleAudioSourceUrl is called, not when its Single is
 * subscribed, because it is an argument to the data source call.
 */
class ArticleRepositoryImpl @Inject constructor(
    private val articleDataSource: ArticleDataSource,
    private val bootstrapDataSource: BootstrapDataSource
) : ArticleRepository {

    override fun getArticlesByTag(tag: String, count: Int?): Single<List<Article>> =
        articleDataSource.getArticlesByTag(tag, count)

    /**
     * The read-aloud service is the one the stored bootstrap names.
     */
    override fun getArticleAudioSourceUrl(html: String): Single<String> =
        articleDataSource.getArticleAudioSourceUrl(bootstrapDataSource.getBootstrap().settings.urls.readSpeakUrl, html)
}
