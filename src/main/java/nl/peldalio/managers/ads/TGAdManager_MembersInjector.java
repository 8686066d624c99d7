/*
 * Gives a TGAdManager its analytics repository and network manager. It pulls one value from each
 * of two providers and passes it to the matching setter on the instance. The static inject methods
 * do the same single step without an injector object, so callers can reuse them one field at a
 * time.
 */
package nl.peldalio.managers.ads;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.peldalio.managers.NetworkManager;
import nl.peldalio.managers.SharedAnalyticsRepository;

@DaggerGenerated
@QualifierMetadata
public final class TGAdManager_MembersInjector implements MembersInjector<TGAdManager> {
  public final Provider<SharedAnalyticsRepository> sharedAnalyticsRepositoryProvider;

  public final Provider<NetworkManager> networkManagerProvider;

  public TGAdManager_MembersInjector(
      Provider<SharedAnalyticsRepository> sharedAnalyticsRepositoryProvider1,
      Provider<NetworkManager> networkManagerProvider1) {
    sharedAnalyticsRepositoryProvider = sharedAnalyticsRepositoryProvider1;
    networkManagerProvider = networkManagerProvider1;
  }

  public static MembersInjector<TGAdManager> create(
      Provider<SharedAnalyticsRepository> sharedAnalyticsRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new TGAdManager_MembersInjector(sharedAnalyticsRepositoryProvider, networkManagerProvider);
  }

  @Override
  public void injectMembers(TGAdManager instance) {
    // The analytics repository is always set before the network manager. Each call asks its
    // provider for a value at injection time, not when the injector is built.
    injectSetSharedAnalyticsRepository(instance, sharedAnalyticsRepositoryProvider.get());
    injectSetNetworkManager(instance, networkManagerProvider.get());
  }

  /**
   * Delegates straight to the instance setter. Nothing is checked here, so a null from the
   * provider reaches the setter unchanged.
   */
  public static void injectSetSharedAnalyticsRepository(TGAdManager instance,
      SharedAnalyticsRepository sharedAnalyticsRepository) {
    instance.setSharedAnalyticsRepository(sharedAnalyticsRepository);
  }

  public static void injectSetNetworkManager(TGAdManager instance, NetworkManager networkManager) {
    instance.setNetworkManager(networkManager);
  }
}
