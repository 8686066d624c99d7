/*
 * Sets the single bootstrap data source on a VideoBlockData that already exists by writing its
 * field directly. create or the constructor stores the provider. Each injectMembers call resolves
 * the provider once and passes the value to the static helper.
 */
package nl.peldalio.grid2.apppage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.velmevo.data.remote.datasource.BootstrapDataSource;

@DaggerGenerated
@QualifierMetadata
public final class VideoBlockData_MembersInjector implements MembersInjector<VideoBlockData> {
  public final Provider<BootstrapDataSource> bootstrapDataSourceProvider;

  public VideoBlockData_MembersInjector(
      Provider<BootstrapDataSource> bootstrapDataSourceProvider) {
    this.bootstrapDataSourceProvider = bootstrapDataSourceProvider;
  }

  public static MembersInjector<VideoBlockData> create(
      Provider<BootstrapDataSource> bootstrapDataSourceProvider) {
    return new VideoBlockData_MembersInjector(bootstrapDataSourceProvider);
  }

  @Override
  public void injectMembers(VideoBlockData instance) {
    injectBootstrapDataSource(instance, bootstrapDataSourceProvider.get());
  }

  /**
   * The annotation string names the target field. The assignment needs that field to be
   * non-private and visible from this package, so renaming or hiding the field breaks this line.
   */
  @InjectedFieldSignature("nl.peldalio.grid2.apppage.VideoBlockData.bootstrapDataSource")
  public static void injectBootstrapDataSource(VideoBlockData instance,
      BootstrapDataSource bootstrapDataSource) {
    instance.bootstrapDataSource = bootstrapDataSource;
  }
}
