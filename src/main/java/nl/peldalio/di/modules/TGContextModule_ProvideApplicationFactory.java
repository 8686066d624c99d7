/*
 * Wraps TGContextModule.provideApplication as a Factory. get() passes the held module to the
 * static provide method, which returns the application the module was built with.
 */
package nl.peldalio.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import nl.peldalio.TGApplication;

/**
 * Unscoped: each get() asks the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TGContextModule_ProvideApplicationFactory implements Factory<TGApplication> {
  public final TGContextModule module;

  public TGContextModule_ProvideApplicationFactory(TGContextModule module) {
    this.module = module;
  }

  @Override
  public TGApplication get() {
    return provideApplication(module);
  }

  public static TGContextModule_ProvideApplicationFactory create(TGContextModule module) {
    return new TGContextModule_ProvideApplicationFactory(module);
  }

  public static TGApplication provideApplication(TGContextModule instance) {
    // Although unscoped, every call yields the same TGApplication, because the module returns its
    // stored field; checkNotNullFromProvides throws if that value is null.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
