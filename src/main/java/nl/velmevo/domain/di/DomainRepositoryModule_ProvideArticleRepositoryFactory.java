/*
 * Supplies ArticleRepository to the graph by fetching an ArticleDataSource and a
 * BootstrapDataSource from their providers and handing both to
 * DomainRepositoryModule.provideArticleRepository. No instance is kept between calls: each get()
 * asks both providers again and invokes the module method again. The Singleton scope appears only
 * as annotation metadata. The module's result passes a null check before it is returned.
 */
package nl.velmevo.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.data.remote.datasource.ArticleDataSource;
import nl.velmevo.data.remote.datasource.BootstrapDataSource;
import nl.velmevo.domain.repository.article.ArticleRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DomainRepositoryModule_ProvideArticleRepositoryFactory implements Factory<ArticleRepository> {
  public final DomainRepositoryModule module;

  public final Provider<ArticleDataSource> articleDataSourceProvider;

  public final Provider<BootstrapDataSource> bootstrapDataSourceProvider;

  public DomainRepositoryModule_ProvideArticleRepositoryFactory(DomainRepositoryModule module,
      Provider<ArticleDataSource> articleDataSourceProvider,
      Provider<BootstrapDataSource> bootstrapDataSourceProvider) {
    this.module = module;
    this.articleDataSourceProvider = articleDataSourceProvider;
    this.bootstrapDataSourceProvider = bootstrapDataSourceProvider;
  }

  @Override
  public ArticleRepository get() {
    // Java evaluates arguments left to right, so the article source is resolved before the
    // bootstrap source; if the first provider throws, the second is never asked.
    return provideArticleRepository(module, articleDataSourceProvider.get(), bootstrapDataSourceProvider.get());
  }

  public static DomainRepositoryModule_ProvideArticleRepositoryFactory create(
      DomainRepositoryModule module, Provider<ArticleDataSource> articleDataSourceProvider,
      Provider<BootstrapDataSource> bootstrapDataSourceProvider) {
    return new DomainRepositoryModule_ProvideArticleRepositoryFactory(module, articleDataSourceProvider,
        bootstrapDataSourceProvider);
  }

  public static ArticleRepository provideArticleRepository(DomainRepositoryModule instance,
      ArticleDataSource articleDataSource, BootstrapDataSource bootstrapDataSource) {
    // A null from provideArticleRepository becomes a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideArticleRepository(articleDataSource, bootstrapDataSource));
  }
}
