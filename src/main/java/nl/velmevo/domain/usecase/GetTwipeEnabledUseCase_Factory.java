/*
 * Dagger factory for GetTwipeEnabledUseCase that holds a provider of RemoteConfigRepository. get()
 * resolves that provider and passes the repository to newInstance, which calls the constructor.
 * create wraps a provider for the component, and newInstance serves code that already holds a
 * repository.
 */
package nl.velmevo.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import nl.velmevo.data.local.prefs.config.RemoteConfigRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTwipeEnabledUseCase_Factory implements Factory<GetTwipeEnabledUseCase> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetTwipeEnabledUseCase_Factory(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetTwipeEnabledUseCase get() {
    // Nothing is cached here, so every get() returns a new use case. Whether the repository is
    // shared depends on the provider's own binding.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static GetTwipeEnabledUseCase_Factory create(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetTwipeEnabledUseCase_Factory(remoteConfigRepositoryProvider);
  }

  public static GetTwipeEnabledUseCase newInstance(RemoteConfigRepository remoteConfigRepository) {
    return new GetTwipeEnabledUseCase(remoteConfigRepository);
  }
}
