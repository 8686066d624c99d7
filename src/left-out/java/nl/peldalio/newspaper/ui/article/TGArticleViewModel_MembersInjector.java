/*
 * Fills the two setter-injected dependencies of TGArticleViewModel: a settings manager and an
 * assets repository, each read from its own Provider on every injectMembers call. The settings
 * manager is set through TGFontScaleSettingsViewModel_MembersInjector's static helper and the
 * repository through this class's injectSetAssetsRepository, in that order.
 */
package nl.peldalio.newspaper.ui.article;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.peldalio.newspaper.repositories.TGAssetsRepository;
import nl.peldalio.settings.TGFontScaleSettingsViewModel_MembersInjector;
import nl.peldalio.settings.TGSettingsManager;

public final class TGArticleViewModel_MembersInjector implements MembersInjector<TGArticleViewModel> {
  private final Provider<TGSettingsManager> settingsManagerProvider;

  private final Provider<TGAssetsRepository> assetsRepositoryProvider;

  public TGArticleViewModel_MembersInjector(Provider<TGSettingsManager> settingsManagerProvider,
      Provider<TGAssetsRepository> assetsRepositoryProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.assetsRepositoryProvider = assetsRepositoryProvider;
  }

  public static MembersInjector<TGArticleViewModel> create(
      Provider<TGSettingsManager> settingsManagerProvider,
      Provider<TGAssetsRepository> assetsRepositoryProvider) {
    return new TGArticleViewModel_MembersInjector(settingsManagerProvider, assetsRepositoryProvider);
  }

  @Override
  public void injectMembers(TGArticleViewModel instance) {
    // Settings are set before the assets repository on each call; the shared helper from the
    // font-scale settings injector is used, so this view model receives settings the same way that
    // one does.
    TGFontScaleSettingsViewModel_MembersInjector.injectSetSettingsManager(instance, settingsManagerProvider.get());
    injectSetAssetsRepository(instance, assetsRepositoryProvider.get());
  }

  /**
   * Static entry point that calls the view model's setter with an already obtained repository,
   * usable without a Provider.
   */
  public static void injectSetAssetsRepository(TGArticleViewModel instance,
      TGAssetsRepository assetsRepository) {
    instance.setAssetsRepository(assetsRepository);
  }
}
