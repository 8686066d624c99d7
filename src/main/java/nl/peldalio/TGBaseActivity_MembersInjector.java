/*
 * Sets TGBaseActivity's members from one Provider per member. Each injectMembers call asks every
 * provider once, in a fixed order, and passes the value to the matching public setter on the
 * activity. The static injectSet methods each do one such step, so they can be called without an
 * instance of this class.
 */
package nl.peldalio;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.core.managers.ConsentManager;
import nl.velmevo.data.local.prefs.user.UserService;
import nl.velmevo.domain.settings.TGSettingsManager;
import nl.velmevo.navigation.LoginRouteContract;
import nl.velmevo.navigation.RegisterRouteContract;
import nl.peldalio.api.TGArticlesManager;
import nl.peldalio.managers.NetworkManager;

/**
 * Sets the eight base activity members through their setters; subclass injectors call these static methods first.
 */
@QualifierMetadata
@DaggerGenerated
public final class TGBaseActivity_MembersInjector implements MembersInjector<TGBaseActivity> {
  /**
   * Kept for the injector's whole lifetime. Whether get() returns a fresh or a shared instance
   * depends on the binding behind each provider, not on this class.
   */
  public final Provider<TGSettingsManager> settingsManagerProvider;

  public final Provider<NetworkManager> networkManagerProvider;

  public final Provider<ConsentManager> consentManagerProvider;

  public final Provider<UserService> userServiceProvider;

  public final Provider<TGArticlesManager> tGArticlesManagerProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<LoginRouteContract> loginRouteContractProvider;

  public final Provider<RegisterRouteContract> registerRouteContractProvider;

  /**
   * The arguments are positional and must match the field order. All eight have different types,
   * so a swap fails to compile.
   */
  public TGBaseActivity_MembersInjector(Provider<TGSettingsManager> settingsManagerProvider, Provider<NetworkManager> networkManagerProvider, Provider<ConsentManager> consentManagerProvider, Provider<UserService> userServiceProvider, Provider<TGArticlesManager> tGArticlesManagerProvider, Provider<AnalyticsRepository> analyticsRepositoryProvider, Provider<LoginRouteContract> loginRouteContractProvider, Provider<RegisterRouteContract> registerRouteContractProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.userServiceProvider = userServiceProvider;
    this.tGArticlesManagerProvider = tGArticlesManagerProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.loginRouteContractProvider = loginRouteContractProvider;
    this.registerRouteContractProvider = registerRouteContractProvider;
  }

  /**
   * Same as calling the constructor with the same eight providers in the same order.
   */
  public static MembersInjector<TGBaseActivity> create(Provider<TGSettingsManager> settingsManagerProvider, Provider<NetworkManager> networkManagerProvider, Provider<ConsentManager> consentManagerProvider, Provider<UserService> userServiceProvider, Provider<TGArticlesManager> tGArticlesManagerProvider, Provider<AnalyticsRepository> analyticsRepositoryProvider, Provider<LoginRouteContract> loginRouteContractProvider, Provider<RegisterRouteContract> registerRouteContractProvider) {
    return new TGBaseActivity_MembersInjector(settingsManagerProvider, networkManagerProvider, consentManagerProvider, userServiceProvider, tGArticlesManagerProvider, analyticsRepositoryProvider, loginRouteContractProvider, registerRouteContractProvider);
  }

  /**
   * Calling it again on the same activity asks every provider anew and overwrites all eight
   * members.
   */
  @Override
  public void injectMembers(TGBaseActivity instance) {
    // Setters run in this order. If a provider throws, the members before it are already set and
    // the ones after it stay unchanged, which leaves the activity partly injected.
    injectSetSettingsManager(instance, settingsManagerProvider.get());
    injectSetNetworkManager(instance, networkManagerProvider.get());
    injectSetConsentManager(instance, consentManagerProvider.get());
    injectSetUserService(instance, userServiceProvider.get());
    injectSetTGArticlesManager(instance, tGArticlesManagerProvider.get());
    injectSetAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectSetLoginRouteContract(instance, loginRouteContractProvider.get());
    injectSetRegisterRouteContract(instance, registerRouteContractProvider.get());
  }

  /**
   * Each static method only forwards to the setter, so calling it on an already injected activity
   * replaces that member.
   */
  public static void injectSetSettingsManager(TGBaseActivity instance, TGSettingsManager settingsManager) {
    instance.setSettingsManager(settingsManager);
  }

  public static void injectSetNetworkManager(TGBaseActivity instance, NetworkManager networkManager) {
    instance.setNetworkManager(networkManager);
  }

  public static void injectSetConsentManager(TGBaseActivity instance, ConsentManager consentManager) {
    instance.setConsentManager(consentManager);
  }

  public static void injectSetUserService(TGBaseActivity instance, UserService userService) {
    instance.setUserService(userService);
  }

  public static void injectSetTGArticlesManager(TGBaseActivity instance, TGArticlesManager tGArticlesManager) {
    instance.setTGArticlesManager(tGArticlesManager);
  }

  public static void injectSetAnalyticsRepository(TGBaseActivity instance, AnalyticsRepository analyticsRepository) {
    instance.setAnalyticsRepository(analyticsRepository);
  }

  public static void injectSetLoginRouteContract(TGBaseActivity instance, LoginRouteContract loginRouteContract) {
    instance.setLoginRouteContract(loginRouteContract);
  }

  public static void injectSetRegisterRouteContract(TGBaseActivity instance, RegisterRouteContract registerRouteContract) {
    instance.setRegisterRouteContract(registerRouteContract);
  }
}
