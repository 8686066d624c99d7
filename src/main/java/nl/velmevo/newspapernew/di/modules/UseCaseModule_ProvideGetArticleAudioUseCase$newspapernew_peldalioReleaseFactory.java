/*
 * Supplies GetArticleAudioSourceUrlUseCase. get() resolves an ArticleRepository and calls
 * provideGetArticleAudioUseCase on a UseCaseModule object passed in at construction. The factories
 * above call a static INSTANCE, but this one keeps the module reference and hands it to the static
 * helper as an explicit instance argument.
 */
package nl.velmevo.newspapernew.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.domain.repository.article.ArticleRepository;
import nl.velmevo.domain.usecase.GetArticleAudioSourceUrlUseCase;

/**
 * The scope metadata names ActivityScope rather than Singleton. Like the other annotations it is
 * only recorded, and this class caches nothing.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("nl.velmevo.core.utils.ActivityScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCaseModule_ProvideGetArticleAudioUseCase$newspapernew_peldalioReleaseFactory implements Factory<GetArticleAudioSourceUrlUseCase> {
  // This module instance is used on every get(), so any state it holds is read at call time, not
  // copied at construction.
  public final UseCaseModule module;

  // The repository is resolved lazily through this provider, once per get().
  public final Provider<ArticleRepository> repositoryProvider;

  public UseCaseModule_ProvideGetArticleAudioUseCase$newspapernew_peldalioReleaseFactory(
      UseCaseModule module, Provider<ArticleRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetArticleAudioSourceUrlUseCase get() {
    // The stored module is passed first, then the freshly resolved repository, matching the static
    // helper's parameter order.
    return provideGetArticleAudioUseCase$newspapernew_peldalioRelease(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetArticleAudioUseCase$newspapernew_peldalioReleaseFactory create(
      UseCaseModule module, Provider<ArticleRepository> repositoryProvider) {
    // Static counterpart of the constructor, taking the module and the provider in the same order.
    return new UseCaseModule_ProvideGetArticleAudioUseCase$newspapernew_peldalioReleaseFactory(module, repositoryProvider);
  }

  public static GetArticleAudioSourceUrlUseCase provideGetArticleAudioUseCase$newspapernew_peldalioRelease(
      UseCaseModule instance, ArticleRepository repository) {
    // The use case comes from the given module instance. A null result throws a
    // NullPointerException before it can be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGetArticleAudioUseCase$newspapernew_peldalioRelease(repository));
  }
}
