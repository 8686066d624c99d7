/*
 * Supplies a NewspaperInfoRepository built from a single NewspaperInfoDao: get() resolves the DAO
 * provider and passes the DAO to the static provide method, which delegates to
 * NewspaperRepositoryModule.INSTANCE.
 */
package nl.velmevo.newspaper.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.data.local.room.dao.NewspaperInfoDao;
import nl.velmevo.newspapernew.repositories.NewspaperInfoRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NewspaperRepositoryModule_ProvideNewspaperInfoRepositoryFactory implements Factory<NewspaperInfoRepository> {
  public final Provider<NewspaperInfoDao> infoDaoProvider;

  public NewspaperRepositoryModule_ProvideNewspaperInfoRepositoryFactory(
      Provider<NewspaperInfoDao> infoDaoProvider) {
    // Stored, not resolved, so the DAO is first requested when get() is called.
    this.infoDaoProvider = infoDaoProvider;
  }

  @Override
  public NewspaperInfoRepository get() {
    return provideNewspaperInfoRepository(infoDaoProvider.get());
  }

  public static NewspaperRepositoryModule_ProvideNewspaperInfoRepositoryFactory create(
      Provider<NewspaperInfoDao> infoDaoProvider) {
    return new NewspaperRepositoryModule_ProvideNewspaperInfoRepositoryFactory(infoDaoProvider);
  }

  public static NewspaperInfoRepository provideNewspaperInfoRepository(NewspaperInfoDao infoDao) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() never receive null; otherwise the module's object is returned unchanged.
    return Preconditions.checkNotNullFromProvides(NewspaperRepositoryModule.INSTANCE.provideNewspaperInfoRepository(infoDao));
  }
}
