/*
 * Dagger members injector for the news-edit activity. It keeps six providers, and on each
 * injectMembers call it takes one value from each provider and hands it to the activity. Three
 * values go through the base activity's static inject helpers and three through setters declared
 * on the activity, in a fixed interleaved order. A null activity is rejected before any provider
 * is called. The static create returns the same injector as the constructor.
 */
package nl.peldalio.my.news.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.peldalio.TGBaseActivity_MembersInjector;
import nl.peldalio.managers.SharedAnalyticsRepository;
import nl.peldalio.api.TGArticlesManager;
import nl.peldalio.managers.NetworkManager;
import nl.peldalio.managers.TGBootstrapManager;
import nl.peldalio.managers.TGUserManager;
import nl.velmevo.domain.settings.TGSettingsManager;

/**
 * Injects the members of {@link TGMyNewsEditActivity}.
 */
public final class TGMyNewsEditActivity_MembersInjector implements MembersInjector<TGMyNewsEditActivity> {
  /**
   * Each injection calls get() on these providers; whether that returns a new or a shared instance
   * depends on how the provider is bound.
   */
  private final Provider<TGSettingsManager> settingsManagerProvider;

  private final Provider<TGUserManager> userManagerProvider;

  private final Provider<TGArticlesManager> articlesManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<SharedAnalyticsRepository> glitrApiHelperProvider;

  private final Provider<TGBootstrapManager> bootstrapManagerProvider;

  public TGMyNewsEditActivity_MembersInjector(Provider<TGSettingsManager> settingsManagerProvider,
      Provider<TGUserManager> userManagerProvider,
      Provider<TGArticlesManager> articlesManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<SharedAnalyticsRepository> glitrApiHelperProvider,
      Provider<TGBootstrapManager> bootstrapManagerProvider) {
    // The providers are stored exactly as given, with no null check, so a null provider fails only
    // when injectMembers calls it.
    this.settingsManagerProvider = settingsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.articlesManagerProvider = articlesManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.glitrApiHelperProvider = glitrApiHelperProvider;
    this.bootstrapManagerProvider = bootstrapManagerProvider;
  }

  public static MembersInjector<TGMyNewsEditActivity> create(Provider<TGSettingsManager> settingsManagerProvider,
      Provider<TGUserManager> userManagerProvider,
      Provider<TGArticlesManager> articlesManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<SharedAnalyticsRepository> glitrApiHelperProvider,
      Provider<TGBootstrapManager> bootstrapManagerProvider) {
    // Forwards the six providers in constructor order; since every parameter has a distinct type,
    // a swapped argument fails to compile.
    return new TGMyNewsEditActivity_MembersInjector(settingsManagerProvider, userManagerProvider, articlesManagerProvider, networkManagerProvider, glitrApiHelperProvider, bootstrapManagerProvider);
  }

  @Override
  public void injectMembers(TGMyNewsEditActivity instance) {
    // Fails fast, so no provider is called and no dependency is created for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Members declared on the base activity are injected first through its own injector.
    TGBaseActivity_MembersInjector.injectSetSettingsManager(instance, settingsManagerProvider.get());
    // The user manager goes through the activity's own setter, between the settings and articles
    // helper calls.
    instance.setUserManager(userManagerProvider.get());
    TGBaseActivity_MembersInjector.injectSetTGArticlesManager(instance, articlesManagerProvider.get());
    TGBaseActivity_MembersInjector.injectSetNetworkManager(instance, networkManagerProvider.get());
    // The analytics repository is delivered through setGlitrApiHelper.
    instance.setGlitrApiHelper(glitrApiHelperProvider.get());
    // The bootstrap manager is set last, after all the other values are in place.
    instance.setBootstrapManager(bootstrapManagerProvider.get());
  }
}
