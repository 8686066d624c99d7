/*
 * Supplies the NetworkManager binding by passing a Context, resolved when get() runs, to
 * TGNetworkModule.provideNetworkManager and returning its non-null result.
 */
package nl.peldalio.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.peldalio.managers.NetworkManager;

/**
 * Singleton is metadata only, so repeated get() calls repeat the module call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TGNetworkModule_ProvideNetworkManagerFactory implements Factory<NetworkManager> {
  public final TGNetworkModule module;

  public final Provider<Context> contextProvider;

  public TGNetworkModule_ProvideNetworkManagerFactory(TGNetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkManager get() {
    // The Context is fetched anew on every call rather than stored at construction.
    return provideNetworkManager(module, contextProvider.get());
  }

  public static TGNetworkModule_ProvideNetworkManagerFactory create(TGNetworkModule module,
      Provider<Context> contextProvider) {
    return new TGNetworkModule_ProvideNetworkManagerFactory(module, contextProvider);
  }

  // A null NetworkManager from the module becomes a NullPointerException.
  public static NetworkManager provideNetworkManager(TGNetworkModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideNetworkManager(context));
  }
}
