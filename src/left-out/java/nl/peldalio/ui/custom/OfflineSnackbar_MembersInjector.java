package nl.peldalio.ui.custom;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import nl.peldalio.managers.NetworkManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OfflineSnackbar_MembersInjector implements MembersInjector<OfflineSnackbar> {
  private final Provider<NetworkManager> networkManagerProvider;

  public OfflineSnackbar_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<OfflineSnackbar> create(Provider<NetworkManager> networkManagerProvider) {
    return new OfflineSnackbar_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(OfflineSnackbar instance) {
    injectSetNetworkManager(instance, networkManagerProvider.get());
  }

  public static void injectSetNetworkManager(OfflineSnackbar instance, NetworkManager networkManager) {
    instance.setNetworkManager(networkManager);
  }
}
