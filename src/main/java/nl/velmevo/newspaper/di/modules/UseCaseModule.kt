/*
 * Supplies article-audio and font-scale use cases, each wrapping one repository. @ActivityScope
 * gives one instance per activity component, so every consumer within an activity shares it. The
 * three font-scale use cases all read from or write to ApplicationRepository.
 */
package nl.velmevo.newspaper.di.modules

import dagger.Module
import dagger.Provides

import nl.velmevo.core.utils.ActivityScope
import nl.velmevo.coreui.font.ObserveFontScaleSelectionUseCase
import nl.velmevo.domain.repository.application.ApplicationRepository
import nl.velmevo.domain.repository.article.ArticleRepository
import nl.velmevo.domain.usecase.GetArticleAudioSourceUrlUseCase
import nl.velmevo.domain.usecase.ObserveFontScaleUseCase
import nl.velmevo.domain.usecase.SetFontScaleUseCase

@Module
class UseCaseModule {

    /**
     * The return type is inferred from the constructor call, so the binding key is that concrete
     * class and a consumer must ask for exactly that type.
     */
    @ActivityScope
    @Provides
    internal fun provideGetArticleAudioUseCase(articleRepository: ArticleRepository) =
        GetArticleAudioSourceUrlUseCase(articleRepository)

    @ActivityScope
    @Provides
    internal fun provideObserveFontScaleSelectionUseCase(
        applicationRepository: ApplicationRepository,
    ) =
        ObserveFontScaleSelectionUseCase(applicationRepository)

    @ActivityScope
    @Provides
    internal fun provideObserveFontScaleUseCase(applicationRepository: ApplicationRepository) =
        ObserveFontScaleUseCase(applicationRepository)

    @ActivityScope
    @Provides
    internal fun provideSetFontScaleUseCase(applicationRepository: ApplicationRepository) =
        SetFontScaleUseCase(applicationRepository)
}
