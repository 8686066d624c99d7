/*
 * Dagger members injector for the info activity. Five manager fields that belong to the base
 * activity are set through the base activity's injector, and then the analytics helper goes
 * through the activity's own setter. create and the constructor only store the six providers.
 * Values are fetched when injectMembers runs, with one get call per provider per call.
 */
package nl.peldalio.info;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.peldalio.TGBaseActivity_MembersInjector;
import nl.peldalio.analytics.GlitrApiHelper;
import nl.peldalio.api.TGArticlesManager;
import nl.peldalio.consent.TGConsentManager;
import nl.peldalio.managers.NetworkManager;
import nl.peldalio.managers.TGUserManager;
import nl.peldalio.settings.TGSettingsManager;

public final class TGInfoActivity_MembersInjector implements MembersInjector<TGInfoActivity> {
  private final Provider<TGSettingsManager> settingsManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<TGConsentManager> consentManagerProvider;

  private final Provider<TGUserManager> userManagerProvider;

  private final Provider<TGArticlesManager> articlesManagerProvider;

  /**
   * The only provider whose value is applied by this class's own setter rather than by the base
   * activity's injector.
   */
  private final Provider<GlitrApiHelper> glitrApiHelperProvider;

  public TGInfoActivity_MembersInjector(Provider<TGSettingsManager> settingsManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<TGConsentManager> consentManagerProvider,
      Provider<TGUserManager> userManagerProvider,
      Provider<TGArticlesManager> articlesManagerProvider,
      Provider<GlitrApiHelper> glitrApiHelperProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.articlesManagerProvider = articlesManagerProvider;
    this.glitrApiHelperProvider = glitrApiHelperProvider;
  }

  /**
   * Static creator for the injector; none of the providers is called here.
   */
  public static MembersInjector<TGInfoActivity> create(
      Provider<TGSettingsManager> settingsManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<TGConsentManager> consentManagerProvider,
      Provider<TGUserManager> userManagerProvider,
      Provider<TGArticlesManager> articlesManagerProvider,
      Provider<GlitrApiHelper> glitrApiHelperProvider) {
    return new TGInfoActivity_MembersInjector(settingsManagerProvider, networkManagerProvider, consentManagerProvider, userManagerProvider, articlesManagerProvider, glitrApiHelperProvider);
  }

  @Override
  public void injectMembers(TGInfoActivity instance) {
    // The base-class managers are injected before the subclass member, so by the time
    // setGlitrApiHelper runs, all five base managers are already in place.
    TGBaseActivity_MembersInjector.injectSetSettingsManager(instance, settingsManagerProvider.get());
    TGBaseActivity_MembersInjector.injectSetMNetworkManager(instance, networkManagerProvider.get());
    TGBaseActivity_MembersInjector.injectSetMConsentManager(instance, consentManagerProvider.get());
    TGBaseActivity_MembersInjector.injectSetMUserManager(instance, userManagerProvider.get());
    TGBaseActivity_MembersInjector.injectSetMTGArticlesManager(instance, articlesManagerProvider.get());
    injectSetGlitrApiHelper(instance, glitrApiHelperProvider.get());
  }

  /**
   * Uses the activity's public setter rather than a field write, so whatever that setter does also
   * runs during injection.
   */
  public static void injectSetGlitrApiHelper(TGInfoActivity instance,
      GlitrApiHelper glitrApiHelper) {
    instance.setGlitrApiHelper(glitrApiHelper);
  }
}
