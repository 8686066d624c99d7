/*
 * Produces FlavorSelectionViewModel instances for Dagger from six providers: four use cases and
 * two route contracts. Each get() asks every provider once and passes the results straight to the
 * constructor, with no injection step afterwards, unlike the factories that call
 * TrackedViewModel_MembersInjector. The static create and newInstance methods split provider
 * wiring from construction, so a component can use either.
 */
package nl.velmevo.info.ui.about.flavorselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.info.data.usecase.ObserveEnvironmentFlavorUseCase;
import nl.velmevo.info.data.usecase.RefreshRemoteConfigUseCase;
import nl.velmevo.info.data.usecase.SetEnvironmentFlavorUseCase;
import nl.velmevo.info.data.usecase.SwitchEnvironmentFlavorUseCase;
import nl.velmevo.navigation.LocalSettingsRouteContract;
import nl.velmevo.navigation.SplashRouteContract;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlavorSelectionViewModel_Factory implements Factory<FlavorSelectionViewModel> {
  // Each field holds a Provider rather than the dependency itself, so a dependency is fetched
  // again on every get() and is only as shared as its own binding makes it.
  public final Provider<ObserveEnvironmentFlavorUseCase> observeEnvironmentFlavorUseCaseProvider;

  public final Provider<SetEnvironmentFlavorUseCase> setEnvironmentFlavorUseCaseProvider;

  public final Provider<SwitchEnvironmentFlavorUseCase> switchEnvironmentFlavorUseCaseProvider;

  // The six parameter types are all different, so a change that puts arguments in the wrong order
  // in get(), create or newInstance fails to compile rather than swapping dependencies.
  public final Provider<SplashRouteContract> splashRouteContractProvider;

  public final Provider<LocalSettingsRouteContract> localSettingsRouteContractProvider;

  public final Provider<RefreshRemoteConfigUseCase> refreshRemoteConfigUseCaseProvider;

  public FlavorSelectionViewModel_Factory(
      Provider<ObserveEnvironmentFlavorUseCase> observeEnvironmentFlavorUseCaseProvider,
      Provider<SetEnvironmentFlavorUseCase> setEnvironmentFlavorUseCaseProvider,
      Provider<SwitchEnvironmentFlavorUseCase> switchEnvironmentFlavorUseCaseProvider,
      Provider<SplashRouteContract> splashRouteContractProvider,
      Provider<LocalSettingsRouteContract> localSettingsRouteContractProvider,
      Provider<RefreshRemoteConfigUseCase> refreshRemoteConfigUseCaseProvider) {
    this.observeEnvironmentFlavorUseCaseProvider = observeEnvironmentFlavorUseCaseProvider;
    this.setEnvironmentFlavorUseCaseProvider = setEnvironmentFlavorUseCaseProvider;
    this.switchEnvironmentFlavorUseCaseProvider = switchEnvironmentFlavorUseCaseProvider;
    this.splashRouteContractProvider = splashRouteContractProvider;
    this.localSettingsRouteContractProvider = localSettingsRouteContractProvider;
    this.refreshRemoteConfigUseCaseProvider = refreshRemoteConfigUseCaseProvider;
  }

  @Override
  public FlavorSelectionViewModel get() {
    // Six provider calls run left to right, from observeEnvironmentFlavorUseCaseProvider to
    // refreshRemoteConfigUseCaseProvider, before the constructor runs; if any of them throws, no
    // view model is created.
    return newInstance(observeEnvironmentFlavorUseCaseProvider.get(), setEnvironmentFlavorUseCaseProvider.get(), switchEnvironmentFlavorUseCaseProvider.get(), splashRouteContractProvider.get(), localSettingsRouteContractProvider.get(), refreshRemoteConfigUseCaseProvider.get());
  }

  // The returned factory stores the six providers but resolves none of them until get() is called.
  public static FlavorSelectionViewModel_Factory create(
      Provider<ObserveEnvironmentFlavorUseCase> observeEnvironmentFlavorUseCaseProvider,
      Provider<SetEnvironmentFlavorUseCase> setEnvironmentFlavorUseCaseProvider,
      Provider<SwitchEnvironmentFlavorUseCase> switchEnvironmentFlavorUseCaseProvider,
      Provider<SplashRouteContract> splashRouteContractProvider,
      Provider<LocalSettingsRouteContract> localSettingsRouteContractProvider,
      Provider<RefreshRemoteConfigUseCase> refreshRemoteConfigUseCaseProvider) {
    return new FlavorSelectionViewModel_Factory(observeEnvironmentFlavorUseCaseProvider, setEnvironmentFlavorUseCaseProvider, switchEnvironmentFlavorUseCaseProvider, splashRouteContractProvider, localSettingsRouteContractProvider, refreshRemoteConfigUseCaseProvider);
  }

  // Builds the view model directly from already resolved dependencies; get() routes through here,
  // so both paths end in the same constructor call.
  public static FlavorSelectionViewModel newInstance(
      ObserveEnvironmentFlavorUseCase observeEnvironmentFlavorUseCase,
      SetEnvironmentFlavorUseCase setEnvironmentFlavorUseCase,
      SwitchEnvironmentFlavorUseCase switchEnvironmentFlavorUseCase,
      SplashRouteContract splashRouteContract, LocalSettingsRouteContract localSettingsRouteContract,
      RefreshRemoteConfigUseCase refreshRemoteConfigUseCase) {
    return new FlavorSelectionViewModel(observeEnvironmentFlavorUseCase, setEnvironmentFlavorUseCase, switchEnvironmentFlavorUseCase, splashRouteContract, localSettingsRouteContract, refreshRemoteConfigUseCase);
  }
}
