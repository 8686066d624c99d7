/*
 * Adapts TGPaymentsModule.provideNewPaymentManager to Dagger's Factory interface. create() or the
 * constructor binds a module instance, and get() goes through the static provideNewPaymentManager.
 * That static method calls the module and applies the null check, so direct callers and factory
 * callers share the same path.
 */
package nl.peldalio.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import nl.velmevo.newspapernew.billing.GoogleBillingManager;

/**
 * The binding is marked singleton-scoped, but this factory keeps no instance. Each get() calls the
 * module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TGPaymentsModule_ProvideNewPaymentManagerFactory implements Factory<GoogleBillingManager> {
  /**
   * Set once from the constructor without a null check, so a null module only fails when get()
   * calls through it.
   */
  public final TGPaymentsModule module;

  public TGPaymentsModule_ProvideNewPaymentManagerFactory(TGPaymentsModule module) {
    this.module = module;
  }

  @Override
  public GoogleBillingManager get() {
    // Delegates to the static method instead of calling the module directly, so both entry points
    // keep the same null check.
    return provideNewPaymentManager(module);
  }

  public static TGPaymentsModule_ProvideNewPaymentManagerFactory create(TGPaymentsModule module) {
    return new TGPaymentsModule_ProvideNewPaymentManagerFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
   * GoogleBillingManager never reaches a consumer.
   */
  public static GoogleBillingManager provideNewPaymentManager(TGPaymentsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewPaymentManager());
  }
}
