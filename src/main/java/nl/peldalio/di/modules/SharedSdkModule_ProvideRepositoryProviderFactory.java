/*
 * Builds the RepositoryProvider binding from an Android Context and a BootstrapDataSource through
 * SharedSdkModule.provideRepositoryProvider. get() resolves the context first and then the data
 * source, and passes both with the module to the static provideRepositoryProvider. The result is
 * the RepositoryProvider that SharedSdkModule_ProvideCiamRepositoryFactory consumes.
 */
package nl.peldalio.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.data.remote.datasource.BootstrapDataSource;
import nl.velmevo.repository.RepositoryProvider;

/**
 * Records the Singleton scope of the binding; no RepositoryProvider is cached here, so each get()
 * runs the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SharedSdkModule_ProvideRepositoryProviderFactory implements Factory<RepositoryProvider> {
  public final SharedSdkModule module;

  public final Provider<Context> contextProvider;

  // BootstrapDataSource is the same type TGPuzzleDetailViewModel_MembersInjector passes to
  // setBootstrapDataSource.
  public final Provider<BootstrapDataSource> bootstrapDataSourceProvider;

  public SharedSdkModule_ProvideRepositoryProviderFactory(SharedSdkModule module,
      Provider<Context> contextProvider,
      Provider<BootstrapDataSource> bootstrapDataSourceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.bootstrapDataSourceProvider = bootstrapDataSourceProvider;
  }

  @Override
  public RepositoryProvider get() {
    // Arguments are evaluated left to right, so the context is requested before the data source; a
    // failure in either skips the module call.
    return provideRepositoryProvider(module, contextProvider.get(), bootstrapDataSourceProvider.get());
  }

  public static SharedSdkModule_ProvideRepositoryProviderFactory create(SharedSdkModule module,
      Provider<Context> contextProvider,
      Provider<BootstrapDataSource> bootstrapDataSourceProvider) {
    return new SharedSdkModule_ProvideRepositoryProviderFactory(module, contextProvider, bootstrapDataSourceProvider);
  }

  public static RepositoryProvider provideRepositoryProvider(SharedSdkModule module,
      Context context, BootstrapDataSource bootstrapDataSource) {
    // A null RepositoryProvider from the module is turned into a NullPointerException here, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideRepositoryProvider(context, bootstrapDataSource));
  }
}
