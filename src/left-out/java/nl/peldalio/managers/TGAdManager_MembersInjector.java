/*
 * Dagger members injector for the ad manager. It fetches a data API manager and then a network
 * manager from their providers and hands each one to the ad manager's setter, in that order.
 * create only stores the two providers.
 */
package nl.peldalio.managers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TGAdManager_MembersInjector implements MembersInjector<TGAdManager> {
  private final Provider<DataApiManager> dataApiManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public TGAdManager_MembersInjector(Provider<DataApiManager> dataApiManagerProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.dataApiManagerProvider = dataApiManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<TGAdManager> create(
      Provider<DataApiManager> dataApiManagerProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new TGAdManager_MembersInjector(dataApiManagerProvider, networkManagerProvider);
  }

  @Override
  public void injectMembers(TGAdManager instance) {
    injectSetMDataApiManager(instance, dataApiManagerProvider.get());
    injectSetMNetworkManager(instance, networkManagerProvider.get());
  }

  /**
   * The public static setters let a single dependency be applied without building an injector
   * instance.
   */
  public static void injectSetMDataApiManager(TGAdManager instance,
      DataApiManager mDataApiManager) {
    instance.setMDataApiManager(mDataApiManager);
  }

  public static void injectSetMNetworkManager(TGAdManager instance,
      NetworkManager mNetworkManager) {
    instance.setMNetworkManager(mNetworkManager);
  }
}
