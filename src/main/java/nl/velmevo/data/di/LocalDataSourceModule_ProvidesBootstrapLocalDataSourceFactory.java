/*
 * Produces BootstrapLocalDataSource from a Context through LocalDataSourceModule. The factory
 * holds only the context provider and makes a new data source on each get().
 */
package nl.velmevo.data.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import nl.velmevo.data.local.prefs.bootstrap.BootstrapLocalDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDataSourceModule_ProvidesBootstrapLocalDataSourceFactory implements Factory<BootstrapLocalDataSource> {
  private final Provider<Context> contextProvider;

  public LocalDataSourceModule_ProvidesBootstrapLocalDataSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BootstrapLocalDataSource get() {
    // Each call builds a fresh data source; it becomes a single instance only through a scoped
    // wrapper around this factory.
    return providesBootstrapLocalDataSource(contextProvider.get());
  }

  public static LocalDataSourceModule_ProvidesBootstrapLocalDataSourceFactory create(Provider<Context> contextProvider) {
    return new LocalDataSourceModule_ProvidesBootstrapLocalDataSourceFactory(contextProvider);
  }

  public static BootstrapLocalDataSource providesBootstrapLocalDataSource(Context context) {
    // checkNotNullFromProvides throws on a null result instead of handing null to the injection
    // site.
    return Preconditions.checkNotNullFromProvides(LocalDataSourceModule.providesBootstrapLocalDataSource(context));
  }
}
