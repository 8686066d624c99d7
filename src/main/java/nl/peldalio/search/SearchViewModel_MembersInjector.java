/*
 * Builds the member injector that fills the dependencies of a search view model once that view
 * model already exists. The five providers are handed in through create or the constructor and
 * kept for the injector's lifetime. Each injectMembers call pulls one value from every provider
 * and writes it into the instance. The network manager goes first, through the base paged view
 * model's injector, and the view model's own four fields follow in declaration order.
 */
package nl.peldalio.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.navigation.DetailRouteContract;
import nl.peldalio.api.TGApiManager;
import nl.peldalio.architecture.viewmodel.BasePagedViewModel_MembersInjector;
import nl.peldalio.managers.NetworkManager;
import nl.peldalio.managers.SharedAnalyticsRepository;

@QualifierMetadata
@DaggerGenerated
public final class SearchViewModel_MembersInjector implements MembersInjector<SearchViewModel> {
  /**
   * Providers are only stored here and are not dereferenced until injectMembers runs. Each get()
   * call returns whatever the binding supplies at that moment: a shared object for a scoped
   * binding, a fresh one otherwise.
   */
  public final Provider<NetworkManager> networkManagerProvider;

  public final Provider<TGApiManager> apiManagerProvider;

  public final Provider<SharedAnalyticsRepository> sharedAnalyticsRepositoryProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<DetailRouteContract> detailRouteProvider;

  public SearchViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<TGApiManager> apiManagerProvider,
      Provider<SharedAnalyticsRepository> sharedAnalyticsRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<DetailRouteContract> detailRouteProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.sharedAnalyticsRepositoryProvider = sharedAnalyticsRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.detailRouteProvider = detailRouteProvider;
  }

  /**
   * Static entry point that does the same as the constructor, so callers can obtain the injector
   * through its MembersInjector interface type.
   */
  public static MembersInjector<SearchViewModel> create(
      Provider<NetworkManager> networkManagerProvider, Provider<TGApiManager> apiManagerProvider,
      Provider<SharedAnalyticsRepository> sharedAnalyticsRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<DetailRouteContract> detailRouteProvider) {
    return new SearchViewModel_MembersInjector(networkManagerProvider, apiManagerProvider, sharedAnalyticsRepositoryProvider, analyticsRepositoryProvider, detailRouteProvider);
  }

  @Override
  public void injectMembers(SearchViewModel instance) {
    // The network manager member belongs to the base paged view model, so it is set through that
    // class's injector. This happens before any of the search view model's own fields are written.
    BasePagedViewModel_MembersInjector.injectSetNetworkManager(instance, networkManagerProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    injectSharedAnalyticsRepository(instance, sharedAnalyticsRepositoryProvider.get());
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectDetailRoute(instance, detailRouteProvider.get());
  }

  /**
   * Static so component code can inject this one field without an injector instance. The plain
   * field assignment only compiles if apiManager is not private, because this class reaches it
   * from the same package.
   */
  @InjectedFieldSignature("nl.peldalio.search.SearchViewModel.apiManager")
  public static void injectApiManager(SearchViewModel instance, TGApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  @InjectedFieldSignature("nl.peldalio.search.SearchViewModel.sharedAnalyticsRepository")
  public static void injectSharedAnalyticsRepository(SearchViewModel instance,
      SharedAnalyticsRepository sharedAnalyticsRepository) {
    instance.sharedAnalyticsRepository = sharedAnalyticsRepository;
  }

  @InjectedFieldSignature("nl.peldalio.search.SearchViewModel.analyticsRepository")
  public static void injectAnalyticsRepository(SearchViewModel instance,
      AnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }

  /**
   * Writes the field directly, like the other static injectors here, with no null check, so a null
   * from the provider is stored as is.
   */
  @InjectedFieldSignature("nl.peldalio.search.SearchViewModel.detailRoute")
  public static void injectDetailRoute(SearchViewModel instance, DetailRouteContract detailRoute) {
    instance.detailRoute = detailRoute;
  }
}
