/*
 * Supplies Retrofit from three inputs: the base URL String, Moshi and an OkHttpClient. get() pulls
 * each one from its provider and passes them to NewspaperNewNetworkModule's provideRetrofit via
 * INSTANCE. The three providers are the only state and are fixed at construction. The constructor,
 * create() and the static helper all take them in the same order.
 */
package nl.velmevo.newspapernew.di.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewspaperNewNetworkModule_ProvideRetrofit$newspapernew_peldalioReleaseFactory implements Factory<Retrofit> {
  // The order is baseUrl, moshi, okHttpClient, matching the module method's parameters.
  public final Provider<String> baseUrlProvider;

  public final Provider<Moshi> moshiProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public NewspaperNewNetworkModule_ProvideRetrofit$newspapernew_peldalioReleaseFactory(
      Provider<String> baseUrlProvider, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments resolve left to right: URL first, then Moshi, then the client. If an earlier
    // provider throws, the later ones are never asked and no Retrofit is built.
    return provideRetrofit$newspapernew_peldalioRelease(baseUrlProvider.get(), moshiProvider.get(), okHttpClientProvider.get());
  }

  public static NewspaperNewNetworkModule_ProvideRetrofit$newspapernew_peldalioReleaseFactory create(
      Provider<String> baseUrlProvider, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NewspaperNewNetworkModule_ProvideRetrofit$newspapernew_peldalioReleaseFactory(baseUrlProvider, moshiProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit$newspapernew_peldalioRelease(String baseUrl, Moshi moshi,
      OkHttpClient okHttpClient) {
    // Throws a NullPointerException if the module returns null, so injected Retrofit values are
    // never null.
    return Preconditions.checkNotNullFromProvides(NewspaperNewNetworkModule.INSTANCE.provideRetrofit$newspapernew_peldalioRelease(baseUrl, moshi, okHttpClient));
  }
}
