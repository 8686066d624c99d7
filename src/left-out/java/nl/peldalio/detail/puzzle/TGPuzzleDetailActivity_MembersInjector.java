package nl.peldalio.detail.puzzle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import nl.peldalio.analytics.TMGAnalyticsHelper;
import nl.peldalio.paywall.TGSubscriptionUrlInterceptor;
import nl.velmevo.data.remote.datasource.BootstrapDataSource;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TGPuzzleDetailActivity_MembersInjector implements MembersInjector<TGPuzzleDetailActivity> {
  private final Provider<BootstrapDataSource> bootstrapDataSourceProvider;

  private final Provider<TGSubscriptionUrlInterceptor> subscriptionUrlInterceptorProvider;

  private final Provider<TMGAnalyticsHelper> analyticsHelperProvider;

  public TGPuzzleDetailActivity_MembersInjector(Provider<BootstrapDataSource> bootstrapDataSourceProvider, Provider<TGSubscriptionUrlInterceptor> subscriptionUrlInterceptorProvider, Provider<TMGAnalyticsHelper> analyticsHelperProvider) {
    this.bootstrapDataSourceProvider = bootstrapDataSourceProvider;
    this.subscriptionUrlInterceptorProvider = subscriptionUrlInterceptorProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<TGPuzzleDetailActivity> create(Provider<BootstrapDataSource> bootstrapDataSourceProvider, Provider<TGSubscriptionUrlInterceptor> subscriptionUrlInterceptorProvider, Provider<TMGAnalyticsHelper> analyticsHelperProvider) {
    return new TGPuzzleDetailActivity_MembersInjector(bootstrapDataSourceProvider, subscriptionUrlInterceptorProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(TGPuzzleDetailActivity instance) {
    injectSetBootstrapDataSource(instance, bootstrapDataSourceProvider.get());
    injectSetSubscriptionUrlInterceptor(instance, subscriptionUrlInterceptorProvider.get());
    injectSetAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static void injectSetBootstrapDataSource(TGPuzzleDetailActivity instance, BootstrapDataSource bootstrapDataSource) {
    instance.setBootstrapDataSource(bootstrapDataSource);
  }

  public static void injectSetSubscriptionUrlInterceptor(TGPuzzleDetailActivity instance, TGSubscriptionUrlInterceptor subscriptionUrlInterceptor) {
    instance.setSubscriptionUrlInterceptor(subscriptionUrlInterceptor);
  }

  public static void injectSetAnalyticsHelper(TGPuzzleDetailActivity instance, TMGAnalyticsHelper analyticsHelper) {
    instance.setAnalyticsHelper(analyticsHelper);
  }
}
