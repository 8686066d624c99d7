/*
 * Wraps RouteModule.provideArticleDetailsRouteContract in a Factory the component can call. get()
 * forwards to the static provide method with the held module, and create is the entry point the
 * component uses to build this factory.
 */
package nl.peldalio.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import nl.velmevo.navigation.ArticleDetailRouteContract;

/**
 * Supplies the module's single instance; the component wraps this factory in DoubleCheck.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RouteModule_ProvideArticleDetailsRouteContractFactory implements Factory<ArticleDetailRouteContract> {
  public final RouteModule module;

  public RouteModule_ProvideArticleDetailsRouteContractFactory(RouteModule module) {
    this.module = module;
  }

  @Override
  public ArticleDetailRouteContract get() {
    return provideArticleDetailsRouteContract(module);
  }

  public static RouteModule_ProvideArticleDetailsRouteContractFactory create(RouteModule module) {
    return new RouteModule_ProvideArticleDetailsRouteContractFactory(module);
  }

  public static ArticleDetailRouteContract provideArticleDetailsRouteContract(RouteModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a null route fails
    // here rather than later inside a screen.
    return Preconditions.checkNotNullFromProvides(instance.provideArticleDetailsRouteContract());
  }
}
