/*
 * Builds Auth0Config from a Context and a BootstrapDataSource, taking one value from each provider
 * per get() and passing both to the module. Both providers are asked again on every call, so the
 * config receives whatever instances they yield at that moment. Nothing is cached here.
 */
package nl.velmevo.data.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import nl.velmevo.data.local.prefs.user.auth0.Auth0Config;
import nl.velmevo.data.remote.datasource.BootstrapDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDataSourceModule_ProvidesAuth0ConfigFactory implements Factory<Auth0Config> {
  private final Provider<Context> contextProvider;

  private final Provider<BootstrapDataSource> bootstrapDataSourceProvider;

  public LocalDataSourceModule_ProvidesAuth0ConfigFactory(Provider<Context> contextProvider, Provider<BootstrapDataSource> bootstrapDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.bootstrapDataSourceProvider = bootstrapDataSourceProvider;
  }

  @Override
  public Auth0Config get() {
    // The Context is requested before the bootstrap source because Java evaluates arguments from
    // left to right.
    return providesAuth0Config(contextProvider.get(), bootstrapDataSourceProvider.get());
  }

  public static LocalDataSourceModule_ProvidesAuth0ConfigFactory create(Provider<Context> contextProvider, Provider<BootstrapDataSource> bootstrapDataSourceProvider) {
    return new LocalDataSourceModule_ProvidesAuth0ConfigFactory(contextProvider, bootstrapDataSourceProvider);
  }

  public static Auth0Config providesAuth0Config(Context context, BootstrapDataSource bootstrapDataSource) {
    // Returns the module's config unchanged and fails fast if it is null.
    return Preconditions.checkNotNullFromProvides(LocalDataSourceModule.providesAuth0Config(context, bootstrapDataSource));
  }
}
