/*
 * Sets the dependencies of an already created TGOnboardingActivity. Providers are captured at
 * construction and resolved only inside injectMembers. Their values go either to
 * TGBaseActivity_MembersInjector's static setters or to this class's field setter.
 */
package nl.peldalio.onboarding_new;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import nl.peldalio.TGBaseActivity_MembersInjector;
import nl.peldalio.api.TGArticlesManager;
import nl.peldalio.consent.TGConsentManager;
import nl.peldalio.managers.NetworkManager;
import nl.peldalio.managers.TGPermissionManager;
import nl.peldalio.managers.TGUserManager;
import nl.velmevo.domain.settings.TGSettingsManager;

/**
 * Injects TGOnboardingActivity: the TGBaseActivity dependencies the built base holds through setters, then the
 * permission manager straight into its field.
 */
public final class TGOnboardingActivity_MembersInjector implements MembersInjector<TGOnboardingActivity> {
  private final Provider<TGSettingsManager> settingsManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<TGConsentManager> consentManagerProvider;

  private final Provider<TGUserManager> userManagerProvider;

  private final Provider<TGArticlesManager> articlesManagerProvider;

  private final Provider<TGPermissionManager> permissionManagerProvider;

  /**
   * Keeps all six providers without resolving any, so construction does nothing to an activity.
   */
  public TGOnboardingActivity_MembersInjector(Provider<TGSettingsManager> settingsManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<TGConsentManager> consentManagerProvider,
      Provider<TGUserManager> userManagerProvider,
      Provider<TGArticlesManager> articlesManagerProvider,
      Provider<TGPermissionManager> permissionManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.articlesManagerProvider = articlesManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  /**
   * Static factory taking the constructor's argument order; it returns the injector under its
   * MembersInjector interface.
   */
  public static MembersInjector<TGOnboardingActivity> create(
      Provider<TGSettingsManager> settingsManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<TGConsentManager> consentManagerProvider,
      Provider<TGUserManager> userManagerProvider,
      Provider<TGArticlesManager> articlesManagerProvider,
      Provider<TGPermissionManager> permissionManagerProvider) {
    return new TGOnboardingActivity_MembersInjector(settingsManagerProvider, networkManagerProvider, consentManagerProvider, userManagerProvider, articlesManagerProvider, permissionManagerProvider);
  }

  /**
   * Assigns the package-private permissionManager field directly, so it works only from the
   * activity's package; being static, it can also be called by another injector.
   */
  @InjectedFieldSignature("nl.peldalio.onboarding_new.TGOnboardingActivity.mPermissionManager")
  public static void injectMPermissionManager(TGOnboardingActivity instance,
      TGPermissionManager mPermissionManager) {
    instance.permissionManager = mPermissionManager;
  }

  @Override
  public void injectMembers(TGOnboardingActivity instance) {
    // Base-class dependencies are set first and the subclass field last, all fetched from their
    // providers on each call.
    // The built base activity holds the settings, network and articles managers; the older consent
    // and user managers have no member there.
    TGBaseActivity_MembersInjector.injectSetSettingsManager(instance, settingsManagerProvider.get());
    TGBaseActivity_MembersInjector.injectSetNetworkManager(instance, networkManagerProvider.get());
    TGBaseActivity_MembersInjector.injectSetTGArticlesManager(instance, articlesManagerProvider.get());
    // bindLayout triggers this injection and reads permissionManager right after it returns, so
    // this field must be set by the end of injectMembers.
    injectMPermissionManager(instance, permissionManagerProvider.get());
  }
}
