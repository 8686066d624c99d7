/*
 * Produces a NewspaperProductRepository from an Android Context, a ReceiptApi and a
 * GoogleBillingManager. get() resolves the three providers in argument order and passes the values
 * through the static provide method to NewspaperRepositoryModule.INSTANCE, whose result must be
 * non-null. The constructor and create() only capture the providers, so a dependency that fails to
 * build surfaces at get(), not when the factory is made.
 */
package nl.velmevo.newspaper.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.newspapernew.billing.GoogleBillingManager;
import nl.velmevo.newspapernew.network.ReceiptApi;
import nl.velmevo.newspapernew.repositories.NewspaperProductRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NewspaperRepositoryModule_ProvideNewspaperProductRepositoryFactory implements Factory<NewspaperProductRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<ReceiptApi> apiProvider;

  public final Provider<GoogleBillingManager> billingManagerProvider;

  public NewspaperRepositoryModule_ProvideNewspaperProductRepositoryFactory(
      Provider<Context> contextProvider, Provider<ReceiptApi> apiProvider,
      Provider<GoogleBillingManager> billingManagerProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  @Override
  public NewspaperProductRepository get() {
    // Each call resolves all three providers again and asks the module for a repository; the
    // Singleton scope in the annotation is not enforced by this method itself.
    return provideNewspaperProductRepository(contextProvider.get(), apiProvider.get(), billingManagerProvider.get());
  }

  public static NewspaperRepositoryModule_ProvideNewspaperProductRepositoryFactory create(
      Provider<Context> contextProvider, Provider<ReceiptApi> apiProvider,
      Provider<GoogleBillingManager> billingManagerProvider) {
    return new NewspaperRepositoryModule_ProvideNewspaperProductRepositoryFactory(contextProvider, apiProvider, billingManagerProvider);
  }

  public static NewspaperProductRepository provideNewspaperProductRepository(Context context,
      ReceiptApi api, GoogleBillingManager billingManager) {
    return Preconditions.checkNotNullFromProvides(NewspaperRepositoryModule.INSTANCE.provideNewspaperProductRepository(context, api, billingManager));
  }
}
