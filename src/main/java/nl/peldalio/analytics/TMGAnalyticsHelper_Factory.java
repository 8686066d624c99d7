/*
 * Builds TMGAnalyticsHelper for Dagger. get() reads the three providers in constructor order and
 * passes the values to newInstance, which calls the constructor directly.
 */
package nl.peldalio.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.data.local.prefs.user.UserService;
import nl.velmevo.domain.settings.TGSettingsManager;
import nl.peldalio.managers.SharedAnalyticsRepository;

/**
 * TMGAnalyticsHelper has an @Inject constructor and no scope, so every get() builds a new helper
 * from the current values of its three providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TMGAnalyticsHelper_Factory implements Factory<TMGAnalyticsHelper> {
  /**
   * Public and final: set once in the constructor and never replaced.
   */
  public final Provider<UserService> userServiceProvider;

  public final Provider<TGSettingsManager> settingsManagerProvider;

  public final Provider<SharedAnalyticsRepository> sharedAnalyticsRepositoryProvider;

  /**
   * The three providers must come in the order of TMGAnalyticsHelper's constructor. Their types
   * differ, so a swap fails to compile.
   */
  public TMGAnalyticsHelper_Factory(Provider<UserService> userServiceProvider,
      Provider<TGSettingsManager> settingsManagerProvider,
      Provider<SharedAnalyticsRepository> sharedAnalyticsRepositoryProvider) {
    this.userServiceProvider = userServiceProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.sharedAnalyticsRepositoryProvider = sharedAnalyticsRepositoryProvider;
  }

  @Override
  public TMGAnalyticsHelper get() {
    // Providers are read left to right. If one throws, no helper is built.
    return newInstance(userServiceProvider.get(), settingsManagerProvider.get(), sharedAnalyticsRepositoryProvider.get());
  }

  /**
   * Same as the constructor, taking the providers in the same order.
   */
  public static TMGAnalyticsHelper_Factory create(Provider<UserService> userServiceProvider,
      Provider<TGSettingsManager> settingsManagerProvider,
      Provider<SharedAnalyticsRepository> sharedAnalyticsRepositoryProvider) {
    return new TMGAnalyticsHelper_Factory(userServiceProvider, settingsManagerProvider, sharedAnalyticsRepositoryProvider);
  }

  /**
   * Builds a helper from given values without any provider, so a caller that already holds the
   * three objects can skip the factory.
   */
  public static TMGAnalyticsHelper newInstance(UserService userService,
      TGSettingsManager settingsManager, SharedAnalyticsRepository sharedAnalyticsRepository) {
    return new TMGAnalyticsHelper(userService, settingsManager, sharedAnalyticsRepository);
  }
}
