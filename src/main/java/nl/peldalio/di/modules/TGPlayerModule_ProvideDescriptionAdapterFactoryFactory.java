/*
 * Supplies the player's DescriptionAdapterFactory, built by TGPlayerModule from an injected
 * Context. get() fetches the context and forwards to the static provideDescriptionAdapterFactory,
 * which runs the module method and null-checks the result. The binding is tagged Singleton, but
 * this class holds no instance of its own, so each get() produces whatever the module returns at
 * that moment.
 */
package nl.peldalio.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.pinch.pinchplayer.config.DescriptionAdapterFactory;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class TGPlayerModule_ProvideDescriptionAdapterFactoryFactory implements Factory<DescriptionAdapterFactory> {
  public final TGPlayerModule module;

  public final Provider<Context> contextProvider;

  public TGPlayerModule_ProvideDescriptionAdapterFactoryFactory(TGPlayerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DescriptionAdapterFactory get() {
    // The context is resolved on each call, not captured at construction.
    return provideDescriptionAdapterFactory(module, contextProvider.get());
  }

  public static TGPlayerModule_ProvideDescriptionAdapterFactoryFactory create(
      TGPlayerModule module, Provider<Context> contextProvider) {
    return new TGPlayerModule_ProvideDescriptionAdapterFactoryFactory(module, contextProvider);
  }

  public static DescriptionAdapterFactory provideDescriptionAdapterFactory(
      TGPlayerModule instance, Context context) {
    // A null DescriptionAdapterFactory from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDescriptionAdapterFactory(context));
  }
}
