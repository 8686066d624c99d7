/*
 * Supplies TGDatabase: get() resolves a Context, wraps databaseProvider in DoubleCheck.lazy, and
 * calls TGNewspaperRoomModule.INSTANCE.provideNewspaperRoomDatabase.
 */
package nl.peldalio.newspaper.di.modules;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.peldalio.newspaper.room.TGDatabase;

public final class TGNewspaperRoomModule_ProvideNewspaperRoomDatabaseFactory implements Factory<TGDatabase> {
  private final Provider<Context> contextProvider;

  /**
   * This provider is never resolved directly in get(); it is only wrapped, so its value is created
   * only if the module calls get() on the Lazy.
   */
  private final Provider<TGDatabase> databaseProvider;

  public TGNewspaperRoomModule_ProvideNewspaperRoomDatabaseFactory(
      Provider<Context> contextProvider, Provider<TGDatabase> databaseProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
  }

  public static TGNewspaperRoomModule_ProvideNewspaperRoomDatabaseFactory create(
      Provider<Context> contextProvider, Provider<TGDatabase> databaseProvider) {
    return new TGNewspaperRoomModule_ProvideNewspaperRoomDatabaseFactory(contextProvider, databaseProvider);
  }

  public static TGDatabase provideNewspaperRoomDatabase(Context context,
      Lazy<TGDatabase> database) {
    return Preconditions.checkNotNull(TGNewspaperRoomModule.INSTANCE.provideNewspaperRoomDatabase(context, database), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TGDatabase get() {
    // Each call here makes a fresh Lazy that resolves the provider at most once and returns the
    // same value on later reads, so that reuse lasts for one provided database, not across get()
    // calls.
    return provideNewspaperRoomDatabase(contextProvider.get(), DoubleCheck.lazy(databaseProvider));
  }
}
