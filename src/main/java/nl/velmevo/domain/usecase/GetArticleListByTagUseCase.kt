/*
 * Fetches the articles of one tag through ArticleRepository.
 */
package nl.velmevo.domain.usecase

import io.reactivex.Single
import javax.inject.Inject
import nl.peldalio.apollo.fragment.Article
import nl.velmevo.domain.repository.article.ArticleRepository

class GetArticleListByTagUseCase @Inject constructor(
    private val articleRepository: ArticleRepository
) {
    /**
     * The list comes back as the repository gives it; nothing is filtered here.
     */
    operator fun invoke(tag: String, count: Int?): Single<List<Article>> =
        articleRepository.getArticlesByTag(tag, count)
}
