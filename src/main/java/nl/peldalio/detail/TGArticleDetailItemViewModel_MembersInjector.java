/*
 * Sets the services a TGArticleDetailItemViewModel needs on an already-built instance through its
 * setters, in the Dagger members-injection style. The constructor or create stores one Provider
 * per dependency. injectMembers then pulls one value from each provider and hands it to a matching
 * public static injectSet helper, which makes a single setter call. The providers are the only
 * state: they are fixed at construction and read again on every injectMembers call, so one
 * injector can serve many view model instances. The setters run in a fixed order, from the
 * articles manager first to the CiamRepository last.
 */
package nl.peldalio.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.core.managers.ConsentManager;
import nl.velmevo.data.local.prefs.user.UserService;
import nl.velmevo.data.remote.datasource.BootstrapDataSource;
import nl.velmevo.domain.settings.TGSettingsManager;
import nl.velmevo.domain.usecase.GetPaywallContentUseCase;
import nl.velmevo.domain.usecase.GetVerifyEmailContentUseCase;
import nl.velmevo.domain.usecase.ObservePremiumAccessUseCase;
import nl.velmevo.domain.usecase.ObserveShowSubscribeUseCase;
import nl.velmevo.domain.usecase.ObserveUserStateUseCase;
import nl.velmevo.navigation.DetailRouteContract;
import nl.velmevo.navigation.LoginRouteContract;
import nl.velmevo.navigation.PaywallRouteContract;
import nl.velmevo.navigation.RegisterRouteContract;
import nl.velmevo.navigation.SubscriptionRouteContract;
import nl.velmevo.repository.CiamRepository;
import nl.peldalio.analytics.TMGAnalyticsHelper;
import nl.peldalio.api.TGApiManager;
import nl.peldalio.api.TGArticlesManager;

