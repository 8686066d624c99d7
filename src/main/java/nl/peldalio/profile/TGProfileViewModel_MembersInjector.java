/*
 * Dagger members injector that fills seven dependencies into an existing TGProfileViewModel
 * through its setters rather than its constructor. It holds one provider per dependency;
 * injectMembers asks each provider for a value and passes it to a static inject method that calls
 * the matching setter. The static methods also let other code set a single member from a value it
 * already has, bypassing the providers. This class sets the members only when injectMembers or one
 * of those static methods runs.
 */
package nl.peldalio.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.core.managers.ConsentManager;
import nl.velmevo.data.local.prefs.user.UserService;
import nl.velmevo.domain.repository.user.UserRepository;
import nl.velmevo.navigation.EditProfileRouteContract;
import nl.peldalio.managers.SharedAnalyticsRepository;
import nl.peldalio.models.ThirdParties;

@DaggerGenerated
@QualifierMetadata
public final class TGProfileViewModel_MembersInjector implements MembersInjector<TGProfileViewModel> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them afresh; whether
   * the same object comes back depends on the binding behind each provider.
   */
  public final Provider<UserService> userServiceProvider;

  public final Provider<ThirdParties> thirdPartiesProvider;

  public final Provider<ConsentManager> consentManagerProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<SharedAnalyticsRepository> sharedAnalyticsRepositoryProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<EditProfileRouteContract> editProfileRouteProvider;

  public TGProfileViewModel_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<ThirdParties> thirdPartiesProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedAnalyticsRepository> sharedAnalyticsRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<EditProfileRouteContract> editProfileRouteProvider) {
    this.userServiceProvider = userServiceProvider;
    this.thirdPartiesProvider = thirdPartiesProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedAnalyticsRepositoryProvider = sharedAnalyticsRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.editProfileRouteProvider = editProfileRouteProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers reach it through injectMembers
   * instead of the concrete class.
   */
  public static MembersInjector<TGProfileViewModel> create(
      Provider<UserService> userServiceProvider, Provider<ThirdParties> thirdPartiesProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedAnalyticsRepository> sharedAnalyticsRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<EditProfileRouteContract> editProfileRouteProvider) {
    return new TGProfileViewModel_MembersInjector(userServiceProvider, thirdPartiesProvider, consentManagerProvider, userRepositoryProvider, sharedAnalyticsRepositoryProvider, analyticsRepositoryProvider, editProfileRouteProvider);
  }

  @Override
  public void injectMembers(TGProfileViewModel instance) {
    // Setters run in this fixed order, from user service down to edit-profile route. A setter that
    // touches another member finds only the ones set above it already in place, and each provider
    // is asked exactly once per call.
    injectSetUserService(instance, userServiceProvider.get());
    injectSetThirdParties(instance, thirdPartiesProvider.get());
    injectSetConsentManager(instance, consentManagerProvider.get());
    injectSetUserRepository(instance, userRepositoryProvider.get());
    injectSetSharedAnalyticsRepository(instance, sharedAnalyticsRepositoryProvider.get());
    injectSetAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectSetEditProfileRoute(instance, editProfileRouteProvider.get());
  }

  /**
   * A null instance throws NullPointerException at the setter call, while a null userService is
   * handed to the setter as is; the other static inject methods behave the same way.
   */
  public static void injectSetUserService(TGProfileViewModel instance, UserService userService) {
    instance.setUserService(userService);
  }

  public static void injectSetThirdParties(TGProfileViewModel instance, ThirdParties thirdParties) {
    instance.setThirdParties(thirdParties);
  }

  public static void injectSetConsentManager(TGProfileViewModel instance,
      ConsentManager consentManager) {
    instance.setConsentManager(consentManager);
  }

  public static void injectSetUserRepository(TGProfileViewModel instance,
      UserRepository userRepository) {
    instance.setUserRepository(userRepository);
  }

  public static void injectSetSharedAnalyticsRepository(TGProfileViewModel instance,
      SharedAnalyticsRepository sharedAnalyticsRepository) {
    instance.setSharedAnalyticsRepository(sharedAnalyticsRepository);
  }

  public static void injectSetAnalyticsRepository(TGProfileViewModel instance,
      AnalyticsRepository analyticsRepository) {
    instance.setAnalyticsRepository(analyticsRepository);
  }

  public static void injectSetEditProfileRoute(TGProfileViewModel instance,
      EditProfileRouteContract editProfileRoute) {
    instance.setEditProfileRoute(editProfileRoute);
  }
}
