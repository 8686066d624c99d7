/*
 * Injects BasePagedViewModel's networkManager through its setter. create wraps a provider in an
 * injector, and injectMembers asks the provider for a NetworkManager and passes it to the static
 * injectSetNetworkManager. That static method can also be called on its own with a ready
 * NetworkManager.
 */
package nl.peldalio.architecture.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.peldalio.architecture.datasource.TGDataSource;
import nl.peldalio.managers.NetworkManager;

/**
 * Injects the one member BasePagedViewModel declares (setter injection of networkManager); the
 * component calls the static method for each paged view model it injects.
 */
@QualifierMetadata
@DaggerGenerated
public final class BasePagedViewModel_MembersInjector<T, F extends TGDataSource.Factory<T>> implements MembersInjector<BasePagedViewModel<T, F>> {
  public final Provider<NetworkManager> networkManagerProvider;

  public BasePagedViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static <T, F extends TGDataSource.Factory<T>> MembersInjector<BasePagedViewModel<T, F>> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new BasePagedViewModel_MembersInjector<T, F>(networkManagerProvider);
  }

  @Override
  public void injectMembers(BasePagedViewModel<T, F> instance) {
    // The provider is asked on every injection; whether instances share one NetworkManager depends
    // on how it is bound.
    injectSetNetworkManager(instance, networkManagerProvider.get());
  }

  public static <T, F extends TGDataSource.Factory<T>> void injectSetNetworkManager(
      BasePagedViewModel<T, F> instance, NetworkManager networkManager) {
    // Ties this injector to the setter name setNetworkManager on BasePagedViewModel.
    instance.setNetworkManager(networkManager);
  }
}
