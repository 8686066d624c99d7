/*
 * Sets the AnalyticsRepository on an existing NewsstandViewModel through the
 * TrackedViewModel_MembersInjector helper, the same call the factory makes after construction. The
 * provider is asked once per injectMembers call.
 */
package nl.velmevo.newspaper.ui.newsstand;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.coreui.base.TrackedViewModel_MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class NewsstandViewModel_MembersInjector implements MembersInjector<NewsstandViewModel> {
  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public NewsstandViewModel_MembersInjector(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  public static MembersInjector<NewsstandViewModel> create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new NewsstandViewModel_MembersInjector(analyticsRepositoryProvider);
  }

  @Override
  public void injectMembers(NewsstandViewModel instance) {
    // Resolving inside the call means each injected instance gets whatever the provider returns at
    // that moment.
    TrackedViewModel_MembersInjector.injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
  }
}
