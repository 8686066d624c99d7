/*
 * Builds the Analytics object from a UserService, a ConsentManager and a TGAdvertisingIdProvider
 * via ThirdPartyModule.provideAnalytics. get() resolves all three providers on each call and hands
 * them to the static method. The ConsentManager comes from the Didomi-based consent factory in the
 * same module, so building Analytics also resolves the consent chain. The Singleton scope is
 * recorded as metadata; this class itself keeps no Analytics instance.
 */
package nl.peldalio.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.core.managers.ConsentManager;
import nl.velmevo.data.local.prefs.user.UserService;
import nl.peldalio.ads.TGAdvertisingIdProvider;
import nl.peldalio.models.Analytics;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class ThirdPartyModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  public final ThirdPartyModule module;

  public final Provider<UserService> userServiceProvider;

  public final Provider<ConsentManager> consentManagerProvider;

  /**
   * The field name lacks the Provider suffix used elsewhere, but it holds a Provider, not the
   * advertising id provider itself.
   */
  public final Provider<TGAdvertisingIdProvider> advertisingIdProvider;

  public ThirdPartyModule_ProvideAnalyticsFactory(ThirdPartyModule module,
      Provider<UserService> userServiceProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<TGAdvertisingIdProvider> advertisingIdProvider) {
    this.module = module;
    this.userServiceProvider = userServiceProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.advertisingIdProvider = advertisingIdProvider;
  }

  @Override
  public Analytics get() {
    // The providers are called in order: user service, consent manager, advertising id provider.
    // An exception from any of them aborts before the later ones run.
    return provideAnalytics(module, userServiceProvider.get(), consentManagerProvider.get(), advertisingIdProvider.get());
  }

  public static ThirdPartyModule_ProvideAnalyticsFactory create(ThirdPartyModule module,
      Provider<UserService> userServiceProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<TGAdvertisingIdProvider> advertisingIdProvider) {
    return new ThirdPartyModule_ProvideAnalyticsFactory(module, userServiceProvider, consentManagerProvider, advertisingIdProvider);
  }

  public static Analytics provideAnalytics(ThirdPartyModule instance, UserService userService,
      ConsentManager consentManager, TGAdvertisingIdProvider advertisingIdProvider) {
    // Analytics must be non-null; a null from the module is turned into NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(userService, consentManager, advertisingIdProvider));
  }
}
