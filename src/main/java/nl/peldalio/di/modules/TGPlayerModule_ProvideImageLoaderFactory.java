/*
 * Adapts TGPlayerModule.provideImageLoader to Dagger's Factory<PlayerImageLoader>. create() or the
 * constructor binds a module instance, and each get() goes through the static provideImageLoader,
 * which calls the module once more per call.
 */
package nl.peldalio.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import nl.pinch.pinchplayer.config.PlayerImageLoader;

/**
 * Supplies the module's single instance; the component wraps this factory in DoubleCheck.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TGPlayerModule_ProvideImageLoaderFactory implements Factory<PlayerImageLoader> {
  public final TGPlayerModule module;

  public TGPlayerModule_ProvideImageLoaderFactory(TGPlayerModule module) {
    this.module = module;
  }

  @Override
  public PlayerImageLoader get() {
    return provideImageLoader(module);
  }

  public static TGPlayerModule_ProvideImageLoaderFactory create(TGPlayerModule module) {
    return new TGPlayerModule_ProvideImageLoaderFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
   * never hands out a null loader.
   */
  public static PlayerImageLoader provideImageLoader(TGPlayerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageLoader());
  }
}
