/*
 * Wraps a PinchPlayer into the app's TGPlayer. get() takes the PinchPlayer from its provider and
 * hands it to TGPlayerModule.providePlayer. TGPlayer in turn feeds the podcast tracking use case
 * factory. The Singleton tag is metadata only; this class caches nothing.
 */
package nl.peldalio.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.pinch.pinchplayer.player.PinchPlayer;
import nl.peldalio.player.TGPlayer;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class TGPlayerModule_ProvidePlayerFactory implements Factory<TGPlayer> {
  public final TGPlayerModule module;

  public final Provider<PinchPlayer> pinchPlayerProvider;

  public TGPlayerModule_ProvidePlayerFactory(TGPlayerModule module,
      Provider<PinchPlayer> pinchPlayerProvider) {
    this.module = module;
    this.pinchPlayerProvider = pinchPlayerProvider;
  }

  @Override
  public TGPlayer get() {
    // The PinchPlayer provider is called first, so building a TGPlayer always triggers the
    // PinchPlayer provision chain.
    return providePlayer(module, pinchPlayerProvider.get());
  }

  public static TGPlayerModule_ProvidePlayerFactory create(TGPlayerModule module,
      Provider<PinchPlayer> pinchPlayerProvider) {
    return new TGPlayerModule_ProvidePlayerFactory(module, pinchPlayerProvider);
  }

  public static TGPlayer providePlayer(TGPlayerModule instance, PinchPlayer pinchPlayer) {
    // checkNotNullFromProvides throws NullPointerException if providePlayer returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePlayer(pinchPlayer));
  }
}
