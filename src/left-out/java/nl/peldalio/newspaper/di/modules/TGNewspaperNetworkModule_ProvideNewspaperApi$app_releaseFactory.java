/*
 * Turns a Retrofit into a NewspaperApi: get() resolves the Retrofit from its provider, hands it to
 * TGNewspaperNetworkModule.INSTANCE.provideNewspaperApi$app_release, and returns what that method
 * builds.
 */
package nl.peldalio.newspaper.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.peldalio.newspaper.network.NewspaperApi;

import retrofit2.Retrofit;

public final class TGNewspaperNetworkModule_ProvideNewspaperApi$app_releaseFactory implements Factory<NewspaperApi> {
  /**
   * Two Retrofit factories appear in this package, so the component wiring decides which one feeds
   * this provider; this class only forwards it.
   */
  private final Provider<Retrofit> retrofitProvider;

  public TGNewspaperNetworkModule_ProvideNewspaperApi$app_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static TGNewspaperNetworkModule_ProvideNewspaperApi$app_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TGNewspaperNetworkModule_ProvideNewspaperApi$app_releaseFactory(retrofitProvider);
  }

  /**
   * A null from the module throws a NullPointerException with the message below.
   */
  public static NewspaperApi provideNewspaperApi$app_release(Retrofit retrofit) {
    return Preconditions.checkNotNull(TGNewspaperNetworkModule.INSTANCE.provideNewspaperApi$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NewspaperApi get() {
    return provideNewspaperApi$app_release(retrofitProvider.get());
  }
}
