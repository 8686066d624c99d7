/*
 * Builds the app's single Room database and exposes it and its DAOs through Dagger, so every DAO
 * comes from that one instance. The same object is handed out both as Database and as
 * NewspaperDatabase. On first creation a callback fills the newspaper info table with generated
 * rows. The callback reaches the database through a Lazy handle rather than the instance being
 * built. Opening an existing version 1 file runs the 1-to-2 migration before use.
 */
package nl.velmevo.data.di

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import dagger.Lazy
import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton
import nl.velmevo.data.local.room.Database
import nl.velmevo.data.local.room.NewspaperDatabase
import nl.velmevo.data.local.room.dao.NewspaperInfoDao
import nl.velmevo.data.local.room.dao.NewspaperIssueDao
import nl.velmevo.data.local.room.dao.NewspaperIssueFileDao
import nl.velmevo.data.local.room.entities.NewspaperInfoEntity

@Module
@Suppress("unused")
object NewspaperRoomModule {

    @Singleton
    @Provides
    internal fun provideNewspaperRoomDatabase(context: Context, database: Lazy<Database>): Database {
        return Room.databaseBuilder(
                context,
                Database::class.java,
                "tg-room-database"
        ).addCallback(object : RoomDatabase.Callback() {
            // Inserts every row from NewspaperInfoEntity.generateAll() through the DAO, not
            // through the raw SupportSQLiteDatabase passed to onCreate.
            private fun populateNewspaperInfo(database: Lazy<Database>) {
                database.get().newspaperInfoDao().insertAll(NewspaperInfoEntity.generateAll())
            }

            // Room calls onCreate only when the database file is first created, not on later opens
            // or migrations, so upgraded installs do not get these inserts.
            override fun onCreate(db: SupportSQLiteDatabase) {
                // The insert is handed to an IO scheduler thread instead of running inside
                // onCreate, so it goes through the finished Database obtained from Lazy.
                Schedulers.io().scheduleDirect {
                    populateNewspaperInfo(database)
                }
            }
        })
                .addMigrations(MigrationVersion1To2)
                .build()
    }

    @Provides
    @JvmName("providesNewspaperInfoDao")
    internal fun providesNewspaperInfoDao(database: Database): NewspaperInfoDao = database.newspaperInfoDao()

    @Provides
    @JvmName("providesNewspaperIssueDao")
    internal fun providesNewspaperIssueDao(database: Database): NewspaperIssueDao = database.newspaperIssueDao()

    @Provides
    @JvmName("providesNewspaperIssueFileDao")
    internal fun providesNewspaperIssueFileDao(database: Database): NewspaperIssueFileDao = database.newspaperIssueFileDao()

    @Provides
    @JvmName("providesNewspaperDatabase")
    internal fun providesNewspaperDatabase(database: Database): NewspaperDatabase = database


    object MigrationVersion1To2 : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite needs a default to add a NOT NULL column; every existing issue gets
            // 'peldalio'.
            database.execSQL("ALTER TABLE NewspaperIssue ADD COLUMN newspaper_edition_id TEXT DEFAULT 'peldalio' NOT NULL")
        }
    }


}
