/*
 * Constructs ArticleRepositoryImpl directly through its constructor, taking an ArticleDataSource
 * and a BootstrapDataSource from their providers. Unlike the module-backed ArticleRepository
 * factory, it carries an empty scope annotation and applies no null check. Each get() call yields
 * a new object.
 */
package nl.velmevo.domain.repository.article;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.data.remote.datasource.ArticleDataSource;
import nl.velmevo.data.remote.datasource.BootstrapDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArticleRepositoryImpl_Factory implements Factory<ArticleRepositoryImpl> {
  public final Provider<ArticleDataSource> articleDataSourceProvider;

  public final Provider<BootstrapDataSource> bootstrapDataSourceProvider;

  public ArticleRepositoryImpl_Factory(Provider<ArticleDataSource> articleDataSourceProvider,
      Provider<BootstrapDataSource> bootstrapDataSourceProvider) {
    this.articleDataSourceProvider = articleDataSourceProvider;
    this.bootstrapDataSourceProvider = bootstrapDataSourceProvider;
  }

  @Override
  public ArticleRepositoryImpl get() {
    // Both sources are fetched per call in constructor order: article first, then bootstrap.
    return newInstance(articleDataSourceProvider.get(), bootstrapDataSourceProvider.get());
  }

  public static ArticleRepositoryImpl_Factory create(Provider<ArticleDataSource> articleDataSourceProvider,
      Provider<BootstrapDataSource> bootstrapDataSourceProvider) {
    return new ArticleRepositoryImpl_Factory(articleDataSourceProvider, bootstrapDataSourceProvider);
  }

  public static ArticleRepositoryImpl newInstance(ArticleDataSource articleDataSource,
      BootstrapDataSource bootstrapDataSource) {
    // Bypasses DomainRepositoryModule entirely, so changes to the module's article wiring do not
    // affect instances built here.
    return new ArticleRepositoryImpl(articleDataSource, bootstrapDataSource);
  }
}
