/*
 * Writes whole Stamps rows into mst_stamps and reads single columns back by mst_stamp_id, through
 * a RoomDatabase given at construction. The insert replaces a row it clashes with, and each read
 * returns null when no row matches.
 */
package jp.soltara.tixpluslib.database.model;

import android.database.Cursor;

import java.util.Collections;
import java.util.List;

import jp.soltara.tixpluslib.database.table.Stamps;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StampsDao_Impl implements StampsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Stamps> __insertionAdapterOfStamps;

  public StampsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStamps = new EntityInsertionAdapter<Stamps>(__db) {
      @Override
      public String createQuery() {
        // mst_stamp_id is bound as given, with no nullif. OR REPLACE deletes any existing row that
        // clashes with the new one on a uniqueness constraint and then inserts, so in such a clash
        // the newer values win.
        return "INSERT OR REPLACE INTO `mst_stamps` (`mst_stamp_id`,`stamp_passcode`,`stamp_cancel_passcode`,`stamp_image_url`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final Stamps entity) {
        statement.bindLong(1, entity.getMst_stamp_id());
        // A null passcode, cancel passcode or URL is stored as SQL NULL, and the getters below
        // return it as null.
        if (entity.getStamp_passcode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStamp_passcode());
        }
        if (entity.getStamp_cancel_passcode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStamp_cancel_passcode());
        }
        if (entity.getStamp_image_url() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStamp_image_url());
        }
      }
    };
  }

  @Override
  public void insertStamps(final Stamps stamps) {
    __db.assertNotSuspendingTransaction();
    // Each call inserts one row in its own transaction; an exception leaves the transaction
    // unmarked, and endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStamps.insert(stamps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String getPasscode(final int getMst_stamp_id) {
    // Only the first matching row is read. null means either that no such stamp exists or that its
    // stamp_passcode is NULL.
    final String _sql = "select stamp_passcode from mst_stamps where mst_stamp_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, getMst_stamp_id);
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

  @Override
  public String getCancelPasscode(final int getMst_stamp_id) {
    // Same shape as getPasscode, reading stamp_cancel_passcode, with the same two meanings of
    // null.
    final String _sql = "select stamp_cancel_passcode from mst_stamps where mst_stamp_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, getMst_stamp_id);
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

  @Override
  public String getStampImageUrl(final int getMst_stamp_id) {
    // Same shape as getPasscode, reading stamp_image_url.
    final String _sql = "select stamp_image_url from mst_stamps where mst_stamp_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, getMst_stamp_id);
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

  // The list is empty because no column of mst_stamps needs a type converter here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
