/*
 * Supplies NewspaperProductRepository from a Context, the ReceiptApi and the GoogleBillingManager.
 * get() resolves the three providers in that order and forwards them to
 * NewspaperNewRepositoryModule's provideNewspaperProductRepository through INSTANCE. The static
 * helper does the same for callers that already hold the values. A null result from the module is
 * turned into an exception.
 */
package nl.velmevo.newspapernew.di.modules;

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

/**
 * Unlike the network factories above, this class records no qualifier, so the repository is bound
 * by type alone.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewspaperNewRepositoryModule_ProvideNewspaperProductRepositoryFactory implements Factory<NewspaperProductRepository> {
  public final Provider<Context> contextProvider;

  // Which ReceiptApi instance arrives depends on the binding behind this provider. It is read on
  // every get().
  public final Provider<ReceiptApi> receiptApiProvider;

  // The billing manager is taken as a provider like the other two, so it is not resolved until
  // get() runs.
  public final Provider<GoogleBillingManager> billingManagerProvider;

  public NewspaperNewRepositoryModule_ProvideNewspaperProductRepositoryFactory(
      Provider<Context> contextProvider, Provider<ReceiptApi> receiptApiProvider,
      Provider<GoogleBillingManager> billingManagerProvider) {
    this.contextProvider = contextProvider;
    this.receiptApiProvider = receiptApiProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  @Override
  public NewspaperProductRepository get() {
    // The Context is resolved first, then the ReceiptApi, then the billing manager. An exception
    // from any of them stops the call before the module runs.
    return provideNewspaperProductRepository(contextProvider.get(), receiptApiProvider.get(), billingManagerProvider.get());
  }

  public static NewspaperNewRepositoryModule_ProvideNewspaperProductRepositoryFactory create(
      Provider<Context> contextProvider, Provider<ReceiptApi> receiptApiProvider,
      Provider<GoogleBillingManager> billingManagerProvider) {
    // Static counterpart of the constructor, with the three providers in the same order.
    return new NewspaperNewRepositoryModule_ProvideNewspaperProductRepositoryFactory(contextProvider, receiptApiProvider, billingManagerProvider);
  }

  public static NewspaperProductRepository provideNewspaperProductRepository(Context context,
      ReceiptApi receiptApi, GoogleBillingManager billingManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NewspaperNewRepositoryModule.INSTANCE.provideNewspaperProductRepository(context, receiptApi, billingManager));
  }
}
