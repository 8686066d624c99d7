/*
 * Builds an OkHttpClient binding from a Dispatcher, a BootstrapDataSource and a
 * TGUserAgentInterceptor by calling TGOkHttpClientModule.provideApolloOkHttpClient. The
 * constructor and create() hold only providers. get() resolves the three in that order, and the
 * static helper forwards them, throwing if the module returns null.
 */
package nl.peldalio.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.data.remote.datasource.BootstrapDataSource;
import nl.peldalio.api.TGUserAgentInterceptor;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * The metadata records a javax.inject.Named qualifier as well as the Singleton scope. Wiring this
 * OkHttpClient depends on the matching name, and the scope is not enforced inside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TGOkHttpClientModule_ProvideApolloOkHttpClientFactory implements Factory<OkHttpClient> {
  public final TGOkHttpClientModule module;

  // The Dispatcher arrives as its own binding and is resolved per get() call rather than created
  // by this factory.
  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<BootstrapDataSource> bootstrapDataSourceProvider;

  public final Provider<TGUserAgentInterceptor> userAgentInterceptorProvider;

  public TGOkHttpClientModule_ProvideApolloOkHttpClientFactory(TGOkHttpClientModule module,
      Provider<Dispatcher> dispatcherProvider,
      Provider<BootstrapDataSource> bootstrapDataSourceProvider,
      Provider<TGUserAgentInterceptor> userAgentInterceptorProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.bootstrapDataSourceProvider = bootstrapDataSourceProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
  }

  // The Dispatcher, bootstrap data source and user agent interceptor are resolved in that order.
  // An exception from any provider means no client is built.
  @Override
  public OkHttpClient get() {
    return provideApolloOkHttpClient(module, dispatcherProvider.get(), bootstrapDataSourceProvider.get(), userAgentInterceptorProvider.get());
  }

  public static TGOkHttpClientModule_ProvideApolloOkHttpClientFactory create(
      TGOkHttpClientModule module, Provider<Dispatcher> dispatcherProvider,
      Provider<BootstrapDataSource> bootstrapDataSourceProvider,
      Provider<TGUserAgentInterceptor> userAgentInterceptorProvider) {
    return new TGOkHttpClientModule_ProvideApolloOkHttpClientFactory(module, dispatcherProvider, bootstrapDataSourceProvider, userAgentInterceptorProvider);
  }

  // NullPointerException is thrown if provideApolloOkHttpClient returns null.
  public static OkHttpClient provideApolloOkHttpClient(TGOkHttpClientModule module,
      Dispatcher dispatcher, BootstrapDataSource bootstrapDataSource,
      TGUserAgentInterceptor userAgentInterceptor) {
    return Preconditions.checkNotNullFromProvides(module.provideApolloOkHttpClient(dispatcher, bootstrapDataSource, userAgentInterceptor));
  }
}
