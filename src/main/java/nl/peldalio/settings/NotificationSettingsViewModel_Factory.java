/*
 * Creates notification settings view models for the dependency graph. It keeps providers for two
 * use cases and a push notification repository. Each get() call pulls one value from each provider
 * and passes the three to the view model's constructor through newInstance, which callers can also
 * use directly with ready-made values.
 */
package nl.peldalio.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.domain.repository.push.PushNotificationRepository;
import nl.velmevo.domain.usecase.ObserveNotificationSettingsUseCase;
import nl.velmevo.domain.usecase.ToggleNotificationUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  /**
   * Only the providers are stored, so building this factory creates no use case or repository;
   * that happens inside get().
   */
  public final Provider<ObserveNotificationSettingsUseCase> observeSettingsUseCaseProvider;

  public final Provider<ToggleNotificationUseCase> toggleNotificationUseCaseProvider;

  public final Provider<PushNotificationRepository> pushRepositoryProvider;

  public NotificationSettingsViewModel_Factory(
      Provider<ObserveNotificationSettingsUseCase> observeSettingsUseCaseProvider,
      Provider<ToggleNotificationUseCase> toggleNotificationUseCaseProvider,
      Provider<PushNotificationRepository> pushRepositoryProvider) {
    this.observeSettingsUseCaseProvider = observeSettingsUseCaseProvider;
    this.toggleNotificationUseCaseProvider = toggleNotificationUseCaseProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    // Returns a new view model on every call. Its arguments are evaluated left to right, in the
    // same order as the constructor's parameters.
    return newInstance(observeSettingsUseCaseProvider.get(), toggleNotificationUseCaseProvider.get(), pushRepositoryProvider.get());
  }

  public static NotificationSettingsViewModel_Factory create(
      Provider<ObserveNotificationSettingsUseCase> observeSettingsUseCaseProvider,
      Provider<ToggleNotificationUseCase> toggleNotificationUseCaseProvider,
      Provider<PushNotificationRepository> pushRepositoryProvider) {
    return new NotificationSettingsViewModel_Factory(observeSettingsUseCaseProvider, toggleNotificationUseCaseProvider, pushRepositoryProvider);
  }

  /**
   * Skips the providers entirely and constructs the view model from values the caller already
   * holds.
   */
  public static NotificationSettingsViewModel newInstance(
      ObserveNotificationSettingsUseCase observeSettingsUseCase,
      ToggleNotificationUseCase toggleNotificationUseCase,
      PushNotificationRepository pushRepository) {
    return new NotificationSettingsViewModel(observeSettingsUseCase, toggleNotificationUseCase, pushRepository);
  }
}
