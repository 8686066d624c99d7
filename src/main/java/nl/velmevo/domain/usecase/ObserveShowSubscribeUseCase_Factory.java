/*
 * Dagger factory that assembles ObserveShowSubscribeUseCase from three other use cases:
 * open-for-all, user state and the EEA check. Each dependency arrives as its own Provider. create
 * only stores the providers, so none is resolved until get() runs, and get() then resolves all
 * three and passes them to newInstance.
 */
package nl.velmevo.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObserveShowSubscribeUseCase_Factory implements Factory<ObserveShowSubscribeUseCase> {
  private final Provider<ObserveOpenForAllUseCase> observeOpenForAllUseCaseProvider;

  private final Provider<ObserveUserStateUseCase> observeUserStateUseCaseProvider;

  private final Provider<GetIsInEeaUseCase> isInEeaUseCaseProvider;

  public ObserveShowSubscribeUseCase_Factory(Provider<ObserveOpenForAllUseCase> observeOpenForAllUseCaseProvider, Provider<ObserveUserStateUseCase> observeUserStateUseCaseProvider, Provider<GetIsInEeaUseCase> isInEeaUseCaseProvider) {
    this.observeOpenForAllUseCaseProvider = observeOpenForAllUseCaseProvider;
    this.observeUserStateUseCaseProvider = observeUserStateUseCaseProvider;
    this.isInEeaUseCaseProvider = isInEeaUseCaseProvider;
  }

  @Override
  public ObserveShowSubscribeUseCase get() {
    // Resolves the providers left to right, each exactly once per call, and returns a new
    // ObserveShowSubscribeUseCase every time.
    return newInstance(observeOpenForAllUseCaseProvider.get(), observeUserStateUseCaseProvider.get(), isInEeaUseCaseProvider.get());
  }

  public static ObserveShowSubscribeUseCase_Factory create(Provider<ObserveOpenForAllUseCase> observeOpenForAllUseCaseProvider, Provider<ObserveUserStateUseCase> observeUserStateUseCaseProvider, Provider<GetIsInEeaUseCase> isInEeaUseCaseProvider) {
    return new ObserveShowSubscribeUseCase_Factory(observeOpenForAllUseCaseProvider, observeUserStateUseCaseProvider, isInEeaUseCaseProvider);
  }

  // Passes the arguments to the constructor in the same order: open-for-all, user state, then the
  // EEA check. Callers that already hold the three instances can skip the providers.
  public static ObserveShowSubscribeUseCase newInstance(ObserveOpenForAllUseCase observeOpenForAllUseCase, ObserveUserStateUseCase observeUserStateUseCase, GetIsInEeaUseCase isInEeaUseCase) {
    return new ObserveShowSubscribeUseCase(observeOpenForAllUseCase, observeUserStateUseCase, isInEeaUseCase);
  }
}
