/*
 * Takes a PushSettingsManager from a provider and stores it in the manager field of a
 * PushSettingsViewModel. injectMembers reads the provider once per call and delegates to
 * injectManager. injectManager assigns the field directly, so the field must stay non-private for
 * this class in the same package to reach it.
 */
package nl.peldalio.settings.push;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PushSettingsViewModel_MembersInjector implements MembersInjector<PushSettingsViewModel> {
  private final Provider<PushSettingsManager> pushSettingsManagerProvider;

  public PushSettingsViewModel_MembersInjector(
      Provider<PushSettingsManager> pushSettingsManagerProvider) {
    this.pushSettingsManagerProvider = pushSettingsManagerProvider;
  }

  public static MembersInjector<PushSettingsViewModel> create(
      Provider<PushSettingsManager> pushSettingsManagerProvider) {
    return new PushSettingsViewModel_MembersInjector(pushSettingsManagerProvider);
  }

  /**
   * The annotation names the fully qualified field that this helper writes, so it must be kept in
   * step with the real field name.
   */
  @InjectedFieldSignature("nl.peldalio.settings.push.PushSettingsViewModel.manager")
  public static void injectManager(PushSettingsViewModel instance,
      PushSettingsManager manager) {
    instance.manager = manager;
  }

  @Override
  public void injectMembers(PushSettingsViewModel instance) {
    injectManager(instance, pushSettingsManagerProvider.get());
  }
}
