/*
 * Keeps consumption tickets in `consumption_ticket` and deletes them softly.
 * `insertConsumptionTickets` writes or replaces one row. `updateConsumptionTickets` stamps a
 * `deleted_at` value on a set of ticket ids. `getSelectConsumptionTicketAll` lists only rows whose
 * `deleted_at` is still null. Rows stamped by the update stay in the table but drop out of that
 * listing.
 */
package jp.soltara.tixpluslib.database.model;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.soltara.tixpluslib.database.table.ConsumptionTicket;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.StringUtil;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ConsumptionTicketDao_Impl implements ConsumptionTicketDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConsumptionTicket> __insertionAdapterOfConsumptionTicket;

  public ConsumptionTicketDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConsumptionTicket = new EntityInsertionAdapter<ConsumptionTicket>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 5 follow this column order, and `bind` below fills them in the same
        // sequence.
        return "INSERT OR REPLACE INTO `consumption_ticket` (`ticket_id`,`stamped_id`,`status`,`date`,`deleted_at`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ConsumptionTicket entity) {
        statement.bindLong(1, entity.getTicket_id());
        // `stamped_id` and `deleted_at` are nullable numbers and bind NULL when absent.
        // `ticket_id` and `status` are bound directly as numbers.
        if (entity.getStamped_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getStamped_id());
        }
        statement.bindLong(3, entity.getStatus());
        if (entity.getDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDate());
        }
        if (entity.getDeleted_at() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDeleted_at());
        }
      }
    };
  }

  @Override
  public void insertConsumptionTickets(final ConsumptionTicket consumption_ticket) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConsumptionTicket.insert(consumption_ticket);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateConsumptionTickets(final List<Integer> ids, final long deleted_at) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built on each call because the IN list needs one placeholder per id. For example,
    // ids [4, 9] give `update consumption_ticket set deleted_at = ? where ticket_id in (?,?)`,
    // with 4 and 9 bound to arguments 2 and 3.
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("update consumption_ticket set deleted_at = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" where ticket_id in (");
    final int _inputSize = ids.size();
    // An empty id list appends no placeholders and yields `in ()`. SQLite accepts this as an empty
    // set, so no rows are updated.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Argument 1 is deleted_at; the ticket ids follow from argument 2 on.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, deleted_at);
    _argIndex = 2;
    // A null id binds NULL. NULL never equals a value inside IN, so that entry matches no row.
    for (Integer _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The transaction opens only after every argument is bound. If `executeUpdateDelete` throws,
    // `endTransaction` rolls the update back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ConsumptionTicket> getSelectConsumptionTicketAll() {
    // The filter hides every ticket that `updateConsumptionTickets` has stamped.
    final String _sql = "select * from consumption_ticket where deleted_at is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, so the order that `select *` returns them in does not matter.
      // A renamed column would make these lookups throw.
      final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
      final int _cursorIndexOfStampedId = CursorUtil.getColumnIndexOrThrow(_cursor, "stamped_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      // The list is sized from the row count up front. An empty result gives an empty list, never
      // null.
      final List<ConsumptionTicket> _result = new ArrayList<ConsumptionTicket>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ConsumptionTicket _item;
        final int _tmpTicket_id;
        // `ticket_id` and `status` are read as plain ints with no null check, unlike the three
        // nullable columns.
        _tmpTicket_id = _cursor.getInt(_cursorIndexOfTicketId);
        final Integer _tmpStamped_id;
        if (_cursor.isNull(_cursorIndexOfStampedId)) {
          _tmpStamped_id = null;
        } else {
          _tmpStamped_id = _cursor.getInt(_cursorIndexOfStampedId);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final Long _tmpDeleted_at;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeleted_at = null;
        } else {
          _tmpDeleted_at = _cursor.getLong(_cursorIndexOfDeletedAt);
        }
        // Constructor arguments follow the table's column order: id, stamped id, status, date,
        // deletion time.
        _item = new ConsumptionTicket(_tmpTicket_id,_tmpStamped_id,_tmpStatus,_tmpDate,_tmpDeleted_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because every field maps to an SQLite integer or text value.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
