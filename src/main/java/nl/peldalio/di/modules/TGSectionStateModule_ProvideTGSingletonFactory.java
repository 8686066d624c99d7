/*
 * Adapts TGSectionStateModule.provideTGSingleton to Dagger's Factory interface. get() and direct
 * callers share the static method, which calls the module on every invocation and throws
 * NullPointerException on a null result.
 */
package nl.peldalio.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import nl.peldalio.managers.TGSectionStateManager;

/**
 * Supplies the module's single instance; the component wraps this factory in DoubleCheck.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TGSectionStateModule_ProvideTGSingletonFactory implements Factory<TGSectionStateManager> {
  public final TGSectionStateModule module;

  /**
   * Stores the module unchecked; a null module only fails later, when get() dereferences it.
   */
  public TGSectionStateModule_ProvideTGSingletonFactory(TGSectionStateModule module) {
    this.module = module;
  }

  @Override
  public TGSectionStateManager get() {
    return provideTGSingleton(module);
  }

  public static TGSectionStateModule_ProvideTGSingletonFactory create(TGSectionStateModule module) {
    return new TGSectionStateModule_ProvideTGSingletonFactory(module);
  }

  public static TGSectionStateManager provideTGSingleton(TGSectionStateModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTGSingleton());
  }
}
