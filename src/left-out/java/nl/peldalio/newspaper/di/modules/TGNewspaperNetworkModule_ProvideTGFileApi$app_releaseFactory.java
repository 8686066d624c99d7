/*
 * Turns a Retrofit into a TGFileApi: on each get() call it resolves the Retrofit provider and
 * passes the result to TGNewspaperNetworkModule.INSTANCE.provideTGFileApi$app_release.
 */
package nl.peldalio.newspaper.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.peldalio.newspaper.network.TGFileApi;

import retrofit2.Retrofit;

public final class TGNewspaperNetworkModule_ProvideTGFileApi$app_releaseFactory implements Factory<TGFileApi> {
  /**
   * As with the NewspaperApi factory, this accepts whatever Retrofit the graph binds here; the
   * choice between the two Retrofit bindings is made outside this class.
   */
  private final Provider<Retrofit> retrofitProvider;

  public TGNewspaperNetworkModule_ProvideTGFileApi$app_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static TGNewspaperNetworkModule_ProvideTGFileApi$app_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TGNewspaperNetworkModule_ProvideTGFileApi$app_releaseFactory(retrofitProvider);
  }

  /**
   * A null from the module throws a NullPointerException.
   */
  public static TGFileApi provideTGFileApi$app_release(Retrofit retrofit) {
    return Preconditions.checkNotNull(TGNewspaperNetworkModule.INSTANCE.provideTGFileApi$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TGFileApi get() {
    return provideTGFileApi$app_release(retrofitProvider.get());
  }
}
