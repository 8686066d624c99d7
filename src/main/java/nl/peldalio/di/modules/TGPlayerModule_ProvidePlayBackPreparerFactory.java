/*
 * Adapts TGPlayerModule.providePlayBackPreparer to Dagger's Factory<TGPlaybackPreparerFactory>.
 * The constructor or create() binds the module, and get() goes through the static method, so every
 * request invokes the module method again.
 */
package nl.peldalio.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import nl.peldalio.player.config.TGPlaybackPreparerFactory;

/**
 * Supplies the module's single instance; the component wraps this factory in DoubleCheck.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TGPlayerModule_ProvidePlayBackPreparerFactory implements Factory<TGPlaybackPreparerFactory> {
  public final TGPlayerModule module;

  public TGPlayerModule_ProvidePlayBackPreparerFactory(TGPlayerModule module) {
    this.module = module;
  }

  @Override
  public TGPlaybackPreparerFactory get() {
    return providePlayBackPreparer(module);
  }

  public static TGPlayerModule_ProvidePlayBackPreparerFactory create(TGPlayerModule module) {
    return new TGPlayerModule_ProvidePlayBackPreparerFactory(module);
  }

  /**
   * The shared entry point for get() and direct calls; a null result from the module throws
   * NullPointerException instead of reaching a consumer.
   */
  public static TGPlaybackPreparerFactory providePlayBackPreparer(TGPlayerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayBackPreparer());
  }
}
