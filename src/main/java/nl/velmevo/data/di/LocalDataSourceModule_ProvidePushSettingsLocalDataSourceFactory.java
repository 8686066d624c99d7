/*
 * Creates the PushSettingsLocalDataSource. get() reads a Context from the stored provider and
 * passes it to the module, making one new instance per call.
 */
package nl.velmevo.data.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import nl.velmevo.data.local.prefs.push.PushSettingsLocalDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDataSourceModule_ProvidePushSettingsLocalDataSourceFactory implements Factory<PushSettingsLocalDataSource> {
  private final Provider<Context> contextProvider;

  public LocalDataSourceModule_ProvidePushSettingsLocalDataSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushSettingsLocalDataSource get() {
    // The context provider is read on each call rather than at construction, so building the
    // factory does not yet require a Context.
    return providePushSettingsLocalDataSource(contextProvider.get());
  }

  public static LocalDataSourceModule_ProvidePushSettingsLocalDataSourceFactory create(Provider<Context> contextProvider) {
    return new LocalDataSourceModule_ProvidePushSettingsLocalDataSourceFactory(contextProvider);
  }

  // Static, so the data source can be built directly from a Context; a null from the module throws
  // here.
  public static PushSettingsLocalDataSource providePushSettingsLocalDataSource(Context context) {
    return Preconditions.checkNotNullFromProvides(LocalDataSourceModule.providePushSettingsLocalDataSource(context));
  }
}
