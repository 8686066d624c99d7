/*
 * Turns the Retrofit instance into a NewspaperApi. get() pulls Retrofit from its provider and
 * hands it to NewspaperNetworkModule's provideNewspaperApi method through the static helper, which
 * throws a NullPointerException if the module returns null.
 */
package nl.velmevo.newspaper.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.newspaper.network.NewspaperApi;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewspaperNetworkModule_ProvideNewspaperApi$newspaper_peldalioReleaseFactory implements Factory<NewspaperApi> {
  public final Provider<Retrofit> retrofitProvider;

  public NewspaperNetworkModule_ProvideNewspaperApi$newspaper_peldalioReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewspaperApi get() {
    // Retrofit is resolved on every call, and this factory keeps no NewspaperApi between calls.
    return provideNewspaperApi$newspaper_peldalioRelease(retrofitProvider.get());
  }

  public static NewspaperNetworkModule_ProvideNewspaperApi$newspaper_peldalioReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NewspaperNetworkModule_ProvideNewspaperApi$newspaper_peldalioReleaseFactory(retrofitProvider);
  }

  public static NewspaperApi provideNewspaperApi$newspaper_peldalioRelease(Retrofit retrofit) {
    // Callers that already hold a Retrofit can use this directly; the null check still applies.
    return Preconditions.checkNotNullFromProvides(NewspaperNetworkModule.INSTANCE.provideNewspaperApi$newspaper_peldalioRelease(retrofit));
  }
}
