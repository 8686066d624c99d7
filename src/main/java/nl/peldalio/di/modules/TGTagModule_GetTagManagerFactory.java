/*
 * Exposes TGTagModule.getTagManager as a Factory for TGTagManager that needs no dependencies. Each
 * get() calls the module again through the static getTagManager.
 */
package nl.peldalio.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.peldalio.tags.TGTagManager;

public final class TGTagModule_GetTagManagerFactory implements Factory<TGTagManager> {
  private final TGTagModule module;

  public TGTagModule_GetTagManagerFactory(TGTagModule module) {
    this.module = module;
  }

  @Override
  public TGTagManager get() {
    return getTagManager(module);
  }

  public static TGTagModule_GetTagManagerFactory create(TGTagModule module) {
    return new TGTagModule_GetTagManagerFactory(module);
  }

  public static TGTagManager getTagManager(TGTagModule instance) {
    // checkNotNull turns a null from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getTagManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
