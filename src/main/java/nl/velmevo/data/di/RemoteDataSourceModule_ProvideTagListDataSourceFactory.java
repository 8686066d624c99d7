/*
 * Supplies the ArticleDataSource binding that RemoteDataSourceModule names
 * provideTagListDataSource. get() pulls an ApolloClient and then an OkHttpClient from their
 * providers and passes both to the module's static method, which must not return null.
 */
package nl.velmevo.data.di;

import com.apollographql.apollo.ApolloClient;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import nl.velmevo.data.remote.datasource.ArticleDataSource;
import okhttp3.OkHttpClient;

/**
 * The Singleton scope is only recorded here. This factory holds no instance, so each get() builds
 * through the module again unless the component caches the result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteDataSourceModule_ProvideTagListDataSourceFactory implements Factory<ArticleDataSource> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RemoteDataSourceModule_ProvideTagListDataSourceFactory(Provider<ApolloClient> apolloClientProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ArticleDataSource get() {
    return provideTagListDataSource(apolloClientProvider.get(), okHttpClientProvider.get());
  }

  public static RemoteDataSourceModule_ProvideTagListDataSourceFactory create(Provider<ApolloClient> apolloClientProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new RemoteDataSourceModule_ProvideTagListDataSourceFactory(apolloClientProvider, okHttpClientProvider);
  }

  public static ArticleDataSource provideTagListDataSource(ApolloClient apolloClient, OkHttpClient okHttpClient) {
    // Callers that already hold both clients can call this directly; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.provideTagListDataSource(apolloClient, okHttpClient));
  }
}
