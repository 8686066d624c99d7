/*
 * Builds the member injector that fills a splash activity's dependencies after the activity
 * exists. It holds nine providers given through create or the constructor. Each injectMembers call
 * pulls one value from every provider and passes it on. The first eight values go through the base
 * activity's injector setters, since those members belong to the base activity. The cache manager
 * comes last, through this class's own setter.
 */
package nl.peldalio.splash;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.core.managers.ConsentManager;
import nl.velmevo.data.local.prefs.cache.ITGCacheManager;
import nl.velmevo.data.local.prefs.user.UserService;
import nl.velmevo.domain.settings.TGSettingsManager;
import nl.velmevo.navigation.LoginRouteContract;
import nl.velmevo.navigation.RegisterRouteContract;
import nl.peldalio.TGBaseActivity_MembersInjector;
import nl.peldalio.api.TGArticlesManager;
import nl.peldalio.managers.NetworkManager;

@QualifierMetadata
@DaggerGenerated
public final class TGSplashActivity_MembersInjector implements MembersInjector<TGSplashActivity> {
  /**
   * None of these providers is called at construction; each is read once per injectMembers call,
   * so scoping of the binding decides whether instances are shared.
   */
  public final Provider<TGSettingsManager> settingsManagerProvider;

  public final Provider<NetworkManager> networkManagerProvider;

  public final Provider<ConsentManager> consentManagerProvider;

  public final Provider<UserService> userServiceProvider;

  public final Provider<TGArticlesManager> articlesManagerProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<LoginRouteContract> loginRouteProvider;

  public final Provider<RegisterRouteContract> registerRouteProvider;

  public final Provider<ITGCacheManager> cacheManagerProvider;

  public TGSplashActivity_MembersInjector(Provider<TGSettingsManager> settingsManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<UserService> userServiceProvider,
      Provider<TGArticlesManager> articlesManagerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<LoginRouteContract> loginRouteProvider,
      Provider<RegisterRouteContract> registerRouteProvider,
      Provider<ITGCacheManager> cacheManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.userServiceProvider = userServiceProvider;
    this.articlesManagerProvider = articlesManagerProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.loginRouteProvider = loginRouteProvider;
    this.registerRouteProvider = registerRouteProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  public static MembersInjector<TGSplashActivity> create(
      Provider<TGSettingsManager> settingsManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<ConsentManager> consentManagerProvider, Provider<UserService> userServiceProvider,
      Provider<TGArticlesManager> articlesManagerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<LoginRouteContract> loginRouteProvider,
      Provider<RegisterRouteContract> registerRouteProvider,
      Provider<ITGCacheManager> cacheManagerProvider) {
    // Arguments keep the constructor's parameter order; swapping two providers of different types
    // would not compile, but the order still mirrors the field list.
    return new TGSplashActivity_MembersInjector(settingsManagerProvider, networkManagerProvider, consentManagerProvider, userServiceProvider, articlesManagerProvider, analyticsRepositoryProvider, loginRouteProvider, registerRouteProvider, cacheManagerProvider);
  }

  @Override
  public void injectMembers(TGSplashActivity instance) {
    // Base activity members are injected first, in a fixed order, before the activity's own cache
    // setter runs.
    TGBaseActivity_MembersInjector.injectSetSettingsManager(instance, settingsManagerProvider.get());
    TGBaseActivity_MembersInjector.injectSetNetworkManager(instance, networkManagerProvider.get());
    TGBaseActivity_MembersInjector.injectSetConsentManager(instance, consentManagerProvider.get());
    TGBaseActivity_MembersInjector.injectSetUserService(instance, userServiceProvider.get());
    TGBaseActivity_MembersInjector.injectSetTGArticlesManager(instance, articlesManagerProvider.get());
    TGBaseActivity_MembersInjector.injectSetAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    TGBaseActivity_MembersInjector.injectSetLoginRouteContract(instance, loginRouteProvider.get());
    TGBaseActivity_MembersInjector.injectSetRegisterRouteContract(instance, registerRouteProvider.get());
    // The cache manager is the only member declared on the splash activity itself, so it is
    // injected through a local static method.
    injectSetSharedPreferencesCache(instance, cacheManagerProvider.get());
  }

  public static void injectSetSharedPreferencesCache(TGSplashActivity instance,
      ITGCacheManager iTGCacheManager) {
    // Goes through the activity's setter method rather than a field, so any logic in that setter
    // runs during injection.
    instance.setSharedPreferencesCache(iTGCacheManager);
  }
}
