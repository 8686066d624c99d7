/*
 * Builds the app's Database from a Context and a lazy handle to the Database binding itself. get()
 * wraps databaseProvider in DoubleCheck.lazy, which calls the provider only on the Lazy's first
 * get() and returns that same value afterwards. This lets the module refer to the database without
 * needing it while it is being built.
 */
package nl.velmevo.data.di;

import android.content.Context;
import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import nl.velmevo.data.local.room.Database;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewspaperRoomModule_ProvideNewspaperRoomDatabase$data_peldalioReleaseFactory implements Factory<Database> {
  private final Provider<Context> contextProvider;

  private final Provider<Database> databaseProvider;

  public NewspaperRoomModule_ProvideNewspaperRoomDatabase$data_peldalioReleaseFactory(Provider<Context> contextProvider, Provider<Database> databaseProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Database get() {
    // A new Lazy is made on each get(), and building it does not touch databaseProvider, so this
    // call does not re-enter the Database binding.
    return provideNewspaperRoomDatabase$data_peldalioRelease(contextProvider.get(), DoubleCheck.lazy(databaseProvider));
  }

  public static NewspaperRoomModule_ProvideNewspaperRoomDatabase$data_peldalioReleaseFactory create(Provider<Context> contextProvider, Provider<Database> databaseProvider) {
    return new NewspaperRoomModule_ProvideNewspaperRoomDatabase$data_peldalioReleaseFactory(contextProvider, databaseProvider);
  }

  public static Database provideNewspaperRoomDatabase$data_peldalioRelease(Context context, Lazy<Database> database) {
    // The module is a Kotlin object without JvmStatic, so it is reached through INSTANCE.
    return Preconditions.checkNotNullFromProvides(NewspaperRoomModule.INSTANCE.provideNewspaperRoomDatabase$data_peldalioRelease(context, database));
  }
}
