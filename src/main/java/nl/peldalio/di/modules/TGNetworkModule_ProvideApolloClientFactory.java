/*
 * Produces the ApolloClient binding from a BootstrapDataSource, an OkHttpClient and an
 * ExecutorService through TGNetworkModule.provideApolloClient. get() resolves those providers in
 * that order and delegates to the static helper, which rejects a null client.
 */
package nl.peldalio.di.modules;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import nl.velmevo.data.remote.datasource.BootstrapDataSource;

import okhttp3.OkHttpClient;

/**
 * Besides the Singleton scope, the metadata records a javax.inject.Named qualifier used by this
 * binding, so its wiring depends on matching names.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TGNetworkModule_ProvideApolloClientFactory implements Factory<ApolloClient> {
  public final TGNetworkModule module;

  public final Provider<BootstrapDataSource> bootstrapDataSourceProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  // The ExecutorService is resolved on each get() and passed straight to the module method. This
  // factory does not start or shut it down.
  public final Provider<ExecutorService> executorServiceProvider;

  public TGNetworkModule_ProvideApolloClientFactory(TGNetworkModule module,
      Provider<BootstrapDataSource> bootstrapDataSourceProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ExecutorService> executorServiceProvider) {
    this.module = module;
    this.bootstrapDataSourceProvider = bootstrapDataSourceProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  // The bootstrap data source is resolved first, then the HTTP client, then the executor. A
  // failure in one stops the rest.
  @Override
  public ApolloClient get() {
    return provideApolloClient(module, bootstrapDataSourceProvider.get(), okHttpClientProvider.get(), executorServiceProvider.get());
  }

  public static TGNetworkModule_ProvideApolloClientFactory create(TGNetworkModule module,
      Provider<BootstrapDataSource> bootstrapDataSourceProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ExecutorService> executorServiceProvider) {
    return new TGNetworkModule_ProvideApolloClientFactory(module, bootstrapDataSourceProvider, okHttpClientProvider, executorServiceProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null.
  public static ApolloClient provideApolloClient(TGNetworkModule module,
      BootstrapDataSource bootstrapDataSource, OkHttpClient okHttpClient,
      ExecutorService executorService) {
    return Preconditions.checkNotNullFromProvides(module.provideApolloClient(bootstrapDataSource, okHttpClient, executorService));
  }
}
