/*
 * Dagger members injector for TrackedViewModel. injectMembers resolves the repository provider and
 * stores the result through the static injectAnalyticsRepository, which assigns the public
 * lateinit field directly.
 */
package nl.velmevo.coreui.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.velmevo.analytics.AnalyticsRepository;

/**
 * Sets the analytics repository of a tracked view model after construction.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackedViewModel_MembersInjector implements MembersInjector<TrackedViewModel> {
  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public TrackedViewModel_MembersInjector(Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  public static MembersInjector<TrackedViewModel> create(Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new TrackedViewModel_MembersInjector(analyticsRepositoryProvider);
  }

  @Override
  public void injectMembers(TrackedViewModel instance) {
    // Must run before trackScreen is first called, or the lateinit repository is still unset.
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
  }

  @InjectedFieldSignature("nl.velmevo.coreui.base.TrackedViewModel.analyticsRepository")
  public static void injectAnalyticsRepository(TrackedViewModel instance, AnalyticsRepository analyticsRepository) {
    // Overwrites any repository already set, so injecting twice leaves the later one.
    instance.analyticsRepository = analyticsRepository;
  }
}
