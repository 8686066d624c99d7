/*
 * Supplies TGAssetsRepository from a Context, a TGFileApi, the issue state machine and the issue
 * file DAO. get() resolves them in that order and passes them to
 * TGNewspaperRepositoryModule.INSTANCE.provideTGAssetsRepository. It takes the TGFileApi rather
 * than the NewspaperApi. No instance is held here, so each get() rebuilds the argument list and
 * calls the module again.
 */
package nl.peldalio.newspaper.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.peldalio.newspaper.network.TGFileApi;
import nl.peldalio.newspaper.repositories.TGAssetsRepository;
import nl.peldalio.newspaper.room.dao.TGNewspaperIssueFileDao;
import nl.peldalio.newspaper.state.TGNewspaperIssueStateMachine;

public final class TGNewspaperRepositoryModule_ProvideTGAssetsRepositoryFactory implements Factory<TGAssetsRepository> {
  private final Provider<Context> contextProvider;

  /**
   * A TGFileApi is built from a Retrofit by its own factory in this package, so resolving this
   * provider may first require a Retrofit with its base URL, Moshi and OkHttpClient.
   */
  private final Provider<TGFileApi> fileApiProvider;

  private final Provider<TGNewspaperIssueStateMachine> issueStateMachineProvider;

  private final Provider<TGNewspaperIssueFileDao> issueFileDaoProvider;

  public TGNewspaperRepositoryModule_ProvideTGAssetsRepositoryFactory(
      Provider<Context> contextProvider, Provider<TGFileApi> fileApiProvider,
      Provider<TGNewspaperIssueStateMachine> issueStateMachineProvider,
      Provider<TGNewspaperIssueFileDao> issueFileDaoProvider) {
    this.contextProvider = contextProvider;
    this.fileApiProvider = fileApiProvider;
    this.issueStateMachineProvider = issueStateMachineProvider;
    this.issueFileDaoProvider = issueFileDaoProvider;
  }

  public static TGNewspaperRepositoryModule_ProvideTGAssetsRepositoryFactory create(
      Provider<Context> contextProvider, Provider<TGFileApi> fileApiProvider,
      Provider<TGNewspaperIssueStateMachine> issueStateMachineProvider,
      Provider<TGNewspaperIssueFileDao> issueFileDaoProvider) {
    return new TGNewspaperRepositoryModule_ProvideTGAssetsRepositoryFactory(contextProvider, fileApiProvider, issueStateMachineProvider, issueFileDaoProvider);
  }

  /**
   * Static, so the same construction can run with values already in hand; a null result throws a
   * NullPointerException with the message below.
   */
  public static TGAssetsRepository provideTGAssetsRepository(Context context, TGFileApi fileApi,
      TGNewspaperIssueStateMachine issueStateMachine, TGNewspaperIssueFileDao issueFileDao) {
    return Preconditions.checkNotNull(TGNewspaperRepositoryModule.INSTANCE.provideTGAssetsRepository(context, fileApi, issueStateMachine, issueFileDao), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TGAssetsRepository get() {
    return provideTGAssetsRepository(contextProvider.get(), fileApiProvider.get(), issueStateMachineProvider.get(), issueFileDaoProvider.get());
  }
}
