/*
 * Sets a settings manager, a bootstrap manager and a user manager on a TGSettingsViewModel, taking
 * each from its own provider. injectMembers asks each provider in turn and hands the value to a
 * static helper that calls the view model's setter. The settings manager goes through a helper of
 * TGFontScaleSettingsViewModel_MembersInjector, because this class has no helper of its own for
 * it.
 */
package nl.peldalio.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.peldalio.managers.TGBootstrapManager;
import nl.peldalio.managers.TGUserManager;

public final class TGSettingsViewModel_MembersInjector implements MembersInjector<TGSettingsViewModel> {
  private final Provider<TGSettingsManager> settingsManagerProvider;

  private final Provider<TGBootstrapManager> bootstrapManagerProvider;

  private final Provider<TGUserManager> userManagerProvider;

  public TGSettingsViewModel_MembersInjector(
      Provider<TGSettingsManager> settingsManagerProvider,
      Provider<TGBootstrapManager> bootstrapManagerProvider,
      Provider<TGUserManager> userManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.bootstrapManagerProvider = bootstrapManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<TGSettingsViewModel> create(
      Provider<TGSettingsManager> settingsManagerProvider,
      Provider<TGBootstrapManager> bootstrapManagerProvider,
      Provider<TGUserManager> userManagerProvider) {
    return new TGSettingsViewModel_MembersInjector(settingsManagerProvider, bootstrapManagerProvider, userManagerProvider);
  }

  public static void injectSetBootstrapManager(TGSettingsViewModel instance,
      TGBootstrapManager bootstrapManager) {
    instance.setBootstrapManager(bootstrapManager);
  }

  public static void injectSetUserManager(TGSettingsViewModel instance,
      TGUserManager userManager) {
    instance.setUserManager(userManager);
  }

  @Override
  public void injectMembers(TGSettingsViewModel instance) {
    // This compiles only while a TGSettingsViewModel is assignable to the instance parameter of
    // that other helper, so the two view model types must stay compatible.
    TGFontScaleSettingsViewModel_MembersInjector.injectSetSettingsManager(instance, settingsManagerProvider.get());
    injectSetBootstrapManager(instance, bootstrapManagerProvider.get());
    // Each provider is read once per injection, in the same order as the constructor parameters.
    injectSetUserManager(instance, userManagerProvider.get());
  }
}
