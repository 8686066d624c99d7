/*
 * Injects a settings manager into an about view model through Dagger member injection.
 * injectMembers asks the stored provider for a value and hands it to setMSettingsManager through
 * the static helper.
 */
package nl.peldalio.about;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.peldalio.settings.TGSettingsManager;

public final class TGAboutViewModel_MembersInjector implements MembersInjector<TGAboutViewModel> {
  private final Provider<TGSettingsManager> settingsManagerProvider;

  public TGAboutViewModel_MembersInjector(Provider<TGSettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<TGAboutViewModel> create(
      Provider<TGSettingsManager> settingsManagerProvider) {
    return new TGAboutViewModel_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(TGAboutViewModel instance) {
    // The provider is queried on each call, so two injected view models share a settings manager
    // only if the provider returns the same object.
    injectSetMSettingsManager(instance, settingsManagerProvider.get());
  }

  public static void injectSetMSettingsManager(TGAboutViewModel instance,
      TGSettingsManager mSettingsManager) {
    instance.setMSettingsManager(mSettingsManager);
  }
}
