/*
 * Adapts the Didomi consent SDK into the app's ConsentManager through
 * ThirdPartyModule.provideConsentManager. get() resolves the Didomi provider and delegates to the
 * static method. The resulting ConsentManager is an input to both the Analytics and ThirdParties
 * factories.
 */
package nl.peldalio.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.didomi.sdk.Didomi;

import javax.inject.Provider;

import nl.velmevo.core.managers.ConsentManager;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class ThirdPartyModule_ProvideConsentManagerFactory implements Factory<ConsentManager> {
  public final ThirdPartyModule module;

  public final Provider<Didomi> didomiProvider;

  public ThirdPartyModule_ProvideConsentManagerFactory(ThirdPartyModule module,
      Provider<Didomi> didomiProvider) {
    this.module = module;
    this.didomiProvider = didomiProvider;
  }

  @Override
  public ConsentManager get() {
    // Didomi is resolved only when a ConsentManager is requested.
    return provideConsentManager(module, didomiProvider.get());
  }

  public static ThirdPartyModule_ProvideConsentManagerFactory create(ThirdPartyModule module,
      Provider<Didomi> didomiProvider) {
    return new ThirdPartyModule_ProvideConsentManagerFactory(module, didomiProvider);
  }

  public static ConsentManager provideConsentManager(ThirdPartyModule instance, Didomi didomi) {
    // A null ConsentManager from the module raises NullPointerException here, so dependents never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideConsentManager(didomi));
  }
}
