/*
 * Supplies the TGUserAgentInterceptor that the OkHttpClient factory consumes, built by
 * TGOkHttpClientModule from an injected Context. get() reads the context provider on each call and
 * delegates to the static provideUserAgentInterceptor. No interceptor is stored here even though
 * the binding is recorded as Singleton.
 */
package nl.peldalio.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.peldalio.api.TGUserAgentInterceptor;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class TGOkHttpClientModule_ProvideUserAgentInterceptorFactory implements Factory<TGUserAgentInterceptor> {
  public final TGOkHttpClientModule module;

  public final Provider<Context> contextProvider;

  public TGOkHttpClientModule_ProvideUserAgentInterceptorFactory(TGOkHttpClientModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TGUserAgentInterceptor get() {
    // A fresh context is requested on every call, because nothing is cached in this class.
    return provideUserAgentInterceptor(module, contextProvider.get());
  }

  public static TGOkHttpClientModule_ProvideUserAgentInterceptorFactory create(
      TGOkHttpClientModule module, Provider<Context> contextProvider) {
    return new TGOkHttpClientModule_ProvideUserAgentInterceptorFactory(module, contextProvider);
  }

  public static TGUserAgentInterceptor provideUserAgentInterceptor(TGOkHttpClientModule instance,
      Context context) {
    // A null result from the module is turned into a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAgentInterceptor(context));
  }
}
