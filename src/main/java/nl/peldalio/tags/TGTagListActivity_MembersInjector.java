/*
 * Dagger members injector for the tag-list activity. It is built with six providers, and on
 * injectMembers it rejects a null activity and then takes the settings, articles and network
 * manager values. Each value goes to the base activity's static inject helper, in that order. The
 * static create returns the same injector as the constructor.
 */
package nl.peldalio.tags;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.peldalio.TGBaseActivity_MembersInjector;
import nl.peldalio.api.TGArticlesManager;
import nl.peldalio.managers.NetworkManager;
import nl.peldalio.managers.SharedAnalyticsRepository;
import nl.peldalio.managers.TGBootstrapManager;
import nl.peldalio.managers.TGUserManager;
import nl.velmevo.domain.settings.TGSettingsManager;

/**
 * Injects the members of {@link TGTagListActivity}.
 */
public final class TGTagListActivity_MembersInjector implements MembersInjector<TGTagListActivity> {
  /**
   * get() is called on these providers at injection time; whether it yields a new or shared
   * instance depends on the provider's binding.
   */
  private final Provider<TGSettingsManager> settingsManagerProvider;

  private final Provider<TGUserManager> userManagerProvider;

  private final Provider<TGArticlesManager> articlesManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<SharedAnalyticsRepository> glitrApiHelperProvider;

  private final Provider<TGBootstrapManager> bootstrapManagerProvider;

  public TGTagListActivity_MembersInjector(Provider<TGSettingsManager> settingsManagerProvider,
      Provider<TGUserManager> userManagerProvider,
      Provider<TGArticlesManager> articlesManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<SharedAnalyticsRepository> glitrApiHelperProvider,
      Provider<TGBootstrapManager> bootstrapManagerProvider) {
    // Each provider is stored exactly as given, with no null check.
    this.settingsManagerProvider = settingsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.articlesManagerProvider = articlesManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.glitrApiHelperProvider = glitrApiHelperProvider;
    this.bootstrapManagerProvider = bootstrapManagerProvider;
  }

  public static MembersInjector<TGTagListActivity> create(Provider<TGSettingsManager> settingsManagerProvider,
      Provider<TGUserManager> userManagerProvider,
      Provider<TGArticlesManager> articlesManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<SharedAnalyticsRepository> glitrApiHelperProvider,
      Provider<TGBootstrapManager> bootstrapManagerProvider) {
    // Same argument order as the constructor; each parameter has its own type, so a swap fails to
    // compile.
    return new TGTagListActivity_MembersInjector(settingsManagerProvider, userManagerProvider, articlesManagerProvider, networkManagerProvider, glitrApiHelperProvider, bootstrapManagerProvider);
  }

  @Override
  public void injectMembers(TGTagListActivity instance) {
    // Rejects a null target before any provider's get() runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The built base activity holds the settings, articles and network managers; the user manager,
    // analytics and bootstrap manager of the older base have no member here.
    TGBaseActivity_MembersInjector.injectSetSettingsManager(instance, settingsManagerProvider.get());
    // The articles manager goes through the base helper after the settings manager; each get()
    // here happens once per injectMembers call.
    TGBaseActivity_MembersInjector.injectSetTGArticlesManager(instance, articlesManagerProvider.get());
    // The network manager is the final value set, through the base activity's helper.
    TGBaseActivity_MembersInjector.injectSetNetworkManager(instance, networkManagerProvider.get());
  }
}
