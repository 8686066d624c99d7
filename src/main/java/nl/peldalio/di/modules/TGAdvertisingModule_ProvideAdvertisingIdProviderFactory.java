/*
 * Supplies the TGAdvertisingIdProvider binding. get() resolves a Context and passes it, with the
 * stored TGAdvertisingModule, to the static provideAdvertisingIdProvider. That helper forwards to
 * the module method and refuses a null result.
 */
package nl.peldalio.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.peldalio.ads.TGAdvertisingIdProvider;

/**
 * Singleton is recorded as metadata only. This class stores no instance and repeats the module
 * call on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TGAdvertisingModule_ProvideAdvertisingIdProviderFactory implements Factory<TGAdvertisingIdProvider> {
  public final TGAdvertisingModule module;

  public final Provider<Context> contextProvider;

  public TGAdvertisingModule_ProvideAdvertisingIdProviderFactory(TGAdvertisingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TGAdvertisingIdProvider get() {
    return provideAdvertisingIdProvider(module, contextProvider.get());
  }

  public static TGAdvertisingModule_ProvideAdvertisingIdProviderFactory create(
      TGAdvertisingModule module, Provider<Context> contextProvider) {
    return new TGAdvertisingModule_ProvideAdvertisingIdProviderFactory(module, contextProvider);
  }

  // Callable with an already resolved Context, bypassing the providers held by a factory instance.
  public static TGAdvertisingIdProvider provideAdvertisingIdProvider(TGAdvertisingModule module,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideAdvertisingIdProvider(context));
  }
}
