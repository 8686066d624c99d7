/*
 * Adapts RouteModule.provideMainTabsRouteContract to the Factory interface. get() calls the static
 * provide method with the held module, and that method can also be used on its own.
 */
package nl.peldalio.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import nl.velmevo.navigation.MainTabsRouteContract;

/**
 * Supplies the module's single instance; the component wraps this factory in DoubleCheck.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RouteModule_ProvideMainTabsRouteContractFactory implements Factory<MainTabsRouteContract> {
  public final RouteModule module;

  public RouteModule_ProvideMainTabsRouteContractFactory(RouteModule module) {
    this.module = module;
  }

  @Override
  public MainTabsRouteContract get() {
    return provideMainTabsRouteContract(module);
  }

  public static RouteModule_ProvideMainTabsRouteContractFactory create(RouteModule module) {
    return new RouteModule_ProvideMainTabsRouteContractFactory(module);
  }

  public static MainTabsRouteContract provideMainTabsRouteContract(RouteModule instance) {
    // checkNotNullFromProvides rejects a null MainTabsRouteContract by throwing at this point
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideMainTabsRouteContract());
  }
}
