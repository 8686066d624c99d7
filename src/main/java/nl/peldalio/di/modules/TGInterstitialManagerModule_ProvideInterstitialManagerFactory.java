/*
 * Hands out the ITGInterstitialManager binding. get() resolves a Context and passes it, with the
 * stored TGInterstitialManagerModule, to the static provideInterstitialManager, which calls the
 * module method and refuses null. The binding is typed by the interface, so callers see only
 * ITGInterstitialManager.
 */
package nl.peldalio.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.peldalio.detail.ITGInterstitialManager;

/**
 * Singleton appears only as metadata, and this class runs the module method on each get() call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TGInterstitialManagerModule_ProvideInterstitialManagerFactory implements Factory<ITGInterstitialManager> {
  public final TGInterstitialManagerModule module;

  public final Provider<Context> contextProvider;

  public TGInterstitialManagerModule_ProvideInterstitialManagerFactory(
      TGInterstitialManagerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ITGInterstitialManager get() {
    return provideInterstitialManager(module, contextProvider.get());
  }

  public static TGInterstitialManagerModule_ProvideInterstitialManagerFactory create(
      TGInterstitialManagerModule module, Provider<Context> contextProvider) {
    return new TGInterstitialManagerModule_ProvideInterstitialManagerFactory(module, contextProvider);
  }

  // Works without a factory instance when the Context is already resolved. A null module result
  // throws NullPointerException.
  public static ITGInterstitialManager provideInterstitialManager(
      TGInterstitialManagerModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideInterstitialManager(context));
  }
}
