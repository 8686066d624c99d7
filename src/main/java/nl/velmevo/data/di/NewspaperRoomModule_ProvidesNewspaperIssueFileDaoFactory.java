/*
 * Builds NewspaperIssueFileDao for Dagger the same way the issue DAO factory does: each get()
 * fetches the Database anew and passes it to NewspaperRoomModule.INSTANCE.
 */
package nl.velmevo.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import nl.velmevo.data.local.room.Database;
import nl.velmevo.data.local.room.dao.NewspaperIssueFileDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewspaperRoomModule_ProvidesNewspaperIssueFileDaoFactory implements Factory<NewspaperIssueFileDao> {
  private final Provider<Database> databaseProvider;

  public NewspaperRoomModule_ProvidesNewspaperIssueFileDaoFactory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NewspaperIssueFileDao get() {
    // No scope is recorded in @ScopeMetadata, so nothing is cached here and every get() asks the
    // module again.
    return providesNewspaperIssueFileDao(databaseProvider.get());
  }

  public static NewspaperRoomModule_ProvidesNewspaperIssueFileDaoFactory create(Provider<Database> databaseProvider) {
    return new NewspaperRoomModule_ProvidesNewspaperIssueFileDaoFactory(databaseProvider);
  }

  public static NewspaperIssueFileDao providesNewspaperIssueFileDao(Database database) {
    // checkNotNullFromProvides turns a null from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(NewspaperRoomModule.INSTANCE.providesNewspaperIssueFileDao(database));
  }
}
