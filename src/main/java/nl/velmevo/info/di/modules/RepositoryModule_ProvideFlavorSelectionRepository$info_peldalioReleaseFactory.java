/*
 * Builds a FlavorSelectionRepository from RepositoryModule out of five inputs: a Context, the
 * application settings source, the bootstrap data source, the NewspaperDatabase and the
 * UserService. The constructor only stores the providers. get() pulls one value from each provider
 * and passes them to the static provide method, which calls the module and rejects a null result.
 * No created repository is kept, so each get() yields whatever the module returns for that call.
 */
package nl.velmevo.info.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSource;
import nl.velmevo.data.local.prefs.user.UserService;
import nl.velmevo.data.local.room.NewspaperDatabase;
import nl.velmevo.data.remote.datasource.BootstrapDataSource;
import nl.velmevo.info.data.repository.FlavorSelectionRepository;

/**
 * The scope is recorded only as an annotation. This class holds no created instance, so any reuse
 * within that scope has to come from whatever wraps this factory.
 */
@ScopeMetadata("nl.velmevo.core.utils.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideFlavorSelectionRepository$info_peldalioReleaseFactory implements Factory<FlavorSelectionRepository> {
  public final RepositoryModule module;

  public final Provider<Context> contextProvider;

  public final Provider<ApplicationSettingsLocalDataSource> applicationSettingsSourceProvider;

  public final Provider<BootstrapDataSource> bootstrapDataSourceProvider;

  public final Provider<NewspaperDatabase> databaseProvider;

  public final Provider<UserService> userServiceProvider;

  public RepositoryModule_ProvideFlavorSelectionRepository$info_peldalioReleaseFactory(
      RepositoryModule module, Provider<Context> contextProvider,
      Provider<ApplicationSettingsLocalDataSource> applicationSettingsSourceProvider,
      Provider<BootstrapDataSource> bootstrapDataSourceProvider,
      Provider<NewspaperDatabase> databaseProvider, Provider<UserService> userServiceProvider) {
    // Only references are stored here. No provider is asked for a value until get() runs, so
    // building this factory does not build the database or the data sources.
    this.module = module;
    this.contextProvider = contextProvider;
    this.applicationSettingsSourceProvider = applicationSettingsSourceProvider;
    this.bootstrapDataSourceProvider = bootstrapDataSourceProvider;
    this.databaseProvider = databaseProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public FlavorSelectionRepository get() {
    // The providers are read in parameter order on every call. If a provider creates new objects,
    // each repository gets its own copies.
    return provideFlavorSelectionRepository$info_peldalioRelease(module, contextProvider.get(), applicationSettingsSourceProvider.get(), bootstrapDataSourceProvider.get(), databaseProvider.get(), userServiceProvider.get());
  }

  public static RepositoryModule_ProvideFlavorSelectionRepository$info_peldalioReleaseFactory create(
      RepositoryModule module, Provider<Context> contextProvider,
      Provider<ApplicationSettingsLocalDataSource> applicationSettingsSourceProvider,
      Provider<BootstrapDataSource> bootstrapDataSourceProvider,
      Provider<NewspaperDatabase> databaseProvider, Provider<UserService> userServiceProvider) {
    return new RepositoryModule_ProvideFlavorSelectionRepository$info_peldalioReleaseFactory(module, contextProvider, applicationSettingsSourceProvider, bootstrapDataSourceProvider, databaseProvider, userServiceProvider);
  }

  // Lets a caller that already holds all five values build the repository without providers. The
  // null check still applies and throws a NullPointerException if the module returns null.
  public static FlavorSelectionRepository provideFlavorSelectionRepository$info_peldalioRelease(
      RepositoryModule instance, Context context,
      ApplicationSettingsLocalDataSource applicationSettingsSource,
      BootstrapDataSource bootstrapDataSource, NewspaperDatabase database,
      UserService userService) {
    return Preconditions.checkNotNullFromProvides(instance.provideFlavorSelectionRepository$info_peldalioRelease(context, applicationSettingsSource, bootstrapDataSource, database, userService));
  }
}
