/*
 * Supplies Android Resources by asking TGResourcesModule to derive them from an injected Context.
 * get() resolves the context and delegates to the static provideResources. The scope metadata is
 * empty, so this binding records no scope, unlike the Singleton-tagged factories.
 */
package nl.peldalio.di.modules;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class TGResourcesModule_ProvideResourcesFactory implements Factory<Resources> {
  public final TGResourcesModule module;

  public final Provider<Context> contextProvider;

  public TGResourcesModule_ProvideResourcesFactory(TGResourcesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // The context is fetched on each call, so each injection asks the module for Resources again.
    return provideResources(module, contextProvider.get());
  }

  public static TGResourcesModule_ProvideResourcesFactory create(TGResourcesModule module,
      Provider<Context> contextProvider) {
    return new TGResourcesModule_ProvideResourcesFactory(module, contextProvider);
  }

  public static Resources provideResources(TGResourcesModule instance, Context context) {
    // A null Resources from the module causes NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideResources(context));
  }
}
