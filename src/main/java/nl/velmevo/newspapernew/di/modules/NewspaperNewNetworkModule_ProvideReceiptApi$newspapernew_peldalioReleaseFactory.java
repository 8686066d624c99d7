/*
 * Supplies ReceiptApi. get() takes a Retrofit from its provider and passes it to
 * NewspaperNewNetworkModule's provideReceiptApi through the static INSTANCE. The result is
 * null-checked before it is returned.
 */
package nl.velmevo.newspapernew.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.newspapernew.network.ReceiptApi;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewspaperNewNetworkModule_ProvideReceiptApi$newspapernew_peldalioReleaseFactory implements Factory<ReceiptApi> {
  // This provider is resolved on every get(). Whether the same Retrofit comes back depends on how
  // the provider is bound, not on this class.
  public final Provider<Retrofit> retrofitProvider;

  public NewspaperNewNetworkModule_ProvideReceiptApi$newspapernew_peldalioReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReceiptApi get() {
    // Each call goes through the module again; this factory keeps no ReceiptApi of its own.
    return provideReceiptApi$newspapernew_peldalioRelease(retrofitProvider.get());
  }

  public static NewspaperNewNetworkModule_ProvideReceiptApi$newspapernew_peldalioReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Static counterpart of the constructor, taking the same single provider.
    return new NewspaperNewNetworkModule_ProvideReceiptApi$newspapernew_peldalioReleaseFactory(retrofitProvider);
  }

  public static ReceiptApi provideReceiptApi$newspapernew_peldalioRelease(Retrofit retrofit) {
    // A null ReceiptApi from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NewspaperNewNetworkModule.INSTANCE.provideReceiptApi$newspapernew_peldalioRelease(retrofit));
  }
}
