/*
 * A Dagger factory that builds the tag use case from UseCaseModule and a repository provider. Each
 * get() resolves the repository and passes it, with the module, to the static provide method,
 * which calls the module's method. The ActivityScope named in ScopeMetadata is not enforced in
 * this class: every get() makes a new use case.
 */
package nl.velmevo.tags.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.domain.repository.article.ArticleRepository;
import nl.velmevo.domain.usecase.GetArticleListByTagUseCase;

/**
 * Supplies GetArticleListByTagUseCase built on the article repository; nothing is stored here.
 */
@ScopeMetadata("nl.velmevo.core.utils.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCaseModule_ProvideGetTagListUseCase$tags_peldalioReleaseFactory implements Factory<GetArticleListByTagUseCase> {
  public final UseCaseModule module;

  public final Provider<ArticleRepository> articleRepositoryProvider;

  public UseCaseModule_ProvideGetTagListUseCase$tags_peldalioReleaseFactory(UseCaseModule module,
      Provider<ArticleRepository> articleRepositoryProvider) {
    this.module = module;
    this.articleRepositoryProvider = articleRepositoryProvider;
  }

  @Override
  public GetArticleListByTagUseCase get() {
    // The repository is taken from its provider on each call, not at construction, so it is
    // resolved only when a use case is built.
    return provideGetTagListUseCase$tags_peldalioRelease(module, articleRepositoryProvider.get());
  }

  // A static shorthand for the constructor with the same arguments.
  public static UseCaseModule_ProvideGetTagListUseCase$tags_peldalioReleaseFactory create(UseCaseModule module,
      Provider<ArticleRepository> articleRepositoryProvider) {
    return new UseCaseModule_ProvideGetTagListUseCase$tags_peldalioReleaseFactory(module, articleRepositoryProvider);
  }

  public static GetArticleListByTagUseCase provideGetTagListUseCase$tags_peldalioRelease(UseCaseModule instance, ArticleRepository articleRepository) {
    // checkNotNullFromProvides turns a null from the module method into an immediate
    // NullPointerException instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideGetTagListUseCase$tags_peldalioRelease(articleRepository));
  }
}
