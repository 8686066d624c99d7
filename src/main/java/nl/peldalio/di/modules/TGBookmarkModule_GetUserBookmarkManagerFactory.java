/*
 * Exposes TGBookmarkModule.getUserBookmarkManager as a Factory for TGUserBookmarkManager. It takes
 * no providers, so each get() goes straight to the module through the static
 * getUserBookmarkManager.
 */
package nl.peldalio.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.peldalio.bookmark.TGUserBookmarkManager;

public final class TGBookmarkModule_GetUserBookmarkManagerFactory implements Factory<TGUserBookmarkManager> {
  private final TGBookmarkModule module;

  public TGBookmarkModule_GetUserBookmarkManagerFactory(TGBookmarkModule module) {
    this.module = module;
  }

  @Override
  public TGUserBookmarkManager get() {
    return getUserBookmarkManager(module);
  }

  public static TGBookmarkModule_GetUserBookmarkManagerFactory create(TGBookmarkModule module) {
    return new TGBookmarkModule_GetUserBookmarkManagerFactory(module);
  }

  public static TGUserBookmarkManager getUserBookmarkManager(TGBookmarkModule instance) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // get() never yields null.
    return Preconditions.checkNotNull(instance.getUserBookmarkManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