/**
 * Marks the class as Dagger output and silences unchecked and raw-type warnings. The class is
 * final and holds only final provider references, so its behaviour is fixed once the providers are
 * chosen.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TGArticleDetailItemViewModel_MembersInjector implements MembersInjector<TGArticleDetailItemViewModel> {
  // Supplies the articles manager. Like every provider field here, it is public and final, is
  // assigned once in the constructor, and is queried with get() on each injectMembers call rather
  // than cached. A binding that yields new objects therefore gives each injected instance its own.
  public final Provider<TGArticlesManager> articlesManagerProvider;

  public final Provider<TGApiManager> apiManagerProvider;

  public final Provider<TGSettingsManager> settingsManagerProvider;

  public final Provider<BootstrapDataSource> bootstrapDataSourceProvider;

  // Supplies the SimpleDateFormat passed to setSimpleDateFormat; whether injected instances share
  // one formatter is decided by how this provider is bound, not by this class.
  public final Provider<SimpleDateFormat> simpleDateFormatProvider;

  public final Provider<ObserveUserStateUseCase> observeUserStateUseCaseProvider;

  // Supplies GetPaywallContentUseCase values, which injectMembers routes through
  // injectSetGetPaywallContentStateUseCase even though that helper's name differs from this
  // field's.
  public final Provider<GetPaywallContentUseCase> getPaywallContentUseCaseProvider;

  public final Provider<GetVerifyEmailContentUseCase> getVerifyEmailContentUseCaseProvider;

  // Declared with the ITGInterstitialManager type, so the binding behind this provider decides
  // which implementation the view model receives.
  public final Provider<ITGInterstitialManager> interstitialManagerProvider;

  public final Provider<TMGAnalyticsHelper> analyticsHelperProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<ConsentManager> consentManagerProvider;

  public final Provider<DetailRouteContract> detailRouteProvider;

  public final Provider<PaywallRouteContract> paywallRouteProvider;

  public final Provider<LoginRouteContract> loginRouteProvider;

  public final Provider<RegisterRouteContract> registerRouteProvider;

  // Provides a SubscriptionRouteContract, although this field and the setter it feeds are both
  // named for a subscribe route.
  public final Provider<SubscriptionRouteContract> subscribeRouteProvider;

  public final Provider<ObservePremiumAccessUseCase> observePremiumAccessUseCaseProvider;

  public final Provider<ObserveShowSubscribeUseCase> observeShowSubscribeUseCaseProvider;

  public final Provider<UserService> userServiceProvider;

  public final Provider<CiamRepository> ciamRepositoryProvider;

  // Takes the 21 providers positionally. Each parameter has a distinct Provider type, so passing
  // two of them in the wrong order fails to compile instead of injecting the wrong service.
  public TGArticleDetailItemViewModel_MembersInjector(
      Provider<TGArticlesManager> articlesManagerProvider,
      Provider<TGApiManager> apiManagerProvider,
      Provider<TGSettingsManager> settingsManagerProvider,
      Provider<BootstrapDataSource> bootstrapDataSourceProvider,
      Provider<SimpleDateFormat> simpleDateFormatProvider,
      Provider<ObserveUserStateUseCase> observeUserStateUseCaseProvider,
      Provider<GetPaywallContentUseCase> getPaywallContentUseCaseProvider,
      Provider<GetVerifyEmailContentUseCase> getVerifyEmailContentUseCaseProvider,
      Provider<ITGInterstitialManager> interstitialManagerProvider,
      Provider<TMGAnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<DetailRouteContract> detailRouteProvider,
      Provider<PaywallRouteContract> paywallRouteProvider,
      Provider<LoginRouteContract> loginRouteProvider,
      Provider<RegisterRouteContract> registerRouteProvider,
      Provider<SubscriptionRouteContract> subscribeRouteProvider,
      Provider<ObservePremiumAccessUseCase> observePremiumAccessUseCaseProvider,
      Provider<ObserveShowSubscribeUseCase> observeShowSubscribeUseCaseProvider,
      Provider<UserService> userServiceProvider,
      Provider<CiamRepository> ciamRepositoryProvider) {
    // Only stores references. No provider is invoked here, so construction cannot fail on a
    // dependency, and nothing is resolved until injectMembers runs.
    this.articlesManagerProvider = articlesManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.bootstrapDataSourceProvider = bootstrapDataSourceProvider;
    this.simpleDateFormatProvider = simpleDateFormatProvider;
    this.observeUserStateUseCaseProvider = observeUserStateUseCaseProvider;
    this.getPaywallContentUseCaseProvider = getPaywallContentUseCaseProvider;
    this.getVerifyEmailContentUseCaseProvider = getVerifyEmailContentUseCaseProvider;
    this.interstitialManagerProvider = interstitialManagerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.detailRouteProvider = detailRouteProvider;
    this.paywallRouteProvider = paywallRouteProvider;
    this.loginRouteProvider = loginRouteProvider;
    this.registerRouteProvider = registerRouteProvider;
    this.subscribeRouteProvider = subscribeRouteProvider;
    this.observePremiumAccessUseCaseProvider = observePremiumAccessUseCaseProvider;
    this.observeShowSubscribeUseCaseProvider = observeShowSubscribeUseCaseProvider;
    this.userServiceProvider = userServiceProvider;
    this.ciamRepositoryProvider = ciamRepositoryProvider;
  }

  // Static factory with the same parameter order as the constructor; it returns the
  // MembersInjector interface type, so callers need not depend on this concrete class.
  public static MembersInjector<TGArticleDetailItemViewModel> create(
      Provider<TGArticlesManager> articlesManagerProvider,
      Provider<TGApiManager> apiManagerProvider,
      Provider<TGSettingsManager> settingsManagerProvider,
      Provider<BootstrapDataSource> bootstrapDataSourceProvider,
      Provider<SimpleDateFormat> simpleDateFormatProvider,
      Provider<ObserveUserStateUseCase> observeUserStateUseCaseProvider,
      Provider<GetPaywallContentUseCase> getPaywallContentUseCaseProvider,
      Provider<GetVerifyEmailContentUseCase> getVerifyEmailContentUseCaseProvider,
      Provider<ITGInterstitialManager> interstitialManagerProvider,
      Provider<TMGAnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<DetailRouteContract> detailRouteProvider,
      Provider<PaywallRouteContract> paywallRouteProvider,
      Provider<LoginRouteContract> loginRouteProvider,
      Provider<RegisterRouteContract> registerRouteProvider,
      Provider<SubscriptionRouteContract> subscribeRouteProvider,
      Provider<ObservePremiumAccessUseCase> observePremiumAccessUseCaseProvider,
      Provider<ObserveShowSubscribeUseCase> observeShowSubscribeUseCaseProvider,
      Provider<UserService> userServiceProvider,
      Provider<CiamRepository> ciamRepositoryProvider) {
    // Forwards every argument unchanged and builds a new injector on each call; injectors are not
    // cached here.
    return new TGArticleDetailItemViewModel_MembersInjector(articlesManagerProvider, apiManagerProvider, settingsManagerProvider, bootstrapDataSourceProvider, simpleDateFormatProvider, observeUserStateUseCaseProvider, getPaywallContentUseCaseProvider, getVerifyEmailContentUseCaseProvider, interstitialManagerProvider, analyticsHelperProvider, analyticsRepositoryProvider, consentManagerProvider, detailRouteProvider, paywallRouteProvider, loginRouteProvider, registerRouteProvider, subscribeRouteProvider, observePremiumAccessUseCaseProvider, observeShowSubscribeUseCaseProvider, userServiceProvider, ciamRepositoryProvider);
  }

  // Resolves and sets the dependencies one after another. Java evaluates each provider's get()
  // before the helper call, so if a provider throws, the setters before it have already run and
  // the rest are skipped, leaving the instance partly injected. A null instance gets past the
  // first get() and then fails with a NullPointerException inside injectSetArticlesManager.
  @Override
  public void injectMembers(TGArticleDetailItemViewModel instance) {
    // Each line resolves exactly one provider. Calling injectMembers twice on the same instance
    // calls every setter again with freshly resolved values.
    injectSetArticlesManager(instance, articlesManagerProvider.get());
    injectSetApiManager(instance, apiManagerProvider.get());
    // settingsManagerProvider feeds setSettingManager, the singular name the view model's setter
    // uses.
    injectSetSettingManager(instance, settingsManagerProvider.get());
    injectSetBootstrapDataSource(instance, bootstrapDataSourceProvider.get());
    injectSetSimpleDateFormat(instance, simpleDateFormatProvider.get());
    injectSetObserveUserStateUseCase(instance, observeUserStateUseCaseProvider.get());
    // The GetPaywallContentUseCase value reaches setGetPaywallContentStateUseCase; renaming either
    // side requires the matching helper below to change too.
    injectSetGetPaywallContentStateUseCase(instance, getPaywallContentUseCaseProvider.get());
    injectSetGetVerifyEmailContentUseCase(instance, getVerifyEmailContentUseCaseProvider.get());
    injectSetInterstitialManager(instance, interstitialManagerProvider.get());
    injectSetAnalyticsHelper(instance, analyticsHelperProvider.get());
    // The TMGAnalyticsHelper and the AnalyticsRepository come from separate providers and are set
    // one after the other.
    injectSetAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectSetConsentManager(instance, consentManagerProvider.get());
    injectSetDetailRoute(instance, detailRouteProvider.get());
    injectSetPaywallRoute(instance, paywallRouteProvider.get());
    injectSetLoginRoute(instance, loginRouteProvider.get());
    injectSetRegisterRoute(instance, registerRouteProvider.get());
    // The SubscriptionRouteContract from subscribeRouteProvider goes to setSubscribeRoute.
    injectSetSubscribeRoute(instance, subscribeRouteProvider.get());
    injectSetObservePremiumAccessUseCase(instance, observePremiumAccessUseCaseProvider.get());
    injectSetObserveShowSubscribeUseCase(instance, observeShowSubscribeUseCaseProvider.get());
    injectSetUserService(instance, userServiceProvider.get());
    // Final step; if any earlier provider throws, the CiamRepository is never set on this
    // instance.
    injectSetCiamRepository(instance, ciamRepositoryProvider.get());
  }

  // Public and static so code that already holds a resolved TGArticlesManager can set it without
  // building an injector or a provider. It adds no checks and passes the value, null included,
  // straight to the setter.
  public static void injectSetArticlesManager(TGArticleDetailItemViewModel instance,
      TGArticlesManager articlesManager) {
    instance.setArticlesManager(articlesManager);
  }

  public static void injectSetApiManager(TGArticleDetailItemViewModel instance,
      TGApiManager apiManager) {
    instance.setApiManager(apiManager);
  }

  public static void injectSetSettingManager(TGArticleDetailItemViewModel instance,
      TGSettingsManager settingManager) {
    instance.setSettingManager(settingManager);
  }

  public static void injectSetBootstrapDataSource(TGArticleDetailItemViewModel instance,
      BootstrapDataSource bootstrapDataSource) {
    instance.setBootstrapDataSource(bootstrapDataSource);
  }

  public static void injectSetSimpleDateFormat(TGArticleDetailItemViewModel instance,
      SimpleDateFormat simpleDateFormat) {
    instance.setSimpleDateFormat(simpleDateFormat);
  }

  public static void injectSetObserveUserStateUseCase(TGArticleDetailItemViewModel instance,
      ObserveUserStateUseCase observeUserStateUseCase) {
    instance.setObserveUserStateUseCase(observeUserStateUseCase);
  }

  // The parameter is typed GetPaywallContentUseCase even though the names mention a state use
  // case; the type, not the name, decides what may be passed.
  public static void injectSetGetPaywallContentStateUseCase(TGArticleDetailItemViewModel instance,
      GetPaywallContentUseCase getPaywallContentStateUseCase) {
    instance.setGetPaywallContentStateUseCase(getPaywallContentStateUseCase);
  }

  public static void injectSetGetVerifyEmailContentUseCase(TGArticleDetailItemViewModel instance,
      GetVerifyEmailContentUseCase getVerifyEmailContentUseCase) {
    instance.setGetVerifyEmailContentUseCase(getVerifyEmailContentUseCase);
  }

  // Accepts any ITGInterstitialManager implementation and forwards it unchanged.
  public static void injectSetInterstitialManager(TGArticleDetailItemViewModel instance,
      ITGInterstitialManager interstitialManager) {
    instance.setInterstitialManager(interstitialManager);
  }

  public static void injectSetAnalyticsHelper(TGArticleDetailItemViewModel instance,
      TMGAnalyticsHelper analyticsHelper) {
    instance.setAnalyticsHelper(analyticsHelper);
  }

  public static void injectSetAnalyticsRepository(TGArticleDetailItemViewModel instance,
      AnalyticsRepository analyticsRepository) {
    instance.setAnalyticsRepository(analyticsRepository);
  }

  public static void injectSetConsentManager(TGArticleDetailItemViewModel instance,
      ConsentManager consentManager) {
    instance.setConsentManager(consentManager);
  }

  public static void injectSetDetailRoute(TGArticleDetailItemViewModel instance,
      DetailRouteContract detailRoute) {
    instance.setDetailRoute(detailRoute);
  }

  public static void injectSetPaywallRoute(TGArticleDetailItemViewModel instance,
      PaywallRouteContract paywallRoute) {
    instance.setPaywallRoute(paywallRoute);
  }

  public static void injectSetLoginRoute(TGArticleDetailItemViewModel instance,
      LoginRouteContract loginRoute) {
    instance.setLoginRoute(loginRoute);
  }

  public static void injectSetRegisterRoute(TGArticleDetailItemViewModel instance,
      RegisterRouteContract registerRoute) {
    instance.setRegisterRoute(registerRoute);
  }

  // Links the SubscriptionRouteContract type to the subscribe route setter.
  public static void injectSetSubscribeRoute(TGArticleDetailItemViewModel instance,
      SubscriptionRouteContract subscribeRoute) {
    instance.setSubscribeRoute(subscribeRoute);
  }

  public static void injectSetObservePremiumAccessUseCase(TGArticleDetailItemViewModel instance,
      ObservePremiumAccessUseCase observePremiumAccessUseCase) {
    instance.setObservePremiumAccessUseCase(observePremiumAccessUseCase);
  }

  public static void injectSetObserveShowSubscribeUseCase(TGArticleDetailItemViewModel instance,
      ObserveShowSubscribeUseCase observeShowSubscribeUseCase) {
    instance.setObserveShowSubscribeUseCase(observeShowSubscribeUseCase);
  }

  public static void injectSetUserService(TGArticleDetailItemViewModel instance,
      UserService userService) {
    instance.setUserService(userService);
  }

  public static void injectSetCiamRepository(TGArticleDetailItemViewModel instance,
      CiamRepository ciamRepository) {
    // Like every helper in this class, it adds no ordering of its own; the order of setter calls
    // comes only from injectMembers.
    instance.setCiamRepository(ciamRepository);
  }
}
