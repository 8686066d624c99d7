/*
 * Opens the newspaper Room database once per component and hands out its DAOs. When Room first
 * creates the database file, a callback seeds the newspaper info table from
 * TGNewspaperInfoEntity.generateAll() on the RxJava IO scheduler.
 */
package nl.peldalio.newspaper.di.modules

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import dagger.Lazy
import dagger.Module
import dagger.Provides

import io.reactivex.schedulers.Schedulers

import javax.inject.Singleton

import nl.peldalio.newspaper.room.TGDatabase
import nl.peldalio.newspaper.room.dao.TGNewspaperInfoDao
import nl.peldalio.newspaper.room.dao.TGNewspaperIssueDao
import nl.peldalio.newspaper.room.dao.TGNewspaperIssueFileDao
import nl.peldalio.newspaper.room.entities.TGNewspaperInfoEntity

@Module
object TGNewspaperRoomModule {

    @Provides
    @Singleton
    fun provideNewspaperRoomDatabase(context: Context, database: Lazy<TGDatabase>): TGDatabase {
        return Room.databaseBuilder(
            context,
            TGDatabase::class.java,
            "tg-room-database"
        )
            .addCallback(object : RoomDatabase.Callback() {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    // Runs only when the database is first created, not on later opens. The insert
                    // is handed to the IO scheduler instead of running inside the callback.
                    Schedulers.io().scheduleDirect { database.get().newspaperInfoDao().insertAll(TGNewspaperInfoEntity.generateAll()) }
                }
            })
            .build()
    }

    /**
     * The DAO providers are unscoped, so each injection asks the singleton database for the DAO
     * again.
     */
    @Provides
    fun providesNewspaperInfoDao(database: TGDatabase): TGNewspaperInfoDao {
        return database.newspaperInfoDao()
    }

    @Provides
    fun providesNewspaperIssueDao(database: TGDatabase): TGNewspaperIssueDao {
        return database.newspaperIssueDao()
    }

    @Provides
    fun providesNewspaperIssueFileDao(database: TGDatabase): TGNewspaperIssueFileDao {
        return database.newspaperIssueFileDao()
    }
}
