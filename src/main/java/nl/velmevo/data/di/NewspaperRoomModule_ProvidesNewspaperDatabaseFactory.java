/*
 * Obtains NewspaperDatabase from the Database binding by passing the provider's value to the
 * module. Its scope metadata is empty, so the binding is unscoped and each get() calls the module
 * again. Whether the same object comes back depends on the module and on the Database binding.
 */
package nl.velmevo.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import nl.velmevo.data.local.room.Database;
import nl.velmevo.data.local.room.NewspaperDatabase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewspaperRoomModule_ProvidesNewspaperDatabaseFactory implements Factory<NewspaperDatabase> {
  private final Provider<Database> databaseProvider;

  public NewspaperRoomModule_ProvidesNewspaperDatabaseFactory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NewspaperDatabase get() {
    return providesNewspaperDatabase(databaseProvider.get());
  }

  public static NewspaperRoomModule_ProvidesNewspaperDatabaseFactory create(Provider<Database> databaseProvider) {
    return new NewspaperRoomModule_ProvidesNewspaperDatabaseFactory(databaseProvider);
  }

  public static NewspaperDatabase providesNewspaperDatabase(Database database) {
    // Rejects a null NewspaperDatabase from the module with an exception.
    return Preconditions.checkNotNullFromProvides(NewspaperRoomModule.INSTANCE.providesNewspaperDatabase(database));
  }
}
