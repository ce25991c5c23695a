/*
 * Joins one concert with its tour and artist by concert id and maps the single row to a
 * TicketPageDao.ConcertTour. The result is null when no concert matches, and also when the inner
 * joins find no tour or artist row. The statement is bound and run on the calling thread outside a
 * suspending transaction, and it is closed and released in finally.
 */
package jp.soltara.tixpluslib.database.model;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;

/**
 * Reads the concert, tour and artist items shown on a ticket page.
 */
public final class TicketPageDao_Impl implements TicketPageDao {
  private final RoomDatabase __db;

  public TicketPageDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public TicketPageDao.ConcertTour getCommonItemByCid(final int cid) {
    final String _sql = "select a.name_visible, t.name, t.image_url, c.name, c.concert_date, c.concert_end_date, c.op_time, c.st_time, c.ed_time, c.venue_name, c.concert_color, c.require_vaccination from mst_concerts c inner join mst_tours t on t.mst_tour_id = c.mst_tour_id inner join mst_artists a on a.mst_artist_id = t.mst_artist_id where c.mst_concert_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, cid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final TicketPageDao.ConcertTour _result;
      if (_cursor.moveToFirst()) {
        // Column indexes follow the select list: 0 is name_visible, 4 concert_date and 11
        // require_vaccination. Only 1, 3, 5, 9 and 10 are null-checked before reading.
        _result = new TicketPageDao.ConcertTour(_cursor.getString(0),
            _cursor.isNull(1) ? null : _cursor.getString(1),
            _cursor.getString(2),
            _cursor.isNull(3) ? null : _cursor.getString(3),
            _cursor.getString(4),
            _cursor.isNull(5) ? null : _cursor.getString(5),
            _cursor.getString(6),
            _cursor.getString(7),
            _cursor.getString(8),
            _cursor.isNull(9) ? null : _cursor.getString(9),
            _cursor.isNull(10) ? null : _cursor.getString(10),
            _cursor.getInt(11));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns no type converters, since every bound and read value is an int or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
