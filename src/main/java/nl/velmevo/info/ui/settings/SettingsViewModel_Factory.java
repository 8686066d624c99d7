/*
 * Builds SettingsViewModel instances for Dagger out of twenty-two providers. The first twenty-one,
 * fourteen use cases, five route contracts, a PushNotificationRepository and a
 * SettingsTrackingStrings, are resolved in a fixed order and passed to the constructor; the
 * twenty-second, the AnalyticsRepository, is injected afterwards through
 * TrackedViewModel_MembersInjector. create stores the providers without resolving any, get() runs
 * both steps, and newInstance runs only the constructor step.
 */
package nl.velmevo.info.ui.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.coreui.base.TrackedViewModel_MembersInjector;
import nl.velmevo.domain.repository.push.PushNotificationRepository;
import nl.velmevo.domain.usecase.GetInboxMessagesUseCase;
import nl.velmevo.domain.usecase.GetNightModeEnabledUseCase;
import nl.velmevo.domain.usecase.GetSettingsNotificationsEnabledUseCase;
import nl.velmevo.domain.usecase.ObserveNotificationSettingsUseCase;
import nl.velmevo.domain.usecase.ObserveOpenForAllUseCase;
import nl.velmevo.domain.usecase.ObserveShowSubscribeUseCase;
import nl.velmevo.domain.usecase.ObserveUserStateUseCase;
import nl.velmevo.domain.usecase.SetFontScaleUseCase;
import nl.velmevo.domain.usecase.SetInboxMessageReadCase;
import nl.velmevo.domain.usecase.ToggleNotificationUseCase;
import nl.velmevo.info.data.usecase.ObserveApplicationSettingsUseCase;
import nl.velmevo.info.data.usecase.SetAutoDeleteUseCase;
import nl.velmevo.info.data.usecase.SetDownloadOnMobileDataEnabledUseCase;
import nl.velmevo.info.data.usecase.SetNightModeEnabledUseCase;
import nl.velmevo.navigation.LoginRouteContract;
import nl.velmevo.navigation.ProfileRouteContract;
import nl.velmevo.navigation.RegisterRouteContract;
import nl.velmevo.navigation.SubscriptionRouteContract;
import nl.velmevo.navigation.WebLinkRouteContract;

