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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewspaperAccessViewModel_Factory implements Factory<NewspaperAccessViewModel> {
  public final Provider<NewspaperProductRepository> newspaperProductRepositoryProvider;

  public final Provider<LoginRouteContract> loginRouteContractProvider;

  public final Provider<RegisterRouteContract> registrationRouteContractProvider;

  public final Provider<SubscriptionRouteContract> subscriptionRouteContractProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<ObserveShowSubscribeUseCase> observeShowSubscribeUseCaseProvider;

  public NewspaperAccessViewModel_Factory(Provider<NewspaperProductRepository> newspaperProductRepositoryProvider,
      Provider<LoginRouteContract> loginRouteContractProvider,
      Provider<RegisterRouteContract> registrationRouteContractProvider,
      Provider<SubscriptionRouteContract> subscriptionRouteContractProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ObserveShowSubscribeUseCase> observeShowSubscribeUseCaseProvider) {
    this.newspaperProductRepositoryProvider = newspaperProductRepositoryProvider;
    this.loginRouteContractProvider = loginRouteContractProvider;
    this.registrationRouteContractProvider = registrationRouteContractProvider;
    this.subscriptionRouteContractProvider = subscriptionRouteContractProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.observeShowSubscribeUseCaseProvider = observeShowSubscribeUseCaseProvider;
  }

  @Override
  public NewspaperAccessViewModel get() {
    return newInstance(newspaperProductRepositoryProvider.get(), loginRouteContractProvider.get(), registrationRouteContractProvider.get(), subscriptionRouteContractProvider.get(), analyticsRepositoryProvider.get(), observeShowSubscribeUseCaseProvider.get());
  }

  public static NewspaperAccessViewModel_Factory create(Provider<NewspaperProductRepository> newspaperProductRepositoryProvider,
      Provider<LoginRouteContract> loginRouteContractProvider,
      Provider<RegisterRouteContract> registrationRouteContractProvider,
      Provider<SubscriptionRouteContract> subscriptionRouteContractProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ObserveShowSubscribeUseCase> observeShowSubscribeUseCaseProvider) {
    return new NewspaperAccessViewModel_Factory(newspaperProductRepositoryProvider, loginRouteContractProvider, registrationRouteContractProvider, subscriptionRouteContractProvider, analyticsRepositoryProvider, observeShowSubscribeUseCaseProvider);
  }

  public static NewspaperAccessViewModel newInstance(NewspaperProductRepository newspaperProductRepository, LoginRouteContract loginRouteContract, RegisterRouteContract registrationRouteContract, SubscriptionRouteContract subscriptionRouteContract, AnalyticsRepository analyticsRepository, ObserveShowSubscribeUseCase observeShowSubscribeUseCase) {
    return new NewspaperAccessViewModel(newspaperProductRepository, loginRouteContract, registrationRouteContract, subscriptionRouteContract, analyticsRepository, observeShowSubscribeUseCase);
  }
}
