/*
 * Injects a DataApiManager into a DataApiTrackerAdapter through Dagger member injection. The
 * provider's value is passed to the adapter's setMAnalyticsManager setter, so the adapter's
 * analytics manager is this data API manager.
 */
package nl.peldalio.analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.peldalio.managers.DataApiManager;

public final class DataApiTrackerAdapter_MembersInjector implements MembersInjector<DataApiTrackerAdapter> {
  private final Provider<DataApiManager> dataApiManagerProvider;

  public DataApiTrackerAdapter_MembersInjector(Provider<DataApiManager> dataApiManagerProvider) {
    this.dataApiManagerProvider = dataApiManagerProvider;
  }

  public static MembersInjector<DataApiTrackerAdapter> create(
      Provider<DataApiManager> dataApiManagerProvider) {
    return new DataApiTrackerAdapter_MembersInjector(dataApiManagerProvider);
  }

  @Override
  public void injectMembers(DataApiTrackerAdapter instance) {
    // The provider is resolved on every call rather than once when the injector is built.
    injectSetMAnalyticsManager(instance, dataApiManagerProvider.get());
  }

  public static void injectSetMAnalyticsManager(DataApiTrackerAdapter instance,
      DataApiManager mAnalyticsManager) {
    instance.setMAnalyticsManager(mAnalyticsManager);
  }
}
