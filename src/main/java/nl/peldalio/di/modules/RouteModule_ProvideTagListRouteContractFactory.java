/*
 * Lets the component obtain the tag list route through a Factory. get() routes the call to the
 * static provide method with the module stored at construction.
 */
package nl.peldalio.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import nl.velmevo.navigation.TagListRouteContract;

/**
 * Supplies the module's single instance; the component wraps this factory in DoubleCheck.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RouteModule_ProvideTagListRouteContractFactory implements Factory<TagListRouteContract> {
  public final RouteModule module;

  public RouteModule_ProvideTagListRouteContractFactory(RouteModule module) {
    this.module = module;
  }

  @Override
  public TagListRouteContract get() {
    return provideTagListRouteContract(module);
  }

  public static RouteModule_ProvideTagListRouteContractFactory create(RouteModule module) {
    return new RouteModule_ProvideTagListRouteContractFactory(module);
  }

  public static TagListRouteContract provideTagListRouteContract(RouteModule instance) {
    // checkNotNullFromProvides turns a null TagListRouteContract from the module into an immediate
    // exception.
    return Preconditions.checkNotNullFromProvides(instance.provideTagListRouteContract());
  }
}
