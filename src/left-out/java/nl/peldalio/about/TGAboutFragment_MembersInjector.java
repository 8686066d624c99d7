/*
 * Injects a consent manager into an about-fragment instance through Dagger member injection. The
 * injector holds one provider. Each injectMembers call takes a value from that provider and passes
 * it to the fragment's setter through the static helper.
 */
package nl.peldalio.about;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.peldalio.consent.TGConsentManager;

public final class TGAboutFragment_MembersInjector implements MembersInjector<TGAboutFragment> {
  private final Provider<TGConsentManager> consentManagerProvider;

  public TGAboutFragment_MembersInjector(Provider<TGConsentManager> consentManagerProvider) {
    this.consentManagerProvider = consentManagerProvider;
  }

  public static MembersInjector<TGAboutFragment> create(
      Provider<TGConsentManager> consentManagerProvider) {
    return new TGAboutFragment_MembersInjector(consentManagerProvider);
  }

  @Override
  public void injectMembers(TGAboutFragment instance) {
    // A fresh get() is made on every injection, so the provider's own scoping decides whether
    // fragments share one consent manager.
    injectSetConsentManager(instance, consentManagerProvider.get());
  }

  public static void injectSetConsentManager(TGAboutFragment instance,
      TGConsentManager consentManager) {
    instance.setConsentManager(consentManager);
  }
}
