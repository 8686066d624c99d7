/*
 * Builds NewspaperAccessViewModel instances from six dependencies: a NewspaperProductRepository,
 * three navigation route contracts for login, registration and subscription, an
 * AnalyticsRepository and an ObserveShowSubscribeUseCase. The constructor keeps six providers, and
 * get() resolves each one and forwards the values to newInstance. Only newInstance calls the view
 * model's constructor. Nothing is resolved until get() runs, so a failing provider surfaces at
 * that call rather than when the factory is created.
 */
package nl.velmevo.newspapernew.ui.access;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.domain.usecase.ObserveShowSubscribeUseCase;
import nl.velmevo.navigation.LoginRouteContract;
import nl.velmevo.navigation.RegisterRouteContract;
import nl.velmevo.navigation.SubscriptionRouteContract;
import nl.velmevo.newspapernew.repositories.NewspaperProductRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewspaperAccessViewModel_Factory implements Factory<NewspaperAccessViewModel> {
  public final Provider<NewspaperProductRepository> newspaperProductRepositoryProvider;

  /**
   * Each of the three route contract providers is a separate field, resolved once per get() call.
   */
  public final Provider<LoginRouteContract> loginRouteContractProvider;

  public final Provider<RegisterRouteContract> registerRouteContractProvider;

  public final Provider<SubscriptionRouteContract> subscriptionRouteContractProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<ObserveShowSubscribeUseCase> observeShowSubscribeUseCaseProvider;

  public NewspaperAccessViewModel_Factory(
      Provider<NewspaperProductRepository> newspaperProductRepositoryProvider,
      Provider<LoginRouteContract> loginRouteContractProvider,
      Provider<RegisterRouteContract> registerRouteContractProvider,
      Provider<SubscriptionRouteContract> subscriptionRouteContractProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ObserveShowSubscribeUseCase> observeShowSubscribeUseCaseProvider) {
    this.newspaperProductRepositoryProvider = newspaperProductRepositoryProvider;
    this.loginRouteContractProvider = loginRouteContractProvider;
    this.registerRouteContractProvider = registerRouteContractProvider;
    this.subscriptionRouteContractProvider = subscriptionRouteContractProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.observeShowSubscribeUseCaseProvider = observeShowSubscribeUseCaseProvider;
  }

  @Override
  public NewspaperAccessViewModel get() {
    // Resolution runs in field order: product repository, login, register, subscription,
    // analytics, then the use case. If any provider throws, no view model is built and the
    // exception reaches the caller.
    return newInstance(newspaperProductRepositoryProvider.get(), loginRouteContractProvider.get(), registerRouteContractProvider.get(), subscriptionRouteContractProvider.get(), analyticsRepositoryProvider.get(), observeShowSubscribeUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor that returns a new factory over the same six providers.
   */
  public static NewspaperAccessViewModel_Factory create(
      Provider<NewspaperProductRepository> newspaperProductRepositoryProvider,
      Provider<LoginRouteContract> loginRouteContractProvider,
      Provider<RegisterRouteContract> registerRouteContractProvider,
      Provider<SubscriptionRouteContract> subscriptionRouteContractProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ObserveShowSubscribeUseCase> observeShowSubscribeUseCaseProvider) {
    return new NewspaperAccessViewModel_Factory(newspaperProductRepositoryProvider, loginRouteContractProvider, registerRouteContractProvider, subscriptionRouteContractProvider, analyticsRepositoryProvider, observeShowSubscribeUseCaseProvider);
  }

  /**
   * Every call returns a new view model built from exactly the six given values. No argument is
   * checked for null before it is passed on.
   */
  public static NewspaperAccessViewModel newInstance(
      NewspaperProductRepository newspaperProductRepository,
      LoginRouteContract loginRouteContract, RegisterRouteContract registerRouteContract,
      SubscriptionRouteContract subscriptionRouteContract,
      AnalyticsRepository analyticsRepository, ObserveShowSubscribeUseCase observeShowSubscribeUseCase) {
    return new NewspaperAccessViewModel(newspaperProductRepository, loginRouteContract, registerRouteContract, subscriptionRouteContract, analyticsRepository, observeShowSubscribeUseCase);
  }
}
