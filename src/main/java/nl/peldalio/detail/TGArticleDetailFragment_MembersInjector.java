/*
 * Dagger-generated injector that fills nine dependencies of a TGArticleDetailFragment through its
 * setters. The constructor, or create, stores one Provider per dependency without calling it.
 * injectMembers then calls get() on each Provider and passes the result to a matching static
 * inject method, which forwards to the fragment's setter. Setters run in a fixed order, from the
 * user service first to the ads remote config use case last.
 */
package nl.peldalio.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.core.managers.ConsentManager;
import nl.velmevo.data.local.prefs.user.UserService;
import nl.velmevo.domain.usecase.GetAdsRemoteConfigUseCase;
import nl.velmevo.domain.usecase.GetSliderRemoteConfigUseCase;
import nl.peldalio.ads.TGAdCustomParamsInterceptor;
import nl.peldalio.ads.TGAdvertisingIdProvider;
import nl.peldalio.analytics.TMGAnalyticsHelper;
import nl.peldalio.managers.TGLocationManager;

/**
 * Dagger emits this class from the fragment's injected setters; it holds no state beyond the
 * providers.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TGArticleDetailFragment_MembersInjector implements MembersInjector<TGArticleDetailFragment> {
  // Each Provider is final and assigned once; whether get() returns a new or a shared instance
  // depends on the scope of the matching binding.
  public final Provider<UserService> userServiceProvider;

  public final Provider<TGLocationManager> locationManagerProvider;

  public final Provider<TMGAnalyticsHelper> analyticsHelperProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<ConsentManager> consentManagerProvider;

  // The doubled suffix comes from wrapping TGAdvertisingIdProvider in a Provider; create names the
  // same parameter advertisingIdProvider.
  public final Provider<TGAdvertisingIdProvider> advertisingIdProviderProvider;

  public final Provider<TGAdCustomParamsInterceptor> adCustomParamsInterceptorProvider;

  public final Provider<GetSliderRemoteConfigUseCase> sliderRemoteConfigUseCaseProvider;

  public final Provider<GetAdsRemoteConfigUseCase> adsRemoteConfigUseCaseProvider;

  // Only stores the providers, so no dependency is built until injectMembers runs.
  public TGArticleDetailFragment_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<TGLocationManager> locationManagerProvider,
      Provider<TMGAnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<TGAdvertisingIdProvider> advertisingIdProviderProvider,
      Provider<TGAdCustomParamsInterceptor> adCustomParamsInterceptorProvider,
      Provider<GetSliderRemoteConfigUseCase> sliderRemoteConfigUseCaseProvider,
      Provider<GetAdsRemoteConfigUseCase> adsRemoteConfigUseCaseProvider) {
    this.userServiceProvider = userServiceProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.advertisingIdProviderProvider = advertisingIdProviderProvider;
    this.adCustomParamsInterceptorProvider = adCustomParamsInterceptorProvider;
    this.sliderRemoteConfigUseCaseProvider = sliderRemoteConfigUseCaseProvider;
    this.adsRemoteConfigUseCaseProvider = adsRemoteConfigUseCaseProvider;
  }

  // Static factory for generated components; it forwards to the constructor with the arguments in
  // the same order.
  public static MembersInjector<TGArticleDetailFragment> create(
      Provider<UserService> userServiceProvider,
      Provider<TGLocationManager> locationManagerProvider,
      Provider<TMGAnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<TGAdvertisingIdProvider> advertisingIdProvider,
      Provider<TGAdCustomParamsInterceptor> adCustomParamsInterceptorProvider,
      Provider<GetSliderRemoteConfigUseCase> sliderRemoteConfigUseCaseProvider,
      Provider<GetAdsRemoteConfigUseCase> adsRemoteConfigUseCaseProvider) {
    return new TGArticleDetailFragment_MembersInjector(userServiceProvider, locationManagerProvider, analyticsHelperProvider, analyticsRepositoryProvider, consentManagerProvider, advertisingIdProvider, adCustomParamsInterceptorProvider, sliderRemoteConfigUseCaseProvider, adsRemoteConfigUseCaseProvider);
  }

  @Override
  public void injectMembers(TGArticleDetailFragment instance) {
    // Every get() runs at injection time, so a provider that throws stops the setters after it
    // from running.
    injectSetUserService(instance, userServiceProvider.get());
    injectSetLocationManager(instance, locationManagerProvider.get());
    injectSetAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectSetAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectSetConsentManager(instance, consentManagerProvider.get());
    injectSetAdvertisingIdProvider(instance, advertisingIdProviderProvider.get());
    injectSetAdCustomParamsInterceptor(instance, adCustomParamsInterceptorProvider.get());
    injectSetGetSliderRemoteConfigUseCase(instance, sliderRemoteConfigUseCaseProvider.get());
    injectSetGetAdsRemoteConfigUseCase(instance, adsRemoteConfigUseCaseProvider.get());
  }

  // Public and static so a component can set this one dependency without the whole injector; the
  // same holds for each inject method below.
  public static void injectSetUserService(TGArticleDetailFragment instance,
      UserService userService) {
    instance.setUserService(userService);
  }

  public static void injectSetLocationManager(TGArticleDetailFragment instance,
      TGLocationManager locationManager) {
    instance.setLocationManager(locationManager);
  }

  public static void injectSetAnalyticsHelper(TGArticleDetailFragment instance,
      TMGAnalyticsHelper analyticsHelper) {
    instance.setAnalyticsHelper(analyticsHelper);
  }

  public static void injectSetAnalyticsRepository(TGArticleDetailFragment instance,
      AnalyticsRepository analyticsRepository) {
    instance.setAnalyticsRepository(analyticsRepository);
  }

  public static void injectSetConsentManager(TGArticleDetailFragment instance,
      ConsentManager consentManager) {
    // Each inject method only forwards to the setter of the same name, so the fragment must keep
    // these setters accessible from this package.
    instance.setConsentManager(consentManager);
  }

  public static void injectSetAdvertisingIdProvider(TGArticleDetailFragment instance,
      TGAdvertisingIdProvider advertisingIdProvider) {
    instance.setAdvertisingIdProvider(advertisingIdProvider);
  }

  public static void injectSetAdCustomParamsInterceptor(TGArticleDetailFragment instance,
      TGAdCustomParamsInterceptor adCustomParamsInterceptor) {
    instance.setAdCustomParamsInterceptor(adCustomParamsInterceptor);
  }

  public static void injectSetGetSliderRemoteConfigUseCase(TGArticleDetailFragment instance,
      GetSliderRemoteConfigUseCase sliderRemoteConfigUseCase) {
    instance.setGetSliderRemoteConfigUseCase(sliderRemoteConfigUseCase);
  }

  public static void injectSetGetAdsRemoteConfigUseCase(TGArticleDetailFragment instance,
      GetAdsRemoteConfigUseCase adsRemoteConfigUseCase) {
    // Last setter in the sequence; all nine dependencies are in place only after this call
    // returns.
    instance.setGetAdsRemoteConfigUseCase(adsRemoteConfigUseCase);
  }
}
