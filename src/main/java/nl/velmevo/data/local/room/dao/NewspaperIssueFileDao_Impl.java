package nl.velmevo.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import nl.velmevo.data.local.room.entities.NewspaperIssueFileEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewspaperIssueFileDao_Impl implements NewspaperIssueFileDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NewspaperIssueFileEntity> __insertionAdapterOfNewspaperIssueFileEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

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
  }

  @Override
  public long addFile(final NewspaperIssueFileEntity file) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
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
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Flowable<List<NewspaperIssueFileEntity>> getAll() {
    final String _sql = "SELECT * FROM NewspaperIssueFile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"NewspaperIssueFile"}, new Callable<List<NewspaperIssueFileEntity>>() {
      @Override
      public List<NewspaperIssueFileEntity> call() throws Exception {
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
            _item = new NewspaperIssueFileEntity(_cursor.getString(_cursorIndexOfIssueId), _cursor.getString(_cursorIndexOfPath),
                _cursor.getString(_cursorIndexOfPreview), _cursor.getInt(_cursorIndexOfDidOpen) != 0, _cursor.getLong(_cursorIndexOfDownloadDate));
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
