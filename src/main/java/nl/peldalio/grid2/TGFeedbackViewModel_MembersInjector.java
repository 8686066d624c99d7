/*
 * Dagger-generated injector for a feedback view model that supplies a feedback widget manager and
 * an analytics repository through the view model's setters. Each injectMembers call takes one
 * value from each stored provider, widget manager first, then analytics, and forwards it to the
 * matching static helper, which calls the setter on the given instance.
 */
package nl.peldalio.grid2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.velmevo.analytics.AnalyticsRepository;
import nl.peldalio.managers.TGFeedbackWidgetManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class TGFeedbackViewModel_MembersInjector implements MembersInjector<TGFeedbackViewModel> {
  public final Provider<TGFeedbackWidgetManager> feedbackWidgetManagerProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public TGFeedbackViewModel_MembersInjector(
      Provider<TGFeedbackWidgetManager> feedbackWidgetManagerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.feedbackWidgetManagerProvider = feedbackWidgetManagerProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  public static MembersInjector<TGFeedbackViewModel> create(
      Provider<TGFeedbackWidgetManager> feedbackWidgetManagerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new TGFeedbackViewModel_MembersInjector(feedbackWidgetManagerProvider, analyticsRepositoryProvider);
  }

  @Override
  public void injectMembers(TGFeedbackViewModel instance) {
    // Each provider is queried once per call, so injecting the same view model twice replaces both
    // dependencies with whatever the providers return at that time.
    injectSetMFeedbackWidgetManager(instance, feedbackWidgetManagerProvider.get());
    injectSetAnalyticsRepository(instance, analyticsRepositoryProvider.get());
  }

  // Can be called directly to set only the widget manager, leaving the analytics repository
  // untouched.
  public static void injectSetMFeedbackWidgetManager(TGFeedbackViewModel instance,
      TGFeedbackWidgetManager mFeedbackWidgetManager) {
    instance.setMFeedbackWidgetManager(mFeedbackWidgetManager);
  }

  public static void injectSetAnalyticsRepository(TGFeedbackViewModel instance,
      AnalyticsRepository analyticsRepository) {
    instance.setAnalyticsRepository(analyticsRepository);
  }
}
