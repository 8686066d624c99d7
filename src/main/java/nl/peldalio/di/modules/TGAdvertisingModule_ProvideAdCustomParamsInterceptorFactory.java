/*
 * Yields a TGAdCustomParamsInterceptor by calling
 * TGAdvertisingModule.provideAdCustomParamsInterceptor with a Context taken from the stored
 * provider at get() time, then rejecting a null result.
 */
package nl.peldalio.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.peldalio.ads.TGAdCustomParamsInterceptor;

/**
 * Unlike the other factories here, which record Singleton, the scope metadata is empty. Nothing
 * marks this binding for caching, and each get() call runs the module method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TGAdvertisingModule_ProvideAdCustomParamsInterceptorFactory implements Factory<TGAdCustomParamsInterceptor> {
  public final TGAdvertisingModule module;

  public final Provider<Context> contextProvider;

  public TGAdvertisingModule_ProvideAdCustomParamsInterceptorFactory(TGAdvertisingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TGAdCustomParamsInterceptor get() {
    return provideAdCustomParamsInterceptor(module, contextProvider.get());
  }

  public static TGAdvertisingModule_ProvideAdCustomParamsInterceptorFactory create(
      TGAdvertisingModule module, Provider<Context> contextProvider) {
    return new TGAdvertisingModule_ProvideAdCustomParamsInterceptorFactory(module, contextProvider);
  }

  public static TGAdCustomParamsInterceptor provideAdCustomParamsInterceptor(
      TGAdvertisingModule module, Context context) {
    // checkNotNullFromProvides turns a null return into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideAdCustomParamsInterceptor(context));
  }
}
