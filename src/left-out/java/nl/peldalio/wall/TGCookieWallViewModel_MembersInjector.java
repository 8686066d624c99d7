/*
 * Supplies a TGCookieWallViewModel with its settings manager after construction, asking the
 * provider for a value on each injectMembers call and handing it to the view model's setter.
 */
package nl.peldalio.wall;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.velmevo.domain.settings.TGSettingsManager;

public final class TGCookieWallViewModel_MembersInjector implements MembersInjector<TGCookieWallViewModel> {
  private final Provider<TGSettingsManager> settingsManagerProvider;

  public TGCookieWallViewModel_MembersInjector(Provider<TGSettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<TGCookieWallViewModel> create(
      Provider<TGSettingsManager> settingsManagerProvider) {
    return new TGCookieWallViewModel_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(TGCookieWallViewModel instance) {
    // A null target fails here, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setMSettingsManager(settingsManagerProvider.get());
  }
}
