package jp.soltara.tixpluslib.database.model;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.soltara.tixpluslib.database.table.StampCoordinate;

import app.dispatch.i_2;
import app.dispatch.j_2;
import app.dispatch.o_2;
import app.dispatch.q_2;

import u0.b_2;
import u0.c_2;

import v0.e_2;

/**
 * Data access for stamp_coordinate rows, which are keyed by id and grouped by mst_stamp_id. Each
 * list write runs as one transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StampCoordinateDao_Impl implements StampCoordinateDao {
  private final o_2 __db;

  private final j_2<StampCoordinate> __insertionAdapterOfStampCoordinate;

  private final i_2<StampCoordinate> __updateAdapterOfStampCoordinate;

  public StampCoordinateDao_Impl(final o_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfStampCoordinate = new j_2<StampCoordinate>(__db) {
      @Override
      public String b() {
        // An id of 0 is inserted as NULL through nullif. Items that break a constraint are skipped
        // silently, and the rest of the list is still inserted.
        return "INSERT OR IGNORE INTO `stamp_coordinate` (`id`,`mst_stamp_id`,`coordinate_x`,`coordinate_y`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void d(final e_2 statement,
          final StampCoordinate entity) {
        statement.E(1, entity.getId());
        statement.E(2, entity.getMst_stamp_id());
        if (entity.getCoordinate_x() == null) {
          statement.p(3);
        } else {
          statement.E(3, entity.getCoordinate_x());
        }
        if (entity.getCoordinate_y() == null) {
          statement.p(4);
        } else {
          statement.E(4, entity.getCoordinate_y());
        }
      }
    };
    this.__updateAdapterOfStampCoordinate = new i_2<StampCoordinate>(__db) {
      @Override
      public String b() {
        // With OR ABORT, one failing item throws out of the loop. Because setTransactionSuccessful
        // is then never reached, earlier items from the same call are not committed either.
        return "UPDATE OR ABORT `stamp_coordinate` SET `id` = ?,`mst_stamp_id` = ?,`coordinate_x` = ?,`coordinate_y` = ? WHERE `id` = ?";
      }

      @Override
      public void d(final e_2 statement,
          final StampCoordinate entity) {
        statement.E(1, entity.getId());
        statement.E(2, entity.getMst_stamp_id());
        if (entity.getCoordinate_x() == null) {
          statement.p(3);
        } else {
          statement.E(3, entity.getCoordinate_x());
        }
        if (entity.getCoordinate_y() == null) {
          statement.p(4);
        } else {
          statement.E(4, entity.getCoordinate_y());
        }
        // The entity's own id selects the row, so an update never changes an id.
        statement.E(5, entity.getId());
      }
    };
  }

  @Override
  public void insertStampCoordinate(final List<StampCoordinate> getStampCoordinate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One compiled statement is bound and executed for every item, then released.
      final e_2 _stmt = __insertionAdapterOfStampCoordinate.a();
      try {
        // An empty list still commits, as an empty transaction.
        for (StampCoordinate _item : getStampCoordinate) {
          __insertionAdapterOfStampCoordinate.d(_stmt, _item);
          _stmt.N();
        }
      } finally {
        // This runs even when binding or executing an item throws.
        __insertionAdapterOfStampCoordinate.c(_stmt);
      }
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
      final e_2 _stmt = __updateAdapterOfStampCoordinate.a();
      try {
        for (StampCoordinate _item : getStampCoordinate) {
          __updateAdapterOfStampCoordinate.d(_stmt, _item);
          _stmt.n();
        }
      } finally {
        __updateAdapterOfStampCoordinate.c(_stmt);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateStampCoordinate(final List<StampCoordinate> getStampCoordinate) {
    __db.beginTransaction();
    try {
      // Runs the interface's default implementation inside a transaction.
      StampCoordinateDao.DefaultImpls.insertOrUpdateStampCoordinate(StampCoordinateDao_Impl.this, getStampCoordinate);
      // If the default implementation throws, this is skipped and none of its writes are
      // committed.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<StampCoordinate> getSelectStampCoordinates(final int getMst_stamp_id) {
    // Rows come back in ascending id order. When the stamp has no coordinates the result is an
    // empty list, never null.
    final String _sql = "select * from stamp_coordinate where mst_stamp_id = ? order by id asc";
    final q_2 _statement = q_2.i(_sql, 1);
    int _argIndex = 1;
    _statement.E(_argIndex, getMst_stamp_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = b_2.a(_cursor, "id");
      final int _cursorIndexOfMstStampId = b_2.a(_cursor, "mst_stamp_id");
      final int _cursorIndexOfCoordinateX = b_2.a(_cursor, "coordinate_x");
      final int _cursorIndexOfCoordinateY = b_2.a(_cursor, "coordinate_y");
      // The list is sized to the row count so it does not grow while being filled.
      final List<StampCoordinate> _result = new ArrayList<StampCoordinate>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StampCoordinate _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpMst_stamp_id;
        _tmpMst_stamp_id = _cursor.getInt(_cursorIndexOfMstStampId);
        final Integer _tmpCoordinate_x;
        // A NULL coordinate stays null in the entity instead of becoming 0.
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
      _statement.m();
    }
  }

  @Override
  public List<Integer> isStampCoordinateRecords(final int getMst_stamp_id) {
    // Only the ids are returned, in ascending order. The list is empty when nothing matches.
    final String _sql = "select id from stamp_coordinate where mst_stamp_id = ? order by id";
    final q_2 _statement = q_2.i(_sql, 1);
    int _argIndex = 1;
    _statement.E(_argIndex, getMst_stamp_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.a(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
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
      _statement.m();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
