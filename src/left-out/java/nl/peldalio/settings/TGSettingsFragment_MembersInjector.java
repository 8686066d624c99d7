/*
 * Sets three dependencies on a TGSettingsFragment through its setter methods. One provider is held
 * per dependency. injectMembers asks each provider for a value and passes it to a static helper
 * that calls the matching setter. The order is settings manager, then API helper, then bootstrap
 * manager. The static helpers can also be called alone with a value already at hand.
 */
package nl.peldalio.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.peldalio.analytics.GlitrApiHelper;
import nl.peldalio.managers.TGBootstrapManager;

public final class TGSettingsFragment_MembersInjector implements MembersInjector<TGSettingsFragment> {
  private final Provider<TGSettingsManager> settingsManagerProvider;

  private final Provider<GlitrApiHelper> glitrApiHelperProvider;

  private final Provider<TGBootstrapManager> bootstrapManagerProvider;

  public TGSettingsFragment_MembersInjector(
      Provider<TGSettingsManager> settingsManagerProvider,
      Provider<GlitrApiHelper> glitrApiHelperProvider,
      Provider<TGBootstrapManager> bootstrapManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.glitrApiHelperProvider = glitrApiHelperProvider;
    this.bootstrapManagerProvider = bootstrapManagerProvider;
  }

  public static MembersInjector<TGSettingsFragment> create(
      Provider<TGSettingsManager> settingsManagerProvider,
      Provider<GlitrApiHelper> glitrApiHelperProvider,
      Provider<TGBootstrapManager> bootstrapManagerProvider) {
    // Returns an injector that holds the given providers as they are, the same result as calling
    // the public constructor.
    return new TGSettingsFragment_MembersInjector(settingsManagerProvider, glitrApiHelperProvider, bootstrapManagerProvider);
  }

  public static void injectSetBootstrapManager(TGSettingsFragment instance,
      TGBootstrapManager bootstrapManager) {
    instance.setBootstrapManager(bootstrapManager);
  }

  public static void injectSetGlitrApiHelper(TGSettingsFragment instance,
      GlitrApiHelper glitrApiHelper) {
    instance.setGlitrApiHelper(glitrApiHelper);
  }

  public static void injectSetSettingsManager(TGSettingsFragment instance,
      TGSettingsManager settingsManager) {
    instance.setSettingsManager(settingsManager);
  }

  @Override
  public void injectMembers(TGSettingsFragment instance) {
    // Each provider is asked once per injectMembers call. TGSettingsManager here is the type in
    // this package, since no import names another one.
    injectSetSettingsManager(instance, settingsManagerProvider.get());
    injectSetGlitrApiHelper(instance, glitrApiHelperProvider.get());
    injectSetBootstrapManager(instance, bootstrapManagerProvider.get());
  }
}
