package nl.velmevo.coreui.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.velmevo.domain.settings.TGSettingsManager;

/**
 * Sets the settings manager through the Kotlin setter, before onCreateDialog reads night mode.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TGBaseBottomOrFloatingDialogFragment_MembersInjector implements MembersInjector<TGBaseBottomOrFloatingDialogFragment> {
  public final Provider<TGSettingsManager> settingsManagerProvider;

  public TGBaseBottomOrFloatingDialogFragment_MembersInjector(Provider<TGSettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<TGBaseBottomOrFloatingDialogFragment> create(Provider<TGSettingsManager> settingsManagerProvider) {
    return new TGBaseBottomOrFloatingDialogFragment_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(TGBaseBottomOrFloatingDialogFragment instance) {
    injectSetSettingsManager(instance, settingsManagerProvider.get());
  }

  @InjectedFieldSignature("nl.velmevo.coreui.base.TGBaseBottomOrFloatingDialogFragment.settingsManager")
  public static void injectSetSettingsManager(TGBaseBottomOrFloatingDialogFragment instance, TGSettingsManager settingsManager) {
    instance.setSettingsManager(settingsManager);
  }
}
