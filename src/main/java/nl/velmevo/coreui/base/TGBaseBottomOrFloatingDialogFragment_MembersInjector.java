/*
 * Gives TGBaseBottomOrFloatingDialogFragment a settings manager through its setter. The Provider
 * is stored at construction, and each injectMembers call takes a value from it and passes it
 * through the static injectSetSettingsManager. That static method can also be called on its own
 * with a ready settings manager.
 */
package nl.velmevo.coreui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.velmevo.domain.settings.TGSettingsManager;

public final class TGBaseBottomOrFloatingDialogFragment_MembersInjector implements MembersInjector<TGBaseBottomOrFloatingDialogFragment> {
  private final Provider<TGSettingsManager> settingsManagerProvider;

  public TGBaseBottomOrFloatingDialogFragment_MembersInjector(
      Provider<TGSettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<TGBaseBottomOrFloatingDialogFragment> create(
      Provider<TGSettingsManager> settingsManagerProvider) {
    return new TGBaseBottomOrFloatingDialogFragment_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(TGBaseBottomOrFloatingDialogFragment instance) {
    // A new get per call; each fragment instance asks the Provider itself, so sharing depends on
    // the Provider's scope.
    injectSetSettingsManager(instance, settingsManagerProvider.get());
  }

  /**
   * Static so that an injector for a type extending this fragment can set the settings manager
   * without holding its own copy of this logic.
   */
  public static void injectSetSettingsManager(TGBaseBottomOrFloatingDialogFragment instance,
      TGSettingsManager settingsManager) {
    instance.setSettingsManager(settingsManager);
  }
}
