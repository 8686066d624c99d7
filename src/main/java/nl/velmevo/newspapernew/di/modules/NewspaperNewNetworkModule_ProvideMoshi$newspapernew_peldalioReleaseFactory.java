/*
 * Supplies the Moshi instance with no inputs. get() and the static helper both call
 * NewspaperNewNetworkModule's provideMoshi through its static INSTANCE. create() hands out one
 * shared factory object held in InstanceHolder.
 */
package nl.velmevo.newspapernew.di.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewspaperNewNetworkModule_ProvideMoshi$newspapernew_peldalioReleaseFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi$newspapernew_peldalioRelease();
  }

  public static NewspaperNewNetworkModule_ProvideMoshi$newspapernew_peldalioReleaseFactory create(
      ) {
    // The factory has no fields, so a single shared object can serve every caller instead of a new
    // one per create().
    return InstanceHolder.getInstance();
  }

  public static Moshi provideMoshi$newspapernew_peldalioRelease() {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NewspaperNewNetworkModule.INSTANCE.provideMoshi$newspapernew_peldalioRelease());
  }

  // Holder idiom: the JVM initializes INSTANCE once, thread-safely, on first access to this nested
  // class, with no explicit locking.
  public static final class InstanceHolder {
    public static final NewspaperNewNetworkModule_ProvideMoshi$newspapernew_peldalioReleaseFactory INSTANCE = new NewspaperNewNetworkModule_ProvideMoshi$newspapernew_peldalioReleaseFactory();

    private InstanceHolder() {
    }

    public static NewspaperNewNetworkModule_ProvideMoshi$newspapernew_peldalioReleaseFactory getInstance() {
      return INSTANCE;
    }
  }
}
