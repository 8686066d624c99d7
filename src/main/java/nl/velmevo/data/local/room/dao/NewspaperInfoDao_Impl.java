/*
 * Backs NewspaperInfoDao with Room statements on the given database. insertAll and markAsSeen
 * block and run inside their own transactions, while getFirst returns a Maybe that queries only
 * when subscribed. One NewspaperInfoConverter maps the enum to the info column's integer when
 * binding and back when reading, so both directions use the same ids.
 */
package nl.velmevo.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;

import java.util.List;
import java.util.concurrent.Callable;

import nl.velmevo.data.local.room.NewspaperInfoConverter;
import nl.velmevo.data.local.room.entities.NewspaperInfoEntity;
import nl.velmevo.data.local.room.models.NewspaperInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewspaperInfoDao_Impl extends NewspaperInfoDao {
  // The database whose transactions and compiled statements every method uses; Database_Impl
  // passes itself.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NewspaperInfoEntity> __insertionAdapterOfNewspaperInfoEntity;

  private final NewspaperInfoConverter __newspaperInfoConverter = new NewspaperInfoConverter();

  // Compiled once and shared. acquire and release around each markAsSeen call keep two callers
  // from binding the same statement at once.
  private final SharedSQLiteStatement __preparedStmtOfMarkAsSeen;

  public NewspaperInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewspaperInfoEntity = new EntityInsertionAdapter<NewspaperInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // A row whose key already exists is skipped, not overwritten, so inserting an entry again
        // keeps its stored seen flag.
        return "INSERT OR IGNORE INTO `NewspaperInfo` (`info`,`seen`,`show_after`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewspaperInfoEntity value) {
        // Parameter 1 is the key. The enum goes through toId, so the stored value is the
        // constant's id property.
        stmt.bindLong(1, __newspaperInfoConverter.toId(value.getInfo()));
        final int _tmp;
        // seen is stored as 0 or 1, and getFirst selects only rows with seen = 0.
        _tmp = value.getSeen() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // show_after is bound as the raw long, in milliseconds, as getFirst expects.
        stmt.bindLong(3, value.getShowAfterTimestamp());
      }
    };
    this.__preparedStmtOfMarkAsSeen = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE NewspaperInfo SET seen = 1 WHERE info = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<NewspaperInfoEntity> infoList) {
    // Refuses a blocking call made on a coroutine context inherited from a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction. If any insert throws, setTransactionSuccessful is
    // never reached and endTransaction rolls back every row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewspaperInfoEntity.insert(infoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void markAsSeen(final NewspaperInfo info) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsSeen.acquire();
    // The query has one placeholder, so the id goes in at index 1. markAsSeen on an id with no row
    // updates nothing and raises no error.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, __newspaperInfoConverter.toId(info));
    // The single UPDATE still runs in a transaction, so invalidation observers of NewspaperInfo
    // are notified once it commits.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement is handed back even when the update throws.
      __preparedStmtOfMarkAsSeen.release(_stmt);
    }
  }

  @Override
  public Maybe<NewspaperInfoEntity> getFirst() {
    // strftime('%s','now') gives whole seconds since the epoch, so multiplying by 1000 compares
    // show_after as milliseconds. For example, 1700000000 s becomes 1700000000000. Sub-second
    // precision is lost, so a row can become due up to a second late. Among unseen, due rows, the
    // lowest info wins.
    final String _sql = "SELECT * FROM NewspaperInfo WHERE seen = 0 AND show_after <= (strftime('%s','now')*1000) ORDER BY info ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable defers the work, so nothing reads the table until subscribe. The read then runs
    // on the subscriber's thread, which Room requires to be off the main thread unless main-thread
    // queries are allowed.
    return Maybe.fromCallable(new Callable<NewspaperInfoEntity>() {
      @Override
      public NewspaperInfoEntity call() throws Exception {
        // false skips copying the cursor into memory, and null means the query cannot be
        // cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name, so the column order of SELECT * does not matter;
          // a missing column throws at once.
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfShowAfterTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "show_after");
          final NewspaperInfoEntity _result;
          // LIMIT 1 leaves at most one row, so moveToFirst is the only move needed.
          if(_cursor.moveToFirst()) {
            final NewspaperInfo _tmpInfo;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfInfo);
            // A stored id with no matching constant makes fromId throw, and the Maybe then ends in
            // that error instead of completing.
            _tmpInfo = __newspaperInfoConverter.fromId(_tmp);
            final boolean _tmpSeen;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSeen);
            // Any nonzero value reads as seen, the reverse of the 0/1 mapping used in bind.
            _tmpSeen = _tmp_1 != 0;
            final long _tmpShowAfterTimestamp;
            _tmpShowAfterTimestamp = _cursor.getLong(_cursorIndexOfShowAfterTimestamp);
            _result = new NewspaperInfoEntity(_tmpInfo,_tmpSeen,_tmpShowAfterTimestamp);
          } else {
            // With no matching row the result is null, which Maybe.fromCallable turns into an
            // empty completion instead of an error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same query runs on every subscription, so it is released only when this callable is
        // collected, not after the first call.
        _statement.release();
      }
    });
  }
}
