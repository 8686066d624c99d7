/*
 * Lets Dagger build GetSettingsNotificationsEnabledUseCase. get asks the
 * PushNotificationRepository provider for an instance and passes it to newInstance, which calls
 * the constructor.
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
public final class GetSettingsNotificationsEnabledUseCase_Factory implements Factory<GetSettingsNotificationsEnabledUseCase> {
  // Stays unresolved until get runs.
  private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  public GetSettingsNotificationsEnabledUseCase_Factory(Provider<PushNotificationRepository> pushNotificationRepositoryProvider) {
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
  }

  @Override
  public GetSettingsNotificationsEnabledUseCase get() {
    // Every get yields a new use case, while the singleton binding from DomainRepositoryModule
    // makes them share one repository.
    return newInstance(pushNotificationRepositoryProvider.get());
  }

  public static GetSettingsNotificationsEnabledUseCase_Factory create(Provider<PushNotificationRepository> pushNotificationRepositoryProvider) {
    // create only wraps the provider; newInstance below skips providers and takes the repository
    // directly.
    return new GetSettingsNotificationsEnabledUseCase_Factory(pushNotificationRepositoryProvider);
  }

  public static GetSettingsNotificationsEnabledUseCase newInstance(PushNotificationRepository pushNotificationRepository) {
    return new GetSettingsNotificationsEnabledUseCase(pushNotificationRepository);
  }
}
