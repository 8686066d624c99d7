/*
 * Supplies the Moshi instance through a no-argument module call, so the factory holds no providers
 * and one shared instance serves every caller. create returns that shared instance from the nested
 * holder. get() goes through the static provide method, which calls the module each time and
 * rejects null.
 */
package nl.velmevo.newspaper.di.modules;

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
public final class NewspaperNetworkModule_ProvideMoshi$newspaper_peldalioReleaseFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi$newspaper_peldalioRelease();
  }

  public static NewspaperNetworkModule_ProvideMoshi$newspaper_peldalioReleaseFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Moshi provideMoshi$newspaper_peldalioRelease() {
    return Preconditions.checkNotNullFromProvides(NewspaperNetworkModule.INSTANCE.provideMoshi$newspaper_peldalioRelease());
  }

  // Holder idiom: INSTANCE is created when this class is first used, which the JVM does once and
  // thread-safely.
  public static final class InstanceHolder {
    public static final NewspaperNetworkModule_ProvideMoshi$newspaper_peldalioReleaseFactory INSTANCE = new NewspaperNetworkModule_ProvideMoshi$newspaper_peldalioReleaseFactory();

    private InstanceHolder() {}

    public static NewspaperNetworkModule_ProvideMoshi$newspaper_peldalioReleaseFactory getInstance() {
      return INSTANCE;
    }
  }
}
