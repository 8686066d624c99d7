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
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NewspaperIssueEntity> __insertionAdapterOfNewspaperIssueEntity;

  private final DateConverter __dateConverter = new DateConverter();

  private final StringListConverter __stringListConverter = new StringListConverter();

  public NewspaperIssueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewspaperIssueEntity = new EntityInsertionAdapter<NewspaperIssueEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `NewspaperIssue` (`issue_id`,`date`,`publication`,`preview`,`contentUrl`,`timestamp`,`order`,`has_access`,`scopes`,`newspaper_edition_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewspaperIssueEntity value) {
        stmt.bindString(1, value.getIssueId());
        final Long _tmp;
        _tmp = __dateConverter.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        stmt.bindString(3, value.getPublication());
        stmt.bindString(4, value.getPreview());
        if (value.getContentUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContentUrl());
        }
        stmt.bindString(6, value.getTimestamp());
        stmt.bindLong(7, value.getOrder());
        final int _tmp_1;
        _tmp_1 = value.getHasAccess() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final String _tmp_2;
        _tmp_2 = __stringListConverter.toString(value.getScopes());
        stmt.bindString(9, _tmp_2);
        stmt.bindString(10, value.getNewspaperEditionId());
      }
    };
  }

  @Override
  public void insertNewspaperIssues(final List<NewspaperIssueEntity> issues) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewspaperIssueEntity.insert(issues);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<NewspaperIssueEntity>> getAll(final String editionId) {
    final String _sql = "SELECT * FROM NewspaperIssue WHERE newspaper_edition_id = ? ORDER BY date DESC, `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, editionId);
    return RxRoom.createFlowable(__db, false, new String[]{"NewspaperIssue"}, new Callable<List<NewspaperIssueEntity>>() {
      @Override
      public List<NewspaperIssueEntity> call() throws Exception {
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
          final List<NewspaperIssueEntity> _result = new ArrayList<NewspaperIssueEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewspaperIssueEntity _item;
            final String _tmpIssueId = _cursor.getString(_cursorIndexOfIssueId);
            final Long _tmp = _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getLong(_cursorIndexOfDate);
            final Date _tmpDate = __dateConverter.fromTimestamp(_tmp);
            final String _tmpPublication = _cursor.getString(_cursorIndexOfPublication);
            final String _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            final String _tmpContentUrl = _cursor.isNull(_cursorIndexOfContentUrl) ? null : _cursor.getString(_cursorIndexOfContentUrl);
            final String _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            final int _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final boolean _tmpHasAccess = _cursor.getInt(_cursorIndexOfHasAccess) != 0;
            final Set<String> _tmpScopes = __stringListConverter.fromString(_cursor.getString(_cursorIndexOfScopes));
            final String _tmpNewspaperEditionId = _cursor.getString(_cursorIndexOfNewspaperEditionId);
            _item = new NewspaperIssueEntity(_tmpIssueId,_tmpDate,_tmpPublication,_tmpPreview,_tmpContentUrl,_tmpTimestamp,_tmpOrder,_tmpHasAccess,_tmpScopes,_tmpNewspaperEditionId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
