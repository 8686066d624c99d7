/*
 * Supplies the PinchPlayer that TGPlayerModule builds from a Context. The PinchPlayer is then the
 * input to the TGPlayer factory. get() resolves the context and delegates to the static
 * providePinchPlayer. The Singleton scope is only recorded, since no player is kept in this class.
 */
package nl.peldalio.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.pinch.pinchplayer.player.PinchPlayer;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class TGPlayerModule_ProvidePinchPlayerFactory implements Factory<PinchPlayer> {
  public final TGPlayerModule module;

  public final Provider<Context> contextProvider;

  public TGPlayerModule_ProvidePinchPlayerFactory(TGPlayerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PinchPlayer get() {
    // Each call goes back to the module, so repeated get() calls yield whatever the module creates
    // each time.
    return providePinchPlayer(module, contextProvider.get());
  }

  public static TGPlayerModule_ProvidePinchPlayerFactory create(TGPlayerModule module,
      Provider<Context> contextProvider) {
    return new TGPlayerModule_ProvidePinchPlayerFactory(module, contextProvider);
  }

  public static PinchPlayer providePinchPlayer(TGPlayerModule instance, Context context) {
    // Null from the module is rejected with NullPointerException rather than handed to the
    // TGPlayer factory.
    return Preconditions.checkNotNullFromProvides(instance.providePinchPlayer(context));
  }
}
