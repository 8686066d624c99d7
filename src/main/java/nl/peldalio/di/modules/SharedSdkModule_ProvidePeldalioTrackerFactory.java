/*
 * Builds the PeldalioTracker binding by delegating to SharedSdkModule.providePeldalioTracker. The
 * constructor and create() only store the module and three providers, so nothing is resolved until
 * get() runs. get() pulls a Context, TGUserPreferences and BootstrapLocalDataSource and hands them
 * to the static providePeldalioTracker, which rejects a null result.
 */
package nl.peldalio.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.data.local.prefs.bootstrap.BootstrapLocalDataSource;
import nl.peldalio.glitr.PeldalioTracker;
import nl.peldalio.managers.user.TGUserPreferences;

/**
 * The Singleton scope is recorded here only as metadata. The factory holds no instance, so every
 * get() call runs the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedSdkModule_ProvidePeldalioTrackerFactory implements Factory<PeldalioTracker> {
  public final SharedSdkModule module;

  public final Provider<Context> contextProvider;

  public final Provider<TGUserPreferences> userPreferencesProvider;

  public final Provider<BootstrapLocalDataSource> bootstrapDataSourceProvider;

  public SharedSdkModule_ProvidePeldalioTrackerFactory(SharedSdkModule module,
      Provider<Context> contextProvider,
      Provider<TGUserPreferences> userPreferencesProvider,
      Provider<BootstrapLocalDataSource> bootstrapDataSourceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.bootstrapDataSourceProvider = bootstrapDataSourceProvider;
  }

  // Java evaluates the arguments left to right, so the context is resolved first. A failure in any
  // provider stops the call before the module runs.
  @Override
  public PeldalioTracker get() {
    return providePeldalioTracker(module, contextProvider.get(), userPreferencesProvider.get(), bootstrapDataSourceProvider.get());
  }

  public static SharedSdkModule_ProvidePeldalioTrackerFactory create(SharedSdkModule module,
      Provider<Context> contextProvider, Provider<TGUserPreferences> userPreferencesProvider,
      Provider<BootstrapLocalDataSource> bootstrapDataSourceProvider) {
    return new SharedSdkModule_ProvidePeldalioTrackerFactory(module, contextProvider, userPreferencesProvider, bootstrapDataSourceProvider);
  }

  // Throws NullPointerException when the module method returns null, instead of passing null on.
  public static PeldalioTracker providePeldalioTracker(SharedSdkModule module, Context context,
      TGUserPreferences userPreferences, BootstrapLocalDataSource bootstrapDataSource) {
    return Preconditions.checkNotNullFromProvides(module.providePeldalioTracker(context, userPreferences, bootstrapDataSource));
  }
}
