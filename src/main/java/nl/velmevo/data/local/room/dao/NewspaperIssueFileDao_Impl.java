/*
 * Implements the file DAO by mapping Room queries for NewspaperIssueFile by hand. Inserts go
 * through an INSERT OR REPLACE adapter. The fixed-shape updates reuse three shared statements, and
 * each call acquires one, binds it, runs it in a transaction and releases it. All reads share one
 * row mapper, __query. The one-shot lookups wrap it in Maybe.fromCallable, while getAll wraps it
 * in an RxRoom Flowable that re-runs after writes. The list-based delete and getFiles build their
 * SQL on each call, because the number of placeholders follows the list size.
 */
package nl.velmevo.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.lang.StringBuilder;
import java.util.List;
import java.util.concurrent.Callable;

import nl.velmevo.data.local.room.entities.NewspaperIssueFileEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewspaperIssueFileDao_Impl implements NewspaperIssueFileDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NewspaperIssueFileEntity> __insertionAdapterOfNewspaperIssueFileEntity;

  // Each shared statement is compiled from its createQuery and reused across calls, so every
  // acquire must be paired with a release, as the finally blocks below do.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfSetFileOpened;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFile;

  public NewspaperIssueFileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewspaperIssueFileEntity = new EntityInsertionAdapter<NewspaperIssueFileEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `NewspaperIssueFile` (`issue_id`,`path`,`preview`,`didOpen`,`download_date`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewspaperIssueFileEntity value) {
        stmt.bindString(1, value.getIssueId());
        stmt.bindString(2, value.getPath());
        stmt.bindString(3, value.getPreview());
        final int _tmp;
        _tmp = value.getDidOpen() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getDownloadDate());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE NewspaperIssueFile SET path = '', download_date = 0 WHERE issue_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetFileOpened = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE NewspaperIssueFile SET didOpen = ? WHERE issue_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE NewspaperIssueFile SET preview = ? WHERE issue_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long addFile(final NewspaperIssueFileEntity file) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the SQLite rowid of the new row. Under REPLACE, an existing row
      // with the same key is removed first, so its didOpen and preview survive only if the entity
      // carries them.
      long _result = __insertionAdapterOfNewspaperIssueFileEntity.insertAndReturnId(file);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String issueId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, issueId);
    __db.beginTransaction();
    try {
      // The count of changed rows is ignored, so an unknown issueId changes nothing and raises no
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void setFileOpened(final String issueId, final boolean opened) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetFileOpened.acquire();
    // The SQL sets didOpen first and filters on issue_id second, so the flag takes index 1 and the
    // id index 2; true is stored as 1 and false as 0.
    _stmt.bindLong(1, opened ? 1 : 0);
    _stmt.bindString(2, issueId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetFileOpened.release(_stmt);
    }
  }

  @Override
  public void updateFile(final String issueId, final String preview) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFile.acquire();
    _stmt.bindString(1, preview);
    _stmt.bindString(2, issueId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFile.release(_stmt);
    }
  }

  @Override
  public void delete(final List<String> issueIds) {
    __db.assertNotSuspendingTransaction();
    // Builds one placeholder per id. For three ids the SQL ends in IN (?,?,?), and the ids are
    // bound to positions 1, 2 and 3 in list order.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE NewspaperIssueFile SET path = '', download_date = 0 WHERE issue_id IN (");
    StringUtil.appendPlaceholders(_stringBuilder, issueIds.size());
    _stringBuilder.append(")");
    // Compiled fresh on each call, because the placeholder count changes with the list size and so
    // cannot use a shared statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    int _argIndex = 1;
    for (String _item : issueIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<NewspaperIssueFileEntity> getFile(final String issueId) {
    final String _sql = "SELECT * FROM NewspaperIssueFile WHERE issue_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, issueId);
    // The query runs when the Maybe is subscribed, and again for each new subscriber with the same
    // bound id. Unlike getAll, it does not follow later writes. A null from call makes the Maybe
    // complete empty.
    return Maybe.fromCallable(new Callable<NewspaperIssueFileEntity>() {
      @Override
      public NewspaperIssueFileEntity call() throws Exception {
        final List<NewspaperIssueFileEntity> _result = __query(_statement);
        return _result.isEmpty() ? null : _result.get(0);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<NewspaperIssueFileEntity>> getFiles(final List<String> issueIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM NewspaperIssueFile WHERE issue_id in (");
    StringUtil.appendPlaceholders(_stringBuilder, issueIds.size());
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), issueIds.size());
    int _argIndex = 1;
    for (String _item : issueIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    return __maybe(_statement);
  }

  @Override
  public Maybe<List<NewspaperIssueFileEntity>> getExpiredFiles(final long expiryOffset) {
    // strftime('%s','now') is the current Unix time in whole seconds, so multiplying by 1000 gives
    // milliseconds in one-second steps. The path filter also keeps cleared rows out: their
    // download_date of 0 plus a one-day offset lies far in the past, so every cleared row would
    // otherwise count as expired.
    final String _sql = "SELECT * FROM NewspaperIssueFile WHERE path != '' AND download_date + ? < strftime('%s','now')*1000";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, expiryOffset);
    return __maybe(_statement);
  }

  @Override
  public Flowable<List<NewspaperIssueFileEntity>> getAll() {
    final String _sql = "SELECT * FROM NewspaperIssueFile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs __query after every write to NewspaperIssueFile, including the update and delete
    // statements above.
    return RxRoom.createFlowable(__db, false, new String[]{"NewspaperIssueFile"}, new Callable<List<NewspaperIssueFileEntity>>() {
      @Override
      public List<NewspaperIssueFileEntity> call() throws Exception {
        return __query(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // __query never returns null, so the Maybes built here always emit a list, possibly empty, and
  // never complete empty. Callers must test the list for emptiness rather than rely on completion.
  private Maybe<List<NewspaperIssueFileEntity>> __maybe(final RoomSQLiteQuery _statement) {
    return Maybe.fromCallable(new Callable<List<NewspaperIssueFileEntity>>() {
      @Override
      public List<NewspaperIssueFileEntity> call() throws Exception {
        return __query(_statement);
      }

      // The pooled query is released only when the callable is collected, because each new
      // subscriber runs it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Maps every row of the statement's result to an entity. It closes the cursor but leaves
  // releasing the statement to its caller's finalize.
  private List<NewspaperIssueFileEntity> __query(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfDidOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "didOpen");
      final int _cursorIndexOfDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "download_date");
      final List<NewspaperIssueFileEntity> _result = new ArrayList<NewspaperIssueFileEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NewspaperIssueFileEntity _item;
        // Arguments follow the entity's column order, and didOpen becomes true for any nonzero
        // value.
        _item = new NewspaperIssueFileEntity(_cursor.getString(_cursorIndexOfIssueId), _cursor.getString(_cursorIndexOfPath),
            _cursor.getString(_cursorIndexOfPreview), _cursor.getInt(_cursorIndexOfDidOpen) != 0, _cursor.getLong(_cursorIndexOfDownloadDate));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
