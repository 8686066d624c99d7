package nl.peldalio.comment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import nl.velmevo.data.remote.datasource.BootstrapDataSource;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CommentsActivity_MembersInjector implements MembersInjector<CommentsActivity> {
  private final Provider<BootstrapDataSource> bootstrapDataSourceProvider;

  public CommentsActivity_MembersInjector(Provider<BootstrapDataSource> bootstrapDataSourceProvider) {
    this.bootstrapDataSourceProvider = bootstrapDataSourceProvider;
  }

  public static MembersInjector<CommentsActivity> create(Provider<BootstrapDataSource> bootstrapDataSourceProvider) {
    return new CommentsActivity_MembersInjector(bootstrapDataSourceProvider);
  }

  @Override
  public void injectMembers(CommentsActivity instance) {
    injectBootstrapDataSource(instance, bootstrapDataSourceProvider.get());
  }

  @InjectedFieldSignature("nl.peldalio.comment.CommentsActivity.bootstrapDataSource")
  public static void injectBootstrapDataSource(CommentsActivity instance, BootstrapDataSource bootstrapDataSource) {
    instance.bootstrapDataSource = bootstrapDataSource;
  }
}
