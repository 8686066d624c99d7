/*
 * Fills TGNewspaperAccessActivity with seven dependencies, each held as its own Provider.
 * injectMembers first sets five values through the static helpers of
 * TGBaseActivity_MembersInjector: settings, network, consent, user and articles managers. It then
 * sets the analytics helper and bootstrap manager through this class's own static methods. A
 * Provider's get is called right before its value is set, so the steps run in strict sequence.
 */
package nl.peldalio.newspaper.ui.newspaper.access;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.peldalio.TGBaseActivity_MembersInjector;
import nl.peldalio.analytics.TMGAnalyticsHelper;
import nl.peldalio.api.TGArticlesManager;
import nl.peldalio.consent.TGConsentManager;
import nl.peldalio.managers.NetworkManager;
import nl.peldalio.managers.TGBootstrapManager;
import nl.peldalio.managers.TGUserManager;
import nl.peldalio.settings.TGSettingsManager;

public final class TGNewspaperAccessActivity_MembersInjector implements MembersInjector<TGNewspaperAccessActivity> {
  private final Provider<TGSettingsManager> settingsManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<TGConsentManager> consentManagerProvider;

  private final Provider<TGUserManager> userManagerProvider;

  private final Provider<TGArticlesManager> mTGArticlesManagerProvider;

  private final Provider<TMGAnalyticsHelper> analyticsHelperProvider;

  private final Provider<TGBootstrapManager> bootstrapManagerProvider;

  /**
   * Seven Providers arrive in the same order injectMembers uses them: the five handled by the base
   * activity helpers first, then the two set through this class.
   */
  public TGNewspaperAccessActivity_MembersInjector(
      Provider<TGSettingsManager> settingsManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<TGConsentManager> consentManagerProvider,
      Provider<TGUserManager> userManagerProvider,
      Provider<TGArticlesManager> mTGArticlesManagerProvider,
      Provider<TMGAnalyticsHelper> analyticsHelperProvider,
      Provider<TGBootstrapManager> bootstrapManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.mTGArticlesManagerProvider = mTGArticlesManagerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.bootstrapManagerProvider = bootstrapManagerProvider;
  }

  /**
   * Factory form of the constructor; its seven parameters must be passed in the same order, and
   * several share only their wrapper type, so a mix-up is caught only by the type argument.
   */
  public static MembersInjector<TGNewspaperAccessActivity> create(
      Provider<TGSettingsManager> settingsManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<TGConsentManager> consentManagerProvider,
      Provider<TGUserManager> userManagerProvider,
      Provider<TGArticlesManager> mTGArticlesManagerProvider,
      Provider<TMGAnalyticsHelper> analyticsHelperProvider,
      Provider<TGBootstrapManager> bootstrapManagerProvider) {
    return new TGNewspaperAccessActivity_MembersInjector(settingsManagerProvider, networkManagerProvider, consentManagerProvider, userManagerProvider, mTGArticlesManagerProvider, analyticsHelperProvider, bootstrapManagerProvider);
  }

  @Override
  public void injectMembers(TGNewspaperAccessActivity instance) {
    // The five values that go through TGBaseActivity_MembersInjector are set first, so they are in
    // place before the activity's own analytics helper and bootstrap manager.
    TGBaseActivity_MembersInjector.injectSetSettingsManager(instance, settingsManagerProvider.get());
    TGBaseActivity_MembersInjector.injectSetMNetworkManager(instance, networkManagerProvider.get());
    TGBaseActivity_MembersInjector.injectSetMConsentManager(instance, consentManagerProvider.get());
    TGBaseActivity_MembersInjector.injectSetMUserManager(instance, userManagerProvider.get());
    TGBaseActivity_MembersInjector.injectSetMTGArticlesManager(instance, mTGArticlesManagerProvider.get());
    // These two setters belong to this activity alone, so they use local static helpers rather
    // than the base activity injector.
    injectSetAnalyticsHelper(instance, analyticsHelperProvider.get());
    // Set last; if any earlier get throws, this field is never set for that call.
    injectSetBootstrapManager(instance, bootstrapManagerProvider.get());
  }

  /**
   * Static so that a caller holding a ready helper can set it without this injector or its
   * Providers.
   */
  public static void injectSetAnalyticsHelper(TGNewspaperAccessActivity instance,
      TMGAnalyticsHelper analyticsHelper) {
    instance.setAnalyticsHelper(analyticsHelper);
  }

  public static void injectSetBootstrapManager(TGNewspaperAccessActivity instance,
      TGBootstrapManager bootstrapManager) {
    instance.setBootstrapManager(bootstrapManager);
  }
}
