/*
 * Exposes TGTagModule.getUserTagManager as a Factory for TGUserTagManager that needs no providers.
 * get() calls the module anew each time through the static getUserTagManager.
 */
package nl.peldalio.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.peldalio.tags.TGUserTagManager;

public final class TGTagModule_GetUserTagManagerFactory implements Factory<TGUserTagManager> {
  private final TGTagModule module;

  public TGTagModule_GetUserTagManagerFactory(TGTagModule module) {
    this.module = module;
  }

  @Override
  public TGUserTagManager get() {
    return getUserTagManager(module);
  }

  public static TGTagModule_GetUserTagManagerFactory create(TGTagModule module) {
    return new TGTagModule_GetUserTagManagerFactory(module);
  }

  public static TGUserTagManager getUserTagManager(TGTagModule instance) {
    // A null result from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getUserTagManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
