/*
 * Sets fifteen dependencies on a TGMainTabsActivity that already exists, one from each provider
 * held in a final field. injectMembers applies them in three groups. The first eight go through
 * TGBaseActivity_MembersInjector helpers, which covers the base activity's members. Next comes the
 * ViewModelProvider.Factory, which is written straight into a field. The last six go through this
 * class's static helpers, each calling one setter. create and the constructor only store the
 * providers, and values are resolved only when injectMembers runs.
 */
package nl.peldalio.main;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.core.managers.ConsentManager;
import nl.velmevo.data.local.prefs.user.UserService;
import nl.velmevo.domain.repository.push.PushNotificationRepository;
import nl.velmevo.domain.settings.TGSettingsManager;
import nl.velmevo.navigation.DetailRouteContract;
import nl.velmevo.navigation.LoginRouteContract;
import nl.velmevo.navigation.RegisterRouteContract;
import nl.velmevo.navigation.TagListRouteContract;
import nl.peldalio.TGBaseActivity_MembersInjector;
import nl.peldalio.analytics.TMGAnalyticsHelper;
import nl.peldalio.api.TGArticlesManager;
import nl.peldalio.managers.NetworkManager;
import nl.peldalio.managers.SharedAnalyticsRepository;
import nl.peldalio.managers.TGSectionStateManager;

@QualifierMetadata
@DaggerGenerated
public final class TGMainTabsActivity_MembersInjector implements MembersInjector<TGMainTabsActivity> {
  public final Provider<TGSettingsManager> settingsManagerProvider;

  public final Provider<NetworkManager> networkManagerProvider;

  public final Provider<ConsentManager> consentManagerProvider;

  public final Provider<UserService> userServiceProvider;

  public final Provider<TGArticlesManager> articlesManagerProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<LoginRouteContract> loginRouteProvider;

  public final Provider<RegisterRouteContract> registerRouteProvider;

  /**
   * The only provider whose value is assigned to a field instead of passed to a setter.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<TGSectionStateManager> sectionStateManagerProvider;

  public final Provider<TMGAnalyticsHelper> analyticsHelperProvider;

  public final Provider<SharedAnalyticsRepository> sharedAnalyticsRepositoryProvider;

  /**
   * Two route providers feed setters whose names differ from theirs. detailRouteProvider goes to
   * setDetailRoute, and tagListRouteProvider goes to setTagRoute.
   */
  public final Provider<DetailRouteContract> detailRouteProvider;

  public final Provider<TagListRouteContract> tagListRouteProvider;

  public final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  /**
   * Parameters are positional, so the order here must match create and the order in which the
   * fields are read in injectMembers.
   */
  public TGMainTabsActivity_MembersInjector(Provider<TGSettingsManager> settingsManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<UserService> userServiceProvider,
      Provider<TGArticlesManager> articlesManagerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<LoginRouteContract> loginRouteProvider,
      Provider<RegisterRouteContract> registerRouteProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TGSectionStateManager> sectionStateManagerProvider,
      Provider<TMGAnalyticsHelper> analyticsHelperProvider,
      Provider<SharedAnalyticsRepository> sharedAnalyticsRepositoryProvider,
      Provider<DetailRouteContract> detailRouteProvider,
      Provider<TagListRouteContract> tagListRouteProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.userServiceProvider = userServiceProvider;
    this.articlesManagerProvider = articlesManagerProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.loginRouteProvider = loginRouteProvider;
    this.registerRouteProvider = registerRouteProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sectionStateManagerProvider = sectionStateManagerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.sharedAnalyticsRepositoryProvider = sharedAnalyticsRepositoryProvider;
    this.detailRouteProvider = detailRouteProvider;
    this.tagListRouteProvider = tagListRouteProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
  }

  /**
   * Static entry point typed as the MembersInjector interface. It passes all fifteen providers to
   * the constructor unchanged.
   */
  public static MembersInjector<TGMainTabsActivity> create(
      Provider<TGSettingsManager> settingsManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<UserService> userServiceProvider,
      Provider<TGArticlesManager> articlesManagerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<LoginRouteContract> loginRouteProvider,
      Provider<RegisterRouteContract> registerRouteProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TGSectionStateManager> sectionStateManagerProvider,
      Provider<TMGAnalyticsHelper> analyticsHelperProvider,
      Provider<SharedAnalyticsRepository> sharedAnalyticsRepositoryProvider,
      Provider<DetailRouteContract> detailRouteProvider,
      Provider<TagListRouteContract> tagListRouteProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider) {
    return new TGMainTabsActivity_MembersInjector(settingsManagerProvider, networkManagerProvider, consentManagerProvider, userServiceProvider, articlesManagerProvider, analyticsRepositoryProvider, loginRouteProvider, registerRouteProvider, viewModelFactoryProvider, sectionStateManagerProvider, analyticsHelperProvider, sharedAnalyticsRepositoryProvider, detailRouteProvider, tagListRouteProvider, pushNotificationRepositoryProvider);
  }

