/*
 * Passes article text to ArticleRepository, which adds the bootstrap's read-aloud service and
 * returns the audio address.
 */
package nl.velmevo.domain.usecase

import io.reactivex.Single
import javax.inject.Inject
import nl.velmevo.domain.repository.article.ArticleRepository

class GetArticleAudioSourceUrlUseCase @Inject constructor(
    private val articleRepository: ArticleRepository
) {
    operator fun invoke(html: String): Single<String> = articleRepository.getArticleAudioSourceUrl(html)
}
