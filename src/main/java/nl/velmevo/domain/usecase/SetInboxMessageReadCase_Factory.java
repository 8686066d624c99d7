/*
 * Dagger factory for SetInboxMessageReadCase, built from an ITGCacheManager provider. Each get()
 * resolves the cache manager and constructs a new use case through newInstance. create wraps a
 * provider, and newInstance lets callers that hold a cache manager build the use case directly.
 */
package nl.velmevo.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import nl.velmevo.data.local.prefs.cache.ITGCacheManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetInboxMessageReadCase_Factory implements Factory<SetInboxMessageReadCase> {
  private final Provider<ITGCacheManager> cacheManagerProvider;

  public SetInboxMessageReadCase_Factory(Provider<ITGCacheManager> cacheManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public SetInboxMessageReadCase get() {
    // Two get() calls give two use cases, which share a cache manager only if the provider returns
    // the same one.
    return newInstance(cacheManagerProvider.get());
  }

  public static SetInboxMessageReadCase_Factory create(Provider<ITGCacheManager> cacheManagerProvider) {
    return new SetInboxMessageReadCase_Factory(cacheManagerProvider);
  }

  public static SetInboxMessageReadCase newInstance(ITGCacheManager cacheManager) {
    return new SetInboxMessageReadCase(cacheManager);
  }
}
