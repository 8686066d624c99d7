/*
 * Supplies a TGLocationManager by passing an injected Context to
 * TGPermissionsModule.getLocationManager. get() resolves the context lazily and delegates to the
 * static getLocationManager, which callers can also use without a factory instance. The Singleton
 * scope is metadata only; this class rebuilds through the module on each get().
 */
package nl.peldalio.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.peldalio.managers.TGLocationManager;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class TGPermissionsModule_GetLocationManagerFactory implements Factory<TGLocationManager> {
  public final TGPermissionsModule module;

  public final Provider<Context> contextProvider;

  public TGPermissionsModule_GetLocationManagerFactory(TGPermissionsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TGLocationManager get() {
    // The context provider is consulted only when a location manager is actually requested.
    return getLocationManager(module, contextProvider.get());
  }

  public static TGPermissionsModule_GetLocationManagerFactory create(TGPermissionsModule module,
      Provider<Context> contextProvider) {
    return new TGPermissionsModule_GetLocationManagerFactory(module, contextProvider);
  }

  public static TGLocationManager getLocationManager(TGPermissionsModule instance, Context context) {
    // The module must not return null; checkNotNullFromProvides rejects null with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getLocationManager(context));
  }
}
