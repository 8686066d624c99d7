/*
 * Fills the two setter-injected dependencies of TGArticlePagerViewModel, a settings manager and a
 * metadata repository, each taken from its own Provider. injectMembers sets the settings manager
 * first, through the static helper of TGFontScaleSettingsViewModel_MembersInjector. It then sets
 * the repository through this class's own static method.
 */
package nl.peldalio.newspaper.ui.article;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.peldalio.newspaper.repositories.TGMetaDataRepository;
import nl.peldalio.settings.TGFontScaleSettingsViewModel_MembersInjector;
import nl.peldalio.settings.TGSettingsManager;

public final class TGArticlePagerViewModel_MembersInjector implements MembersInjector<TGArticlePagerViewModel> {
  private final Provider<TGSettingsManager> settingsManagerProvider;

  private final Provider<TGMetaDataRepository> metaDataRepositoryProvider;

  public TGArticlePagerViewModel_MembersInjector(Provider<TGSettingsManager> settingsManagerProvider,
      Provider<TGMetaDataRepository> metaDataRepositoryProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.metaDataRepositoryProvider = metaDataRepositoryProvider;
  }

  /**
   * Factory twin of the constructor; the argument order (settings first, repository second) must
   * match, since both parameters are Providers and a swap would not compile only because their
   * type arguments differ.
   */
  public static MembersInjector<TGArticlePagerViewModel> create(
      Provider<TGSettingsManager> settingsManagerProvider,
      Provider<TGMetaDataRepository> metaDataRepositoryProvider) {
    return new TGArticlePagerViewModel_MembersInjector(settingsManagerProvider, metaDataRepositoryProvider);
  }

  @Override
  public void injectMembers(TGArticlePagerViewModel instance) {
    // The settings manager goes through TGFontScaleSettingsViewModel_MembersInjector's helper
    // instead of a local one, so any change to that helper also changes how this view model
    // receives its settings.
    TGFontScaleSettingsViewModel_MembersInjector.injectSetSettingsManager(instance, settingsManagerProvider.get());
    injectSetMetaDataRepository(instance, metaDataRepositoryProvider.get());
  }

  /**
   * Static so that other injectors, or a caller holding a ready repository, can set it without a
   * Provider.
   */
  public static void injectSetMetaDataRepository(TGArticlePagerViewModel instance,
      TGMetaDataRepository metaDataRepository) {
    instance.setMetaDataRepository(metaDataRepository);
  }
}
