/*
 * Builds a NewsstandViewModel for Dagger from ten providers. Nine supply constructor arguments in
 * a fixed order, and the tenth, the analytics repository, is set afterwards through
 * TrackedViewModel_MembersInjector. get() asks every provider on each call, so each binding's
 * scope decides whether view models share instances such as PublicationStateMachine. create wraps
 * providers in a factory, while newInstance builds a view model from resolved values without the
 * analytics member.
 */
package nl.velmevo.newspapernew.ui.newsstand;

import android.content.res.Resources;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.coreui.base.TrackedViewModel_MembersInjector;
import nl.velmevo.data.local.prefs.cache.ITGCacheManager;
import nl.velmevo.data.local.prefs.user.UserService;
import nl.velmevo.domain.settings.TGSettingsManager;
import nl.velmevo.newspapernew.TwipeManager;
import nl.velmevo.newspapernew.repositories.AssetsRepository;
import nl.velmevo.newspapernew.repositories.NewspaperInfoRepository;
import nl.velmevo.newspapernew.repositories.NewspaperRepository;
import nl.velmevo.newspapernew.state.PublicationStateMachine;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsstandViewModel_Factory implements Factory<NewsstandViewModel> {
  // Each field keeps a Provider rather than a value, so nothing is resolved until get() runs.
  public final Provider<UserService> userServiceProvider;

  public final Provider<NewspaperRepository> newspaperRepositoryProvider;

  public final Provider<AssetsRepository> assetsRepositoryProvider;

  public final Provider<NewspaperInfoRepository> newspaperInfoRepositoryProvider;

  public final Provider<TGSettingsManager> settingsManagerProvider;

  // The view model receives PublicationStateMachine and AssetsRepository separately; progress
  // pushed by AssetsRepository reaches only observers of the PublicationStateMachine instance that
  // repository was built with.
  public final Provider<PublicationStateMachine> stateMachineProvider;

  public final Provider<ITGCacheManager> sharedPreferencesCacheProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<TwipeManager> twipeManagerProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public NewsstandViewModel_Factory(Provider<UserService> userServiceProvider,
      Provider<NewspaperRepository> newspaperRepositoryProvider,
      Provider<AssetsRepository> assetsRepositoryProvider,
      Provider<NewspaperInfoRepository> newspaperInfoRepositoryProvider,
      Provider<TGSettingsManager> settingsManagerProvider,
      Provider<PublicationStateMachine> stateMachineProvider,
      Provider<ITGCacheManager> sharedPreferencesCacheProvider,
      Provider<Resources> resourcesProvider,
      Provider<TwipeManager> twipeManagerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.userServiceProvider = userServiceProvider;
    this.newspaperRepositoryProvider = newspaperRepositoryProvider;
    this.assetsRepositoryProvider = assetsRepositoryProvider;
    this.newspaperInfoRepositoryProvider = newspaperInfoRepositoryProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.sharedPreferencesCacheProvider = sharedPreferencesCacheProvider;
    this.resourcesProvider = resourcesProvider;
    this.twipeManagerProvider = twipeManagerProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public NewsstandViewModel get() {
    // Argument order follows NewsstandViewModel's constructor; all nine types differ, so swapping
    // two of them is a type error.
    NewsstandViewModel instance = newInstance(userServiceProvider.get(), newspaperRepositoryProvider.get(), assetsRepositoryProvider.get(), newspaperInfoRepositoryProvider.get(), settingsManagerProvider.get(), stateMachineProvider.get(), sharedPreferencesCacheProvider.get(), resourcesProvider.get(), twipeManagerProvider.get());
    // Runs after construction, so the constructor and init blocks cannot rely on the analytics
    // repository being set.
    TrackedViewModel_MembersInjector.injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    return instance;
  }

  public static NewsstandViewModel_Factory create(Provider<UserService> userServiceProvider,
      Provider<NewspaperRepository> newspaperRepositoryProvider,
      Provider<AssetsRepository> assetsRepositoryProvider,
      Provider<NewspaperInfoRepository> newspaperInfoRepositoryProvider,
      Provider<TGSettingsManager> settingsManagerProvider,
      Provider<PublicationStateMachine> stateMachineProvider,
      Provider<ITGCacheManager> sharedPreferencesCacheProvider,
      Provider<Resources> resourcesProvider,
      Provider<TwipeManager> twipeManagerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    // Gives the same result as calling the constructor with these providers in the same order.
    return new NewsstandViewModel_Factory(userServiceProvider, newspaperRepositoryProvider, assetsRepositoryProvider, newspaperInfoRepositoryProvider, settingsManagerProvider, stateMachineProvider, sharedPreferencesCacheProvider, resourcesProvider, twipeManagerProvider, analyticsRepositoryProvider);
  }

  // Takes nine arguments and no analytics repository; a view model built here has it only after
  // TrackedViewModel_MembersInjector.injectAnalyticsRepository is called.
  public static NewsstandViewModel newInstance(UserService userService, NewspaperRepository newspaperRepository, AssetsRepository assetsRepository, NewspaperInfoRepository newspaperInfoRepository, TGSettingsManager settingsManager, PublicationStateMachine stateMachine, ITGCacheManager sharedPreferencesCache, Resources resources, TwipeManager twipeManager) {
    return new NewsstandViewModel(userService, newspaperRepository, assetsRepository, newspaperInfoRepository, settingsManager, stateMachine, sharedPreferencesCache, resources, twipeManager);
  }
}
