/*
 * Creates the ApplicationSettingsLocalDataSource by taking a Context from its provider and calling
 * the module's static provide method. The factory holds only that provider. The Singleton scope
 * noted in its metadata is not enforced here, so each get() builds a new instance, and caching is
 * left to the component that wraps it.
 */
package nl.velmevo.data.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDataSourceModule_ProvideApplicationSettingsLocalDataSourceFactory implements Factory<ApplicationSettingsLocalDataSource> {
  private final Provider<Context> contextProvider;

  public LocalDataSourceModule_ProvideApplicationSettingsLocalDataSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationSettingsLocalDataSource get() {
    return provideApplicationSettingsLocalDataSource(contextProvider.get());
  }

  public static LocalDataSourceModule_ProvideApplicationSettingsLocalDataSourceFactory create(Provider<Context> contextProvider) {
    return new LocalDataSourceModule_ProvideApplicationSettingsLocalDataSourceFactory(contextProvider);
  }

  // Throws if the module returns null, so a broken binding fails at once.
  public static ApplicationSettingsLocalDataSource provideApplicationSettingsLocalDataSource(Context context) {
    return Preconditions.checkNotNullFromProvides(LocalDataSourceModule.provideApplicationSettingsLocalDataSource(context));
  }
}
