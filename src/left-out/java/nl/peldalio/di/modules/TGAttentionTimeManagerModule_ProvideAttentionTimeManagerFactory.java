/*
 * Supplies a TGAttentionTimeManager by passing the Context from its provider to the module's
 * provideAttentionTimeManager method on every get() call. A null result from the module makes
 * get() throw a NullPointerException instead of being returned. Instances come from create, which
 * forwards to the constructor.
 */
package nl.peldalio.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.peldalio.analytics.TGAttentionTimeManager;

public final class TGAttentionTimeManagerModule_ProvideAttentionTimeManagerFactory implements Factory<TGAttentionTimeManager> {
  private final TGAttentionTimeManagerModule module;

  private final Provider<Context> contextProvider;

  public TGAttentionTimeManagerModule_ProvideAttentionTimeManagerFactory(
      TGAttentionTimeManagerModule module, Provider<Context> contextProvider) {
    // Java assertions are off by default, so these null checks fire only when assertions are
    // enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TGAttentionTimeManager get() {  
    return Preconditions.checkNotNull(
        module.provideAttentionTimeManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TGAttentionTimeManager> create(
      TGAttentionTimeManagerModule module, Provider<Context> contextProvider) {  
    return new TGAttentionTimeManagerModule_ProvideAttentionTimeManagerFactory(module, contextProvider);
  }
}
