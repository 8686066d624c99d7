/*
 * Injects three dependencies into a flavor-selection view model: a settings manager, a user
 * manager and a database. The constructor or create() captures one provider for each.
 * injectMembers then takes one value from each provider and passes it to the matching setter
 * through the public static helpers. Those helpers can also be called alone to set a single
 * dependency by hand.
 */
package nl.peldalio.about;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.peldalio.managers.TGUserManager;
import nl.peldalio.newspaper.room.TGDatabase;
import nl.peldalio.settings.TGSettingsManager;

public final class TGFlavorSelectionViewModel_MembersInjector implements MembersInjector<TGFlavorSelectionViewModel> {
  private final Provider<TGSettingsManager> settingsManagerProvider;

  private final Provider<TGUserManager> userManagerProvider;

  private final Provider<TGDatabase> mDatabaseProvider;

  /**
   * Each provider is only stored here; none is resolved until injectMembers runs.
   */
  public TGFlavorSelectionViewModel_MembersInjector(Provider<TGSettingsManager> settingsManagerProvider,
      Provider<TGUserManager> userManagerProvider, Provider<TGDatabase> mDatabaseProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.mDatabaseProvider = mDatabaseProvider;
  }

  public static MembersInjector<TGFlavorSelectionViewModel> create(
      Provider<TGSettingsManager> settingsManagerProvider,
      Provider<TGUserManager> userManagerProvider, Provider<TGDatabase> mDatabaseProvider) {
    return new TGFlavorSelectionViewModel_MembersInjector(settingsManagerProvider, userManagerProvider, mDatabaseProvider);
  }

  @Override
  public void injectMembers(TGFlavorSelectionViewModel instance) {
    // The setters run in a fixed order: settings, then user manager, then database. A setter that
    // reads another injected field only sees the ones assigned before it.
    injectSetSettingsManager(instance, settingsManagerProvider.get());
    injectSetUserManager(instance, userManagerProvider.get());
    injectSetDatabase(instance, mDatabaseProvider.get());
  }

  public static void injectSetSettingsManager(TGFlavorSelectionViewModel instance,
      TGSettingsManager settingsManager) {
    instance.setSettingsManager(settingsManager);
  }

  public static void injectSetUserManager(TGFlavorSelectionViewModel instance,
      TGUserManager userManager) {
    instance.setUserManager(userManager);
  }

  /**
   * The database is stored through setDatabase, although the field and parameter are named
   * mDatabase.
   */
  public static void injectSetDatabase(TGFlavorSelectionViewModel instance, TGDatabase mDatabase) {
    instance.setDatabase(mDatabase);
  }
}
