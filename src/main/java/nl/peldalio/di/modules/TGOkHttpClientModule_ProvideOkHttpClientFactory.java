/*
 * Supplies an OkHttpClient for dependency injection. get() pulls a Dispatcher and a
 * TGUserAgentInterceptor from their providers and passes both to
 * TGOkHttpClientModule.provideOkHttpClient. The static create and provideOkHttpClient methods let
 * callers build the factory, or run the provision directly without one. The Singleton scope is
 * only recorded as metadata: this class keeps no client, so every get() asks the module again.
 */
package nl.peldalio.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.peldalio.api.TGUserAgentInterceptor;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class TGOkHttpClientModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final TGOkHttpClientModule module;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<TGUserAgentInterceptor> interceptorProvider;

  public TGOkHttpClientModule_ProvideOkHttpClientFactory(
      TGOkHttpClientModule module,
      Provider<Dispatcher> dispatcherProvider,
      Provider<TGUserAgentInterceptor> interceptorProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the dispatcher is fetched before the interceptor.
    return provideOkHttpClient(module, dispatcherProvider.get(), interceptorProvider.get());
  }

  public static TGOkHttpClientModule_ProvideOkHttpClientFactory create(
      TGOkHttpClientModule module,
      Provider<Dispatcher> dispatcherProvider,
      Provider<TGUserAgentInterceptor> interceptorProvider) {
    return new TGOkHttpClientModule_ProvideOkHttpClientFactory(module, dispatcherProvider, interceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(TGOkHttpClientModule instance,
      Dispatcher dispatcher, TGUserAgentInterceptor interceptor) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(dispatcher, interceptor));
  }
}
