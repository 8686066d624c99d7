/*
 * Supplies NewspaperIssueDao to Dagger. get() takes a Database from the provider on every call and
 * hands it to NewspaperRoomModule.INSTANCE. create() wraps a provider, while the static method
 * serves callers that already hold a Database.
 */
package nl.velmevo.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import nl.velmevo.data.local.room.Database;
import nl.velmevo.data.local.room.dao.NewspaperIssueDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewspaperRoomModule_ProvidesNewspaperIssueDaoFactory implements Factory<NewspaperIssueDao> {
  private final Provider<Database> databaseProvider;

  public NewspaperRoomModule_ProvidesNewspaperIssueDaoFactory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NewspaperIssueDao get() {
    return providesNewspaperIssueDao(databaseProvider.get());
  }

  public static NewspaperRoomModule_ProvidesNewspaperIssueDaoFactory create(Provider<Database> databaseProvider) {
    return new NewspaperRoomModule_ProvidesNewspaperIssueDaoFactory(databaseProvider);
  }

  public static NewspaperIssueDao providesNewspaperIssueDao(Database database) {
    // A null from the module throws NullPointerException here, so a missing DAO fails when it is
    // injected rather than when it is first used.
    return Preconditions.checkNotNullFromProvides(NewspaperRoomModule.INSTANCE.providesNewspaperIssueDao(database));
  }
}
