/*
 * Wraps TGContextModule.provideContext as a Factory. get() hands the held module to the static
 * provide method on every call.
 */
package nl.peldalio.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


/**
 * Unscoped: each get() asks the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TGContextModule_ProvideContextFactory implements Factory<Context> {
  public final TGContextModule module;

  public TGContextModule_ProvideContextFactory(TGContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static TGContextModule_ProvideContextFactory create(TGContextModule module) {
    return new TGContextModule_ProvideContextFactory(module);
  }

  public static Context provideContext(TGContextModule instance) {
    // applicationContext is read afresh on each call, with no caching here, and
    // checkNotNullFromProvides throws if it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
