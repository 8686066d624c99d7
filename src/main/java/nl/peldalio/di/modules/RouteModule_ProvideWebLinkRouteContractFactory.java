/*
 * Exposes RouteModule.provideWebLinkRouteContract as a Factory. The component calls create with
 * its module, and each get() then runs the static provide method on it.
 */
package nl.peldalio.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import nl.velmevo.navigation.WebLinkRouteContract;

/**
 * Supplies the module's single instance; the component wraps this factory in DoubleCheck.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RouteModule_ProvideWebLinkRouteContractFactory implements Factory<WebLinkRouteContract> {
  public final RouteModule module;

  public RouteModule_ProvideWebLinkRouteContractFactory(RouteModule module) {
    this.module = module;
  }

  @Override
  public WebLinkRouteContract get() {
    return provideWebLinkRouteContract(module);
  }

  public static RouteModule_ProvideWebLinkRouteContractFactory create(RouteModule module) {
    return new RouteModule_ProvideWebLinkRouteContractFactory(module);
  }

  public static WebLinkRouteContract provideWebLinkRouteContract(RouteModule instance) {
    // A null WebLinkRouteContract from the module makes checkNotNullFromProvides throw at this
    // call.
    return Preconditions.checkNotNullFromProvides(instance.provideWebLinkRouteContract());
  }
}
