/*
 * Builds the EeaDataSource binding from an Android Context and an OkHttpClient through
 * EeaDataSourceModule.provideEeaDataSource. get() resolves both providers, the context first and
 * then the HTTP client. It passes them, with the module instance, to the static
 * provideEeaDataSource, which turns a null module result into an exception.
 */
package nl.peldalio.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.data.remote.eea.EeaDataSource;

import okhttp3.OkHttpClient;

/**
 * Records the Singleton scope of the binding; the class holds no cached EeaDataSource, and every
 * get() reaches the module method.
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
public final class EeaDataSourceModule_ProvideEeaDataSourceFactory implements Factory<EeaDataSource> {
  public final EeaDataSourceModule module;

  public final Provider<Context> contextProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public EeaDataSourceModule_ProvideEeaDataSourceFactory(EeaDataSourceModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public EeaDataSource get() {
    // Both providers are asked on every call. If either get() throws, the module method is never
    // reached.
    return provideEeaDataSource(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static EeaDataSourceModule_ProvideEeaDataSourceFactory create(EeaDataSourceModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new EeaDataSourceModule_ProvideEeaDataSourceFactory(module, contextProvider, okHttpClientProvider);
  }

  public static EeaDataSource provideEeaDataSource(EeaDataSourceModule module, Context context,
      OkHttpClient okHttpClient) {
    // A null EeaDataSource from the module becomes a NullPointerException here instead of being
    // returned to the caller.
    return Preconditions.checkNotNullFromProvides(module.provideEeaDataSource(context, okHttpClient));
  }
}
