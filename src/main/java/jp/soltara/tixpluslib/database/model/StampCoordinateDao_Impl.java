/*
 * Stores and reads StampCoordinate rows of the stamp_coordinate table, grouped by mst_stamp_id,
 * through one RoomDatabase shared by all methods. A list insert skips conflicting rows and a list
 * update rewrites rows matched by id, and each batch runs in one transaction. Reads return a
 * stamp's coordinates, or only their ids, in ascending id order. deleteStampCoordinatesAfter
 * removes a stamp's rows above a given id and runs outside any transaction of its own.
 */
package jp.soltara.tixpluslib.database.model;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.soltara.tixpluslib.database.table.StampCoordinate;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StampCoordinateDao_Impl implements StampCoordinateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StampCoordinate> __insertionAdapterOfStampCoordinate;

  private final EntityDeletionOrUpdateAdapter<StampCoordinate> __updateAdapterOfStampCoordinate;

  public StampCoordinateDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStampCoordinate = new EntityInsertionAdapter<StampCoordinate>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL. OR IGNORE skips any item that breaks a
        // constraint, and the rest of the list is still inserted.
        return "INSERT OR IGNORE INTO `stamp_coordinate` (`id`,`mst_stamp_id`,`coordinate_x`,`coordinate_y`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final StampCoordinate entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getMst_stamp_id());
        // A null x or y is bound as SQL NULL, and the reads below return it as null again.
        if (entity.getCoordinate_x() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCoordinate_x());
        }
        if (entity.getCoordinate_y() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCoordinate_y());
        }
      }
    };
    this.__updateAdapterOfStampCoordinate = new EntityDeletionOrUpdateAdapter<StampCoordinate>(__db) {
      @Override
      public String createQuery() {
        // The fifth placeholder is the WHERE id. A coordinate whose id matches no row is passed
        // over without an error.
        return "UPDATE OR ABORT `stamp_coordinate` SET `id` = ?,`mst_stamp_id` = ?,`coordinate_x` = ?,`coordinate_y` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final StampCoordinate entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getMst_stamp_id());
        if (entity.getCoordinate_x() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCoordinate_x());
        }
        if (entity.getCoordinate_y() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCoordinate_y());
        }
        statement.bindLong(5, entity.getId());
      }
    };
  }

  @Override
  public void insertStampCoordinate(final List<StampCoordinate> getStampCoordinate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One compiled statement is bound and executed for every item, then released. An empty
      // list still commits, as an empty transaction.
      __insertionAdapterOfStampCoordinate.insert(getStampCoordinate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStampCoordinate(final List<StampCoordinate> getStampCoordinate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is bound and run in turn. If one item throws, the transaction is never marked
      // successful, so the earlier items in the list are rolled back too.
      __updateAdapterOfStampCoordinate.handleMultiple(getStampCoordinate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteStampCoordinatesAfter(final int getMst_stamp_id, final int lastId) {
    __db.assertNotSuspendingTransaction();
    // Without a transaction of its own, this delete commits at once unless a caller's transaction
    // is open. Only the given stamp is touched: with ids 4, 5, 6 and 7 and a lastId of 5, rows 6
    // and 7 are deleted; a lastId at or above the highest id deletes nothing.
    final SupportSQLiteStatement _stmt = __db.compileStatement("delete from stamp_coordinate where mst_stamp_id = ? and id > ?");
    try {
      _stmt.bindLong(1, getMst_stamp_id);
      _stmt.bindLong(2, lastId);
      _stmt.executeUpdateDelete();
    } finally {
      // close sits in finally so the statement is freed even when the delete throws; an
      // IOException from close is dropped.
      try { _stmt.close(); } catch (java.io.IOException e) { }
    }
  }

  @Override
  public void insertOrUpdateStampCoordinate(final List<StampCoordinate> getStampCoordinate) {
    // There is no suspending-transaction check here. The calls made by the default logic open
    // transactions that nest inside this one, so a failure undoes all of them.
    __db.beginTransaction();
    try {
      // Runs the interface's default implementation inside a transaction.
      StampCoordinateDao.DefaultImpls.insertOrUpdateStampCoordinate(StampCoordinateDao_Impl.this, getStampCoordinate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<StampCoordinate> getSelectStampCoordinates(final int getMst_stamp_id) {
    // Ascending id gives a fixed order, the same order isStampCoordinateRecords uses.
    final String _sql = "select * from stamp_coordinate where mst_stamp_id = ? order by id asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, getMst_stamp_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMstStampId = CursorUtil.getColumnIndexOrThrow(_cursor, "mst_stamp_id");
      final int _cursorIndexOfCoordinateX = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinate_x");
      final int _cursorIndexOfCoordinateY = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinate_y");
      // The list is sized from getCount. With no matching rows the loop never runs and an empty
      // list is returned, never null.
      final List<StampCoordinate> _result = new ArrayList<StampCoordinate>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StampCoordinate _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpMst_stamp_id;
        _tmpMst_stamp_id = _cursor.getInt(_cursorIndexOfMstStampId);
        final Integer _tmpCoordinate_x;
        if (_cursor.isNull(_cursorIndexOfCoordinateX)) {
          _tmpCoordinate_x = null;
        } else {
          _tmpCoordinate_x = _cursor.getInt(_cursorIndexOfCoordinateX);
        }
        final Integer _tmpCoordinate_y;
        if (_cursor.isNull(_cursorIndexOfCoordinateY)) {
          _tmpCoordinate_y = null;
        } else {
          _tmpCoordinate_y = _cursor.getInt(_cursorIndexOfCoordinateY);
        }
        _item = new StampCoordinate(_tmpId,_tmpMst_stamp_id,_tmpCoordinate_x,_tmpCoordinate_y);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> isStampCoordinateRecords(final int getMst_stamp_id) {
    // Same filter and same ascending order as getSelectStampCoordinates, but only the ids are
    // returned.
    final String _sql = "select id from stamp_coordinate where mst_stamp_id = ? order by id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, getMst_stamp_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // A NULL id is added as a null element rather than skipped, so the list length always
        // equals the row count.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // None of these queries need a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
