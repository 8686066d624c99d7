/*
 * Dagger-generated injector for a video block view model that sets three dependencies through the
 * view model's setters rather than by writing fields. injectMembers reads a bootstrap data source,
 * a settings manager and an analytics repository from the stored providers, in that order, and
 * passes each to its static helper, which forwards it to the corresponding setter. The create
 * factory and the public constructor build equivalent injectors from the same three providers.
 */
package nl.peldalio.grid2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.data.remote.datasource.BootstrapDataSource;
import nl.velmevo.domain.settings.TGSettingsManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class TGVideoBlockViewModel_MembersInjector implements MembersInjector<TGVideoBlockViewModel> {
  public final Provider<BootstrapDataSource> bootstrapDataSourceProvider;

  public final Provider<TGSettingsManager> settingsManagerProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public TGVideoBlockViewModel_MembersInjector(
      Provider<BootstrapDataSource> bootstrapDataSourceProvider,
      Provider<TGSettingsManager> settingsManagerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.bootstrapDataSourceProvider = bootstrapDataSourceProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  public static MembersInjector<TGVideoBlockViewModel> create(
      Provider<BootstrapDataSource> bootstrapDataSourceProvider,
      Provider<TGSettingsManager> settingsManagerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new TGVideoBlockViewModel_MembersInjector(bootstrapDataSourceProvider, settingsManagerProvider, analyticsRepositoryProvider);
  }

  @Override
  public void injectMembers(TGVideoBlockViewModel instance) {
    // The three setter calls run in a fixed order; an exception from an earlier provider or setter
    // stops the later dependencies from being set.
    injectSetBootstrapDataSource(instance, bootstrapDataSourceProvider.get());
    injectSetSettingsManager(instance, settingsManagerProvider.get());
    injectSetAnalyticsRepository(instance, analyticsRepositoryProvider.get());
  }

  // Static helpers take the target instance explicitly, so generated code can inject one
  // dependency without holding this injector.
  public static void injectSetBootstrapDataSource(TGVideoBlockViewModel instance,
      BootstrapDataSource bootstrapDataSource) {
    instance.setBootstrapDataSource(bootstrapDataSource);
  }

  public static void injectSetSettingsManager(TGVideoBlockViewModel instance,
      TGSettingsManager settingsManager) {
    instance.setSettingsManager(settingsManager);
  }

  public static void injectSetAnalyticsRepository(TGVideoBlockViewModel instance,
      AnalyticsRepository analyticsRepository) {
    instance.setAnalyticsRepository(analyticsRepository);
  }
}
