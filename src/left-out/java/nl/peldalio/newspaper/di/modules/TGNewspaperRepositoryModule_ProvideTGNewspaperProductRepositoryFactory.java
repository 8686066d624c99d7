/*
 * Supplies TGNewspaperProductRepository by resolving a Context, the NewspaperApi and a
 * GoogleBillingManager, in that order, inside get(). It passes them to
 * TGNewspaperRepositoryModule.INSTANCE.provideTGNewspaperProductRepository. It asks for the same
 * NewspaperApi type as the newspaper repository factory, so both go through the same API binding
 * when resolved.
 */
package nl.peldalio.newspaper.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.peldalio.managers.payments.GoogleBillingManager;
import nl.peldalio.newspaper.network.NewspaperApi;
import nl.peldalio.newspaper.repositories.TGNewspaperProductRepository;

public final class TGNewspaperRepositoryModule_ProvideTGNewspaperProductRepositoryFactory implements Factory<TGNewspaperProductRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<NewspaperApi> newspaperApiProvider;

  /**
   * The billing manager is resolved along with the others on every get(), so building this
   * repository also creates or fetches a billing manager.
   */
  private final Provider<GoogleBillingManager> billingManagerProvider;

  public TGNewspaperRepositoryModule_ProvideTGNewspaperProductRepositoryFactory(
      Provider<Context> contextProvider, Provider<NewspaperApi> newspaperApiProvider,
      Provider<GoogleBillingManager> billingManagerProvider) {
    this.contextProvider = contextProvider;
    this.newspaperApiProvider = newspaperApiProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  public static TGNewspaperRepositoryModule_ProvideTGNewspaperProductRepositoryFactory create(
      Provider<Context> contextProvider, Provider<NewspaperApi> newspaperApiProvider,
      Provider<GoogleBillingManager> billingManagerProvider) {
    return new TGNewspaperRepositoryModule_ProvideTGNewspaperProductRepositoryFactory(contextProvider, newspaperApiProvider, billingManagerProvider);
  }

  /**
   * A null from the module throws a NullPointerException instead of returning a null repository.
   */
  public static TGNewspaperProductRepository provideTGNewspaperProductRepository(Context context,
      NewspaperApi newspaperApi, GoogleBillingManager billingManager) {
    return Preconditions.checkNotNull(TGNewspaperRepositoryModule.INSTANCE.provideTGNewspaperProductRepository(context, newspaperApi, billingManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TGNewspaperProductRepository get() {
    return provideTGNewspaperProductRepository(contextProvider.get(), newspaperApiProvider.get(), billingManagerProvider.get());
  }
}
