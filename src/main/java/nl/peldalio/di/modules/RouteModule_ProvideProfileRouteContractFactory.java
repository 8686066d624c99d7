/*
 * Makes RouteModule.provideProfileRouteContract callable as a Factory. The stored module flows
 * from create through the constructor into every get(), which delegates to the static provide
 * method.
 */
package nl.peldalio.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import nl.velmevo.navigation.ProfileRouteContract;

/**
 * Supplies the module's single instance; the component wraps this factory in DoubleCheck.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RouteModule_ProvideProfileRouteContractFactory implements Factory<ProfileRouteContract> {
  public final RouteModule module;

  public RouteModule_ProvideProfileRouteContractFactory(RouteModule module) {
    this.module = module;
  }

  @Override
  public ProfileRouteContract get() {
    return provideProfileRouteContract(module);
  }

  public static RouteModule_ProvideProfileRouteContractFactory create(RouteModule module) {
    return new RouteModule_ProvideProfileRouteContractFactory(module);
  }

  public static ProfileRouteContract provideProfileRouteContract(RouteModule instance) {
    // Throws through checkNotNullFromProvides if the module ever returns null for the profile
    // route.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRouteContract());
  }
}
