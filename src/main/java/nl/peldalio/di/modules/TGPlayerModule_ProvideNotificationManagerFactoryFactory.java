/*
 * Adapts TGPlayerModule.provideNotificationManagerFactory to Dagger's Factory interface. get() and
 * direct callers both use the static method, which invokes the module method on every call and
 * rejects a null result with NullPointerException.
 */
package nl.peldalio.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import nl.pinch.pinchplayer.config.NotificationManagerFactory;

/**
 * Supplies the module's single instance; the component wraps this factory in DoubleCheck.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TGPlayerModule_ProvideNotificationManagerFactoryFactory implements Factory<NotificationManagerFactory> {
  /**
   * The module given at construction, kept for the factory's lifetime; it is not null-checked
   * here, so a null module fails only when get() calls through it.
   */
  public final TGPlayerModule module;

  public TGPlayerModule_ProvideNotificationManagerFactoryFactory(TGPlayerModule module) {
    this.module = module;
  }

  @Override
  public NotificationManagerFactory get() {
    return provideNotificationManagerFactory(module);
  }

  public static TGPlayerModule_ProvideNotificationManagerFactoryFactory create(TGPlayerModule module) {
    return new TGPlayerModule_ProvideNotificationManagerFactoryFactory(module);
  }

  public static NotificationManagerFactory provideNotificationManagerFactory(TGPlayerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManagerFactory());
  }
}
