package nl.peldalio.grid2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import nl.peldalio.ads.TGAdCustomParamsInterceptor;
import nl.peldalio.ads.TGAdvertisingIdProvider;
import nl.peldalio.analytics.TMGAnalyticsHelper;
import nl.peldalio.managers.TGSectionStateManager;
import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.core.managers.ConsentManager;
import nl.velmevo.data.local.prefs.cache.ITGCacheManager;
import nl.velmevo.data.local.prefs.user.UserService;
import nl.velmevo.data.remote.datasource.BootstrapDataSource;
import nl.velmevo.domain.settings.TGSettingsManager;
import nl.velmevo.domain.usecase.GetAdsRemoteConfigUseCase;
import nl.velmevo.domain.usecase.GetSliderRemoteConfigUseCase;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TGGridFragment_MembersInjector implements MembersInjector<TGGridFragment> {
  private final Provider<BootstrapDataSource> mBootstrapDataSourceProvider;

  private final Provider<TGSectionStateManager> mSectionStateManagerProvider;

  private final Provider<TGAdvertisingIdProvider> advertisingIdProviderProvider;

  private final Provider<TGAdCustomParamsInterceptor> adCustomParamsInterceptorProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<TGSettingsManager> settingsManagerProvider;

  private final Provider<TMGAnalyticsHelper> analyticsHelperProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<ITGCacheManager> sharedPreferencesCacheProvider;

  private final Provider<GetSliderRemoteConfigUseCase> getSliderRemoteConfigUseCaseProvider;

  private final Provider<GetAdsRemoteConfigUseCase> getAdsRemoteConfigUseCaseProvider;

  public TGGridFragment_MembersInjector(Provider<BootstrapDataSource> mBootstrapDataSourceProvider, Provider<TGSectionStateManager> mSectionStateManagerProvider, Provider<TGAdvertisingIdProvider> advertisingIdProviderProvider, Provider<TGAdCustomParamsInterceptor> adCustomParamsInterceptorProvider, Provider<UserService> userServiceProvider, Provider<TGSettingsManager> settingsManagerProvider, Provider<TMGAnalyticsHelper> analyticsHelperProvider, Provider<AnalyticsRepository> analyticsRepositoryProvider, Provider<ConsentManager> consentManagerProvider, Provider<ITGCacheManager> sharedPreferencesCacheProvider, Provider<GetSliderRemoteConfigUseCase> getSliderRemoteConfigUseCaseProvider, Provider<GetAdsRemoteConfigUseCase> getAdsRemoteConfigUseCaseProvider) {
    this.mBootstrapDataSourceProvider = mBootstrapDataSourceProvider;
    this.mSectionStateManagerProvider = mSectionStateManagerProvider;
    this.advertisingIdProviderProvider = advertisingIdProviderProvider;
    this.adCustomParamsInterceptorProvider = adCustomParamsInterceptorProvider;
    this.userServiceProvider = userServiceProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.sharedPreferencesCacheProvider = sharedPreferencesCacheProvider;
    this.getSliderRemoteConfigUseCaseProvider = getSliderRemoteConfigUseCaseProvider;
    this.getAdsRemoteConfigUseCaseProvider = getAdsRemoteConfigUseCaseProvider;
  }

  public static MembersInjector<TGGridFragment> create(Provider<BootstrapDataSource> mBootstrapDataSourceProvider, Provider<TGSectionStateManager> mSectionStateManagerProvider, Provider<TGAdvertisingIdProvider> advertisingIdProviderProvider, Provider<TGAdCustomParamsInterceptor> adCustomParamsInterceptorProvider, Provider<UserService> userServiceProvider, Provider<TGSettingsManager> settingsManagerProvider, Provider<TMGAnalyticsHelper> analyticsHelperProvider, Provider<AnalyticsRepository> analyticsRepositoryProvider, Provider<ConsentManager> consentManagerProvider, Provider<ITGCacheManager> sharedPreferencesCacheProvider, Provider<GetSliderRemoteConfigUseCase> getSliderRemoteConfigUseCaseProvider, Provider<GetAdsRemoteConfigUseCase> getAdsRemoteConfigUseCaseProvider) {
    return new TGGridFragment_MembersInjector(mBootstrapDataSourceProvider, mSectionStateManagerProvider, advertisingIdProviderProvider, adCustomParamsInterceptorProvider, userServiceProvider, settingsManagerProvider, analyticsHelperProvider, analyticsRepositoryProvider, consentManagerProvider, sharedPreferencesCacheProvider, getSliderRemoteConfigUseCaseProvider, getAdsRemoteConfigUseCaseProvider);
  }

  @Override
  public void injectMembers(TGGridFragment instance) {
    injectSetMBootstrapDataSource(instance, mBootstrapDataSourceProvider.get());
    injectSetMSectionStateManager(instance, mSectionStateManagerProvider.get());
    injectSetAdvertisingIdProvider(instance, advertisingIdProviderProvider.get());
    injectSetAdCustomParamsInterceptor(instance, adCustomParamsInterceptorProvider.get());
    injectSetUserService(instance, userServiceProvider.get());
    injectSetSettingsManager(instance, settingsManagerProvider.get());
    injectSetAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectSetAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectSetConsentManager(instance, consentManagerProvider.get());
    injectSetSharedPreferencesCache(instance, sharedPreferencesCacheProvider.get());
    injectSetGetSliderRemoteConfigUseCase(instance, getSliderRemoteConfigUseCaseProvider.get());
    injectSetGetAdsRemoteConfigUseCase(instance, getAdsRemoteConfigUseCaseProvider.get());
  }

  public static void injectSetMBootstrapDataSource(TGGridFragment instance, BootstrapDataSource mBootstrapDataSource) {
    instance.setMBootstrapDataSource(mBootstrapDataSource);
  }

  public static void injectSetMSectionStateManager(TGGridFragment instance, TGSectionStateManager mSectionStateManager) {
    instance.setMSectionStateManager(mSectionStateManager);
  }

  public static void injectSetAdvertisingIdProvider(TGGridFragment instance, TGAdvertisingIdProvider advertisingIdProvider) {
    instance.setAdvertisingIdProvider(advertisingIdProvider);
  }

  public static void injectSetAdCustomParamsInterceptor(TGGridFragment instance, TGAdCustomParamsInterceptor adCustomParamsInterceptor) {
    instance.setAdCustomParamsInterceptor(adCustomParamsInterceptor);
  }

  public static void injectSetUserService(TGGridFragment instance, UserService userService) {
    instance.setUserService(userService);
  }

  public static void injectSetSettingsManager(TGGridFragment instance, TGSettingsManager settingsManager) {
    instance.setSettingsManager(settingsManager);
  }

  public static void injectSetAnalyticsHelper(TGGridFragment instance, TMGAnalyticsHelper analyticsHelper) {
    instance.setAnalyticsHelper(analyticsHelper);
  }

  public static void injectSetAnalyticsRepository(TGGridFragment instance, AnalyticsRepository analyticsRepository) {
    instance.setAnalyticsRepository(analyticsRepository);
  }

  public static void injectSetConsentManager(TGGridFragment instance, ConsentManager consentManager) {
    instance.setConsentManager(consentManager);
  }

  public static void injectSetSharedPreferencesCache(TGGridFragment instance, ITGCacheManager sharedPreferencesCache) {
    instance.setSharedPreferencesCache(sharedPreferencesCache);
  }

  public static void injectSetGetSliderRemoteConfigUseCase(TGGridFragment instance, GetSliderRemoteConfigUseCase getSliderRemoteConfigUseCase) {
    instance.setGetSliderRemoteConfigUseCase(getSliderRemoteConfigUseCase);
  }

  public static void injectSetGetAdsRemoteConfigUseCase(TGGridFragment instance, GetAdsRemoteConfigUseCase getAdsRemoteConfigUseCase) {
    instance.setGetAdsRemoteConfigUseCase(getAdsRemoteConfigUseCase);
  }
}
