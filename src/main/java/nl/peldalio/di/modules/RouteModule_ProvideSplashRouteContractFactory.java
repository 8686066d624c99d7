/*
 * Presents RouteModule.provideSplashRouteContract as a Factory. get() delegates to the static
 * provide method using the module that was handed to create or to the constructor.
 */
package nl.peldalio.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import nl.velmevo.navigation.SplashRouteContract;

/**
 * Supplies the module's single instance; the component wraps this factory in DoubleCheck.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RouteModule_ProvideSplashRouteContractFactory implements Factory<SplashRouteContract> {
  public final RouteModule module;

  public RouteModule_ProvideSplashRouteContractFactory(RouteModule module) {
    this.module = module;
  }

  @Override
  public SplashRouteContract get() {
    return provideSplashRouteContract(module);
  }

  public static RouteModule_ProvideSplashRouteContractFactory create(RouteModule module) {
    return new RouteModule_ProvideSplashRouteContractFactory(module);
  }

  public static SplashRouteContract provideSplashRouteContract(RouteModule instance) {
    // A new SplashRoute comes back from the module on each call; checkNotNullFromProvides throws
    // if it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideSplashRouteContract());
  }
}
