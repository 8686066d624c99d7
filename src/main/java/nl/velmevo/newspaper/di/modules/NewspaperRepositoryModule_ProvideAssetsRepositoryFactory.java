/*
 * Supplies the AssetsRepository by passing a Context, the FileApi, the issue state machine and the
 * issue file DAO to NewspaperRepositoryModule's provideAssetsRepository method. The four providers
 * are stored at construction. Each get() resolves them in that order and calls the static provide
 * method, which forwards to the module and throws a NullPointerException if it returns null.
 * Singleton scope is recorded in the annotation, but this class keeps no repository, so each get()
 * calls the module again.
 */
package nl.velmevo.newspaper.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.data.local.room.dao.NewspaperIssueFileDao;
import nl.velmevo.newspaper.network.FileApi;
import nl.velmevo.newspaper.repositories.AssetsRepository;
import nl.velmevo.newspaper.state.NewspaperIssueStateMachine;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewspaperRepositoryModule_ProvideAssetsRepositoryFactory implements Factory<AssetsRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<FileApi> fileApiProvider;

  public final Provider<NewspaperIssueStateMachine> issueStateMachineProvider;

  public final Provider<NewspaperIssueFileDao> issueFileDaoProvider;

  public NewspaperRepositoryModule_ProvideAssetsRepositoryFactory(
      Provider<Context> contextProvider, Provider<FileApi> fileApiProvider,
      Provider<NewspaperIssueStateMachine> issueStateMachineProvider,
      Provider<NewspaperIssueFileDao> issueFileDaoProvider) {
    this.contextProvider = contextProvider;
    this.fileApiProvider = fileApiProvider;
    this.issueStateMachineProvider = issueStateMachineProvider;
    this.issueFileDaoProvider = issueFileDaoProvider;
  }

  @Override
  public AssetsRepository get() {
    // All four dependencies are resolved before the module runs; an exception from any provider
    // means the repository method is never called.
    return provideAssetsRepository(contextProvider.get(), fileApiProvider.get(), issueStateMachineProvider.get(), issueFileDaoProvider.get());
  }

  public static NewspaperRepositoryModule_ProvideAssetsRepositoryFactory create(
      Provider<Context> contextProvider, Provider<FileApi> fileApiProvider,
      Provider<NewspaperIssueStateMachine> issueStateMachineProvider,
      Provider<NewspaperIssueFileDao> issueFileDaoProvider) {
    return new NewspaperRepositoryModule_ProvideAssetsRepositoryFactory(contextProvider, fileApiProvider, issueStateMachineProvider, issueFileDaoProvider);
  }

  public static AssetsRepository provideAssetsRepository(Context context, FileApi fileApi,
      NewspaperIssueStateMachine issueStateMachine, NewspaperIssueFileDao issueFileDao) {
    // Static entry point for callers with the four objects in hand, with the same null rule as
    // get().
    return Preconditions.checkNotNullFromProvides(NewspaperRepositoryModule.INSTANCE.provideAssetsRepository(context, fileApi, issueStateMachine, issueFileDao));
  }
}
