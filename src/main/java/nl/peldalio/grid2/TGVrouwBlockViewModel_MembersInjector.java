/*
 * Dagger-generated injector for a view model that receives a bootstrap data source and an
 * analytics repository through its setters. injectMembers fetches one value from each stored
 * provider, bootstrap data source first, and forwards each through a static helper that calls the
 * matching setter.
 */
package nl.peldalio.grid2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.data.remote.datasource.BootstrapDataSource;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class TGVrouwBlockViewModel_MembersInjector implements MembersInjector<TGVrouwBlockViewModel> {
  // Providers are stored instead of resolved values, so resolution is deferred until injectMembers
  // runs and repeats on each call.
  public final Provider<BootstrapDataSource> bootstrapDataSourceProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public TGVrouwBlockViewModel_MembersInjector(
      Provider<BootstrapDataSource> bootstrapDataSourceProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.bootstrapDataSourceProvider = bootstrapDataSourceProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  public static MembersInjector<TGVrouwBlockViewModel> create(
      Provider<BootstrapDataSource> bootstrapDataSourceProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new TGVrouwBlockViewModel_MembersInjector(bootstrapDataSourceProvider, analyticsRepositoryProvider);
  }

  @Override
  public void injectMembers(TGVrouwBlockViewModel instance) {
    // If the provider or setter for the bootstrap data source throws, the analytics repository is
    // never set on the instance.
    injectSetBootstrapDataSource(instance, bootstrapDataSourceProvider.get());
    injectSetAnalyticsRepository(instance, analyticsRepositoryProvider.get());
  }

  public static void injectSetBootstrapDataSource(TGVrouwBlockViewModel instance,
      BootstrapDataSource bootstrapDataSource) {
    instance.setBootstrapDataSource(bootstrapDataSource);
  }

  public static void injectSetAnalyticsRepository(TGVrouwBlockViewModel instance,
      AnalyticsRepository analyticsRepository) {
    instance.setAnalyticsRepository(analyticsRepository);
  }
}
