/*
 * Supplies a Named Retrofit instance built by NewspaperNetworkModule from a base URL, Moshi and an
 * OkHttpClient. create or the constructor stores the three providers, and get() resolves them in
 * that order and passes them to the static provide method. That method forwards to the module and
 * throws a NullPointerException on a null result. It takes three of the five inputs the file
 * Retrofit factory takes, leaving out the issue state machine and user service.
 */
package nl.velmevo.newspaper.di.modules;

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
public final class NewspaperNetworkModule_ProvideRetrofit$newspaper_peldalioReleaseFactory implements Factory<Retrofit> {
  public final Provider<String> baseUrlProvider;

  public final Provider<Moshi> moshiProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public NewspaperNetworkModule_ProvideRetrofit$newspaper_peldalioReleaseFactory(
      Provider<String> baseUrlProvider, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit$newspaper_peldalioRelease(baseUrlProvider.get(), moshiProvider.get(), okHttpClientProvider.get());
  }

  public static NewspaperNetworkModule_ProvideRetrofit$newspaper_peldalioReleaseFactory create(
      Provider<String> baseUrlProvider, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NewspaperNetworkModule_ProvideRetrofit$newspaper_peldalioReleaseFactory(baseUrlProvider, moshiProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit$newspaper_peldalioRelease(String baseUrl, Moshi moshi,
      OkHttpClient okHttpClient) {
    // The static form lets callers that already hold the three objects build the Retrofit without
    // providers.
    return Preconditions.checkNotNullFromProvides(NewspaperNetworkModule.INSTANCE.provideRetrofit$newspaper_peldalioRelease(baseUrl, moshi, okHttpClient));
  }
}
