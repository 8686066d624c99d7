/*
 * Exposes TGBookmarkModule.getBookmarkManager as a Factory for TGBookmarkManager. It has no
 * dependencies, so get() simply calls the module each time through the static getBookmarkManager.
 */
package nl.peldalio.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.peldalio.bookmark.TGBookmarkManager;

public final class TGBookmarkModule_GetBookmarkManagerFactory implements Factory<TGBookmarkManager> {
  private final TGBookmarkModule module;

  public TGBookmarkModule_GetBookmarkManagerFactory(TGBookmarkModule module) {
    this.module = module;
  }

  @Override
  public TGBookmarkManager get() {
    return getBookmarkManager(module);
  }

  public static TGBookmarkModule_GetBookmarkManagerFactory create(TGBookmarkModule module) {
    return new TGBookmarkModule_GetBookmarkManagerFactory(module);
  }

  public static TGBookmarkManager getBookmarkManager(TGBookmarkModule instance) {
    // A null result from the module surfaces as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getBookmarkManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
