/*
 * Fills the bootstrapManager and settingsManager fields of a PushSettingsManager from two
 * providers. injectMembers reads each provider once and assigns the values through static helpers
 * that write the fields directly, with the bootstrap manager first. The settings manager type is
 * the one imported from nl.velmevo.domain.settings, which TGSettingsManager_Factory constructs.
 */
package nl.peldalio.settings.push;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import nl.peldalio.managers.TGBootstrapManager;
import nl.velmevo.domain.settings.TGSettingsManager;

public final class PushSettingsManager_MembersInjector implements MembersInjector<PushSettingsManager> {
  private final Provider<TGBootstrapManager> bootstrapManagerProvider;

  private final Provider<TGSettingsManager> settingsManagerProvider;

  public PushSettingsManager_MembersInjector(
      Provider<TGBootstrapManager> bootstrapManagerProvider,
      Provider<TGSettingsManager> settingsManagerProvider) {
    this.bootstrapManagerProvider = bootstrapManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<PushSettingsManager> create(
      Provider<TGBootstrapManager> bootstrapManagerProvider,
      Provider<TGSettingsManager> settingsManagerProvider) {
    return new PushSettingsManager_MembersInjector(bootstrapManagerProvider, settingsManagerProvider);
  }

  /**
   * The field named in the annotation must match the field in PushSettingsManager. The direct
   * assignment also needs that field to be non-private.
   */
  @InjectedFieldSignature("nl.peldalio.settings.push.PushSettingsManager.bootstrapManager")
  public static void injectBootstrapManager(PushSettingsManager instance,
      TGBootstrapManager bootstrapManager) {
    instance.bootstrapManager = bootstrapManager;
  }

  @InjectedFieldSignature("nl.peldalio.settings.push.PushSettingsManager.settingsManager")
  public static void injectSettingsManager(PushSettingsManager instance,
      TGSettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }

  @Override
  public void injectMembers(PushSettingsManager instance) {
    injectBootstrapManager(instance, bootstrapManagerProvider.get());
    injectSettingsManager(instance, settingsManagerProvider.get());
  }
}
