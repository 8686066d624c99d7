/*
 * Supplies the FileApi under a Named qualifier by passing a Retrofit instance to
 * NewspaperNetworkModule's provideTGFileApi method. get() resolves the Retrofit provider on each
 * call and goes through the static helper, which throws a NullPointerException if the module
 * returns null. Nothing is cached in this class.
 */
package nl.velmevo.newspaper.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.newspaper.network.FileApi;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewspaperNetworkModule_ProvideTGFileApi$newspaper_peldalioReleaseFactory implements Factory<FileApi> {
  public final Provider<Retrofit> retrofitProvider;

  public NewspaperNetworkModule_ProvideTGFileApi$newspaper_peldalioReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FileApi get() {
    return provideTGFileApi$newspaper_peldalioRelease(retrofitProvider.get());
  }

  public static NewspaperNetworkModule_ProvideTGFileApi$newspaper_peldalioReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NewspaperNetworkModule_ProvideTGFileApi$newspaper_peldalioReleaseFactory(retrofitProvider);
  }

  public static FileApi provideTGFileApi$newspaper_peldalioRelease(Retrofit retrofit) {
    // Callers holding a Retrofit can call this directly; the null check still applies.
    return Preconditions.checkNotNullFromProvides(NewspaperNetworkModule.INSTANCE.provideTGFileApi$newspaper_peldalioRelease(retrofit));
  }
}