/**
 * The empty scope metadata records no scope, and get() itself caches nothing, so each call returns
 * a new SettingsViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  // The two inbox providers come first in every parameter list; like the other fields, each holds
  // a Provider, so the dependency is fetched anew on each get().
  public final Provider<GetInboxMessagesUseCase> getInboxMessagesUseCaseProvider;

  public final Provider<SetInboxMessageReadCase> setInboxMessageReadCaseProvider;

  // GetNightModeEnabledUseCase and GetSettingsNotificationsEnabledUseCase fill positions three and
  // four; the same GetNightModeEnabledUseCase type is also supplied to AboutViewModel by its own
  // factory.
  public final Provider<GetNightModeEnabledUseCase> getNightModeEnabledUseCaseProvider;

  public final Provider<GetSettingsNotificationsEnabledUseCase> getSettingsNotificationsEnabledUseCaseProvider;

  // The four providers from ObserveApplicationSettingsUseCase to
  // ObserveNotificationSettingsUseCase take positions five to eight, between
  // GetSettingsNotificationsEnabledUseCase and SetFontScaleUseCase.
  public final Provider<ObserveApplicationSettingsUseCase> observeApplicationSettingsUseCaseProvider;

  public final Provider<ObserveUserStateUseCase> observeUserStateUseCaseProvider;

  public final Provider<ObserveOpenForAllUseCase> observeOpenForAllUseCaseProvider;

  public final Provider<ObserveNotificationSettingsUseCase> observeNotificationSettingsUseCaseProvider;

  // Positions nine to thirteen, SetFontScaleUseCase through ToggleNotificationUseCase, keep the
  // same order in the constructor, get(), create and newInstance; because no two parameter types
  // match, an order slip fails to compile instead of crossing wires.
  public final Provider<SetFontScaleUseCase> setFontScaleUseCaseProvider;

  public final Provider<SetNightModeEnabledUseCase> setNightModeEnabledUseCaseProvider;

  public final Provider<SetAutoDeleteUseCase> setAutoDeleteUseCaseProvider;

  public final Provider<SetDownloadOnMobileDataEnabledUseCase> setDownloadOnMobileDataEnabledUseCaseProvider;

  public final Provider<ToggleNotificationUseCase> toggleNotificationUseCaseProvider;

  // The five route contract providers, positions fourteen to eighteen, are resolved like the use
  // cases and handed to the constructor; this factory calls nothing on them.
  public final Provider<LoginRouteContract> loginRouteContractProvider;

  public final Provider<SubscriptionRouteContract> subscriptionRouteContractProvider;

  public final Provider<RegisterRouteContract> registerRouteContractProvider;

  public final Provider<ProfileRouteContract> profileRouteContractProvider;

  public final Provider<WebLinkRouteContract> webLinkRouteContractProvider;

  // PushNotificationRepository is the only repository passed to the constructor; the other
  // repository type here, AnalyticsRepository, is injected after construction.
  public final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  // ObserveShowSubscribeUseCase sits at position twenty, after the push repository rather than
  // with the other Observe use cases, and every parameter list follows that placement.
  public final Provider<ObserveShowSubscribeUseCase> observeShowSubscribeUseCaseProvider;

  // SettingsTrackingStrings lives in this same package, which is why it needs no import; it is the
  // last constructor argument, position twenty-one.
  public final Provider<SettingsTrackingStrings> settingsTrackingStringsProvider;

  // Kept apart from the constructor arguments: get() reads it only after newInstance has returned.
  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  // Stores all twenty-two providers without calling any of them, so building the factory creates
  // no dependency and a failing binding surfaces only when get() runs.
  public SettingsViewModel_Factory(Provider<GetInboxMessagesUseCase> getInboxMessagesUseCaseProvider,
      Provider<SetInboxMessageReadCase> setInboxMessageReadCaseProvider,
      Provider<GetNightModeEnabledUseCase> getNightModeEnabledUseCaseProvider,
      Provider<GetSettingsNotificationsEnabledUseCase> getSettingsNotificationsEnabledUseCaseProvider,
      Provider<ObserveApplicationSettingsUseCase> observeApplicationSettingsUseCaseProvider,
      Provider<ObserveUserStateUseCase> observeUserStateUseCaseProvider,
      Provider<ObserveOpenForAllUseCase> observeOpenForAllUseCaseProvider,
      Provider<ObserveNotificationSettingsUseCase> observeNotificationSettingsUseCaseProvider,
      Provider<SetFontScaleUseCase> setFontScaleUseCaseProvider,
      Provider<SetNightModeEnabledUseCase> setNightModeEnabledUseCaseProvider,
      Provider<SetAutoDeleteUseCase> setAutoDeleteUseCaseProvider,
      Provider<SetDownloadOnMobileDataEnabledUseCase> setDownloadOnMobileDataEnabledUseCaseProvider,
      Provider<ToggleNotificationUseCase> toggleNotificationUseCaseProvider,
      Provider<LoginRouteContract> loginRouteContractProvider,
      Provider<SubscriptionRouteContract> subscriptionRouteContractProvider,
      Provider<RegisterRouteContract> registerRouteContractProvider,
      Provider<ProfileRouteContract> profileRouteContractProvider,
      Provider<WebLinkRouteContract> webLinkRouteContractProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<ObserveShowSubscribeUseCase> observeShowSubscribeUseCaseProvider,
      Provider<SettingsTrackingStrings> settingsTrackingStringsProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    // Assignments follow the parameter order; since every field is final, they can be set only
    // here.
    this.getInboxMessagesUseCaseProvider = getInboxMessagesUseCaseProvider;
    this.setInboxMessageReadCaseProvider = setInboxMessageReadCaseProvider;
    this.getNightModeEnabledUseCaseProvider = getNightModeEnabledUseCaseProvider;
    this.getSettingsNotificationsEnabledUseCaseProvider = getSettingsNotificationsEnabledUseCaseProvider;
    this.observeApplicationSettingsUseCaseProvider = observeApplicationSettingsUseCaseProvider;
    this.observeUserStateUseCaseProvider = observeUserStateUseCaseProvider;
    this.observeOpenForAllUseCaseProvider = observeOpenForAllUseCaseProvider;
    this.observeNotificationSettingsUseCaseProvider = observeNotificationSettingsUseCaseProvider;
    this.setFontScaleUseCaseProvider = setFontScaleUseCaseProvider;
    this.setNightModeEnabledUseCaseProvider = setNightModeEnabledUseCaseProvider;
    this.setAutoDeleteUseCaseProvider = setAutoDeleteUseCaseProvider;
    this.setDownloadOnMobileDataEnabledUseCaseProvider = setDownloadOnMobileDataEnabledUseCaseProvider;
    this.toggleNotificationUseCaseProvider = toggleNotificationUseCaseProvider;
    this.loginRouteContractProvider = loginRouteContractProvider;
    this.subscriptionRouteContractProvider = subscriptionRouteContractProvider;
    this.registerRouteContractProvider = registerRouteContractProvider;
    this.profileRouteContractProvider = profileRouteContractProvider;
    this.webLinkRouteContractProvider = webLinkRouteContractProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
    this.observeShowSubscribeUseCaseProvider = observeShowSubscribeUseCaseProvider;
    this.settingsTrackingStringsProvider = settingsTrackingStringsProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Java evaluates these twenty-one provider calls left to right, so GetInboxMessagesUseCase is
    // obtained first and SettingsTrackingStrings last; if one throws, the later providers are
    // never asked and no view model is created.
    SettingsViewModel instance = newInstance(getInboxMessagesUseCaseProvider.get(), setInboxMessageReadCaseProvider.get(), getNightModeEnabledUseCaseProvider.get(), getSettingsNotificationsEnabledUseCaseProvider.get(), observeApplicationSettingsUseCaseProvider.get(), observeUserStateUseCaseProvider.get(), observeOpenForAllUseCaseProvider.get(), observeNotificationSettingsUseCaseProvider.get(), setFontScaleUseCaseProvider.get(), setNightModeEnabledUseCaseProvider.get(), setAutoDeleteUseCaseProvider.get(), setDownloadOnMobileDataEnabledUseCaseProvider.get(), toggleNotificationUseCaseProvider.get(), loginRouteContractProvider.get(), subscriptionRouteContractProvider.get(), registerRouteContractProvider.get(), profileRouteContractProvider.get(), webLinkRouteContractProvider.get(), pushNotificationRepositoryProvider.get(), observeShowSubscribeUseCaseProvider.get(), settingsTrackingStringsProvider.get());
    // Runs after construction, so the constructor cannot see the analytics repository; omitting
    // this line would leave the instance without it while still compiling.
    TrackedViewModel_MembersInjector.injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    // The returned instance has both its constructor dependencies and its analytics repository,
    // and the factory keeps no reference to it.
    return instance;
  }

  // Takes the providers in the same order as the constructor, analytics last, and returns a fresh
  // factory; nothing is resolved yet.
  public static SettingsViewModel_Factory create(
      Provider<GetInboxMessagesUseCase> getInboxMessagesUseCaseProvider,
      Provider<SetInboxMessageReadCase> setInboxMessageReadCaseProvider,
      Provider<GetNightModeEnabledUseCase> getNightModeEnabledUseCaseProvider,
      Provider<GetSettingsNotificationsEnabledUseCase> getSettingsNotificationsEnabledUseCaseProvider,
      Provider<ObserveApplicationSettingsUseCase> observeApplicationSettingsUseCaseProvider,
      Provider<ObserveUserStateUseCase> observeUserStateUseCaseProvider,
      Provider<ObserveOpenForAllUseCase> observeOpenForAllUseCaseProvider,
      Provider<ObserveNotificationSettingsUseCase> observeNotificationSettingsUseCaseProvider,
      Provider<SetFontScaleUseCase> setFontScaleUseCaseProvider,
      Provider<SetNightModeEnabledUseCase> setNightModeEnabledUseCaseProvider,
      Provider<SetAutoDeleteUseCase> setAutoDeleteUseCaseProvider,
      Provider<SetDownloadOnMobileDataEnabledUseCase> setDownloadOnMobileDataEnabledUseCaseProvider,
      Provider<ToggleNotificationUseCase> toggleNotificationUseCaseProvider,
      Provider<LoginRouteContract> loginRouteContractProvider,
      Provider<SubscriptionRouteContract> subscriptionRouteContractProvider,
      Provider<RegisterRouteContract> registerRouteContractProvider,
      Provider<ProfileRouteContract> profileRouteContractProvider,
      Provider<WebLinkRouteContract> webLinkRouteContractProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<ObserveShowSubscribeUseCase> observeShowSubscribeUseCaseProvider,
      Provider<SettingsTrackingStrings> settingsTrackingStringsProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    // Passes the providers through unchanged; the factory constructor does the storing.
    return new SettingsViewModel_Factory(getInboxMessagesUseCaseProvider, setInboxMessageReadCaseProvider, getNightModeEnabledUseCaseProvider, getSettingsNotificationsEnabledUseCaseProvider, observeApplicationSettingsUseCaseProvider, observeUserStateUseCaseProvider, observeOpenForAllUseCaseProvider, observeNotificationSettingsUseCaseProvider, setFontScaleUseCaseProvider, setNightModeEnabledUseCaseProvider, setAutoDeleteUseCaseProvider, setDownloadOnMobileDataEnabledUseCaseProvider, toggleNotificationUseCaseProvider, loginRouteContractProvider, subscriptionRouteContractProvider, registerRouteContractProvider, profileRouteContractProvider, webLinkRouteContractProvider, pushNotificationRepositoryProvider, observeShowSubscribeUseCaseProvider, settingsTrackingStringsProvider, analyticsRepositoryProvider);
  }

  // Accepts twenty-one resolved dependencies, one fewer than create, because the
  // AnalyticsRepository is not a constructor argument; instances built here alone skip the
  // members-injection step in get().
  public static SettingsViewModel newInstance(GetInboxMessagesUseCase getInboxMessagesUseCase,
      SetInboxMessageReadCase setInboxMessageReadCase,
      GetNightModeEnabledUseCase getNightModeEnabledUseCase,
      GetSettingsNotificationsEnabledUseCase getSettingsNotificationsEnabledUseCase,
      ObserveApplicationSettingsUseCase observeApplicationSettingsUseCase,
      ObserveUserStateUseCase observeUserStateUseCase,
      ObserveOpenForAllUseCase observeOpenForAllUseCase,
      ObserveNotificationSettingsUseCase observeNotificationSettingsUseCase,
      SetFontScaleUseCase setFontScaleUseCase,
      SetNightModeEnabledUseCase setNightModeEnabledUseCase,
      SetAutoDeleteUseCase setAutoDeleteUseCase,
      SetDownloadOnMobileDataEnabledUseCase setDownloadOnMobileDataEnabledUseCase,
      ToggleNotificationUseCase toggleNotificationUseCase,
      LoginRouteContract loginRouteContract, SubscriptionRouteContract subscriptionRouteContract,
      RegisterRouteContract registerRouteContract, ProfileRouteContract profileRouteContract,
      WebLinkRouteContract webLinkRouteContract,
      PushNotificationRepository pushNotificationRepository,
      ObserveShowSubscribeUseCase observeShowSubscribeUseCase,
      SettingsTrackingStrings settingsTrackingStrings) {
    // Each call creates a new SettingsViewModel, so two get() calls never share a view model even
    // when their providers hand back shared dependencies.
    return new SettingsViewModel(getInboxMessagesUseCase, setInboxMessageReadCase, getNightModeEnabledUseCase, getSettingsNotificationsEnabledUseCase, observeApplicationSettingsUseCase, observeUserStateUseCase, observeOpenForAllUseCase, observeNotificationSettingsUseCase, setFontScaleUseCase, setNightModeEnabledUseCase, setAutoDeleteUseCase, setDownloadOnMobileDataEnabledUseCase, toggleNotificationUseCase, loginRouteContract, subscriptionRouteContract, registerRouteContract, profileRouteContract, webLinkRouteContract, pushNotificationRepository, observeShowSubscribeUseCase, settingsTrackingStrings);
  }
}
