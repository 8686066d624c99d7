/*
 * Dagger factory that builds ObserveNotificationSettingsUseCase from a PushNotificationRepository
 * provider. get() resolves the provider and hands the repository to newInstance. create wraps a
 * provider into a factory for the component, and newInstance lets code that holds a repository
 * call the constructor directly.
 */
package nl.velmevo.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import nl.velmevo.domain.repository.push.PushNotificationRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObserveNotificationSettingsUseCase_Factory implements Factory<ObserveNotificationSettingsUseCase> {
  private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  public ObserveNotificationSettingsUseCase_Factory(Provider<PushNotificationRepository> pushNotificationRepositoryProvider) {
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
  }

  @Override
  public ObserveNotificationSettingsUseCase get() {
    // The provider is resolved on each call and the factory caches nothing, so two get() calls
    // give two distinct use cases.
    return newInstance(pushNotificationRepositoryProvider.get());
  }

  public static ObserveNotificationSettingsUseCase_Factory create(Provider<PushNotificationRepository> pushNotificationRepositoryProvider) {
    return new ObserveNotificationSettingsUseCase_Factory(pushNotificationRepositoryProvider);
  }

  public static ObserveNotificationSettingsUseCase newInstance(PushNotificationRepository pushNotificationRepository) {
    return new ObserveNotificationSettingsUseCase(pushNotificationRepository);
  }
}
