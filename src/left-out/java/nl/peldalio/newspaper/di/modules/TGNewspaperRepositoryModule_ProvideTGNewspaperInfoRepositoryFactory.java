/*
 * Supplies TGNewspaperInfoRepository from a single TGNewspaperInfoDao, which is resolved on each
 * get() call and passed to TGNewspaperRepositoryModule.INSTANCE.provideTGNewspaperInfoRepository.
 */
package nl.peldalio.newspaper.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.peldalio.newspaper.repositories.TGNewspaperInfoRepository;
import nl.peldalio.newspaper.room.dao.TGNewspaperInfoDao;

public final class TGNewspaperRepositoryModule_ProvideTGNewspaperInfoRepositoryFactory implements Factory<TGNewspaperInfoRepository> {
  /**
   * This is the only dependency; unlike the other repository factories, this one touches neither a
   * network API nor the issue DAOs.
   */
  private final Provider<TGNewspaperInfoDao> infoDaoProvider;

  public TGNewspaperRepositoryModule_ProvideTGNewspaperInfoRepositoryFactory(
      Provider<TGNewspaperInfoDao> infoDaoProvider) {
    this.infoDaoProvider = infoDaoProvider;
  }

  public static TGNewspaperRepositoryModule_ProvideTGNewspaperInfoRepositoryFactory create(
      Provider<TGNewspaperInfoDao> infoDaoProvider) {
    return new TGNewspaperRepositoryModule_ProvideTGNewspaperInfoRepositoryFactory(infoDaoProvider);
  }

  /**
   * Static, so it can run with a DAO already in hand; a null from the module throws a
   * NullPointerException with the message below.
   */
  public static TGNewspaperInfoRepository provideTGNewspaperInfoRepository(
      TGNewspaperInfoDao infoDao) {
    return Preconditions.checkNotNull(TGNewspaperRepositoryModule.INSTANCE.provideTGNewspaperInfoRepository(infoDao), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TGNewspaperInfoRepository get() {
    return provideTGNewspaperInfoRepository(infoDaoProvider.get());
  }
}
