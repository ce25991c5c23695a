/*
 * Stores and looks up concert rows in `mst_concerts`, keyed by `mst_concert_id`. `insertConcerts`
 * writes one row through the adapter built in the constructor, inside a transaction. The three
 * lookups follow one pattern: acquire a pooled query, bind the id, read at most the first row,
 * then close the cursor and release the query in a finally block. When no row matches, the color
 * and coordinate lookups return null and the vaccination lookup returns 0.
 */
package jp.soltara.tixpluslib.database.model;

import android.database.Cursor;

import java.util.Collections;
import java.util.List;

import jp.soltara.tixpluslib.database.table.Concerts;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ConcertsDao_Impl implements ConcertsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Concerts> __insertionAdapterOfConcerts;

  public ConcertsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConcerts = new EntityInsertionAdapter<Concerts>(__db) {
      @Override
      public String createQuery() {
        // The thirteen columns map to placeholders 1 to 13 in this order. `bind` below must keep
        // the same numbering, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `mst_concerts` (`mst_concert_id`,`mst_tour_id`,`name`,`concert_date`,`concert_end_date`,`op_time`,`st_time`,`ed_time`,`venue_name`,`venue_latitude`,`venue_longitude`,`concert_color`,`require_vaccination`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Concerts entity) {
        // The two ids are bound directly with no null check, so they are always written as
        // numbers. The text fields that follow bind NULL when absent.
        statement.bindLong(1, entity.getMst_concert_id());
        statement.bindLong(2, entity.getMst_tour_id());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getConcert_date() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getConcert_date());
        }
        if (entity.getConcert_end_date() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getConcert_end_date());
        }
        if (entity.getOp_time() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getOp_time());
        }
        if (entity.getSt_time() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSt_time());
        }
        if (entity.getEd_time() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getEd_time());
        }
        if (entity.getVenue_name() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getVenue_name());
        }
        // Latitude and longitude are stored and bound as text, not as numbers. `getMapCoordinate`
        // reads them back as strings.
        if (entity.getVenue_latitude() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getVenue_latitude());
        }
        if (entity.getVenue_longitude() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getVenue_longitude());
        }
        if (entity.getConcert_color() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getConcert_color());
        }
        // `require_vaccination` is written as an integer with no null branch. `getRequireVaccine`
        // reads this value back.
        statement.bindLong(13, entity.getRequire_vaccination());
      }
    };
  }

  @Override
  public void insertConcerts(final Concerts concerts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConcerts.insert(concerts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String getConcertColor(final int mst_concert_id) {
    final String _sql = "select concert_color from mst_concerts where mst_concert_id = ?";
    // The query object comes from a shared pool sized for one argument. The `release` call in the
    // finally block returns it to the pool, so it must run even when reading fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mst_concert_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first matching row is read. A missing id and a row whose stored color is NULL
      // both give null, so callers cannot tell the two apart.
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
  public ConcertsDao.MapCoordinate getMapCoordinate(final int mst_concert_id) {
    final String _sql = "select c.venue_latitude as latitude, c.venue_longitude as longitude from mst_concerts as c where mst_concert_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mst_concert_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by the `latitude` and `longitude` aliases from the AS clauses. Renaming
      // an alias in the SQL makes `getColumnIndexOrThrow` throw.
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final ConcertsDao.MapCoordinate _result;
      if (_cursor.moveToFirst()) {
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        // A coordinate object is returned whenever the row exists, even if both parts are null.
        // The result is null only when no row matches.
        _result = new ConcertsDao.MapCoordinate(_tmpLatitude,_tmpLongitude);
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
  public int getRequireVaccine(final int mst_concert_id) {
    final String _sql = "select require_vaccination from mst_concerts where mst_concert_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mst_concert_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // A matching row yields its stored integer. With no row the method returns 0, which looks
        // the same as a stored 0.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed here: every column is bound and read as a plain string or
   * integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
