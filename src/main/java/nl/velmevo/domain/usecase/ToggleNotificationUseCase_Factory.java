/*
 * Dagger factory for ToggleNotificationUseCase over a PushNotificationRepository provider. create
 * stores the provider, get() resolves it and passes the repository to newInstance, and newInstance
 * calls the use case constructor. Every get() therefore produces a separate use case.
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
public final class ToggleNotificationUseCase_Factory implements Factory<ToggleNotificationUseCase> {
  private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  public ToggleNotificationUseCase_Factory(Provider<PushNotificationRepository> pushNotificationRepositoryProvider) {
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
  }

  @Override
  public ToggleNotificationUseCase get() {
    // The provider is asked again on every call. Whether the same repository comes back depends on
    // how it is bound, not on this factory.
    return newInstance(pushNotificationRepositoryProvider.get());
  }

  public static ToggleNotificationUseCase_Factory create(Provider<PushNotificationRepository> pushNotificationRepositoryProvider) {
    return new ToggleNotificationUseCase_Factory(pushNotificationRepositoryProvider);
  }

  public static ToggleNotificationUseCase newInstance(PushNotificationRepository pushNotificationRepository) {
    return new ToggleNotificationUseCase(pushNotificationRepository);
  }
}
