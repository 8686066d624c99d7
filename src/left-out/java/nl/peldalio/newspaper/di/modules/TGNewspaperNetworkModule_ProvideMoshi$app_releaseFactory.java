/*
 * Supplies Moshi with no inputs, so create() can hand every caller the same stateless factory
 * object.
 */
package nl.peldalio.newspaper.di.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TGNewspaperNetworkModule_ProvideMoshi$app_releaseFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi$app_release();
  }

  public static TGNewspaperNetworkModule_ProvideMoshi$app_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module throws a NullPointerException instead of being returned.
   */
  public static Moshi provideMoshi$app_release() {
    return Preconditions.checkNotNull(TGNewspaperNetworkModule.INSTANCE.provideMoshi$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM creates INSTANCE when create() first touches this holder class, giving one shared
   * factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final TGNewspaperNetworkModule_ProvideMoshi$app_releaseFactory INSTANCE = new TGNewspaperNetworkModule_ProvideMoshi$app_releaseFactory();
  }
}
