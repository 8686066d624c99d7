/*
 * Supplies NewspaperInfoDao by handing the Database from its provider to the module on every
 * get(). The binding is unscoped, so no DAO is cached here, and each injection goes through the
 * module again.
 */
package nl.velmevo.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import nl.velmevo.data.local.room.Database;
import nl.velmevo.data.local.room.dao.NewspaperInfoDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewspaperRoomModule_ProvidesNewspaperInfoDaoFactory implements Factory<NewspaperInfoDao> {
  private final Provider<Database> databaseProvider;

  public NewspaperRoomModule_ProvidesNewspaperInfoDaoFactory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NewspaperInfoDao get() {
    // Requests the Database on each call, so the DAO always comes from whatever instance the
    // Database provider returns then.
    return providesNewspaperInfoDao(databaseProvider.get());
  }

  public static NewspaperRoomModule_ProvidesNewspaperInfoDaoFactory create(Provider<Database> databaseProvider) {
    return new NewspaperRoomModule_ProvidesNewspaperInfoDaoFactory(databaseProvider);
  }

  public static NewspaperInfoDao providesNewspaperInfoDao(Database database) {
    // A null DAO from the module throws rather than reaching the injection site.
    return Preconditions.checkNotNullFromProvides(NewspaperRoomModule.INSTANCE.providesNewspaperInfoDao(database));
  }
}
