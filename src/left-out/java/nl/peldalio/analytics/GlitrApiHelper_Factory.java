/*
 * Builds GlitrApiHelper objects for Dagger from three providers: user manager, tracker and consent
 * manager. get() resolves all three providers and passes the values to newInstance, which calls
 * the constructor in that argument order. The static create() wraps the providers, and newInstance
 * allows construction without providers.
 */
package nl.peldalio.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.peldalio.consent.TGConsentManager;
import nl.peldalio.glitr.PeldalioTracker;
import nl.peldalio.managers.TGUserManager;

public final class GlitrApiHelper_Factory implements Factory<GlitrApiHelper> {
  private final Provider<TGUserManager> userManagerProvider;

  private final Provider<PeldalioTracker> trackerProvider;

  private final Provider<TGConsentManager> consentManagerProvider;

  public GlitrApiHelper_Factory(Provider<TGUserManager> userManagerProvider,
      Provider<PeldalioTracker> trackerProvider,
      Provider<TGConsentManager> consentManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.trackerProvider = trackerProvider;
    this.consentManagerProvider = consentManagerProvider;
  }

  @Override
  public GlitrApiHelper get() {
    // Every get() builds a new helper; any sharing of instances comes from the provider or scope
    // that wraps this factory.
    return newInstance(userManagerProvider.get(), trackerProvider.get(), consentManagerProvider.get());
  }

  public static GlitrApiHelper_Factory create(Provider<TGUserManager> userManagerProvider,
      Provider<PeldalioTracker> trackerProvider,
      Provider<TGConsentManager> consentManagerProvider) {
    return new GlitrApiHelper_Factory(userManagerProvider, trackerProvider, consentManagerProvider);
  }

  /**
   * The argument order must match the GlitrApiHelper constructor: user manager, tracker, consent
   * manager.
   */
  public static GlitrApiHelper newInstance(TGUserManager userManager, PeldalioTracker tracker,
      TGConsentManager consentManager) {
    return new GlitrApiHelper(userManager, tracker, consentManager);
  }
}
