/*
 * Adapts TGPlayerModule.provideQueueNavigatorFactory to Dagger's Factory interface. The
 * constructor or create() binds a module instance, and the static method does the actual call
 * together with the null check.
 */
package nl.peldalio.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import nl.pinch.pinchplayer.player.QueueNavigatorFactory;

/**
 * Supplies the module's single instance; the component wraps this factory in DoubleCheck.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TGPlayerModule_ProvideQueueNavigatorFactoryFactory implements Factory<QueueNavigatorFactory> {
  public final TGPlayerModule module;

  public TGPlayerModule_ProvideQueueNavigatorFactoryFactory(TGPlayerModule module) {
    this.module = module;
  }

  @Override
  public QueueNavigatorFactory get() {
    // Builds nothing itself: each call invokes the module method once more and returns its result,
    // which must not be null.
    return provideQueueNavigatorFactory(module);
  }

  public static TGPlayerModule_ProvideQueueNavigatorFactoryFactory create(TGPlayerModule module) {
    return new TGPlayerModule_ProvideQueueNavigatorFactoryFactory(module);
  }

  public static QueueNavigatorFactory provideQueueNavigatorFactory(TGPlayerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideQueueNavigatorFactory());
  }
}