  /**
   * Each call resolves every provider once, in the order written below. Calling it again on the
   * same activity resolves them again and overwrites what was set before.
   */
  @Override
  public void injectMembers(TGMainTabsActivity instance) {
    // The base activity's eight dependencies are set before any subclass member, so they are
    // already in place when the subclass setters run.
    TGBaseActivity_MembersInjector.injectSetSettingsManager(instance, settingsManagerProvider.get());
    TGBaseActivity_MembersInjector.injectSetNetworkManager(instance, networkManagerProvider.get());
    TGBaseActivity_MembersInjector.injectSetConsentManager(instance, consentManagerProvider.get());
    TGBaseActivity_MembersInjector.injectSetUserService(instance, userServiceProvider.get());
    TGBaseActivity_MembersInjector.injectSetTGArticlesManager(instance, articlesManagerProvider.get());
    TGBaseActivity_MembersInjector.injectSetAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    TGBaseActivity_MembersInjector.injectSetLoginRouteContract(instance, loginRouteProvider.get());
    // If a provider's get throws at any step, the steps after it are skipped and the activity
    // keeps only the dependencies set so far.
    TGBaseActivity_MembersInjector.injectSetRegisterRouteContract(instance, registerRouteProvider.get());
    // The view model factory is set before the remaining setters, but only by its position in this
    // list.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The helper name follows the setter setMSectionStateManager as it stands on the activity.
    injectSetMSectionStateManager(instance, sectionStateManagerProvider.get());
    injectSetAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectSetSharedAnalyticsRepository(instance, sharedAnalyticsRepositoryProvider.get());
    injectSetDetailRoute(instance, detailRouteProvider.get());
    // This line fixes the link between the tag list route provider and the activity's setTagRoute
    // setter.
    injectSetTagRoute(instance, tagListRouteProvider.get());
    injectSetPushNotificationRepository(instance, pushNotificationRepositoryProvider.get());
  }

  /**
   * Direct field assignment: viewModelFactory must stay non-private and reachable from
   * nl.peldalio.main, and the annotation string must match its fully qualified field name.
   */
  @InjectedFieldSignature("nl.peldalio.main.TGMainTabsActivity.viewModelFactory")
  public static void injectViewModelFactory(TGMainTabsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Setter injection needs only a public or package-visible setter, so the field behind it can
   * stay private.
   */
  public static void injectSetMSectionStateManager(TGMainTabsActivity instance,
      TGSectionStateManager mSectionStateManager) {
    instance.setMSectionStateManager(mSectionStateManager);
  }

  public static void injectSetAnalyticsHelper(TGMainTabsActivity instance,
      TMGAnalyticsHelper analyticsHelper) {
    instance.setAnalyticsHelper(analyticsHelper);
  }

  public static void injectSetSharedAnalyticsRepository(TGMainTabsActivity instance,
      SharedAnalyticsRepository sharedAnalyticsRepository) {
    instance.setSharedAnalyticsRepository(sharedAnalyticsRepository);
  }

  /**
   * Forwards the detail route contract to setDetailRoute. Renaming that setter requires changing
   * this call.
   */
  public static void injectSetDetailRoute(TGMainTabsActivity instance,
      DetailRouteContract detailRoute) {
    instance.setDetailRoute(detailRoute);
  }

  /**
   * Takes a TagListRouteContract and passes it to setTagRoute unchanged.
   */
  public static void injectSetTagRoute(TGMainTabsActivity instance, TagListRouteContract tagRoute) {
    instance.setTagRoute(tagRoute);
  }

  /**
   * Sets the push notification repository, which is the last dependency applied in injectMembers.
   */
  public static void injectSetPushNotificationRepository(TGMainTabsActivity instance,
      PushNotificationRepository pushNotificationRepository) {
    instance.setPushNotificationRepository(pushNotificationRepository);
  }
}
