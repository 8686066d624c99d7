/*
 * Room database with three tables: newspaper issues, their stored files and info entries. The
 * schema is at version 1 and is not exported. The listed converters let Room map the Date,
 * Set<String> and TGNewspaperInfo fields that the entities use.
 */
package nl.peldalio.newspaper.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import nl.peldalio.newspaper.room.dao.TGNewspaperInfoDao
import nl.peldalio.newspaper.room.dao.TGNewspaperIssueDao
import nl.peldalio.newspaper.room.dao.TGNewspaperIssueFileDao
import nl.peldalio.newspaper.room.entities.TGNewspaperInfoEntity
import nl.peldalio.newspaper.room.entities.TGNewspaperIssueEntity
import nl.peldalio.newspaper.room.entities.TGNewspaperIssueFileEntity

@Database(
    entities = [
        TGNewspaperIssueEntity::class,
        TGNewspaperIssueFileEntity::class,
        TGNewspaperInfoEntity::class
    ],
    version = 1,
    exportSchema = false
)
@TypeConverters(DateConverter::class, StringListConverter::class, TGNewspaperInfoConverter::class)
abstract class TGDatabase : RoomDatabase() {

  /**
   * Room generates the implementations of these abstract accessors, one DAO per table.
   */
  abstract fun newspaperIssueDao(): TGNewspaperIssueDao
  abstract fun newspaperIssueFileDao(): TGNewspaperIssueFileDao
  abstract fun newspaperInfoDao(): TGNewspaperInfoDao

}
