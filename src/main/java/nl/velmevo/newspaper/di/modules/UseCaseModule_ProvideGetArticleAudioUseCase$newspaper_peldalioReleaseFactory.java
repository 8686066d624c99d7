/*
 * Provides a GetArticleAudioSourceUrlUseCase from an ArticleRepository. Unlike the
 * NewspaperRepositoryModule factories, it calls a method on a UseCaseModule object passed in
 * through create() rather than on a static INSTANCE, so whatever that module holds comes from the
 * object the caller supplies.
 */
package nl.velmevo.newspaper.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.domain.repository.article.ArticleRepository;
import nl.velmevo.domain.usecase.GetArticleAudioSourceUrlUseCase;

/**
 * The scope named here is ActivityScope rather than Singleton; as with the other factories, get()
 * itself reaches the module on every call and keeps nothing.
 */
@ScopeMetadata("nl.velmevo.core.utils.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvideGetArticleAudioUseCase$newspaper_peldalioReleaseFactory implements Factory<GetArticleAudioSourceUrlUseCase> {
  public final UseCaseModule module;

  public final Provider<ArticleRepository> articleRepositoryProvider;

  public UseCaseModule_ProvideGetArticleAudioUseCase$newspaper_peldalioReleaseFactory(
      UseCaseModule module, Provider<ArticleRepository> articleRepositoryProvider) {
    this.module = module;
    this.articleRepositoryProvider = articleRepositoryProvider;
  }

  @Override
  public GetArticleAudioSourceUrlUseCase get() {
    return provideGetArticleAudioUseCase$newspaper_peldalioRelease(module, articleRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetArticleAudioUseCase$newspaper_peldalioReleaseFactory create(
      UseCaseModule module, Provider<ArticleRepository> articleRepositoryProvider) {
    return new UseCaseModule_ProvideGetArticleAudioUseCase$newspaper_peldalioReleaseFactory(module, articleRepositoryProvider);
  }

  public static GetArticleAudioSourceUrlUseCase provideGetArticleAudioUseCase$newspaper_peldalioRelease(
      UseCaseModule instance, ArticleRepository articleRepository) {
    // The module instance is the receiver, so a null module throws a NullPointerException before
    // the null check on the result is reached.
    return Preconditions.checkNotNullFromProvides(instance.provideGetArticleAudioUseCase$newspaper_peldalioRelease(articleRepository));
  }
}
