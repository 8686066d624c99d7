/*
 * Supplies ThirdParties, built by ThirdPartyModule from the shared ConsentManager. get() resolves
 * the consent provider and delegates to the static provideThirdParties. The Singleton scope is
 * only recorded; this class stores nothing between calls.
 */
package nl.peldalio.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.core.managers.ConsentManager;
import nl.peldalio.models.ThirdParties;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class ThirdPartyModule_ProvideThirdPartiesFactory implements Factory<ThirdParties> {
  public final ThirdPartyModule module;

  public final Provider<ConsentManager> consentManagerProvider;

  public ThirdPartyModule_ProvideThirdPartiesFactory(ThirdPartyModule module,
      Provider<ConsentManager> consentManagerProvider) {
    this.module = module;
    this.consentManagerProvider = consentManagerProvider;
  }

  @Override
  public ThirdParties get() {
    // Resolving ThirdParties pulls in the ConsentManager, and through it Didomi.
    return provideThirdParties(module, consentManagerProvider.get());
  }

  public static ThirdPartyModule_ProvideThirdPartiesFactory create(ThirdPartyModule module,
      Provider<ConsentManager> consentManagerProvider) {
    return new ThirdPartyModule_ProvideThirdPartiesFactory(module, consentManagerProvider);
  }

  public static ThirdParties provideThirdParties(ThirdPartyModule instance,
      ConsentManager consentManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideThirdParties(consentManager));
  }
}
