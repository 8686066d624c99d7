/*
 * Provides the article-by-tag use case to the tag subcomponent.
 */
package nl.velmevo.tags.di.modules

import dagger.Module
import dagger.Provides
import nl.velmevo.core.utils.ActivityScope
import nl.velmevo.domain.repository.article.ArticleRepository
import nl.velmevo.domain.usecase.GetArticleListByTagUseCase

@Module
class UseCaseModule {

    /**
     * ActivityScope means one use case per TagComponent, shared by everything that component
     * injects.
     */
    @Provides
    @ActivityScope
    internal fun provideGetTagListUseCase(articleRepository: ArticleRepository) =
        GetArticleListByTagUseCase(articleRepository)
}
