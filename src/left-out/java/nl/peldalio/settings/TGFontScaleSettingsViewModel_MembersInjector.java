package nl.peldalio.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import nl.velmevo.domain.settings.TGSettingsManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TGFontScaleSettingsViewModel_MembersInjector implements MembersInjector<TGFontScaleSettingsViewModel> {
  private final Provider<TGSettingsManager> settingsManagerProvider;

  public TGFontScaleSettingsViewModel_MembersInjector(Provider<TGSettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<TGFontScaleSettingsViewModel> create(Provider<TGSettingsManager> settingsManagerProvider) {
    return new TGFontScaleSettingsViewModel_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(TGFontScaleSettingsViewModel instance) {
    injectSetSettingsManager(instance, settingsManagerProvider.get());
  }

  public static void injectSetSettingsManager(TGFontScaleSettingsViewModel instance, TGSettingsManager settingsManager) {
    instance.setSettingsManager(settingsManager);
  }
}
