/*
 * Turns RouteModule.provideLocalSettingsRouteContract into a Factory. get() passes the module kept
 * in the field to the static provide method, and create builds the factory from that module.
 */
package nl.peldalio.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import nl.velmevo.navigation.LocalSettingsRouteContract;

/**
 * Supplies the module's single instance; the component wraps this factory in DoubleCheck.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RouteModule_ProvideLocalSettingsRouteContractFactory implements Factory<LocalSettingsRouteContract> {
  public final RouteModule module;

  public RouteModule_ProvideLocalSettingsRouteContractFactory(RouteModule module) {
    this.module = module;
  }

  @Override
  public LocalSettingsRouteContract get() {
    return provideLocalSettingsRouteContract(module);
  }

  public static RouteModule_ProvideLocalSettingsRouteContractFactory create(RouteModule module) {
    return new RouteModule_ProvideLocalSettingsRouteContractFactory(module);
  }

  public static LocalSettingsRouteContract provideLocalSettingsRouteContract(RouteModule instance) {
    // The module method is called on every get(); reuse of its result comes only from the
    // DoubleCheck wrapper, and a null result throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalSettingsRouteContract());
  }
}
