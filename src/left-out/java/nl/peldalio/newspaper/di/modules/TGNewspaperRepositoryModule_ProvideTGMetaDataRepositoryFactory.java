/*
 * Supplies TGMetaDataRepository: get() resolves Moshi, the issue DAO and the issue file DAO in
 * that order and passes them to TGNewspaperRepositoryModule.INSTANCE.provideTGMetaDataRepository.
 * Unlike the other repository factories here, it takes no network API, only the JSON library and
 * the two DAOs.
 */
package nl.peldalio.newspaper.di.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.peldalio.newspaper.repositories.TGMetaDataRepository;
import nl.peldalio.newspaper.room.dao.TGNewspaperIssueDao;
import nl.peldalio.newspaper.room.dao.TGNewspaperIssueFileDao;

public final class TGNewspaperRepositoryModule_ProvideTGMetaDataRepositoryFactory implements Factory<TGMetaDataRepository> {
  /**
   * The Moshi factory shares one factory object, but each of its get() calls asks the module for a
   * Moshi again, so this provider yields a shared Moshi only if the graph scopes it.
   */
  private final Provider<Moshi> moshiProvider;

  private final Provider<TGNewspaperIssueDao> issueDaoProvider;

  private final Provider<TGNewspaperIssueFileDao> issueFileDaoProvider;

  public TGNewspaperRepositoryModule_ProvideTGMetaDataRepositoryFactory(
      Provider<Moshi> moshiProvider, Provider<TGNewspaperIssueDao> issueDaoProvider,
      Provider<TGNewspaperIssueFileDao> issueFileDaoProvider) {
    this.moshiProvider = moshiProvider;
    this.issueDaoProvider = issueDaoProvider;
    this.issueFileDaoProvider = issueFileDaoProvider;
  }

  public static TGNewspaperRepositoryModule_ProvideTGMetaDataRepositoryFactory create(
      Provider<Moshi> moshiProvider, Provider<TGNewspaperIssueDao> issueDaoProvider,
      Provider<TGNewspaperIssueFileDao> issueFileDaoProvider) {
    return new TGNewspaperRepositoryModule_ProvideTGMetaDataRepositoryFactory(moshiProvider, issueDaoProvider, issueFileDaoProvider);
  }

  public static TGMetaDataRepository provideTGMetaDataRepository(Moshi moshi,
      TGNewspaperIssueDao issueDao, TGNewspaperIssueFileDao issueFileDao) {
    // A null result throws a NullPointerException.
    return Preconditions.checkNotNull(TGNewspaperRepositoryModule.INSTANCE.provideTGMetaDataRepository(moshi, issueDao, issueFileDao), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TGMetaDataRepository get() {
    return provideTGMetaDataRepository(moshiProvider.get(), issueDaoProvider.get(), issueFileDaoProvider.get());
  }
}
