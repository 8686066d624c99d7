/*
 * Creates four use cases scoped to the activity subcomponent. One is built on ArticleRepository to
 * get the article audio source URL, and three share ApplicationRepository for reading and setting
 * the font scale. Because each is ActivityScope, one NewspaperNewComponent reuses a single
 * instance of each across its activity, fragment and dialogs, while a new component creates fresh
 * ones.
 */
package nl.velmevo.newspapernew.di.modules

import dagger.Module
import dagger.Provides
import nl.velmevo.core.utils.ActivityScope
import nl.velmevo.coreui.font.ObserveFontScaleSelectionUseCase
import nl.velmevo.domain.repository.application.ApplicationRepository
import nl.velmevo.domain.repository.article.ArticleRepository
import nl.velmevo.domain.usecase.GetArticleAudioSourceUrlUseCase
import nl.velmevo.domain.usecase.ObserveFontScaleUseCase
import nl.velmevo.domain.usecase.SetFontScaleUseCase

/**
 * Module for use cases in the new newspaper system.
 */
@Module
class UseCaseModule {

    /**
     * Dagger binds by return type, so the method name does not have to match the use case it
     * returns.
     */
    @Provides
    @ActivityScope
    internal fun provideGetArticleAudioUseCase(
        articleRepository: ArticleRepository
    ): GetArticleAudioSourceUrlUseCase = GetArticleAudioSourceUrlUseCase(
        articleRepository = articleRepository
    )

    @Provides
    @ActivityScope
    internal fun provideObserveFontScaleSelectionUseCase(
        applicationRepository: ApplicationRepository
    ): ObserveFontScaleSelectionUseCase = ObserveFontScaleSelectionUseCase(
        applicationRepository = applicationRepository
    )

    @Provides
    @ActivityScope
    internal fun provideObserveFontScaleUseCase(
        applicationRepository: ApplicationRepository
    ): ObserveFontScaleUseCase = ObserveFontScaleUseCase(
        applicationRepository = applicationRepository
    )

    @Provides
    @ActivityScope
    internal fun provideSetFontScaleUseCase(
        applicationRepository: ApplicationRepository
    ): SetFontScaleUseCase = SetFontScaleUseCase(
        applicationRepository = applicationRepository
    )
}
