/*
 * Wraps RouteModule.provideVideoRouteContract in a Factory. get() forwards to the static provide
 * method, passing the module that create stored in the field.
 */
package nl.peldalio.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import nl.velmevo.navigation.VideoRouteContract;

/**
 * Supplies the module's single instance; the component wraps this factory in DoubleCheck.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RouteModule_ProvideVideoRouteContractFactory implements Factory<VideoRouteContract> {
  public final RouteModule module;

  public RouteModule_ProvideVideoRouteContractFactory(RouteModule module) {
    this.module = module;
  }

  @Override
  public VideoRouteContract get() {
    return provideVideoRouteContract(module);
  }

  public static RouteModule_ProvideVideoRouteContractFactory create(RouteModule module) {
    return new RouteModule_ProvideVideoRouteContractFactory(module);
  }

  public static VideoRouteContract provideVideoRouteContract(RouteModule instance) {
    // If the module returns null for the video route, checkNotNullFromProvides throws rather than
    // handing null to DetailRoute.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoRouteContract());
  }
}
