/*
 * Fills the injectable members of a VideoPlayerViewModel that already exists. Fourteen Providers
 * are stored at construction. injectMembers resolves each of them in a fixed order and hands the
 * value to a static inject method. That method either writes the observeShowSubscribeUseCase field
 * directly or calls the matching setter on the view model. The static methods can also be called
 * one by one with resolved values, for example from tests. Nothing here constructs the view model,
 * so the instance must exist before injection.
 */
package nl.peldalio.videoplayer;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.data.remote.datasource.BootstrapDataSource;
import nl.velmevo.domain.settings.TGSettingsManager;
import nl.velmevo.domain.usecase.ObservePremiumAccessUseCase;
import nl.velmevo.domain.usecase.ObserveShowSubscribeUseCase;
import nl.velmevo.domain.usecase.ObserveUserStateUseCase;
import nl.velmevo.navigation.LoginRouteContract;
import nl.velmevo.navigation.PaywallRouteContract;
import nl.velmevo.navigation.RegisterRouteContract;
import nl.velmevo.navigation.SubscriptionRouteContract;
import nl.peldalio.analytics.TMGAnalyticsHelper;
import nl.peldalio.api.TGApiManager;
import nl.peldalio.api.TGArticlesManager;

@DaggerGenerated
@QualifierMetadata
public final class VideoPlayerViewModel_MembersInjector implements MembersInjector<VideoPlayerViewModel> {
  /**
   * Each provider is resolved afresh on every injectMembers call; the injector itself holds no
   * resolved values.
   */
  public final Provider<ObserveShowSubscribeUseCase> observeShowSubscribeUseCaseProvider;

  public final Provider<TGApiManager> apiManagerProvider;

  public final Provider<TGArticlesManager> articlesManagerProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<TMGAnalyticsHelper> analyticsHelperProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<BootstrapDataSource> bootstrapDataSourceProvider;

  public final Provider<ObserveUserStateUseCase> observeUserStateUseCaseProvider;

  public final Provider<TGSettingsManager> settingsManagerProvider;

  public final Provider<PaywallRouteContract> paywallRouteProvider;

  public final Provider<LoginRouteContract> loginRouteProvider;

  public final Provider<RegisterRouteContract> registerRouteProvider;

  public final Provider<SubscriptionRouteContract> subscribeRouteProvider;

  public final Provider<ObservePremiumAccessUseCase> observePremiumAccessUseCaseProvider;

