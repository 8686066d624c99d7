/*
 * Builds FlavorSelectionRepository instances for Dagger from five providers: an Android Context,
 * the application settings data source, the bootstrap data source, the newspaper Room database and
 * the user service. create only stores the providers. Each get call pulls one value from every
 * provider and hands them to newInstance, which calls the repository constructor in the same
 * argument order. No instance is kept here, so whether repeated get calls share a repository
 * depends on how the graph caches this factory.
 */
package nl.velmevo.info.data.repository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSource;
import nl.velmevo.data.local.prefs.user.UserService;
import nl.velmevo.data.local.room.NewspaperDatabase;
import nl.velmevo.data.remote.datasource.BootstrapDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlavorSelectionRepository_Factory implements Factory<FlavorSelectionRepository> {
  /**
   * Providers are held rather than values, so each dependency is resolved only when get is called
   * and not when the factory is built.
   */
  public final Provider<Context> contextProvider;

  public final Provider<ApplicationSettingsLocalDataSource> settingsDataSourceProvider;

  public final Provider<BootstrapDataSource> bootstrapDataSourceProvider;

  public final Provider<NewspaperDatabase> databaseProvider;

  public final Provider<UserService> userServiceProvider;

  public FlavorSelectionRepository_Factory(Provider<Context> contextProvider,
      Provider<ApplicationSettingsLocalDataSource> settingsDataSourceProvider,
      Provider<BootstrapDataSource> bootstrapDataSourceProvider,
      Provider<NewspaperDatabase> databaseProvider, Provider<UserService> userServiceProvider) {
    this.contextProvider = contextProvider;
    this.settingsDataSourceProvider = settingsDataSourceProvider;
    this.bootstrapDataSourceProvider = bootstrapDataSourceProvider;
    this.databaseProvider = databaseProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public FlavorSelectionRepository get() {
    // Providers are read left to right in constructor order. A change to the repository
    // constructor's parameters must be mirrored here, in create and in newInstance.
    return newInstance(contextProvider.get(), settingsDataSourceProvider.get(), bootstrapDataSourceProvider.get(), databaseProvider.get(), userServiceProvider.get());
  }

  public static FlavorSelectionRepository_Factory create(Provider<Context> contextProvider,
      Provider<ApplicationSettingsLocalDataSource> settingsDataSourceProvider,
      Provider<BootstrapDataSource> bootstrapDataSourceProvider,
      Provider<NewspaperDatabase> databaseProvider, Provider<UserService> userServiceProvider) {
    return new FlavorSelectionRepository_Factory(contextProvider, settingsDataSourceProvider, bootstrapDataSourceProvider, databaseProvider, userServiceProvider);
  }

  /**
   * Lets callers build a repository from values they already hold, without going through any
   * provider.
   */
  public static FlavorSelectionRepository newInstance(Context context,
      ApplicationSettingsLocalDataSource settingsDataSource,
      BootstrapDataSource bootstrapDataSource, NewspaperDatabase database, UserService userService) {
    return new FlavorSelectionRepository(context, settingsDataSource, bootstrapDataSource, database, userService);
  }
}
