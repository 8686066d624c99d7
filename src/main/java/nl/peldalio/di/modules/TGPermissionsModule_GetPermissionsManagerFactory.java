/*
 * Supplies TGPermissionManager through TGPermissionsModule.getPermissionsManager. get() resolves a
 * Context and delegates to the static getPermissionsManager, which may also be called directly
 * with a Context the caller already has.
 */
package nl.peldalio.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.peldalio.managers.TGPermissionManager;

public final class TGPermissionsModule_GetPermissionsManagerFactory implements Factory<TGPermissionManager> {
  private final TGPermissionsModule module;

  private final Provider<Context> contextProvider;

  public TGPermissionsModule_GetPermissionsManagerFactory(TGPermissionsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TGPermissionManager get() {
    // Each get() does a fresh Context lookup and a fresh module call, and this class keeps no
    // manager between calls.
    return getPermissionsManager(module, contextProvider.get());
  }

  public static TGPermissionsModule_GetPermissionsManagerFactory create(TGPermissionsModule module,
      Provider<Context> contextProvider) {
    return new TGPermissionsModule_GetPermissionsManagerFactory(module, contextProvider);
  }

  public static TGPermissionManager getPermissionsManager(TGPermissionsModule instance,
      Context context) {
    // A null manager from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getPermissionsManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
