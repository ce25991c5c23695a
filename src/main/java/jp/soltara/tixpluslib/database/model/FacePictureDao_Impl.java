package jp.soltara.tixpluslib.database.model;

import android.database.Cursor;

import java.util.Collections;
import java.util.List;

import jp.soltara.tixpluslib.database.table.FacePicture;

import app.dispatch.i_2;
import app.dispatch.j_2;
import app.dispatch.o_2;
import app.dispatch.q_2;

import u0.b_2;
import u0.c_2;

import v0.e_2;

/**
 * Data access for the face_picture table. Every write runs in its own transaction, and every read
 * returns at most one value, taken from the first matching row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FacePictureDao_Impl implements FacePictureDao {
  private final o_2 __db;

  private final j_2<FacePicture> __insertionAdapterOfFacePicture;

  private final i_2<FacePicture> __updateAdapterOfFacePicture;

  public FacePictureDao_Impl(final o_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfFacePicture = new j_2<FacePicture>(__db) {
      @Override
      public String b() {
        // nullif turns an id of 0 into NULL, so 0 means the entity has no id yet. OR IGNORE drops
        // a row that breaks a constraint without an error, and the stored row stays as it was.
        return "INSERT OR IGNORE INTO `face_picture` (`id`,`user_id`,`fpid`,`image_url_base`,`server_updated_at`,`local_updated_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void d(final e_2 statement,
          final FacePicture entity) {
        statement.E(1, entity.getId());
        statement.E(2, entity.getUser_id());
        // fpid may be null. SQL "fpid = ?" never matches NULL, which is why each read has a twin
        // that uses "fpid is null".
        if (entity.getFpid() == null) {
          statement.p(3);
        } else {
          statement.E(3, entity.getFpid());
        }
        if (entity.getImage_url_base() == null) {
          statement.p(4);
        } else {
          statement.k(4, entity.getImage_url_base());
        }
        if (entity.getServer_updated_at() == null) {
          statement.p(5);
        } else {
          statement.E(5, entity.getServer_updated_at());
        }
        if (entity.getLocal_updated_at() == null) {
          statement.p(6);
        } else {
          statement.E(6, entity.getLocal_updated_at());
        }
      }
    };
    this.__updateAdapterOfFacePicture = new i_2<FacePicture>(__db) {
      @Override
      public String b() {
        // OR ABORT makes a constraint violation throw out of the call instead of skipping the row.
        return "UPDATE OR ABORT `face_picture` SET `id` = ?,`user_id` = ?,`fpid` = ?,`image_url_base` = ?,`server_updated_at` = ?,`local_updated_at` = ? WHERE `id` = ?";
      }

      @Override
      public void d(final e_2 statement,
          final FacePicture entity) {
        statement.E(1, entity.getId());
        statement.E(2, entity.getUser_id());
        if (entity.getFpid() == null) {
          statement.p(3);
        } else {
          statement.E(3, entity.getFpid());
        }
        if (entity.getImage_url_base() == null) {
          statement.p(4);
        } else {
          statement.k(4, entity.getImage_url_base());
        }
        if (entity.getServer_updated_at() == null) {
          statement.p(5);
        } else {
          statement.E(5, entity.getServer_updated_at());
        }
        if (entity.getLocal_updated_at() == null) {
          statement.p(6);
        } else {
          statement.E(6, entity.getLocal_updated_at());
        }
        // The WHERE id is the same id as in the SET clause. The row is found by the entity's own
        // id, so an update never changes an id. When no row has that id, nothing is written.
        statement.E(7, entity.getId());
      }
    };
  }

  @Override
  public void insertFacePicture(final FacePicture fp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFacePicture.e(fp);
      // This is only reached when the write did not throw. Otherwise endTransaction runs without
      // it and the write is not committed.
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
      __updateAdapterOfFacePicture.e(fp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateFacePicture(final FacePicture fp) {
    __db.beginTransaction();
    try {
      // Runs the interface's default implementation inside a transaction.
      FacePictureDao.DefaultImpls.insertOrUpdateFacePicture(FacePictureDao_Impl.this, fp);
      // If the default implementation throws, this is skipped, so all of its reads and writes are
      // undone together.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateFacePictureByTicketList(final FacePicture fp) {
    __db.beginTransaction();
    try {
      // The ticket-list variant of the default implementation is wrapped in a transaction in the
      // same way.
      FacePictureDao.DefaultImpls.insertOrUpdateFacePictureByTicketList(FacePictureDao_Impl.this, fp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FacePicture isFacePictureRecord(final int getUserId, final int getFpid) {
    // Only the first matching row is used, and any further rows for the same user_id and fpid are
    // ignored. Returns null when no row matches.
    final String _sql = "select * from face_picture where user_id = ? and fpid = ?";
    final q_2 _statement = q_2.i(_sql, 2);
    int _argIndex = 1;
    _statement.E(_argIndex, getUserId);
    _argIndex = 2;
    _statement.E(_argIndex, getFpid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.a(__db, _statement, false, null);
    try {
      // Columns are looked up by name because select * gives no fixed column order.
      final int _cursorIndexOfId = b_2.a(_cursor, "id");
      final int _cursorIndexOfUserId = b_2.a(_cursor, "user_id");
      final int _cursorIndexOfFpid = b_2.a(_cursor, "fpid");
      final int _cursorIndexOfImageUrlBase = b_2.a(_cursor, "image_url_base");
      final int _cursorIndexOfServerUpdatedAt = b_2.a(_cursor, "server_updated_at");
      final int _cursorIndexOfLocalUpdatedAt = b_2.a(_cursor, "local_updated_at");
      final FacePicture _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final Integer _tmpFpid;
        // isNull is checked first because getInt returns a primitive and cannot yield null.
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
      // The cursor is closed on every path, including when reading a column throws.
      _cursor.close();
      _statement.m();
    }
  }

  @Override
  public FacePicture isFacePictureRecordWithNull(final int getUserId) {
    // This query is needed because "fpid = ?" cannot match a NULL fpid. Returns the user's first
    // such row, or null when there is none.
    final String _sql = "select * from face_picture where user_id = ? and fpid is null";
    final q_2 _statement = q_2.i(_sql, 1);
    int _argIndex = 1;
    _statement.E(_argIndex, getUserId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = b_2.a(_cursor, "id");
      final int _cursorIndexOfUserId = b_2.a(_cursor, "user_id");
      final int _cursorIndexOfFpid = b_2.a(_cursor, "fpid");
      final int _cursorIndexOfImageUrlBase = b_2.a(_cursor, "image_url_base");
      final int _cursorIndexOfServerUpdatedAt = b_2.a(_cursor, "server_updated_at");
      final int _cursorIndexOfLocalUpdatedAt = b_2.a(_cursor, "local_updated_at");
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
      _statement.m();
    }
  }

  @Override
  public String getImageUrl(final int getUserId, final int getFpid) {
    final String _sql = "select image_url_base from face_picture where user_id = ? and fpid = ?";
    final q_2 _statement = q_2.i(_sql, 2);
    int _argIndex = 1;
    _statement.E(_argIndex, getUserId);
    _argIndex = 2;
    _statement.E(_argIndex, getFpid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.a(__db, _statement, false, null);
    try {
      // A null result means either that no row matches or that the stored image_url_base is NULL.
      // Callers cannot tell these two cases apart.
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
      _statement.m();
    }
  }

  @Override
  public String getImageUrlWithNull(final int getUserId) {
    // Counterpart of getImageUrl for rows whose fpid is NULL. It has the same ambiguity between a
    // missing row and a NULL URL.
    final String _sql = "select image_url_base from face_picture where user_id = ? and fpid is null";
    final q_2 _statement = q_2.i(_sql, 1);
    int _argIndex = 1;
    _statement.E(_argIndex, getUserId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.a(__db, _statement, false, null);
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
      _statement.m();
    }
  }

  // The list is empty because every column maps to an int, Integer, Long or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
