/*
 * Writes and reads rows of the user_ticket_seats table, one ticket id at a time, through a Room
 * database handle. The constructor builds one insertion adapter that binds the ticket id and eight
 * nullable string columns and replaces any conflicting row. insertUserTicketSeats runs that
 * adapter inside a transaction of its own. getSelectAllUserTicketSeat reads the first row for a
 * ticket id back into a UserTicketSeats, or returns null when no such row exists.
 */
package jp.soltara.tixpluslib.database.model;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import jp.soltara.tixpluslib.database.table.UserTicketSeats;

public final class UserTicketSeatsDao_Impl implements UserTicketSeatsDao {
    /**
     * The database handle shared by the insertion adapter and the read query.
     */
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused by every insertUserTicketSeats call.
     */
    private final EntityInsertionAdapter<UserTicketSeats> __insertionAdapterOfUserTicketSeats;

    public UserTicketSeatsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserTicketSeats = new EntityInsertionAdapter<UserTicketSeats>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes with a stored one on a key or unique
                // constraint replaces it completely. Every column then comes from the new entity,
                // so a null field in the new entity clears the value that was stored.
                return "INSERT OR REPLACE INTO `user_ticket_seats` (`user_ticket_id`,`gate`,`floor`,`block`,`row`,`seat1`,`seat2`,`seat3`,`seat4`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserTicketSeats entity) {
                statement.bindLong(1, entity.getUser_ticket_id());
                if (entity.getGate() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getGate());
                }
                if (entity.getFloor() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getFloor());
                }
                if (entity.getBlock() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getBlock());
                }
                if (entity.getRow() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getRow());
                }
                if (entity.getSeat1() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getSeat1());
                }
                if (entity.getSeat2() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getSeat2());
                }
                if (entity.getSeat3() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getSeat3());
                }
                if (entity.getSeat4() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getSeat4());
                }
            }
        };
    }

    @Override
    public void insertUserTicketSeats(final UserTicketSeats seats) {
        // Throws if this blocking call is made from inside a suspending Room transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            __insertionAdapterOfUserTicketSeats.insert(seats);
            __db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public UserTicketSeats getSelectAllUserTicketSeat(final int userTicketId) {
        final String _sql = "select * from user_ticket_seats where user_ticket_id = ?";
        // A pooled statement with one argument slot; it is released in finally only after the
        // cursor has been closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userTicketId);
        this.__db.assertNotSuspendingTransaction();
        final RoomDatabase __db = this.__db;
        // The cursor is neither copied nor cancellable, and the finally block closes it even when
        // mapping a column throws.
        final Cursor cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // All nine columns are looked up by name before any row is read, so a missing column
            // throws even when the result is empty.
            final int _cursorIndexOfUserTicketId = CursorUtil.getColumnIndexOrThrow(cursor, "user_ticket_id");
            final int _cursorIndexOfGate = CursorUtil.getColumnIndexOrThrow(cursor, "gate");
            final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(cursor, "floor");
            final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(cursor, "block");
            final int _cursorIndexOfRow = CursorUtil.getColumnIndexOrThrow(cursor, "row");
            final int _cursorIndexOfSeat1 = CursorUtil.getColumnIndexOrThrow(cursor, "seat1");
            final int _cursorIndexOfSeat2 = CursorUtil.getColumnIndexOrThrow(cursor, "seat2");
            final int _cursorIndexOfSeat3 = CursorUtil.getColumnIndexOrThrow(cursor, "seat3");
            final int _cursorIndexOfSeat4 = CursorUtil.getColumnIndexOrThrow(cursor, "seat4");
            final UserTicketSeats _result;
            if (cursor.moveToFirst()) {
                final int _tmpUser_ticket_id;
                _tmpUser_ticket_id = cursor.getInt(_cursorIndexOfUserTicketId);
                final String _tmpGate;
                // Each of the eight string columns is checked for NULL on its own, so any mix of
                // present and missing seat details comes through as nulls.
                if (cursor.isNull(_cursorIndexOfGate)) {
                    _tmpGate = null;
                } else {
                    _tmpGate = cursor.getString(_cursorIndexOfGate);
                }
                final String _tmpFloor;
                if (cursor.isNull(_cursorIndexOfFloor)) {
                    _tmpFloor = null;
                } else {
                    _tmpFloor = cursor.getString(_cursorIndexOfFloor);
                }
                final String _tmpBlock;
                if (cursor.isNull(_cursorIndexOfBlock)) {
                    _tmpBlock = null;
                } else {
                    _tmpBlock = cursor.getString(_cursorIndexOfBlock);
                }
                final String _tmpRow;
                if (cursor.isNull(_cursorIndexOfRow)) {
                    _tmpRow = null;
                } else {
                    _tmpRow = cursor.getString(_cursorIndexOfRow);
                }
                final String _tmpSeat1;
                if (cursor.isNull(_cursorIndexOfSeat1)) {
                    _tmpSeat1 = null;
                } else {
                    _tmpSeat1 = cursor.getString(_cursorIndexOfSeat1);
                }
                final String _tmpSeat2;
                if (cursor.isNull(_cursorIndexOfSeat2)) {
                    _tmpSeat2 = null;
                } else {
                    _tmpSeat2 = cursor.getString(_cursorIndexOfSeat2);
                }
                final String _tmpSeat3;
                if (cursor.isNull(_cursorIndexOfSeat3)) {
                    _tmpSeat3 = null;
                } else {
                    _tmpSeat3 = cursor.getString(_cursorIndexOfSeat3);
                }
                final String _tmpSeat4;
                if (cursor.isNull(_cursorIndexOfSeat4)) {
                    _tmpSeat4 = null;
                } else {
                    _tmpSeat4 = cursor.getString(_cursorIndexOfSeat4);
                }
                // The arguments follow the same order as the column list in the insert SQL.
                _result = new UserTicketSeats(_tmpUser_ticket_id,_tmpGate,_tmpFloor,_tmpBlock,_tmpRow,_tmpSeat1,_tmpSeat2,_tmpSeat3,_tmpSeat4);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            cursor.close();
            _statement.release();
        }
    }

    /**
     * The list is empty because every column maps straight to an int or a string with no Room type
     * converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
