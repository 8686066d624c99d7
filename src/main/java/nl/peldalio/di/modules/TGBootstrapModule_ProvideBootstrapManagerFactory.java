/*
 * Provides the BootstrapDataSource binding, under the method name provideBootstrapManager. It uses
 * four inputs: a Context, an OkHttpClient and two local data sources, one for bootstrap data and
 * one for application settings. The constructor and create() capture providers only. get()
 * resolves all four in argument order and hands them, with the TGBootstrapModule, to the static
 * helper, which rejects null. Other factories in this package take a BootstrapDataSource provider,
 * including those for the Apollo OkHttpClient, the ApolloClient and the feedback widget manager.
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
import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSource;
import nl.velmevo.data.remote.datasource.BootstrapDataSource;

import okhttp3.OkHttpClient;

/**
 * Singleton here is metadata only. The factory itself re-runs the module method on each get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TGBootstrapModule_ProvideBootstrapManagerFactory implements Factory<BootstrapDataSource> {
  public final TGBootstrapModule module;

  public final Provider<Context> contextProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<BootstrapLocalDataSource> bootstrapLocalDataSourceProvider;

  public final Provider<ApplicationSettingsLocalDataSource> applicationSettingsLocalDataSourceProvider;

  public TGBootstrapModule_ProvideBootstrapManagerFactory(TGBootstrapModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<BootstrapLocalDataSource> bootstrapLocalDataSourceProvider,
      Provider<ApplicationSettingsLocalDataSource> applicationSettingsLocalDataSourceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.bootstrapLocalDataSourceProvider = bootstrapLocalDataSourceProvider;
    this.applicationSettingsLocalDataSourceProvider = applicationSettingsLocalDataSourceProvider;
  }

  // The Context, OkHttpClient, bootstrap store and settings store are resolved in that order. Any
  // provider failure aborts the call before the module is reached.
  @Override
  public BootstrapDataSource get() {
    return provideBootstrapManager(module, contextProvider.get(), okHttpClientProvider.get(), bootstrapLocalDataSourceProvider.get(), applicationSettingsLocalDataSourceProvider.get());
  }

  public static TGBootstrapModule_ProvideBootstrapManagerFactory create(TGBootstrapModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<BootstrapLocalDataSource> bootstrapLocalDataSourceProvider,
      Provider<ApplicationSettingsLocalDataSource> applicationSettingsLocalDataSourceProvider) {
    return new TGBootstrapModule_ProvideBootstrapManagerFactory(module, contextProvider, okHttpClientProvider, bootstrapLocalDataSourceProvider, applicationSettingsLocalDataSourceProvider);
  }

  // Returns the module's result unchanged unless it is null, in which case NullPointerException is
  // thrown.
  public static BootstrapDataSource provideBootstrapManager(TGBootstrapModule module,
      Context context, OkHttpClient okHttpClient,
      BootstrapLocalDataSource bootstrapLocalDataSource,
      ApplicationSettingsLocalDataSource applicationSettingsLocalDataSource) {
    return Preconditions.checkNotNullFromProvides(module.provideBootstrapManager(context, okHttpClient, bootstrapLocalDataSource, applicationSettingsLocalDataSource));
  }
}
