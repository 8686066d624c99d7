/*
 * Implements the NewspaperIssue DAO on Room's runtime classes. Both insert methods use one
 * insertion adapter, which binds an entity's ten fields to an INSERT OR REPLACE statement, and
 * each call runs in its own transaction. Each read builds a pooled query and hands a callable to
 * RxRoom. RxRoom runs the callable on subscribe and again after every write to NewspaperIssue, and
 * the callable maps cursor rows back to entities. Dates and scope sets pass through the two
 * converter fields in both directions, so changing either converter changes both what is stored
 * and what is read.
 */
package nl.velmevo.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import nl.velmevo.data.local.room.DateConverter;
import nl.velmevo.data.local.room.StringListConverter;
import nl.velmevo.data.local.room.entities.NewspaperIssueEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewspaperIssueDao_Impl implements NewspaperIssueDao {
  // Every statement and transaction here runs on this database, and RxRoom watches the same
  // instance for table changes.
  private final RoomDatabase __db;

  // Built once in the constructor and shared by both insert methods, so single and batch inserts
  // use identical SQL and binding.
  private final EntityInsertionAdapter<NewspaperIssueEntity> __insertionAdapterOfNewspaperIssueEntity;

  // The same converter instance serves bind on write and the cursor mapping on read, so a stored
  // date comes back through the matching pair of methods.
  private final DateConverter __dateConverter = new DateConverter();

  // Likewise for scopes: toString is used on write and fromString on read.
  private final StringListConverter __stringListConverter = new StringListConverter();

  public NewspaperIssueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The placeholder positions 1 to 10 in bind follow the column list in createQuery, so adding
    // or moving a column means changing both together.
    this.__insertionAdapterOfNewspaperIssueEntity = new EntityInsertionAdapter<NewspaperIssueEntity>(__db) {
      @Override
      public String createQuery() {
        // On a key conflict the old row is deleted and this one is inserted, so every column,
        // including has_access and scopes, takes the new values. The order column is quoted
        // because ORDER is an SQL keyword.
        return "INSERT OR REPLACE INTO `NewspaperIssue` (`issue_id`,`date`,`publication`,`preview`,`contentUrl`,`timestamp`,`order`,`has_access`,`scopes`,`newspaper_edition_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewspaperIssueEntity value) {
        // Each nullable text field binds NULL for null and its string otherwise, and getString
        // reads a NULL column back as null.
        if (value.getIssueId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIssueId());
        }
        final Long _tmp;
        _tmp = __dateConverter.dateToTimestamp(value.getDate());
        // A null from the date converter is stored as NULL and read back through the isNull
        // branch.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getPublication() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPublication());
        }
        if (value.getPreview() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPreview());
        }
        if (value.getContentUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContentUrl());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTimestamp());
        }
        // order has no null branch and is bound as a number on every insert.
        stmt.bindLong(7, value.getOrder());
        final int _tmp_1;
        // has_access is stored as 0 or 1, and any nonzero value reads back as true.
        _tmp_1 = value.getHasAccess() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final String _tmp_2;
        // The scope set is kept in a single text column through the converter and rebuilt with
        // fromString on read.
        _tmp_2 = __stringListConverter.toString(value.getScopes());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        stmt.bindString(10, value.getNewspaperEditionId());
      }
    };
  }

  @Override
  public void insertNewspaperIssue(final NewspaperIssueEntity newspaperIssueEntity) {
    // Even a single insert runs in its own transaction, so a failed write leaves no partial row.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped, so endTransaction in finally rolls
    // the write back instead of committing it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewspaperIssueEntity.insert(newspaperIssueEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertNewspaperIssues(final List<NewspaperIssueEntity> newspaperIssues) {
    // Room's guard against running this blocking write inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // All issues are written in one transaction. A failure on any of them rolls back the whole
    // batch.
    __db.beginTransaction();
    try {
      // Entries are inserted one after another in list order. With ids a, b, a, the second a
      // replaces the first and the table gains two rows. An empty list commits with no change.
      __insertionAdapterOfNewspaperIssueEntity.insert(newspaperIssues);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<NewspaperIssueEntity>> getAll() {
    // Newest date first; issues that share a date are ordered by their order value, lowest first.
    final String _sql = "SELECT * FROM NewspaperIssue ORDER BY date DESC, `order` ASC";
    // Taken from Room's shared query pool with zero bound arguments, and kept for the life of the
    // Flowable rather than released after the first run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom re-runs this callable and emits a fresh list whenever NewspaperIssue is written
    // through this database, so the Flowable does not complete on its own.
    return RxRoom.createFlowable(__db, false, new String[]{"NewspaperIssue"}, new Callable<List<NewspaperIssueEntity>>() {
      @Override
      public List<NewspaperIssueEntity> call() throws Exception {
        // Each run opens a fresh cursor over the same statement, and finally closes it even when a
        // column lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, not once per row. A missing
          // column throws before any row is read, so that run fails as a whole.
          final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfPublication = CursorUtil.getColumnIndexOrThrow(_cursor, "publication");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfHasAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "has_access");
          final int _cursorIndexOfScopes = CursorUtil.getColumnIndexOrThrow(_cursor, "scopes");
          final int _cursorIndexOfNewspaperEditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "newspaper_edition_id");
          // Sized from the row count up front. An empty table yields an empty list, never null.
          final List<NewspaperIssueEntity> _result = new ArrayList<NewspaperIssueEntity>(_cursor.getCount());
          // Rows are added in the order the cursor returns them, so the list keeps the ORDER BY
          // sort.
          while(_cursor.moveToNext()) {
            final NewspaperIssueEntity _item;
            final String _tmpIssueId;
            _tmpIssueId = _cursor.getString(_cursorIndexOfIssueId);
            final Date _tmpDate;
            final Long _tmp;
            // getLong returns 0 for a NULL column, which would become a real date at the epoch.
            // The isNull check keeps a missing date as null.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = __dateConverter.fromTimestamp(_tmp);
            final String _tmpPublication;
            _tmpPublication = _cursor.getString(_cursorIndexOfPublication);
            final String _tmpPreview;
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            final String _tmpContentUrl;
            _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final boolean _tmpHasAccess;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasAccess);
            _tmpHasAccess = _tmp_1 != 0;
            final Set<String> _tmpScopes;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfScopes);
            // The scopes text goes through fromString even when the column is NULL, so how a
            // missing scope set reads back depends on the converter.
            _tmpScopes = __stringListConverter.fromString(_tmp_2);
            _item = new NewspaperIssueEntity(_tmpIssueId,_tmpDate,_tmpPublication,_tmpPreview,_tmpContentUrl,_tmpTimestamp,_tmpOrder,_tmpHasAccess,_tmpScopes,_cursor.getString(_cursorIndexOfNewspaperEditionId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is reused on every re-query, so it goes back to the pool only when this
        // callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<NewspaperIssueEntity> getNewspaperIssue(final String issueId) {
    // The id is bound once here, and the returned Flowable watches that one id for its whole life;
    // a different issue needs a new call.
    final String _sql = "SELECT * FROM NewspaperIssue WHERE issue_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite parameter positions start at 1.
    int _argIndex = 1;
    // A null issueId binds NULL, and issue_id = NULL is never true in SQL, so no row can match.
    if (issueId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, issueId);
    }
    // When no row matches, the callable returns null and Room's Flowable emits nothing for that
    // run, not an error. It emits again once a matching row is written.
    return RxRoom.createFlowable(__db, false, new String[]{"NewspaperIssue"}, new Callable<NewspaperIssueEntity>() {
      @Override
      public NewspaperIssueEntity call() throws Exception {
        // Invalidation is per table, so a write to any other issue also re-runs this lookup, and
        // the same entity can be emitted again unchanged.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfPublication = CursorUtil.getColumnIndexOrThrow(_cursor, "publication");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfHasAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "has_access");
          final int _cursorIndexOfScopes = CursorUtil.getColumnIndexOrThrow(_cursor, "scopes");
          final int _cursorIndexOfNewspaperEditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "newspaper_edition_id");
          final NewspaperIssueEntity _result;
          // moveToFirst reads only the first row, and LIMIT 1 means there is no second.
          if(_cursor.moveToFirst()) {
            final String _tmpIssueId;
            _tmpIssueId = _cursor.getString(_cursorIndexOfIssueId);
            final Date _tmpDate;
            final Long _tmp;
            // This mapping is the same as the one in getAll, so a change to one copy has to be
            // made in the other as well.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = __dateConverter.fromTimestamp(_tmp);
            final String _tmpPublication;
            _tmpPublication = _cursor.getString(_cursorIndexOfPublication);
            final String _tmpPreview;
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            final String _tmpContentUrl;
            _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final boolean _tmpHasAccess;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasAccess);
            _tmpHasAccess = _tmp_1 != 0;
            final Set<String> _tmpScopes;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfScopes);
            _tmpScopes = __stringListConverter.fromString(_tmp_2);
            _result = new NewspaperIssueEntity(_tmpIssueId,_tmpDate,_tmpPublication,_tmpPreview,_tmpContentUrl,_tmpTimestamp,_tmpOrder,_tmpHasAccess,_tmpScopes,_cursor.getString(_cursorIndexOfNewspaperEditionId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound issueId must survive every re-run, so the statement is released only when this
        // callable is collected.
        _statement.release();
      }
    });
  }
}
