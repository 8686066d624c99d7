/*
 * Supplies a Retrofit from a base URL, Moshi and an OkHttpClient: get() resolves the three
 * providers in that order and passes them to
 * TGNewspaperNetworkModule.INSTANCE.provideRetrofit$app_release. Unlike the file Retrofit factory,
 * it receives no issue state machine or user preferences.
 */
package nl.peldalio.newspaper.di.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class TGNewspaperNetworkModule_ProvideRetrofit$app_releaseFactory implements Factory<Retrofit> {
  private final Provider<String> baseUrlProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Stores the providers only; nothing is resolved until get().
   */
  public TGNewspaperNetworkModule_ProvideRetrofit$app_releaseFactory(
      Provider<String> baseUrlProvider, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static TGNewspaperNetworkModule_ProvideRetrofit$app_releaseFactory create(
      Provider<String> baseUrlProvider, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new TGNewspaperNetworkModule_ProvideRetrofit$app_releaseFactory(baseUrlProvider, moshiProvider, okHttpClientProvider);
  }

  /**
   * Static, so the same construction can run with values already in hand; a null return becomes a
   * NullPointerException with the message below.
   */
  public static Retrofit provideRetrofit$app_release(String baseUrl, Moshi moshi,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(TGNewspaperNetworkModule.INSTANCE.provideRetrofit$app_release(baseUrl, moshi, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    // Every call goes through all three providers again, so any reuse of their values depends on
    // how those providers are scoped.
    return provideRetrofit$app_release(baseUrlProvider.get(), moshiProvider.get(), okHttpClientProvider.get());
  }
}
