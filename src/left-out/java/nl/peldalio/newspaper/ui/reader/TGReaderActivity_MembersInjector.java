/*
 * Sets the dependencies of an already created TGReaderActivity through its setters rather than its
 * constructor. Six providers are held from construction. Each injectMembers call pulls one value
 * from every provider and passes it on: the five base-activity values go through the
 * TGBaseActivity injector's static setters, and the analytics helper goes through this class's own
 * static setter.
 */
package nl.peldalio.newspaper.ui.reader;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.peldalio.TGBaseActivity_MembersInjector;
import nl.peldalio.analytics.TMGAnalyticsHelper;
import nl.peldalio.api.TGArticlesManager;
import nl.peldalio.consent.TGConsentManager;
import nl.peldalio.managers.NetworkManager;
import nl.peldalio.managers.TGUserManager;
import nl.peldalio.settings.TGSettingsManager;

public final class TGReaderActivity_MembersInjector implements MembersInjector<TGReaderActivity> {
  private final Provider<TGSettingsManager> settingsManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<TGConsentManager> consentManagerProvider;

  private final Provider<TGUserManager> userManagerProvider;

  private final Provider<TGArticlesManager> articlesManagerProvider;

  private final Provider<TMGAnalyticsHelper> analyticsHelperProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs;
   * each provider is then read once per injection.
   */
  public TGReaderActivity_MembersInjector(Provider<TGSettingsManager> settingsManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<TGConsentManager> consentManagerProvider,
      Provider<TGUserManager> userManagerProvider,
      Provider<TGArticlesManager> articlesManagerProvider,
      Provider<TMGAnalyticsHelper> analyticsHelperProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.articlesManagerProvider = articlesManagerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * Static factory taking the constructor's argument order; it returns the injector under its
   * MembersInjector interface.
   */
  public static MembersInjector<TGReaderActivity> create(
      Provider<TGSettingsManager> settingsManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<TGConsentManager> consentManagerProvider,
      Provider<TGUserManager> userManagerProvider,
      Provider<TGArticlesManager> articlesManagerProvider,
      Provider<TMGAnalyticsHelper> analyticsHelperProvider) {
    return new TGReaderActivity_MembersInjector(settingsManagerProvider, networkManagerProvider, consentManagerProvider, userManagerProvider, articlesManagerProvider, analyticsHelperProvider);
  }

  /**
   * Public and static so another injector can set the analytics helper without holding this
   * injector's providers, the way this class reuses TGBaseActivity_MembersInjector's setters.
   */
  public static void injectSetAnalyticsHelper(TGReaderActivity instance,
      TMGAnalyticsHelper analyticsHelper) {
    instance.setAnalyticsHelper(analyticsHelper);
  }

  @Override
  public void injectMembers(TGReaderActivity instance) {
    // Base-class setters run before the reader's own setter, so the inherited managers are already
    // in place when setAnalyticsHelper is called.
    TGBaseActivity_MembersInjector.injectSetSettingsManager(instance, settingsManagerProvider.get());
    TGBaseActivity_MembersInjector.injectSetMNetworkManager(instance, networkManagerProvider.get());
    TGBaseActivity_MembersInjector.injectSetMConsentManager(instance, consentManagerProvider.get());
    TGBaseActivity_MembersInjector.injectSetMUserManager(instance, userManagerProvider.get());
    TGBaseActivity_MembersInjector.injectSetMTGArticlesManager(instance, articlesManagerProvider.get());
    injectSetAnalyticsHelper(instance, analyticsHelperProvider.get());
  }
}
