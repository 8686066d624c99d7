/*
 * Exposes RouteModule.provideEditProfileRouteContract as a Factory. Each get() hands the stored
 * module to the static provide method, which the component can also call directly when it needs no
 * Factory object.
 */
package nl.peldalio.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import nl.velmevo.navigation.EditProfileRouteContract;

/**
 * Supplies the module's single instance; the component wraps this factory in DoubleCheck.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RouteModule_ProvideEditProfileRouteContractFactory implements Factory<EditProfileRouteContract> {
  public final RouteModule module;

  public RouteModule_ProvideEditProfileRouteContractFactory(RouteModule module) {
    this.module = module;
  }

  @Override
  public EditProfileRouteContract get() {
    return provideEditProfileRouteContract(module);
  }

  public static RouteModule_ProvideEditProfileRouteContractFactory create(RouteModule module) {
    return new RouteModule_ProvideEditProfileRouteContractFactory(module);
  }

  public static EditProfileRouteContract provideEditProfileRouteContract(RouteModule instance) {
    // A null from the module method makes checkNotNullFromProvides throw, so callers never receive
    // a null EditProfileRouteContract.
    return Preconditions.checkNotNullFromProvides(instance.provideEditProfileRouteContract());
  }
}
