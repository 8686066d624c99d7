/*
 * Dagger factory for ObserveOpenForAllUseCase, built from a RemoteConfigRepository provider.
 * create wraps the provider, and get() resolves it and passes the repository to newInstance, which
 * invokes the use case constructor.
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
public final class ObserveOpenForAllUseCase_Factory implements Factory<ObserveOpenForAllUseCase> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public ObserveOpenForAllUseCase_Factory(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public ObserveOpenForAllUseCase get() {
    // Nothing is kept between calls: each get() resolves the repository again and constructs a new
    // use case, so any scoping lies in the provider.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static ObserveOpenForAllUseCase_Factory create(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new ObserveOpenForAllUseCase_Factory(remoteConfigRepositoryProvider);
  }

  public static ObserveOpenForAllUseCase newInstance(RemoteConfigRepository remoteConfigRepository) {
    return new ObserveOpenForAllUseCase(remoteConfigRepository);
  }
}
