/*
 * Produces the DetailRouteContract binding by combining an ArticleDetailRouteContract and a
 * VideoRouteContract through RouteModule.provideDetailsRouteContract. get() resolves the two route
 * providers in that order. It hands them, with the module, to the static
 * provideDetailsRouteContract, which refuses a null result. DetailRouteContract is also the type
 * TGPuzzleDetailViewModel_MembersInjector takes for its detail route member.
 */
package nl.peldalio.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.navigation.ArticleDetailRouteContract;
import nl.velmevo.navigation.DetailRouteContract;
import nl.velmevo.navigation.VideoRouteContract;

/**
 * Marks the binding as Singleton-scoped; nothing in this class stores the built contract, so every
 * get() call builds it again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RouteModule_ProvideDetailsRouteContractFactory implements Factory<DetailRouteContract> {
  public final RouteModule module;

  public final Provider<ArticleDetailRouteContract> articleDetailRouteContractProvider;

  public final Provider<VideoRouteContract> videoRouteContractProvider;

  // Stores the module and both route providers without resolving them; no route contract is
  // requested until get() runs.
  public RouteModule_ProvideDetailsRouteContractFactory(RouteModule module,
      Provider<ArticleDetailRouteContract> articleDetailRouteContractProvider,
      Provider<VideoRouteContract> videoRouteContractProvider) {
    this.module = module;
    this.articleDetailRouteContractProvider = articleDetailRouteContractProvider;
    this.videoRouteContractProvider = videoRouteContractProvider;
  }

  @Override
  public DetailRouteContract get() {
    // Java evaluates arguments left to right, so the article route is requested before the video
    // route on every call.
    return provideDetailsRouteContract(module, articleDetailRouteContractProvider.get(), videoRouteContractProvider.get());
  }

  public static RouteModule_ProvideDetailsRouteContractFactory create(RouteModule module,
      Provider<ArticleDetailRouteContract> articleDetailRouteContractProvider,
      Provider<VideoRouteContract> videoRouteContractProvider) {
    return new RouteModule_ProvideDetailsRouteContractFactory(module, articleDetailRouteContractProvider, videoRouteContractProvider);
  }

  // Static, so a caller that already holds both route contracts can build the result without
  // providers; the null check still applies.
  public static DetailRouteContract provideDetailsRouteContract(RouteModule module,
      ArticleDetailRouteContract articleDetailRouteContract,
      VideoRouteContract videoRouteContract) {
    return Preconditions.checkNotNullFromProvides(module.provideDetailsRouteContract(articleDetailRouteContract, videoRouteContract));
  }
}
