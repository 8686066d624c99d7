/*
 * Dagger factory for RefreshRemoteConfigUseCase over a RemoteConfigRepository provider. create
 * stores the provider for the component, and get() resolves it and passes the repository to
 * newInstance. newInstance calls the constructor directly, so code that already holds a repository
 * can build the use case without a provider.
 */
package nl.velmevo.info.data.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.data.local.prefs.config.RemoteConfigRepository;

/**
 * Unscoped: every get() builds a new RefreshRemoteConfigUseCase over the resolved repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshRemoteConfigUseCase_Factory implements Factory<RefreshRemoteConfigUseCase> {
  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public RefreshRemoteConfigUseCase_Factory(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public RefreshRemoteConfigUseCase get() {
    // The provider is consulted again on each call. Whether the repository is shared depends on
    // its own binding.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static RefreshRemoteConfigUseCase_Factory create(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new RefreshRemoteConfigUseCase_Factory(remoteConfigRepositoryProvider);
  }

  public static RefreshRemoteConfigUseCase newInstance(RemoteConfigRepository remoteConfigRepository) {
    return new RefreshRemoteConfigUseCase(remoteConfigRepository);
  }
}
