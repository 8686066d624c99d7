/*
 * Fills twelve dependencies into a TGPuzzleDetailViewModel that already exists. The constructor or
 * create stores one Provider per dependency. injectMembers then takes each dependency in turn,
 * calls its provider's get(), and hands the value to a matching static inject method. One
 * dependency is written straight into the observeShowSubscribeUseCase field, and the other eleven
 * go through setter methods on the view model. Each static inject method can also be called alone
 * with a ready value, to set one member without any provider.
 */
package nl.peldalio.detail.puzzle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.data.remote.datasource.BootstrapDataSource;
import nl.velmevo.domain.usecase.ObservePremiumAccessUseCase;
import nl.velmevo.domain.usecase.ObserveShowSubscribeUseCase;
import nl.velmevo.domain.usecase.ObserveUserStateUseCase;
import nl.velmevo.navigation.DetailRouteContract;
import nl.velmevo.navigation.LoginRouteContract;
import nl.velmevo.navigation.PaywallRouteContract;
import nl.velmevo.navigation.RegisterRouteContract;
import nl.velmevo.navigation.SubscriptionRouteContract;
import nl.peldalio.api.TGApiManager;
import nl.peldalio.api.TGArticlesManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class TGPuzzleDetailViewModel_MembersInjector implements MembersInjector<TGPuzzleDetailViewModel> {
  // Feeds the only member set by direct field assignment; every other provider below feeds a
  // setter method.
  public final Provider<ObserveShowSubscribeUseCase> observeShowSubscribeUseCaseProvider;

  public final Provider<TGArticlesManager> articlesManagerProvider;

  public final Provider<TGApiManager> apiManagerProvider;

  public final Provider<ObserveUserStateUseCase> observeUserStateUseCaseProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<BootstrapDataSource> bootstrapDataSourceProvider;

  public final Provider<DetailRouteContract> detailRouteProvider;

  public final Provider<PaywallRouteContract> paywallRouteProvider;

  public final Provider<LoginRouteContract> loginRouteProvider;

  public final Provider<RegisterRouteContract> registerRouteProvider;

  // Typed for SubscriptionRouteContract; its value reaches the view model through
  // setSubscribeRoute.
  public final Provider<SubscriptionRouteContract> subscribeRouteProvider;

  public final Provider<ObservePremiumAccessUseCase> observePremiumAccessUseCaseProvider;

  // Stores the twelve providers as given and calls get() on none of them, so no dependency is
  // resolved until injectMembers runs.
  public TGPuzzleDetailViewModel_MembersInjector(
      Provider<ObserveShowSubscribeUseCase> observeShowSubscribeUseCaseProvider,
      Provider<TGArticlesManager> articlesManagerProvider,
      Provider<TGApiManager> apiManagerProvider,
      Provider<ObserveUserStateUseCase> observeUserStateUseCaseProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<BootstrapDataSource> bootstrapDataSourceProvider,
      Provider<DetailRouteContract> detailRouteProvider,
      Provider<PaywallRouteContract> paywallRouteProvider,
      Provider<LoginRouteContract> loginRouteProvider,
      Provider<RegisterRouteContract> registerRouteProvider,
      Provider<SubscriptionRouteContract> subscribeRouteProvider,
      Provider<ObservePremiumAccessUseCase> observePremiumAccessUseCaseProvider) {
    this.observeShowSubscribeUseCaseProvider = observeShowSubscribeUseCaseProvider;
    this.articlesManagerProvider = articlesManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.observeUserStateUseCaseProvider = observeUserStateUseCaseProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.bootstrapDataSourceProvider = bootstrapDataSourceProvider;
    this.detailRouteProvider = detailRouteProvider;
    this.paywallRouteProvider = paywallRouteProvider;
    this.loginRouteProvider = loginRouteProvider;
    this.registerRouteProvider = registerRouteProvider;
    this.subscribeRouteProvider = subscribeRouteProvider;
    this.observePremiumAccessUseCaseProvider = observePremiumAccessUseCaseProvider;
  }

  // Does the same as the constructor, with the parameters in the same order. Each parameter has
  // its own Provider type, so passing two of them in swapped positions fails to compile instead of
  // mixing up dependencies.
  public static MembersInjector<TGPuzzleDetailViewModel> create(
      Provider<ObserveShowSubscribeUseCase> observeShowSubscribeUseCaseProvider,
      Provider<TGArticlesManager> articlesManagerProvider,
      Provider<TGApiManager> apiManagerProvider,
      Provider<ObserveUserStateUseCase> observeUserStateUseCaseProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<BootstrapDataSource> bootstrapDataSourceProvider,
      Provider<DetailRouteContract> detailRouteProvider,
      Provider<PaywallRouteContract> paywallRouteProvider,
      Provider<LoginRouteContract> loginRouteProvider,
      Provider<RegisterRouteContract> registerRouteProvider,
      Provider<SubscriptionRouteContract> subscribeRouteProvider,
      Provider<ObservePremiumAccessUseCase> observePremiumAccessUseCaseProvider) {
    return new TGPuzzleDetailViewModel_MembersInjector(observeShowSubscribeUseCaseProvider, articlesManagerProvider, apiManagerProvider, observeUserStateUseCaseProvider, analyticsRepositoryProvider, bootstrapDataSourceProvider, detailRouteProvider, paywallRouteProvider, loginRouteProvider, registerRouteProvider, subscribeRouteProvider, observePremiumAccessUseCaseProvider);
  }

  // Walks the members in a fixed order: the field first, then the eleven setters. Each line calls
  // get() just before its inject method. If a provider throws, the members earlier in the sequence
  // are already set on the instance and the later ones are left untouched. Whether get() builds a
  // new object or returns a shared one depends on how that provider is bound, not on this method.
  @Override
  public void injectMembers(TGPuzzleDetailViewModel instance) {
    // The field is assigned before any setter runs, so observeShowSubscribeUseCase already holds
    // its value when the setters below are called.
    injectObserveShowSubscribeUseCase(instance, observeShowSubscribeUseCaseProvider.get());
    injectSetArticlesManager(instance, articlesManagerProvider.get());
    injectSetApiManager(instance, apiManagerProvider.get());
    injectSetObserveUserStateUseCase(instance, observeUserStateUseCaseProvider.get());
    injectSetAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectSetBootstrapDataSource(instance, bootstrapDataSourceProvider.get());
    injectSetDetailRoute(instance, detailRouteProvider.get());
    injectSetPaywallRoute(instance, paywallRouteProvider.get());
    injectSetLoginRoute(instance, loginRouteProvider.get());
    injectSetRegisterRoute(instance, registerRouteProvider.get());
    injectSetSubscribeRoute(instance, subscribeRouteProvider.get());
    injectSetObservePremiumAccessUseCase(instance, observePremiumAccessUseCaseProvider.get());
  }

  // The annotation records the fully qualified field this method writes. The direct assignment
  // needs observeShowSubscribeUseCase to be reachable from this package, whereas the other members
  // only need their setters to be.
  @InjectedFieldSignature("nl.peldalio.detail.puzzle.TGPuzzleDetailViewModel.observeShowSubscribeUseCase")
  public static void injectObserveShowSubscribeUseCase(TGPuzzleDetailViewModel instance,
      ObserveShowSubscribeUseCase observeShowSubscribeUseCase) {
    instance.observeShowSubscribeUseCase = observeShowSubscribeUseCase;
  }

  // Delegates to the view model's setter, so any logic inside setArticlesManager runs during
  // injection. The value is passed on exactly as received, with no null check in this method; the
  // setters below follow the same pattern.
  public static void injectSetArticlesManager(TGPuzzleDetailViewModel instance,
      TGArticlesManager articlesManager) {
    instance.setArticlesManager(articlesManager);
  }

  public static void injectSetApiManager(TGPuzzleDetailViewModel instance,
      TGApiManager apiManager) {
    instance.setApiManager(apiManager);
  }

  public static void injectSetObserveUserStateUseCase(TGPuzzleDetailViewModel instance,
      ObserveUserStateUseCase observeUserStateUseCase) {
    instance.setObserveUserStateUseCase(observeUserStateUseCase);
  }

  public static void injectSetAnalyticsRepository(TGPuzzleDetailViewModel instance,
      AnalyticsRepository analyticsRepository) {
    instance.setAnalyticsRepository(analyticsRepository);
  }

  public static void injectSetBootstrapDataSource(TGPuzzleDetailViewModel instance,
      BootstrapDataSource bootstrapDataSource) {
    instance.setBootstrapDataSource(bootstrapDataSource);
  }

  // Receives whatever DetailRouteContract detailRouteProvider yields; in this injector that is the
  // only route type consumed through the detail setter.
  public static void injectSetDetailRoute(TGPuzzleDetailViewModel instance,
      DetailRouteContract detailRoute) {
    instance.setDetailRoute(detailRoute);
  }

  public static void injectSetPaywallRoute(TGPuzzleDetailViewModel instance,
      PaywallRouteContract paywallRoute) {
    instance.setPaywallRoute(paywallRoute);
  }

  public static void injectSetLoginRoute(TGPuzzleDetailViewModel instance,
      LoginRouteContract loginRoute) {
    instance.setLoginRoute(loginRoute);
  }

  public static void injectSetRegisterRoute(TGPuzzleDetailViewModel instance,
      RegisterRouteContract registerRoute) {
    instance.setRegisterRoute(registerRoute);
  }

  // Takes the SubscriptionRouteContract value and forwards it to setSubscribeRoute; the parameter
  // and setter names differ from the type name but refer to the same binding.
  public static void injectSetSubscribeRoute(TGPuzzleDetailViewModel instance,
      SubscriptionRouteContract subscribeRoute) {
    instance.setSubscribeRoute(subscribeRoute);
  }

  // Last step of injectMembers, so once it returns normally all twelve members of the instance
  // have been set.
  public static void injectSetObservePremiumAccessUseCase(TGPuzzleDetailViewModel instance,
      ObservePremiumAccessUseCase observePremiumAccessUseCase) {
    instance.setObservePremiumAccessUseCase(observePremiumAccessUseCase);
  }
}
