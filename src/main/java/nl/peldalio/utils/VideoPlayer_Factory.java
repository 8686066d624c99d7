/*
 * Builds VideoPlayer instances for Dagger from five Providers, one per constructor argument.
 * create wires the factory; each get() then resolves every provider and passes the values to
 * newInstance, which calls the VideoPlayer constructor. newInstance can also be called directly
 * when the dependencies are already resolved. The factory caches nothing, so each get() returns a
 * new VideoPlayer; whether the dependencies themselves are shared depends on how their providers
 * are scoped.
 */
package nl.peldalio.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.core.managers.ConsentManager;
import nl.velmevo.data.local.prefs.user.UserService;
import nl.peldalio.ads.TGAdCustomParamsInterceptor;
import nl.peldalio.ads.TGAdvertisingIdProvider;
import nl.peldalio.managers.SharedAnalyticsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoPlayer_Factory implements Factory<VideoPlayer> {
  /**
   * Providers are stored rather than values, so each dependency is resolved only when get() runs.
   */
  public final Provider<TGAdvertisingIdProvider> advertisingIdProvider;

  public final Provider<SharedAnalyticsRepository> sharedAnalyticsRepositoryProvider;

  public final Provider<TGAdCustomParamsInterceptor> adCustomParamsInterceptorProvider;

  public final Provider<UserService> userServiceProvider;

  public final Provider<ConsentManager> consentManagerProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory has no effect on the
   * dependency graph.
   */
  public VideoPlayer_Factory(Provider<TGAdvertisingIdProvider> advertisingIdProvider,
      Provider<SharedAnalyticsRepository> sharedAnalyticsRepositoryProvider,
      Provider<TGAdCustomParamsInterceptor> adCustomParamsInterceptorProvider,
      Provider<UserService> userServiceProvider, Provider<ConsentManager> consentManagerProvider) {
    this.advertisingIdProvider = advertisingIdProvider;
    this.sharedAnalyticsRepositoryProvider = sharedAnalyticsRepositoryProvider;
    this.adCustomParamsInterceptorProvider = adCustomParamsInterceptorProvider;
    this.userServiceProvider = userServiceProvider;
    this.consentManagerProvider = consentManagerProvider;
  }

  @Override
  public VideoPlayer get() {
    // All five providers are resolved on every call, in constructor parameter order, and a fresh
    // VideoPlayer is built each time.
    return newInstance(advertisingIdProvider.get(), sharedAnalyticsRepositoryProvider.get(), adCustomParamsInterceptorProvider.get(), userServiceProvider.get(), consentManagerProvider.get());
  }

  public static VideoPlayer_Factory create(
      Provider<TGAdvertisingIdProvider> advertisingIdProvider,
      Provider<SharedAnalyticsRepository> sharedAnalyticsRepositoryProvider,
      Provider<TGAdCustomParamsInterceptor> adCustomParamsInterceptorProvider,
      Provider<UserService> userServiceProvider, Provider<ConsentManager> consentManagerProvider) {
    // The arguments are forwarded in the same order the constructor declares them; reordering
    // same-typed arguments here would wire them wrongly without a compile error.
    return new VideoPlayer_Factory(advertisingIdProvider, sharedAnalyticsRepositoryProvider, adCustomParamsInterceptorProvider, userServiceProvider, consentManagerProvider);
  }

  public static VideoPlayer newInstance(TGAdvertisingIdProvider advertisingIdProvider,
      SharedAnalyticsRepository sharedAnalyticsRepository,
      TGAdCustomParamsInterceptor adCustomParamsInterceptor, UserService userService,
      ConsentManager consentManager) {
    // Plain constructor call with no further setup, so the result equals what get() yields for the
    // same dependencies.
    return new VideoPlayer(advertisingIdProvider, sharedAnalyticsRepository, adCustomParamsInterceptor, userService, consentManager);
  }
}
