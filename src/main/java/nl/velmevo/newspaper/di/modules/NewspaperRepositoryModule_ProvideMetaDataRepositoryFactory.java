/*
 * Builds a MetaDataRepository from a Moshi instance and the two issue DAOs by resolving one
 * Provider per dependency and handing the values to NewspaperRepositoryModule.INSTANCE. The
 * constructor and create() only store the three providers, so nothing is resolved until get()
 * runs. The static provideMetaDataRepository method can also be called directly with ready-made
 * arguments, and it applies the same non-null check to the module's result.
 */
package nl.velmevo.newspaper.di.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.data.local.room.dao.NewspaperIssueDao;
import nl.velmevo.data.local.room.dao.NewspaperIssueFileDao;
import nl.velmevo.newspaper.repositories.MetaDataRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NewspaperRepositoryModule_ProvideMetaDataRepositoryFactory implements Factory<MetaDataRepository> {
  /**
   * Kept for the factory's lifetime and asked for a value on each get() call, not at construction.
   */
  public final Provider<Moshi> moshiProvider;

  public final Provider<NewspaperIssueDao> issueDaoProvider;

  public final Provider<NewspaperIssueFileDao> issueFileDaoProvider;

  public NewspaperRepositoryModule_ProvideMetaDataRepositoryFactory(
      Provider<Moshi> moshiProvider, Provider<NewspaperIssueDao> issueDaoProvider,
      Provider<NewspaperIssueFileDao> issueFileDaoProvider) {
    this.moshiProvider = moshiProvider;
    this.issueDaoProvider = issueDaoProvider;
    this.issueFileDaoProvider = issueFileDaoProvider;
  }

  @Override
  public MetaDataRepository get() {
    // Java evaluates arguments left to right, so Moshi is resolved before either DAO; no instance
    // is cached here, so every call goes back to the module.
    return provideMetaDataRepository(moshiProvider.get(), issueDaoProvider.get(), issueFileDaoProvider.get());
  }

  public static NewspaperRepositoryModule_ProvideMetaDataRepositoryFactory create(
      Provider<Moshi> moshiProvider, Provider<NewspaperIssueDao> issueDaoProvider,
      Provider<NewspaperIssueFileDao> issueFileDaoProvider) {
    return new NewspaperRepositoryModule_ProvideMetaDataRepositoryFactory(moshiProvider, issueDaoProvider, issueFileDaoProvider);
  }

  public static MetaDataRepository provideMetaDataRepository(Moshi moshi, NewspaperIssueDao issueDao,
      NewspaperIssueFileDao issueFileDao) {
    return Preconditions.checkNotNullFromProvides(NewspaperRepositoryModule.INSTANCE.provideMetaDataRepository(moshi, issueDao, issueFileDao));
  }
}
