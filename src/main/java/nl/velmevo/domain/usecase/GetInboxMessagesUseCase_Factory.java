/*
 * Lets Dagger build GetInboxMessagesUseCase from providers of the cache manager and remote config.
 * get asks both providers each time it runs. create builds the factory, and newInstance calls the
 * constructor directly; both keep the constructor's argument order.
 */
package nl.velmevo.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import nl.velmevo.data.local.prefs.cache.ITGCacheManager;
import nl.velmevo.data.local.prefs.config.RemoteConfigRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetInboxMessagesUseCase_Factory implements Factory<GetInboxMessagesUseCase> {
  // Held, not read, until get runs.
  private final Provider<ITGCacheManager> cacheManagerProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetInboxMessagesUseCase_Factory(Provider<ITGCacheManager> cacheManagerProvider, Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetInboxMessagesUseCase get() {
    // Providers are read on each get, so a scoped binding yields its shared instance and an
    // unscoped one yields a fresh one.
    return newInstance(cacheManagerProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static GetInboxMessagesUseCase_Factory create(Provider<ITGCacheManager> cacheManagerProvider, Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetInboxMessagesUseCase_Factory(cacheManagerProvider, remoteConfigRepositoryProvider);
  }

  // Lets callers build the use case without providers.
  public static GetInboxMessagesUseCase newInstance(ITGCacheManager cacheManager, RemoteConfigRepository remoteConfigRepository) {
    return new GetInboxMessagesUseCase(cacheManager, remoteConfigRepository);
  }
}
