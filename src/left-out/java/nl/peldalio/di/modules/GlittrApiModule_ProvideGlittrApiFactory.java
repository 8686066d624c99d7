/*
 * Supplies a GlittrApi to the dependency graph. Each get() call pulls an OkHttpClient and a
 * TGBootstrapManager from their providers, hands both to the module's provideGlittrApi method and
 * rejects a null result with a NullPointerException. Callers build the factory through the static
 * create method, which forwards to the constructor.
 */
package nl.peldalio.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.peldalio.analytics.GlittrApi;
import nl.peldalio.managers.TGBootstrapManager;

import okhttp3.OkHttpClient;

public final class GlittrApiModule_ProvideGlittrApiFactory implements Factory<GlittrApi> {
  private final GlittrApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<TGBootstrapManager> bootstrapManagerProvider;

  public GlittrApiModule_ProvideGlittrApiFactory(GlittrApiModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<TGBootstrapManager> bootstrapManagerProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later, inside get().
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert bootstrapManagerProvider != null;
    this.bootstrapManagerProvider = bootstrapManagerProvider;
  }

  @Override
  public GlittrApi get() {  
    // Nothing is cached here, so every call invokes both providers and the module method again.
    return Preconditions.checkNotNull(
        module.provideGlittrApi(okHttpClientProvider.get(), bootstrapManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlittrApi> create(GlittrApiModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<TGBootstrapManager> bootstrapManagerProvider) {  
    return new GlittrApiModule_ProvideGlittrApiFactory(module, okHttpClientProvider, bootstrapManagerProvider);
  }
}
