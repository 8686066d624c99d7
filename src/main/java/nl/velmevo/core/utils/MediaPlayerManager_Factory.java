/*
 * Dagger factory for MediaPlayerManager, which needs no dependencies. create always returns one
 * shared factory, held in a nested class so it is built on first use. get() builds a new manager
 * on each call.
 */
package nl.velmevo.core.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaPlayerManager_Factory implements Factory<MediaPlayerManager> {
  @Override
  public MediaPlayerManager get() {
    return newInstance();
  }

  public static MediaPlayerManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaPlayerManager newInstance() {
    return new MediaPlayerManager();
  }

  private static final class InstanceHolder {
    private static final MediaPlayerManager_Factory INSTANCE = new MediaPlayerManager_Factory();
  }
}
