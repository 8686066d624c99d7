/*
 * Supplies ApplicationLocalDataSource from a Context, leaving construction to
 * LocalDataSourceModule and checking that the result is not null. Every get() goes through the
 * module again, so a single shared instance depends on the Singleton scope being applied around
 * this factory.
 */
package nl.velmevo.data.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import nl.velmevo.data.local.prefs.application.ApplicationLocalDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDataSourceModule_ProvidesApplicationLocalDataSourceFactory implements Factory<ApplicationLocalDataSource> {
  private final Provider<Context> contextProvider;

  public LocalDataSourceModule_ProvidesApplicationLocalDataSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationLocalDataSource get() {
    return providesApplicationLocalDataSource(contextProvider.get());
  }

  public static LocalDataSourceModule_ProvidesApplicationLocalDataSourceFactory create(Provider<Context> contextProvider) {
    // Only stores the provider; no Context is requested until get().
    return new LocalDataSourceModule_ProvidesApplicationLocalDataSourceFactory(contextProvider);
  }

  public static ApplicationLocalDataSource providesApplicationLocalDataSource(Context context) {
    // The module method is called statically, which works because it is marked JvmStatic in the
    // Kotlin object.
    return Preconditions.checkNotNullFromProvides(LocalDataSourceModule.providesApplicationLocalDataSource(context));
  }
}
