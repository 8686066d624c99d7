/*
 * Supplies a TGArticleFragment with its analytics helper through the fragment's setter rather than
 * its constructor. The injector keeps one Provider, and each injectMembers call takes a value from
 * it and passes it on through the static injectSetAnalyticsHelper, which can also be called on its
 * own with a ready helper.
 */
package nl.peldalio.newspaper.ui.article;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.peldalio.analytics.TMGAnalyticsHelper;

public final class TGArticleFragment_MembersInjector implements MembersInjector<TGArticleFragment> {
  private final Provider<TMGAnalyticsHelper> analyticsHelper;

  public TGArticleFragment_MembersInjector(Provider<TMGAnalyticsHelper> analyticsHelper) {
    this.analyticsHelper = analyticsHelper;
  }

  /**
   * Builds the same object as the constructor but returns it typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<TGArticleFragment> create(
      Provider<TMGAnalyticsHelper> analyticsHelper) {
    return new TGArticleFragment_MembersInjector(analyticsHelper);
  }

  @Override
  public void injectMembers(TGArticleFragment instance) {
    // The Provider is asked again on every call, so whether two fragments share one helper depends
    // on how that Provider was built.
    injectSetAnalyticsHelper(instance, analyticsHelper.get());
  }

  public static void injectSetAnalyticsHelper(TGArticleFragment instance,
      TMGAnalyticsHelper analyticsHelper) {
    instance.setAnalyticsHelper(analyticsHelper);
  }
}
