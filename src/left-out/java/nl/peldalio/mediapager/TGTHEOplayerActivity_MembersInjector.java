/*
 * Fills the injectable members of a TGTHEOplayerActivity. injectMembers takes a DataApiManager and
 * a TMGAnalyticsHelper from their providers and passes them to the activity's two setters. The
 * injector keeps only the providers, so one instance can inject many activities, and each activity
 * gets whatever the providers return at that call.
 */
package nl.peldalio.mediapager;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.peldalio.analytics.TMGAnalyticsHelper;
import nl.peldalio.managers.DataApiManager;

public final class TGTHEOplayerActivity_MembersInjector implements MembersInjector<TGTHEOplayerActivity> {
  private final Provider<DataApiManager> dataApiManagerProvider;

  private final Provider<TMGAnalyticsHelper> analyticsHelperProvider;

  public TGTHEOplayerActivity_MembersInjector(Provider<DataApiManager> dataApiManagerProvider,
      Provider<TMGAnalyticsHelper> analyticsHelperProvider) {
    assert dataApiManagerProvider != null;
    this.dataApiManagerProvider = dataApiManagerProvider;
    assert analyticsHelperProvider != null;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<TGTHEOplayerActivity> create(
      Provider<DataApiManager> dataApiManagerProvider,
      Provider<TMGAnalyticsHelper> analyticsHelperProvider) {  
    return new TGTHEOplayerActivity_MembersInjector(dataApiManagerProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(TGTHEOplayerActivity instance) {
    // A null target is rejected before any provider is called, so no dependency is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The setters run in this order, so a provider that throws leaves the analytics helper unset.
    instance.setMDataApiManager(dataApiManagerProvider.get());
    instance.setAnalyticsHelper(analyticsHelperProvider.get());
  }
}
