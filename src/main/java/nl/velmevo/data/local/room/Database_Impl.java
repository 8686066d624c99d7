/*
 * Builds, checks and opens the SQLite schema behind Database and hands out its three DAOs.
 * createOpenHelper gives Room a delegate that creates, drops and validates the tables
 * NewspaperIssue, NewspaperIssueFile and NewspaperInfo, and that forwards create, open and
 * destructive-migration events to the registered callbacks. The create statements, the validation,
 * the invalidation tracker and clearAllTables all name the same three tables, so a table added to
 * the schema has to appear in each of them. Each DAO is made on first request and kept for the
 * life of this database object.
 */
package nl.velmevo.data.local.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.lang.Class;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import nl.velmevo.data.local.room.dao.NewspaperInfoDao;
import nl.velmevo.data.local.room.dao.NewspaperInfoDao_Impl;
import nl.velmevo.data.local.room.dao.NewspaperIssueDao;
import nl.velmevo.data.local.room.dao.NewspaperIssueDao_Impl;
import nl.velmevo.data.local.room.dao.NewspaperIssueFileDao;
import nl.velmevo.data.local.room.dao.NewspaperIssueFileDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class Database_Impl extends Database {
  // Each DAO field starts null and is filled once by its getter. Because the field is volatile, a
  // thread that skips the lock still sees a fully built DAO.
  private volatile NewspaperIssueDao _newspaperIssueDao;

  private volatile NewspaperIssueFileDao _newspaperIssueFileDao;

  private volatile NewspaperInfoDao _newspaperInfoDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 2 is the schema version. The two hash strings passed after the delegate are the identity
    // hashes that RoomOpenHelper compares with the hash stored in room_master_table on open. A
    // schema change made without a new version and a migration therefore fails to open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every name is backtick-quoted; order is an SQL keyword and would not parse bare. date
        // and contentUrl are the only nullable columns, and issue_id is the key, so there is one
        // row per issue.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NewspaperIssue` (`issue_id` TEXT NOT NULL, `date` INTEGER, `publication` TEXT NOT NULL, `preview` TEXT NOT NULL, `contentUrl` TEXT, `timestamp` TEXT NOT NULL, `order` INTEGER NOT NULL, `has_access` INTEGER NOT NULL, `scopes` TEXT NOT NULL, `newspaper_edition_id` TEXT NOT NULL, PRIMARY KEY(`issue_id`))");
        // Also keyed by issue_id, so an issue has at most one stored file. No foreign key ties
        // this table to NewspaperIssue, so rows in the two tables are written and deleted
        // separately.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NewspaperIssueFile` (`issue_id` TEXT NOT NULL, `path` TEXT NOT NULL, `preview` TEXT NOT NULL, `didOpen` INTEGER NOT NULL, `download_date` INTEGER NOT NULL, PRIMARY KEY(`issue_id`))");
        // info holds the integer id of a NewspaperInfo constant, seen holds 0 or 1, and show_after
        // holds a time in milliseconds, as NewspaperInfoDao_Impl binds them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NewspaperInfo` (`info` INTEGER NOT NULL, `seen` INTEGER NOT NULL, `show_after` INTEGER NOT NULL, PRIMARY KEY(`info`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash that later opens check against. The fixed id with INSERT OR
        // REPLACE keeps a single row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b0d1c7e9a3f4e2b8c6d0f1a2e3b4c5d')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Used when Room rebuilds the schema destructively. The tables are dropped first, and only
        // then does each callback receive onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `NewspaperIssue`");
        db.execSQL("DROP TABLE IF EXISTS `NewspaperIssueFile`");
        db.execSQL("DROP TABLE IF EXISTS `NewspaperInfo`");
        // mCallbacks is copied to a local before the null check, so the loop runs over the same
        // list it checked.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set and the invalidation tracker started before the user callbacks run, so
        // a callback that queries or observes finds the database ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drops any FTS sync triggers Room has created, before a migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Builds the expected shape of NewspaperIssue and compares it with what TableInfo.read
        // finds in the file. The first table that differs ends validation with an invalid result
        // naming the entity, and Room then refuses the database.
        final HashMap<String, TableInfo.Column> _columnsNewspaperIssue = new HashMap<String, TableInfo.Column>(10);
        // The Column arguments are name, SQL type, NOT NULL, position in the primary key (0 when
        // the column is not part of it) and default value. So issue_id is a required TEXT and the
        // only key column.
        _columnsNewspaperIssue.put("issue_id", new TableInfo.Column("issue_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // date is the one nullable INTEGER here, matching date INTEGER without NOT NULL in
        // createAllTables. A mismatch, such as a migration that adds the column as NOT NULL, makes
        // equals fail.
        _columnsNewspaperIssue.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewspaperIssue.put("publication", new TableInfo.Column("publication", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewspaperIssue.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewspaperIssue.put("contentUrl", new TableInfo.Column("contentUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewspaperIssue.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewspaperIssue.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewspaperIssue.put("has_access", new TableInfo.Column("has_access", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewspaperIssue.put("scopes", new TableInfo.Column("scopes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewspaperIssue.put("newspaper_edition_id", new TableInfo.Column("newspaper_edition_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The foreign key and index sets are empty, so an index or foreign key found on the
        // existing table also makes equals fail.
        final TableInfo _infoNewspaperIssue = new TableInfo("NewspaperIssue", _columnsNewspaperIssue, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingNewspaperIssue = TableInfo.read(db, "NewspaperIssue");
        if (!_infoNewspaperIssue.equals(_existingNewspaperIssue)) {
          return new RoomOpenHelper.ValidationResult(false, "NewspaperIssue(nl.velmevo.data.local.room.entities.NewspaperIssueEntity).\n"
                  + " Expected:\n" + _infoNewspaperIssue + "\n"
                  + " Found:\n" + _existingNewspaperIssue);
        }
        final HashMap<String, TableInfo.Column> _columnsNewspaperIssueFile = new HashMap<String, TableInfo.Column>(5);
        _columnsNewspaperIssueFile.put("issue_id", new TableInfo.Column("issue_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewspaperIssueFile.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewspaperIssueFile.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewspaperIssueFile.put("didOpen", new TableInfo.Column("didOpen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewspaperIssueFile.put("download_date", new TableInfo.Column("download_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoNewspaperIssueFile = new TableInfo("NewspaperIssueFile", _columnsNewspaperIssueFile, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingNewspaperIssueFile = TableInfo.read(db, "NewspaperIssueFile");
        if (!_infoNewspaperIssueFile.equals(_existingNewspaperIssueFile)) {
          return new RoomOpenHelper.ValidationResult(false, "NewspaperIssueFile(nl.velmevo.data.local.room.entities.NewspaperIssueFileEntity).\n"
                  + " Expected:\n" + _infoNewspaperIssueFile + "\n"
                  + " Found:\n" + _existingNewspaperIssueFile);
        }
        final HashMap<String, TableInfo.Column> _columnsNewspaperInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsNewspaperInfo.put("info", new TableInfo.Column("info", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewspaperInfo.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewspaperInfo.put("show_after", new TableInfo.Column("show_after", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoNewspaperInfo = new TableInfo("NewspaperInfo", _columnsNewspaperInfo, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingNewspaperInfo = TableInfo.read(db, "NewspaperInfo");
        if (!_infoNewspaperInfo.equals(_existingNewspaperInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "NewspaperInfo(nl.velmevo.data.local.room.entities.NewspaperInfoEntity).\n"
                  + " Expected:\n" + _infoNewspaperInfo + "\n"
                  + " Found:\n" + _existingNewspaperInfo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b0d1c7e9a3f4e2b8c6d0f1a2e3b4c5d", "d5c4b3e2a1f0d6c8b2e4f3a9e7c1d0b5");
    // The helper comes from the factory in the configuration, so the SQLite implementation is
    // chosen there rather than in this class; the file name comes from config.name.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so only the three named tables are tracked.
    // Writes to them mark observed queries on those tables to run again.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NewspaperIssue", "NewspaperIssueFile", "NewspaperInfo");
  }

  @Override
  public void clearAllTables() {
    // Deletes the rows but keeps the tables. The argument is false because no table here declares
    // a foreign key.
    super.performClear(false, "NewspaperIssue", "NewspaperIssueFile", "NewspaperInfo");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO maps to an empty list: none needs a converter supplied from outside, and
    // NewspaperInfoDao_Impl builds its own NewspaperInfoConverter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NewspaperIssueDao.class, new ArrayList<Class<?>>());
    _typeConvertersMap.put(NewspaperIssueFileDao.class, new ArrayList<Class<?>>());
    _typeConvertersMap.put(NewspaperInfoDao.class, new ArrayList<Class<?>>());
    return _typeConvertersMap;
  }

  @Override
  public NewspaperIssueDao newspaperIssueDao$data_peldalioRelease() {
    // Double-checked creation. The unlocked read serves the common case, and the second null check
    // inside the lock stops two threads that both saw null from each building a DAO.
    if (_newspaperIssueDao != null) {
      return _newspaperIssueDao;
    } else {
      synchronized(this) {
        if(_newspaperIssueDao == null) {
          _newspaperIssueDao = new NewspaperIssueDao_Impl(this);
        }
        return _newspaperIssueDao;
      }
    }
  }

  @Override
  public NewspaperIssueFileDao newspaperIssueFileDao$data_peldalioRelease() {
    // Same lazy, locked creation as the issue DAO getter; all three getters lock on this database
    // object.
    if (_newspaperIssueFileDao != null) {
      return _newspaperIssueFileDao;
    } else {
      synchronized(this) {
        if(_newspaperIssueFileDao == null) {
          _newspaperIssueFileDao = new NewspaperIssueFileDao_Impl(this);
        }
        return _newspaperIssueFileDao;
      }
    }
  }

  @Override
  public NewspaperInfoDao newspaperInfoDao$data_peldalioRelease() {
    if (_newspaperInfoDao != null) {
      return _newspaperInfoDao;
    } else {
      synchronized(this) {
        if(_newspaperInfoDao == null) {
          _newspaperInfoDao = new NewspaperInfoDao_Impl(this);
        }
        return _newspaperInfoDao;
      }
    }
  }
}
