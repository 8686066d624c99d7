/*
 * Builds TwipeManager instances for the Dagger graph from six providers: context, analytics
 * helper, analytics repository, tracker, settings data source and bootstrap data source. get
 * resolves each provider once per call, in constructor order, and passes the results to
 * newInstance, which is the one place that calls TwipeManager's constructor. get does not cache,
 * so every call here constructs a new TwipeManager.
 */
package nl.velmevo.newspapernew;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import nl.peldalio.glitr.PeldalioTracker;
import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSource;
import nl.velmevo.data.remote.datasource.BootstrapDataSource;
import nl.velmevo.domain.repository.tracking.AnalyticsHelper;

/**
 * Records the Singleton scope as metadata only; nothing in this class makes get return the same
 * instance twice.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TwipeManager_Factory implements Factory<TwipeManager> {
  // Providers are stored instead of values, so each dependency is resolved only when get runs, not
  // when the factory is built.
  public final Provider<Context> contextProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<PeldalioTracker> trackerProvider;

  public final Provider<ApplicationSettingsLocalDataSource> settingsLocalDataSourceProvider;

  public final Provider<BootstrapDataSource> bootstrapDataSourceProvider;

  public TwipeManager_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<PeldalioTracker> trackerProvider,
      Provider<ApplicationSettingsLocalDataSource> settingsLocalDataSourceProvider,
      Provider<BootstrapDataSource> bootstrapDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.settingsLocalDataSourceProvider = settingsLocalDataSourceProvider;
    this.bootstrapDataSourceProvider = bootstrapDataSourceProvider;
  }

  @Override
  public TwipeManager get() {
    // Whether each dependency is shared or fresh is decided by its provider, not here.
    return newInstance(contextProvider.get(), analyticsHelperProvider.get(), analyticsRepositoryProvider.get(), trackerProvider.get(), settingsLocalDataSourceProvider.get(), bootstrapDataSourceProvider.get());
  }

  // Does the same as the constructor, as a static entry point.
  public static TwipeManager_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<PeldalioTracker> trackerProvider,
      Provider<ApplicationSettingsLocalDataSource> settingsLocalDataSourceProvider,
      Provider<BootstrapDataSource> bootstrapDataSourceProvider) {
    return new TwipeManager_Factory(contextProvider, analyticsHelperProvider, analyticsRepositoryProvider, trackerProvider, settingsLocalDataSourceProvider, bootstrapDataSourceProvider);
  }

  // Lets a caller that already holds all six dependencies build a TwipeManager without going
  // through providers.
  public static TwipeManager newInstance(Context context, AnalyticsHelper analyticsHelper, AnalyticsRepository analyticsRepository, PeldalioTracker tracker, ApplicationSettingsLocalDataSource settingsLocalDataSource, BootstrapDataSource bootstrapDataSource) {
    return new TwipeManager(context, analyticsHelper, analyticsRepository, tracker, settingsLocalDataSource, bootstrapDataSource);
  }
}
