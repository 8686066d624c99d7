/*
 * Supplies NewspaperInfoRepository to the Dagger graph by passing the DAO from its provider to the
 * module's provide method. get fetches a DAO on each call and delegates to the static
 * provideNewspaperInfoRepository, which keeps no instance of its own.
 */
package nl.velmevo.newspapernew.di.modules;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewspaperNewRepositoryModule_ProvideNewspaperInfoRepositoryFactory implements Factory<NewspaperInfoRepository> {
  public final Provider<NewspaperInfoDao> daoProvider;

  public NewspaperNewRepositoryModule_ProvideNewspaperInfoRepositoryFactory(Provider<NewspaperInfoDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public NewspaperInfoRepository get() {
    return provideNewspaperInfoRepository(daoProvider.get());
  }

  public static NewspaperNewRepositoryModule_ProvideNewspaperInfoRepositoryFactory create(Provider<NewspaperInfoDao> daoProvider) {
    return new NewspaperNewRepositoryModule_ProvideNewspaperInfoRepositoryFactory(daoProvider);
  }

  public static NewspaperInfoRepository provideNewspaperInfoRepository(NewspaperInfoDao dao) {
    // The module is reached through its INSTANCE. checkNotNullFromProvides throws if the provide
    // method returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(NewspaperNewRepositoryModule.INSTANCE.provideNewspaperInfoRepository(dao));
  }
}
