/*
 * Serves the ticket list through blocking queries on __db. The tour id lists split a user's
 * concerts into today, future and past, and the order number lists do the same within one tour.
 * The cell queries read the texts of one tour or one concert. Every method acquires a pooled
 * statement, binds its arguments and refuses to run inside a suspending transaction. It then reads
 * the cursor, and in finally closes the cursor and releases the statement, also when reading
 * throws.
 */
package jp.soltara.tixpluslib.database.model;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Read-only joins over user_tickets, mst_concerts, mst_tours, mst_artists and mst_tickets for the
 * ticket list. Dates are compared as yyyy-MM-dd strings.
 */
public final class TicketListDao_Impl implements TicketListDao {
  private final RoomDatabase __db;

  public TicketListDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Tours with a concert that has not ended before date (yyyy-MM-dd), soonest first.
   */
  @Override
  public List<Integer> getFutureUniqueTourIds(final String date) {
    // coalesce takes concert_end_date when it is set, else concert_date, and substr keeps its
    // first ten characters. So a concert whose end day equals date still counts as not ended.
    // Grouping returns each tour once, ordered by the earliest concert_date among its matching
    // concerts.
    final String _sql = "select c.mst_tour_id from user_tickets ut inner join mst_concerts c on c.mst_concert_id = ut.mst_concert_id where substr(coalesce(c.concert_end_date, c.concert_date), 1, 10) >= ? group by c.mst_tour_id order by min(c.concert_date) asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.getInt(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Tours with a concert that ended before date, latest first.
   */
  @Override
  public List<Integer> getPastUniqueTourIds(final String date) {
    // Uses the opposite date test, so each dated concert falls in exactly one of the two lists. A
    // tour with both ended and coming concerts is still returned by both, and a concert with
    // neither date set is in neither. desc puts the tour whose earliest matching concert is latest
    // first.
    final String _sql = "select c.mst_tour_id from user_tickets ut inner join mst_concerts c on c.mst_concert_id = ut.mst_concert_id where substr(coalesce(c.concert_end_date, c.concert_date), 1, 10) < ? group by c.mst_tour_id order by min(c.concert_date) desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.getInt(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Tours with a concert on date.
   */
  @Override
  public List<Integer> getTodayTourIds(final String date) {
    // Tests concert_date alone, so a concert spanning several days matches only on its first day,
    // whereas getFutureUniqueTourIds keeps it until its end date.
    final String _sql = "select c.mst_tour_id from user_tickets ut inner join mst_concerts c on c.mst_concert_id = ut.mst_concert_id where substr(c.concert_date, 1, 10) = ? group by c.mst_tour_id order by min(c.concert_date) asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.getInt(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * User tickets for a concert on date.
   */
  @Override
  public List<Integer> getTodayTicketIds(final String date) {
    // Not grouped: each user ticket for such a concert appears once, in id order. The inner join
    // drops tickets whose concert row is missing.
    final String _sql = "select ut.user_ticket_id from user_tickets ut inner join mst_concerts c on c.mst_concert_id = ut.mst_concert_id where substr(c.concert_date, 1, 10) = ? order by ut.user_ticket_id asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.getInt(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the artist's visible name, the tour name and the thumbnail of one tour, or null when the
   * tour or its artist row is absent. Only the tour name is null-checked, so columns 0 and 2 are
   * read as they are.
   */
  @Override
  public TicketListDao.MainCell getMainCellItem(final int tourId) {
    final String _sql = "select a.name_visible, t.name, t.thumbnail_url from mst_tours t inner join mst_artists a on a.mst_artist_id = t.mst_artist_id where t.mst_tour_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, tourId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final TicketListDao.MainCell _result;
      if (_cursor.moveToFirst()) {
        _result = new TicketListDao.MainCell(_cursor.getString(0), _cursor.isNull(1) ? null : _cursor.getString(1), _cursor.getString(2));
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
   * Order numbers of the tour whose concert has not ended before date.
   */
  @Override
  public List<String> getOrderNoByTourId(final int tourId, final String date) {
    // Groups by order number, so an order with several tickets appears once, ordered by the
    // earliest matching concert of that order within tourId. The date test is the same as in
    // getFutureUniqueTourIds.
    final String _sql = "select ut.order_no from user_tickets ut inner join mst_concerts c on c.mst_concert_id = ut.mst_concert_id where c.mst_tour_id = ? and substr(coalesce(c.concert_end_date, c.concert_date), 1, 10) >= ? group by ut.order_no order by min(c.concert_date) asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, tourId);
    _statement.bindString(2, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Order numbers of the tour whose concert ended before date.
   */
  @Override
  public List<String> getPastOrderNoByTourId(final int tourId, final String date) {
    // Same grouping as getOrderNoByTourId, with the opposite date test and newest first. An order
    // with concerts on both sides of date is in both lists.
    final String _sql = "select ut.order_no from user_tickets ut inner join mst_concerts c on c.mst_concert_id = ut.mst_concert_id where c.mst_tour_id = ? and substr(coalesce(c.concert_end_date, c.concert_date), 1, 10) < ? group by ut.order_no order by min(c.concert_date) desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, tourId);
    _statement.bindString(2, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Order numbers of the tour with a concert on date.
   */
  @Override
  public List<String> getTodayOrderNoByTourId(final int tourId, final String date) {
    // Uses the start-date test of getTodayTourIds, so these orders belong to the tours that method
    // returns for the same date.
    final String _sql = "select ut.order_no from user_tickets ut inner join mst_concerts c on c.mst_concert_id = ut.mst_concert_id where c.mst_tour_id = ? and substr(c.concert_date, 1, 10) = ? group by ut.order_no order by min(c.concert_date) asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, tourId);
    _statement.bindString(2, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Number of tickets of the order that canDisplayTickets would show.
   */
  @Override
  public String getIsEnableTicketCount(final String orderNo, final int prefUserId) {
    // A ticket counts when send_distribute_status is 0 and receive_distribute_status is not 2, or
    // when receive_distribute_status is 2 and right_user_id is prefUserId. In both cases
    // friend_ticket_distribution_status must be 0 or 3, and trade_status must be 0. A NULL status
    // fails every comparison, so such a ticket is not counted. The count comes back as a string.
    final String _sql = "select count(*) from user_tickets where order_no = ? and ((send_distribute_status = 0 and receive_distribute_status != 2) or (right_user_id = ? and receive_distribute_status = 2)) and (friend_ticket_distribution_status = 0 or friend_ticket_distribution_status = 3) and trade_status = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, orderNo);
    _statement.bindLong(2, prefUserId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = "0";
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Number of tickets of the order that canDisplayTicketsByMirror would show.
   */
  @Override
  public String getIsEnableTicketCountByMirror(final String orderNo, final int prefUserId) {
    // Differs from getIsEnableTicketCount in matching the receive_distribute_status 2 case on
    // user_id rather than right_user_id. It also adds a mirror test: mirror_status 3 counts for
    // anyone, while 0 and 2 count only when user_id is prefUserId. prefUserId is bound three
    // times, since each ? takes its own value.
    final String _sql = "select count(*) from user_tickets where order_no = ? and ((send_distribute_status = 0 and receive_distribute_status != 2) or (user_id = ? and receive_distribute_status = 2)) and (friend_ticket_distribution_status = 0 or friend_ticket_distribution_status = 3) and trade_status = 0 and ((user_id = ? and mirror_status = 0) or mirror_status = 3 or (user_id = ? and mirror_status = 2))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    _statement.bindString(1, orderNo);
    _statement.bindLong(2, prefUserId);
    _statement.bindLong(3, prefUserId);
    _statement.bindLong(4, prefUserId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = "0";
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads one concert joined with its mst_tickets row for preId; when several rows match, only the
   * first returned row is used. A NULL concert name is replaced by an empty string,
   * concert_end_date may stay null, and auction_level is read as a string.
   */
  @Override
  public TicketListDao.SubCell getSubCellItem(final int cid, final int preId) {
    final String _sql = "select c.name, c.concert_date, c.concert_end_date, t.stamp_type, t.auction_level from mst_concerts c inner join mst_tickets t on t.mst_concert_id = c.mst_concert_id where c.mst_concert_id = ? and t.precede_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, cid);
    _statement.bindLong(2, preId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final TicketListDao.SubCell _result;
      if (_cursor.moveToFirst()) {
        _result = new TicketListDao.SubCell(_cursor.isNull(0) ? "" : _cursor.getString(0), _cursor.getString(1), _cursor.isNull(2) ? null : _cursor.getString(2), _cursor.getInt(3), _cursor.getString(4));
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
   * No type converters are needed; every value bound or read is an int or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
