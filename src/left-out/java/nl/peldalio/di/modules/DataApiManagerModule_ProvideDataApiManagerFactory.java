/*
 * Supplies DataApiManager instances by resolving five dependencies from their Providers and
 * handing them to DataApiManagerModule.provideDataApiManager. The constructor or create() only
 * stores the module and the providers. get() pulls one value from each provider on every call and
 * passes them through the static provideDataApiManager, which rejects a null result. No instance
 * is kept here, so each get() call reaches the module method again.
 */
package nl.peldalio.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.peldalio.ads.TGAdvertisingIdProvider;
import nl.peldalio.consent.TGConsentManager;
import nl.peldalio.managers.DataApiManager;
import nl.peldalio.managers.TGBootstrapManager;

import okhttp3.OkHttpClient;

public final class DataApiManagerModule_ProvideDataApiManagerFactory implements Factory<DataApiManager> {
  private final DataApiManagerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<TGBootstrapManager> bootstrapManagerProvider;

  private final Provider<TGConsentManager> consentManagerProvider;

  private final Provider<TGAdvertisingIdProvider> advertisingIdProviderProvider;

  public DataApiManagerModule_ProvideDataApiManagerFactory(DataApiManagerModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<TGBootstrapManager> bootstrapManagerProvider,
      Provider<TGConsentManager> consentManagerProvider,
      Provider<TGAdvertisingIdProvider> advertisingIdProviderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.bootstrapManagerProvider = bootstrapManagerProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.advertisingIdProviderProvider = advertisingIdProviderProvider;
  }

  @Override
  public DataApiManager get() {
    // Java evaluates arguments left to right, so the providers are queried in this order: context,
    // client, bootstrap, consent, then advertising id. If any of them throws, the later providers
    // and the module method are not reached.
    return provideDataApiManager(module, contextProvider.get(), okHttpClientProvider.get(), bootstrapManagerProvider.get(), consentManagerProvider.get(), advertisingIdProviderProvider.get());
  }

  public static DataApiManagerModule_ProvideDataApiManagerFactory create(DataApiManagerModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<TGBootstrapManager> bootstrapManagerProvider,
      Provider<TGConsentManager> consentManagerProvider,
      Provider<TGAdvertisingIdProvider> advertisingIdProviderProvider) {
    return new DataApiManagerModule_ProvideDataApiManagerFactory(module, contextProvider, okHttpClientProvider, bootstrapManagerProvider, consentManagerProvider, advertisingIdProviderProvider);
  }

  /**
   * Callers that already hold resolved instances can use this static method directly and skip the
   * Provider wrappers.
   */
  public static DataApiManager provideDataApiManager(DataApiManagerModule instance, Context context,
      OkHttpClient okHttpClient, TGBootstrapManager bootstrapManager,
      TGConsentManager consentManager, TGAdvertisingIdProvider advertisingIdProvider) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // callers of get() never see a null manager.
    return Preconditions.checkNotNull(instance.provideDataApiManager(context, okHttpClient, bootstrapManager, consentManager, advertisingIdProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
