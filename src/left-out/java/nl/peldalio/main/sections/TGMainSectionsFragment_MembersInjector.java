package nl.peldalio.main.sections;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import nl.peldalio.analytics.TMGAnalyticsHelper;
import nl.peldalio.managers.SharedAnalyticsRepository;
import nl.peldalio.managers.TGSectionStateManager;
import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.data.remote.datasource.BootstrapDataSource;
import nl.velmevo.navigation.SubscriptionRouteContract;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TGMainSectionsFragment_MembersInjector implements MembersInjector<TGMainSectionsFragment> {
  private final Provider<BootstrapDataSource> bootstrapDataSourceProvider;

  private final Provider<TMGAnalyticsHelper> analyticsHelperProvider;

  private final Provider<SharedAnalyticsRepository> sharedAnalyticsRepositoryProvider;

  private final Provider<TGSectionStateManager> sectionStateManagerProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<SubscriptionRouteContract> subscribeRouteProvider;

  public TGMainSectionsFragment_MembersInjector(Provider<BootstrapDataSource> bootstrapDataSourceProvider, Provider<TMGAnalyticsHelper> analyticsHelperProvider, Provider<SharedAnalyticsRepository> sharedAnalyticsRepositoryProvider, Provider<TGSectionStateManager> sectionStateManagerProvider, Provider<AnalyticsRepository> analyticsRepositoryProvider, Provider<SubscriptionRouteContract> subscribeRouteProvider) {
    this.bootstrapDataSourceProvider = bootstrapDataSourceProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.sharedAnalyticsRepositoryProvider = sharedAnalyticsRepositoryProvider;
    this.sectionStateManagerProvider = sectionStateManagerProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.subscribeRouteProvider = subscribeRouteProvider;
  }

  public static MembersInjector<TGMainSectionsFragment> create(Provider<BootstrapDataSource> bootstrapDataSourceProvider, Provider<TMGAnalyticsHelper> analyticsHelperProvider, Provider<SharedAnalyticsRepository> sharedAnalyticsRepositoryProvider, Provider<TGSectionStateManager> sectionStateManagerProvider, Provider<AnalyticsRepository> analyticsRepositoryProvider, Provider<SubscriptionRouteContract> subscribeRouteProvider) {
    return new TGMainSectionsFragment_MembersInjector(bootstrapDataSourceProvider, analyticsHelperProvider, sharedAnalyticsRepositoryProvider, sectionStateManagerProvider, analyticsRepositoryProvider, subscribeRouteProvider);
  }

  @Override
  public void injectMembers(TGMainSectionsFragment instance) {
    injectSetBootstrapDataSource(instance, bootstrapDataSourceProvider.get());
    injectSetAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectSetSharedAnalyticsRepository(instance, sharedAnalyticsRepositoryProvider.get());
    injectSetSectionStateManager(instance, sectionStateManagerProvider.get());
    injectSetAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectSetSubscribeRoute(instance, subscribeRouteProvider.get());
  }

  public static void injectSetBootstrapDataSource(TGMainSectionsFragment instance, BootstrapDataSource bootstrapDataSource) {
    instance.setBootstrapDataSource(bootstrapDataSource);
  }

  public static void injectSetAnalyticsHelper(TGMainSectionsFragment instance, TMGAnalyticsHelper analyticsHelper) {
    instance.setAnalyticsHelper(analyticsHelper);
  }

  public static void injectSetSharedAnalyticsRepository(TGMainSectionsFragment instance, SharedAnalyticsRepository sharedAnalyticsRepository) {
    instance.setSharedAnalyticsRepository(sharedAnalyticsRepository);
  }

  public static void injectSetSectionStateManager(TGMainSectionsFragment instance, TGSectionStateManager sectionStateManager) {
    instance.setSectionStateManager(sectionStateManager);
  }

  public static void injectSetAnalyticsRepository(TGMainSectionsFragment instance, AnalyticsRepository analyticsRepository) {
    instance.setAnalyticsRepository(analyticsRepository);
  }

  public static void injectSetSubscribeRoute(TGMainSectionsFragment instance, SubscriptionRouteContract subscribeRoute) {
    instance.setSubscribeRoute(subscribeRoute);
  }
}