  /**
   * Only stores the providers; no provider is invoked until injectMembers runs.
   */
  public VideoPlayerViewModel_MembersInjector(
      Provider<ObserveShowSubscribeUseCase> observeShowSubscribeUseCaseProvider,
      Provider<TGApiManager> apiManagerProvider,
      Provider<TGArticlesManager> articlesManagerProvider, Provider<Resources> resourcesProvider,
      Provider<TMGAnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<BootstrapDataSource> bootstrapDataSourceProvider,
      Provider<ObserveUserStateUseCase> observeUserStateUseCaseProvider,
      Provider<TGSettingsManager> settingsManagerProvider,
      Provider<PaywallRouteContract> paywallRouteProvider,
      Provider<LoginRouteContract> loginRouteProvider,
      Provider<RegisterRouteContract> registerRouteProvider,
      Provider<SubscriptionRouteContract> subscribeRouteProvider,
      Provider<ObservePremiumAccessUseCase> observePremiumAccessUseCaseProvider) {
    this.observeShowSubscribeUseCaseProvider = observeShowSubscribeUseCaseProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.articlesManagerProvider = articlesManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.bootstrapDataSourceProvider = bootstrapDataSourceProvider;
    this.observeUserStateUseCaseProvider = observeUserStateUseCaseProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.paywallRouteProvider = paywallRouteProvider;
    this.loginRouteProvider = loginRouteProvider;
    this.registerRouteProvider = registerRouteProvider;
    this.subscribeRouteProvider = subscribeRouteProvider;
    this.observePremiumAccessUseCaseProvider = observePremiumAccessUseCaseProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<VideoPlayerViewModel> create(
      Provider<ObserveShowSubscribeUseCase> observeShowSubscribeUseCaseProvider,
      Provider<TGApiManager> apiManagerProvider,
      Provider<TGArticlesManager> articlesManagerProvider, Provider<Resources> resourcesProvider,
      Provider<TMGAnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<BootstrapDataSource> bootstrapDataSourceProvider,
      Provider<ObserveUserStateUseCase> observeUserStateUseCaseProvider,
      Provider<TGSettingsManager> settingsManagerProvider,
      Provider<PaywallRouteContract> paywallRouteProvider,
      Provider<LoginRouteContract> loginRouteProvider,
      Provider<RegisterRouteContract> registerRouteProvider,
      Provider<SubscriptionRouteContract> subscribeRouteProvider,
      Provider<ObservePremiumAccessUseCase> observePremiumAccessUseCaseProvider) {
    return new VideoPlayerViewModel_MembersInjector(observeShowSubscribeUseCaseProvider, apiManagerProvider, articlesManagerProvider, resourcesProvider, analyticsHelperProvider, analyticsRepositoryProvider, bootstrapDataSourceProvider, observeUserStateUseCaseProvider, settingsManagerProvider, paywallRouteProvider, loginRouteProvider, registerRouteProvider, subscribeRouteProvider, observePremiumAccessUseCaseProvider);
  }

  /**
   * The direct field write runs first, then the setters in the order listed. A setter that reads
   * another injected member sees only the ones set before it. If a provider throws, the members
   * set earlier stay set and the later ones stay unset.
   */
  @Override
  public void injectMembers(VideoPlayerViewModel instance) {
    // Calling injectMembers again resolves every provider anew and overwrites each member.
    injectObserveShowSubscribeUseCase(instance, observeShowSubscribeUseCaseProvider.get());
    injectSetApiManager(instance, apiManagerProvider.get());
    injectSetArticlesManager(instance, articlesManagerProvider.get());
    // Resources arrive through their own provider rather than being taken from a Context here.
    injectSetResources(instance, resourcesProvider.get());
    injectSetAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectSetAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectSetBootstrapDataSource(instance, bootstrapDataSourceProvider.get());
    injectSetObserveUserStateUseCase(instance, observeUserStateUseCaseProvider.get());
    injectSetSettingsManager(instance, settingsManagerProvider.get());
    // The four route setters run one after another, paywall, login, register, subscribe; they are
    // the only navigation members set here.
    injectSetPaywallRoute(instance, paywallRouteProvider.get());
    injectSetLoginRoute(instance, loginRouteProvider.get());
    injectSetRegisterRoute(instance, registerRouteProvider.get());
    injectSetSubscribeRoute(instance, subscribeRouteProvider.get());
    // The last member injected; once this call returns, every member has been set.
    injectSetObservePremiumAccessUseCase(instance, observePremiumAccessUseCaseProvider.get());
  }

  /**
   * The annotation names the target field; this is the only member written as a field rather than
   * through a setter.
   */
  @InjectedFieldSignature("nl.peldalio.videoplayer.VideoPlayerViewModel.observeShowSubscribeUseCase")
  public static void injectObserveShowSubscribeUseCase(VideoPlayerViewModel instance,
      ObserveShowSubscribeUseCase observeShowSubscribeUseCase) {
    // Plain assignment, which needs the field to be reachable from this package and skips any
    // setter logic.
    instance.observeShowSubscribeUseCase = observeShowSubscribeUseCase;
  }

  /**
   * Goes through the setter, so any logic inside setApiManager runs during injection.
   */
  public static void injectSetApiManager(VideoPlayerViewModel instance, TGApiManager apiManager) {
    instance.setApiManager(apiManager);
  }

  /**
   * Setter injection, like the remaining methods, each of which only forwards its argument to the
   * one matching setter.
   */
  public static void injectSetArticlesManager(VideoPlayerViewModel instance,
      TGArticlesManager articlesManager) {
    instance.setArticlesManager(articlesManager);
  }

  /**
   * The Resources instance is passed exactly as the provider supplied it.
   */
  public static void injectSetResources(VideoPlayerViewModel instance, Resources resources) {
    instance.setResources(resources);
  }

  public static void injectSetAnalyticsHelper(VideoPlayerViewModel instance,
      TMGAnalyticsHelper analyticsHelper) {
    instance.setAnalyticsHelper(analyticsHelper);
  }

  /**
   * Kept separate from injectSetAnalyticsHelper; the two are set by distinct setters from distinct
   * providers.
   */
  public static void injectSetAnalyticsRepository(VideoPlayerViewModel instance,
      AnalyticsRepository analyticsRepository) {
    instance.setAnalyticsRepository(analyticsRepository);
  }

  /**
   * Forwards the data source unchanged; whether it is shared with other objects depends on its
   * provider.
   */
  public static void injectSetBootstrapDataSource(VideoPlayerViewModel instance,
      BootstrapDataSource bootstrapDataSource) {
    instance.setBootstrapDataSource(bootstrapDataSource);
  }

  /**
   * Forwards the use case to its setter; the premium-access use case follows later through its own
   * method.
   */
  public static void injectSetObserveUserStateUseCase(VideoPlayerViewModel instance,
      ObserveUserStateUseCase observeUserStateUseCase) {
    instance.setObserveUserStateUseCase(observeUserStateUseCase);
  }

  /**
   * Single call to setSettingsManager with the provided value.
   */
  public static void injectSetSettingsManager(VideoPlayerViewModel instance,
      TGSettingsManager settingsManager) {
    instance.setSettingsManager(settingsManager);
  }

  /**
   * Each route method sets one route contract and does nothing else.
   */
  public static void injectSetPaywallRoute(VideoPlayerViewModel instance,
      PaywallRouteContract paywallRoute) {
    instance.setPaywallRoute(paywallRoute);
  }

  public static void injectSetLoginRoute(VideoPlayerViewModel instance,
      LoginRouteContract loginRoute) {
    instance.setLoginRoute(loginRoute);
  }

  public static void injectSetRegisterRoute(VideoPlayerViewModel instance,
      RegisterRouteContract registerRoute) {
    instance.setRegisterRoute(registerRoute);
  }

  /**
   * Named subscribeRoute here but typed as SubscriptionRouteContract; the setter name must match
   * the one the view model declares.
   */
  public static void injectSetSubscribeRoute(VideoPlayerViewModel instance,
      SubscriptionRouteContract subscribeRoute) {
    instance.setSubscribeRoute(subscribeRoute);
  }

  /**
   * Has no field signature annotation, like the other setter methods, because it goes through the
   * setter rather than a field.
   */
  public static void injectSetObservePremiumAccessUseCase(VideoPlayerViewModel instance,
      ObservePremiumAccessUseCase observePremiumAccessUseCase) {
    instance.setObservePremiumAccessUseCase(observePremiumAccessUseCase);
  }
}
