/*
 * Dagger factory that builds OnboardingViewModel through its @Inject constructor. It keeps one
 * provider for each constructor parameter. get resolves all five providers in parameter order and
 * passes the values to newInstance, which calls the constructor. create is a static way to build
 * the factory from the same five providers. Because this binding is unscoped, whoever calls get
 * decides how long a view model lives, for example a ViewModelProvider keeping one per activity.
 */
package nl.velmevo.onboarding.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.domain.repository.push.PushNotificationRepository;
import nl.velmevo.navigation.MainTabsRouteContract;
import nl.velmevo.onboarding.data.usescase.ObserveSelectedRegionUseCase;
import nl.velmevo.onboarding.data.usescase.OnboardingShownUseCase;
import nl.velmevo.onboarding.data.usescase.SelectRegionUseCase;

/**
 * Unscoped: every get() builds a new OnboardingViewModel from the five resolved dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  public final Provider<ObserveSelectedRegionUseCase> observeSelectedRegionUseCaseProvider;

  public final Provider<SelectRegionUseCase> selectRegionUseCaseProvider;

  public final Provider<OnboardingShownUseCase> onboardingShownUseCaseProvider;

  public final Provider<MainTabsRouteContract> tabsRouteContractProvider;

  public final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  // The constructor only stores the providers; nothing is resolved until get is called.
  public OnboardingViewModel_Factory(Provider<ObserveSelectedRegionUseCase> observeSelectedRegionUseCaseProvider,
      Provider<SelectRegionUseCase> selectRegionUseCaseProvider,
      Provider<OnboardingShownUseCase> onboardingShownUseCaseProvider,
      Provider<MainTabsRouteContract> tabsRouteContractProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider) {
    this.observeSelectedRegionUseCaseProvider = observeSelectedRegionUseCaseProvider;
    this.selectRegionUseCaseProvider = selectRegionUseCaseProvider;
    this.onboardingShownUseCaseProvider = onboardingShownUseCaseProvider;
    this.tabsRouteContractProvider = tabsRouteContractProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Each call resolves all five providers again, so whether two view models share a use case
    // depends on how those providers are scoped.
    return newInstance(observeSelectedRegionUseCaseProvider.get(), selectRegionUseCaseProvider.get(), onboardingShownUseCaseProvider.get(), tabsRouteContractProvider.get(), pushNotificationRepositoryProvider.get());
  }

  // Static counterpart of the constructor; it takes the same five providers in the same order.
  public static OnboardingViewModel_Factory create(Provider<ObserveSelectedRegionUseCase> observeSelectedRegionUseCaseProvider,
      Provider<SelectRegionUseCase> selectRegionUseCaseProvider,
      Provider<OnboardingShownUseCase> onboardingShownUseCaseProvider,
      Provider<MainTabsRouteContract> tabsRouteContractProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider) {
    return new OnboardingViewModel_Factory(observeSelectedRegionUseCaseProvider, selectRegionUseCaseProvider, onboardingShownUseCaseProvider, tabsRouteContractProvider, pushNotificationRepositoryProvider);
  }

  public static OnboardingViewModel newInstance(ObserveSelectedRegionUseCase observeSelectedRegionUseCase, SelectRegionUseCase selectRegionUseCase, OnboardingShownUseCase onboardingShownUseCase, MainTabsRouteContract tabsRouteContract, PushNotificationRepository pushNotificationRepository) {
    // The arguments go to the constructor in exactly this order, which matches the declared
    // parameters.
    return new OnboardingViewModel(observeSelectedRegionUseCase, selectRegionUseCase, onboardingShownUseCase, tabsRouteContract, pushNotificationRepository);
  }
}
