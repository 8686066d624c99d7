/*
 * Supplies AirshipRemoteDataSource from RemoteDataSourceModule, which needs no inputs. With no
 * providers to hold, every factory would be alike, so create() hands out one shared instance.
 */
package nl.velmevo.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import nl.velmevo.data.remote.push.AirshipRemoteDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteDataSourceModule_ProvidesAirshipRemoteDataSourceFactory implements Factory<AirshipRemoteDataSource> {
  public RemoteDataSourceModule_ProvidesAirshipRemoteDataSourceFactory() {
  }

  @Override
  public AirshipRemoteDataSource get() {
    return providesAirshipRemoteDataSource();
  }

  public static RemoteDataSourceModule_ProvidesAirshipRemoteDataSourceFactory create() {
    // InstanceHolder is a nested class, so the JVM builds its INSTANCE the first time create()
    // touches it, and only then.
    return InstanceHolder.INSTANCE;
  }

  public static AirshipRemoteDataSource providesAirshipRemoteDataSource() {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.providesAirshipRemoteDataSource());
  }

  private static final class InstanceHolder {
    private static final RemoteDataSourceModule_ProvidesAirshipRemoteDataSourceFactory INSTANCE = new RemoteDataSourceModule_ProvidesAirshipRemoteDataSourceFactory();
  }
}
