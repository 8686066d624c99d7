/*
 * Produces the SharedAnalyticsRepository binding from
 * SharedSdkModule.provideSharedAnalyticsRepository, fed with a ConsentManager, a UserService and a
 * PeldalioTracker. get() resolves those three providers in that order. It passes the results, with
 * the stored module, to the static helper, which checks the result for null. The tracker arrives
 * through a Provider, so its construction is deferred until get() runs here.
 */
package nl.peldalio.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.core.managers.ConsentManager;
import nl.velmevo.data.local.prefs.user.UserService;
import nl.peldalio.glitr.PeldalioTracker;
import nl.peldalio.managers.SharedAnalyticsRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedSdkModule_ProvideSharedAnalyticsRepositoryFactory implements Factory<SharedAnalyticsRepository> {
  public final SharedSdkModule module;

  public final Provider<ConsentManager> consentManagerProvider;

  public final Provider<UserService> userServiceProvider;

  // Called only inside get(), so no tracker is created when this factory is constructed.
  public final Provider<PeldalioTracker> trackerProvider;

  public SharedSdkModule_ProvideSharedAnalyticsRepositoryFactory(SharedSdkModule module,
      Provider<ConsentManager> consentManagerProvider, Provider<UserService> userServiceProvider,
      Provider<PeldalioTracker> trackerProvider) {
    this.module = module;
    this.consentManagerProvider = consentManagerProvider;
    this.userServiceProvider = userServiceProvider;
    this.trackerProvider = trackerProvider;
  }

  // Each call asks all three providers again, and no result is kept in this factory.
  @Override
  public SharedAnalyticsRepository get() {
    return provideSharedAnalyticsRepository(module, consentManagerProvider.get(), userServiceProvider.get(), trackerProvider.get());
  }

  public static SharedSdkModule_ProvideSharedAnalyticsRepositoryFactory create(
      SharedSdkModule module, Provider<ConsentManager> consentManagerProvider,
      Provider<UserService> userServiceProvider, Provider<PeldalioTracker> trackerProvider) {
    return new SharedSdkModule_ProvideSharedAnalyticsRepositoryFactory(module, consentManagerProvider, userServiceProvider, trackerProvider);
  }

  // A null from the module method becomes a NullPointerException here.
  public static SharedAnalyticsRepository provideSharedAnalyticsRepository(SharedSdkModule module,
      ConsentManager consentManager, UserService userService, PeldalioTracker tracker) {
    return Preconditions.checkNotNullFromProvides(module.provideSharedAnalyticsRepository(consentManager, userService, tracker));
  }
}
