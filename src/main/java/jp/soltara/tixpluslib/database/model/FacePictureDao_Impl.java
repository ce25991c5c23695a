/*
 * Maps FacePicture objects to rows of the face_picture table through a RoomDatabase that is passed
 * in once and shared by every method. Writes go through two statement adapters built in the
 * constructor: one inserts and skips conflicting rows, and the other rewrites a row matched by id.
 * Each single write runs in its own transaction. The two combined insert-or-update methods wrap
 * the interface's default logic in one outer transaction, so the calls it makes back into this
 * object commit or roll back together. Lookups by user and fpid come in pairs, one for a given
 * fpid and one for a NULL fpid, because SQL equality never matches NULL.
 */
package jp.soltara.tixpluslib.database.model;

import android.database.Cursor;

import java.util.Collections;
import java.util.List;

import jp.soltara.tixpluslib.database.table.FacePicture;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FacePictureDao_Impl implements FacePictureDao {
  // Every adapter, query and transaction in this class runs against this database.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for each insert; it binds a FacePicture to the six
  // placeholders of the insert statement.
  private final EntityInsertionAdapter<FacePicture> __insertionAdapterOfFacePicture;

  // Reused for each update; it binds all six columns plus the id used in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<FacePicture> __updateAdapterOfFacePicture;

  public FacePictureDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFacePicture = new EntityInsertionAdapter<FacePicture>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an object whose id is 0 is written with a
        // NULL id rather than a literal 0. OR IGNORE makes a row that breaks a table constraint be
        // skipped without an exception, so this insert can store nothing and still return
        // normally.
        return "INSERT OR IGNORE INTO `face_picture` (`id`,`user_id`,`fpid`,`image_url_base`,`server_updated_at`,`local_updated_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final FacePicture entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUser_id());
        // The nullable fields are bound as SQL NULL when null, because bindLong and bindString
        // take a value; id and user_id are bound without a null check.
        if (entity.getFpid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getFpid());
        }
        if (entity.getImage_url_base() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImage_url_base());
        }
        if (entity.getServer_updated_at() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getServer_updated_at());
        }
        if (entity.getLocal_updated_at() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLocal_updated_at());
        }
      }
    };
    this.__updateAdapterOfFacePicture = new EntityDeletionOrUpdateAdapter<FacePicture>(__db) {
      @Override
      public String createQuery() {
        // The seventh placeholder is the WHERE id and is bound with the same id as the first, so
        // the row is found by its id and the id is written back unchanged. If no row has that id,
        // nothing changes and no error is raised; OR ABORT makes a constraint clash undo this
        // statement and throw.
        return "UPDATE OR ABORT `face_picture` SET `id` = ?,`user_id` = ?,`fpid` = ?,`image_url_base` = ?,`server_updated_at` = ?,`local_updated_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final FacePicture entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUser_id());
        if (entity.getFpid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getFpid());
        }
        if (entity.getImage_url_base() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImage_url_base());
        }
        if (entity.getServer_updated_at() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getServer_updated_at());
        }
        if (entity.getLocal_updated_at() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLocal_updated_at());
        }
        statement.bindLong(7, entity.getId());
      }
    };
  }

  @Override
  public void insertFacePicture(final FacePicture fp) {
    // Room's guard against running this blocking call inside a suspending transaction; it runs
    // before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFacePicture.insert(fp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFacePicture(final FacePicture fp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but that count is dropped, so an update that
      // matches no id looks the same as one that succeeds.
      __updateAdapterOfFacePicture.handle(fp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateFacePicture(final FacePicture fp) {
    // Unlike the single writes, this method makes no suspending-transaction check. The calls made
    // by the default logic open their own transactions, which nest inside this one, so an
    // exception anywhere skips setTransactionSuccessful and undoes all of them together.
    __db.beginTransaction();
    try {
      // Runs the interface's default implementation inside a transaction.
      FacePictureDao.DefaultImpls.insertOrUpdateFacePicture(FacePictureDao_Impl.this, fp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateFacePictureByTicketList(final FacePicture fp) {
    __db.beginTransaction();
    try {
      // Passing this object means the default logic reaches the database through the methods of
      // this class, and they share the surrounding transaction.
      FacePictureDao.DefaultImpls.insertOrUpdateFacePictureByTicketList(FacePictureDao_Impl.this, fp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FacePicture isFacePictureRecord(final int getUserId, final int getFpid) {
    // fpid = ? never matches a row whose fpid is NULL; such rows need isFacePictureRecordWithNull.
    // With no ORDER BY, if several rows match, nothing fixes which one comes first.
    final String _sql = "select * from face_picture where user_id = ? and fpid = ?";
    // acquire takes a statement sized for two arguments from Room's shared pool; release in
    // finally returns it after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, getUserId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, getFpid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name, so they do not depend on the column order of select
      // *; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFpid = CursorUtil.getColumnIndexOrThrow(_cursor, "fpid");
      final int _cursorIndexOfImageUrlBase = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url_base");
      final int _cursorIndexOfServerUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "server_updated_at");
      final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "local_updated_at");
      final FacePicture _result;
      // moveToFirst is false on an empty result, which gives the null return; otherwise only the
      // first row is read.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final Integer _tmpFpid;
        // isNull is checked before each nullable read, because getInt or getLong on a NULL column
        // would not yield null, and a missing value would be confused with a number such as 0.
        if (_cursor.isNull(_cursorIndexOfFpid)) {
          _tmpFpid = null;
        } else {
          _tmpFpid = _cursor.getInt(_cursorIndexOfFpid);
        }
        final String _tmpImage_url_base;
        if (_cursor.isNull(_cursorIndexOfImageUrlBase)) {
          _tmpImage_url_base = null;
        } else {
          _tmpImage_url_base = _cursor.getString(_cursorIndexOfImageUrlBase);
        }
        final Long _tmpServer_updated_at;
        if (_cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
          _tmpServer_updated_at = null;
        } else {
          _tmpServer_updated_at = _cursor.getLong(_cursorIndexOfServerUpdatedAt);
        }
        final Long _tmpLocal_updated_at;
        if (_cursor.isNull(_cursorIndexOfLocalUpdatedAt)) {
          _tmpLocal_updated_at = null;
        } else {
          _tmpLocal_updated_at = _cursor.getLong(_cursorIndexOfLocalUpdatedAt);
        }
        _result = new FacePicture(_tmpId,_tmpUserId,_tmpFpid,_tmpImage_url_base,_tmpServer_updated_at,_tmpLocal_updated_at);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FacePicture isFacePictureRecordWithNull(final int getUserId) {
    // fpid is null is needed here because fpid = NULL is never true in SQL; this is the lookup for
    // a user's row that has no fpid.
    final String _sql = "select * from face_picture where user_id = ? and fpid is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, getUserId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFpid = CursorUtil.getColumnIndexOrThrow(_cursor, "fpid");
      final int _cursorIndexOfImageUrlBase = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url_base");
      final int _cursorIndexOfServerUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "server_updated_at");
      final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "local_updated_at");
      final FacePicture _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final Integer _tmpFpid;
        if (_cursor.isNull(_cursorIndexOfFpid)) {
          _tmpFpid = null;
        } else {
          _tmpFpid = _cursor.getInt(_cursorIndexOfFpid);
        }
        final String _tmpImage_url_base;
        if (_cursor.isNull(_cursorIndexOfImageUrlBase)) {
          _tmpImage_url_base = null;
        } else {
          _tmpImage_url_base = _cursor.getString(_cursorIndexOfImageUrlBase);
        }
        final Long _tmpServer_updated_at;
        if (_cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
          _tmpServer_updated_at = null;
        } else {
          _tmpServer_updated_at = _cursor.getLong(_cursorIndexOfServerUpdatedAt);
        }
        final Long _tmpLocal_updated_at;
        if (_cursor.isNull(_cursorIndexOfLocalUpdatedAt)) {
          _tmpLocal_updated_at = null;
        } else {
          _tmpLocal_updated_at = _cursor.getLong(_cursorIndexOfLocalUpdatedAt);
        }
        _result = new FacePicture(_tmpId,_tmpUserId,_tmpFpid,_tmpImage_url_base,_tmpServer_updated_at,_tmpLocal_updated_at);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getImageUrl(final int getUserId, final int getFpid) {
    // Only one column is selected, so the value is read at index 0 without a name lookup.
    final String _sql = "select image_url_base from face_picture where user_id = ? and fpid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, getUserId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, getFpid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        // null is returned both when no row matches and when the matched row's image_url_base is
        // NULL, so callers cannot tell the two cases apart.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getImageUrlWithNull(final int getUserId) {
    // Pairs with getImageUrl in the same way isFacePictureRecordWithNull pairs with
    // isFacePictureRecord, by matching a NULL fpid.
    final String _sql = "select image_url_base from face_picture where user_id = ? and fpid is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, getUserId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because none of the columns read or written here need a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
