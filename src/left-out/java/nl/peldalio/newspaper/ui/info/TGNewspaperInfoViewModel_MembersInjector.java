/*
 * Fills TGNewspaperInfoViewModel with a newspaper info repository and a settings manager after it
 * is built. Both values come from Providers kept in fields; injectMembers calls get on each
 * Provider and passes the results through this class's own static setters. Unlike the article view
 * model injectors, the settings manager is set here through a local helper, and it comes second.
 */
package nl.peldalio.newspaper.ui.info;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.peldalio.newspaper.repositories.TGNewspaperInfoRepository;
import nl.peldalio.settings.TGSettingsManager;

public final class TGNewspaperInfoViewModel_MembersInjector implements MembersInjector<TGNewspaperInfoViewModel> {
  private final Provider<TGNewspaperInfoRepository> newspaperInfoRepositoryProvider;

  private final Provider<TGSettingsManager> settingsManagerProvider;

  /**
   * The parameter order (repository, then settings) is the order create must also use and the
   * order injectMembers sets the values in.
   */
  public TGNewspaperInfoViewModel_MembersInjector(
      Provider<TGNewspaperInfoRepository> newspaperInfoRepositoryProvider,
      Provider<TGSettingsManager> settingsManagerProvider) {
    this.newspaperInfoRepositoryProvider = newspaperInfoRepositoryProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<TGNewspaperInfoViewModel> create(
      Provider<TGNewspaperInfoRepository> newspaperInfoRepositoryProvider,
      Provider<TGSettingsManager> settingsManagerProvider) {
    return new TGNewspaperInfoViewModel_MembersInjector(newspaperInfoRepositoryProvider, settingsManagerProvider);
  }

  @Override
  public void injectMembers(TGNewspaperInfoViewModel instance) {
    // The repository is set before the settings manager; each get runs just before its setter, so
    // a failing Provider leaves the later field unset.
    injectSetNewspaperInfoRepository(instance, newspaperInfoRepositoryProvider.get());
    injectSetSettingsManager(instance, settingsManagerProvider.get());
  }

  public static void injectSetNewspaperInfoRepository(TGNewspaperInfoViewModel instance,
      TGNewspaperInfoRepository newspaperInfoRepository) {
    instance.setNewspaperInfoRepository(newspaperInfoRepository);
  }

  /**
   * Local static setter for the settings manager, kept separate from the one in the settings
   * package injectors.
   */
  public static void injectSetSettingsManager(TGNewspaperInfoViewModel instance,
      TGSettingsManager settingsManager) {
    instance.setSettingsManager(settingsManager);
  }
}
