/*
 * Stores and reads rows of the trade_info table through a Room database handle, turning TradeInfo
 * entities into SQL parameters and cursor columns back into values. The constructor builds two
 * reusable adapters: one inserts with conflicts ignored, and the other updates a row found by its
 * id. insertTradeInfo and updateTradeInfo each run their adapter inside a transaction of their
 * own. Each read method takes a pooled query, binds a tour or concert id, reads only the first
 * result row, and closes the cursor and releases the query in a finally block. A lookup that finds
 * no row returns null for object results and 0 for int results.
 */
package jp.soltara.tixpluslib.database.model;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import jp.soltara.tixpluslib.database.table.TradeInfo;

public final class TradeInfoDao_Impl implements TradeInfoDao {
    /**
     * The one database handle that both adapters are bound to and that every method here runs
     * transactions or queries against.
     */
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused by every insertTradeInfo call; its SQL comes from
     * createQuery and its parameters from bind.
     */
    private final EntityInsertionAdapter<TradeInfo> __insertionAdapterOfTradeInfo;

    /**
     * Built once and reused by every updateTradeInfo call; it updates the row whose id matches the
     * entity's id.
     */
    private final EntityDeletionOrUpdateAdapter<TradeInfo> __updateAdapterOfTradeInfo;

    /**
     * Only sets up the SQL text and binding logic for both adapters; nothing is executed until
     * insert or handle is called on them.
     */
    public TradeInfoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTradeInfo = new EntityInsertionAdapter<TradeInfo>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE skips a row that breaks a key or uniqueness constraint without raising
                // an error, so the caller cannot tell whether anything was written. nullif(?, 0)
                // turns an id of 0 into NULL, so a new entity with id 0 never stores the literal
                // 0; for example, id 0 is bound as NULL and id 12 as 12.
                return "INSERT OR IGNORE INTO `trade_info` (`id`,`mst_tour_id`,`mst_concert_id`,`precede_id`,`assign_start_at`,`assign_end_at`,`ownerbuy_flg_e_ticket`,`is_individual_sale_e_ticket`,`trade_period_flg`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TradeInfo entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getMst_tour_id());
                statement.bindLong(3, entity.getMst_concert_id());
                statement.bindLong(4, entity.getPrecede_id());
                // bindString does not accept null, so each nullable string column is bound with
                // bindNull when the entity field is null.
                if (entity.getAssign_start_at() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getAssign_start_at());
                }
                if (entity.getAssign_end_at() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getAssign_end_at());
                }
                statement.bindLong(7, entity.getOwnerbuy_flg_e_ticket());
                statement.bindLong(8, entity.is_individual_sale_e_ticket());
                statement.bindLong(9, entity.getTrade_period_flg());
            }
        };
        this.__updateAdapterOfTradeInfo = new EntityDeletionOrUpdateAdapter<TradeInfo>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation throw and undoes only this statement. The
                // exception then skips setTransactionSuccessful in updateTradeInfo, so the
                // transaction rolls back. If no row has a matching id, the table is left as it was
                // and no error is raised.
                return "UPDATE OR ABORT `trade_info` SET `id` = ?,`mst_tour_id` = ?,`mst_concert_id` = ?,`precede_id` = ?,`assign_start_at` = ?,`assign_end_at` = ?,`ownerbuy_flg_e_ticket` = ?,`is_individual_sale_e_ticket` = ?,`trade_period_flg` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TradeInfo entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getMst_tour_id());
                statement.bindLong(3, entity.getMst_concert_id());
                statement.bindLong(4, entity.getPrecede_id());
                if (entity.getAssign_start_at() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getAssign_start_at());
                }
                if (entity.getAssign_end_at() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getAssign_end_at());
                }
                statement.bindLong(7, entity.getOwnerbuy_flg_e_ticket());
                statement.bindLong(8, entity.is_individual_sale_e_ticket());
                statement.bindLong(9, entity.getTrade_period_flg());
                // The WHERE id = ? takes its value from this tenth position, not from position 1.
                statement.bindLong(10, entity.getId());
            }
        };
    }

    @Override
    public void insertTradeInfo(final TradeInfo tData) {
        // A Room check that throws if this blocking call is made from inside a suspending
        // (coroutine) transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            __insertionAdapterOfTradeInfo.insert(tData);
            __db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateTradeInfo(final TradeInfo tData) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            __updateAdapterOfTradeInfo.handle(tData);
            __db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public String getAssignStartAt(final int tourId) {
        final String _sql = "select assign_start_at from trade_info where mst_tour_id = ?";
        // Takes a statement from Room's shared pool with room for one argument. The finally block
        // releases it after the cursor is closed so the pool can reuse it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, tourId);
        this.__db.assertNotSuspendingTransaction();
        final RoomDatabase __db = this.__db;
        // false means the cursor is not copied into memory and null means no cancellation signal.
        // The cursor stays open until the finally block closes it, even if reading throws.
        final Cursor cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final String _result;
            if (cursor.moveToFirst()) {
                // A NULL column is mapped to a Java null before getString is ever called.
                if (cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = cursor.getString(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            cursor.close();
            _statement.release();
        }
    }

    @Override
    public String getAssignEndAt(final int tourId) {
        final String _sql = "select assign_end_at from trade_info where mst_tour_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, tourId);
        this.__db.assertNotSuspendingTransaction();
        final RoomDatabase __db = this.__db;
        final Cursor cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final String _result;
            if (cursor.moveToFirst()) {
                if (cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = cursor.getString(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getOwnerBuyFlgETicket(final int tourId) {
        final String _sql = "select ownerbuy_flg_e_ticket from trade_info where mst_tour_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, tourId);
        this.__db.assertNotSuspendingTransaction();
        final RoomDatabase __db = this.__db;
        final Cursor cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if (cursor.moveToFirst()) {
                _result = cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getIsIndividualSaleETicket(final int tourId) {
        final String _sql = "select is_individual_sale_e_ticket from trade_info where mst_tour_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, tourId);
        this.__db.assertNotSuspendingTransaction();
        final RoomDatabase __db = this.__db;
        final Cursor cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if (cursor.moveToFirst()) {
                _result = cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getTradePeriodFlg(final int concertId) {
        final String _sql = "select trade_period_flg from trade_info where mst_concert_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, concertId);
        this.__db.assertNotSuspendingTransaction();
        final RoomDatabase __db = this.__db;
        final Cursor cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if (cursor.moveToFirst()) {
                _result = cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getCid(final int tourId) {
        final String _sql = "select mst_concert_id from trade_info where mst_tour_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, tourId);
        this.__db.assertNotSuspendingTransaction();
        final RoomDatabase __db = this.__db;
        final Cursor cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if (cursor.moveToFirst()) {
                _result = cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getPrecedeId(final int tourId) {
        final String _sql = "select precede_id from trade_info where mst_tour_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, tourId);
        this.__db.assertNotSuspendingTransaction();
        final RoomDatabase __db = this.__db;
        final Cursor cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if (cursor.moveToFirst()) {
                _result = cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            cursor.close();
            _statement.release();
        }
    }

    @Override
    public Integer isTradeIndoRecord(final int tourId, final int concertId, final int precedeId) {
        final String _sql = "select id from trade_info where mst_tour_id = ? and mst_concert_id = ? and precede_id = ?";
        // Three argument slots are reserved, and they must be bound in the order of the ? marks:
        // tour, then concert, then precede.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, tourId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, concertId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, precedeId);
        this.__db.assertNotSuspendingTransaction();
        final RoomDatabase __db = this.__db;
        final Cursor cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Integer _result;
            if (cursor.moveToFirst()) {
                if (cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = cursor.getInt(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            cursor.close();
            _statement.release();
        }
    }

    @Override
    public TradeInfo getTradeInfoAll(final int concertId) {
        final String _sql = "select * from trade_info where mst_concert_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, concertId);
        this.__db.assertNotSuspendingTransaction();
        final RoomDatabase __db = this.__db;
        final Cursor cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, not by the table's definition order that select *
            // returns. getColumnIndexOrThrow throws when a column is missing, and because it runs
            // before moveToFirst, a schema mismatch fails even when there are no rows.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfMstTourId = CursorUtil.getColumnIndexOrThrow(cursor, "mst_tour_id");
            final int _cursorIndexOfMstConcertId = CursorUtil.getColumnIndexOrThrow(cursor, "mst_concert_id");
            final int _cursorIndexOfPrecedeId = CursorUtil.getColumnIndexOrThrow(cursor, "precede_id");
            final int _cursorIndexOfAssignStartAt = CursorUtil.getColumnIndexOrThrow(cursor, "assign_start_at");
            final int _cursorIndexOfAssignEndAt = CursorUtil.getColumnIndexOrThrow(cursor, "assign_end_at");
            final int _cursorIndexOfOwnerbuyFlgETicket = CursorUtil.getColumnIndexOrThrow(cursor, "ownerbuy_flg_e_ticket");
            final int _cursorIndexOfIsIndividualSaleETicket = CursorUtil.getColumnIndexOrThrow(cursor, "is_individual_sale_e_ticket");
            final int _cursorIndexOfTradePeriodFlg = CursorUtil.getColumnIndexOrThrow(cursor, "trade_period_flg");
            final TradeInfo _result;
            if (cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = cursor.getInt(_cursorIndexOfId);
                final int _tmpMst_tour_id;
                _tmpMst_tour_id = cursor.getInt(_cursorIndexOfMstTourId);
                final int _tmpMst_concert_id;
                _tmpMst_concert_id = cursor.getInt(_cursorIndexOfMstConcertId);
                final int _tmpPrecede_id;
                _tmpPrecede_id = cursor.getInt(_cursorIndexOfPrecedeId);
                final String _tmpAssign_start_at;
                // Only the two string columns are checked for NULL; the integer columns are read
                // straight with getInt.
                if (cursor.isNull(_cursorIndexOfAssignStartAt)) {
                    _tmpAssign_start_at = null;
                } else {
                    _tmpAssign_start_at = cursor.getString(_cursorIndexOfAssignStartAt);
                }
                final String _tmpAssign_end_at;
                if (cursor.isNull(_cursorIndexOfAssignEndAt)) {
                    _tmpAssign_end_at = null;
                } else {
                    _tmpAssign_end_at = cursor.getString(_cursorIndexOfAssignEndAt);
                }
                final int _tmpOwnerbuy_flg_e_ticket;
                _tmpOwnerbuy_flg_e_ticket = cursor.getInt(_cursorIndexOfOwnerbuyFlgETicket);
                final int _tmpIs_individual_sale_e_ticket;
                _tmpIs_individual_sale_e_ticket = cursor.getInt(_cursorIndexOfIsIndividualSaleETicket);
                final int _tmpTrade_period_flg;
                _tmpTrade_period_flg = cursor.getInt(_cursorIndexOfTradePeriodFlg);
                // The arguments are passed in the same order as the column list in the insert SQL.
                _result = new TradeInfo(_tmpId,_tmpMst_tour_id,_tmpMst_concert_id,_tmpPrecede_id,_tmpAssign_start_at,_tmpAssign_end_at,_tmpOwnerbuy_flg_e_ticket,_tmpIs_individual_sale_e_ticket,_tmpTrade_period_flg);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insertOrUpdateTradeInfo(final TradeInfo tradeInfo) {
        this.__db.beginTransaction();
        try {
            TradeInfoDao.DefaultImpls.insertOrUpdateTradeInfo(this, tradeInfo);
            __db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * The list is empty because every column here maps straight to a long or a string with no Room
     * type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
