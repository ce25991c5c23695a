/*
 * Implements UserTicketsDao over the user_tickets table in SQLite, through Room. Whole-entity
 * insert and update go through adapters that bind all forty columns in one fixed order.
 * Single-column updates reuse statements built once in the constructor. The list-based updates and
 * the delete rebuild their SQL on each call, with one placeholder per id. Reads bind arguments to
 * a pooled query, walk the cursor, and return UserTickets objects, single values, or lists of ids
 * and branch numbers, closing the cursor and releasing the query in finally blocks. Every write
 * runs inside a transaction, and two methods hand off to default bodies declared on the interface.
 */
package jp.soltara.tixpluslib.database.model;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.soltara.tixpluslib.database.table.UserTickets;

import androidx.room.util.StringUtil;

/**
 * All fields are final and set once in the constructor. No method keeps per-call state in fields,
 * so each result depends only on the database passed in and the call's arguments. The
 * unchecked-warning suppression covers the whole class.
 */
@SuppressWarnings("unchecked")
public final class UserTicketsDao_Impl implements UserTicketsDao {
    /**
     * The database every method runs against. It opens and ends the transactions, compiles the
     * statements for the list methods, and is the target of every query. Each adapter and shared
     * statement below is bound to this same instance, so they all take part in the same
     * transactions.
     */
    private final RoomDatabase __db;

    /**
     * Supplies the INSERT OR IGNORE statement and the code that binds a UserTickets to it. Being
     * private, it is reached only through insertUserTickets.
     */
    private final EntityInsertionAdapter<UserTickets> __insertionAdapterOfUserTickets;

    /**
     * Supplies the full-row UPDATE keyed on user_ticket_id. Being private, it is reached only
     * through updateUserTickets, by way of handle.
     */
    private final EntityDeletionOrUpdateAdapter<UserTickets> __updateAdapterOfUserTickets;

    /**
     * Each of the seven shared statements declared here holds one fixed UPDATE whose text never
     * changes, so Room can compile it once and reuse it. Each one serves exactly one update
     * method, whose name matches the field's suffix.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateConsumptionStatusByCancel;

    private final SharedSQLiteStatement __preparedStmtOfUpdateConsumptionStatusByConsumed;

    private final SharedSQLiteStatement __preparedStmtOfUpdateMirrorStatus;

    private final SharedSQLiteStatement __preparedStmtOfUpdateSendDistributeStatus;

    /**
     * Despite the word Status in its name, this statement writes only distribution_expired_at and
     * changes no status column.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateStatusOfDistribution;

    private final SharedSQLiteStatement __preparedStmtOfUpdateUserTicketSeatsTypeDetail;

    private final SharedSQLiteStatement __preparedStmtOfUpdateVaccineCheckStatus;

    /**
     * Wires every adapter and shared statement to the given database. Nothing is compiled here:
     * each anonymous class only supplies its SQL through createQuery and, for the two adapters,
     * how to bind an entity. Room compiles that SQL the first time the statement is acquired.
     */
    public UserTicketsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserTickets = new EntityInsertionAdapter<UserTickets>(__db) {
            @Override
            public String createQuery() {
                // The column list and the placeholders must stay in the same order as the bind
                // indices below: forty columns, forty question marks. With OR IGNORE, a row that
                // would break a constraint such as a uniqueness rule is skipped without an error.
                // Inserting a ticket whose row already exists therefore leaves the stored row as
                // it was.
                return "INSERT OR IGNORE INTO `user_tickets` (`user_ticket_id`,`right_user_id`,`order_user_id`,`user_id`,`owner_tguard_id`,`order_no`,`branch_no`,`mst_concert_id`,`precede_id`,`past_ticket_flag`,`test_flag`,`trade_status`,`is_trade_sendback`,`send_distribute_status`,`receive_distribute_status`,`distribution_expired_at`,`distribute_can_flag`,`friend_ticket_distribution_id`,`friend_ticket_distribution_status`,`mirror_status`,`seat_user_name`,`seat_name`,`stamped_at`,`stamped_mst_id`,`tx_info_detail_main`,`tx_info_detail_copy`,`tickets_id`,`fpid`,`fp_hash`,`fp_last_update_time`,`vp_status`,`vp_expires_at`,`vp_vaccinated_at`,`vp_hash`,`vp_last_update_time`,`vaccine_check`,`first_name`,`second_name`,`sms_tel_exists`,`seat_type_detail`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserTickets value) {
                // Parameter indices follow the column list one for one, starting at 1 as SQLite
                // requires: user_ticket_id is 1, owner_tguard_id is 5, seat_type_detail is 40.
                // Adding or moving a column means changing, together, the SQL, this bind method,
                // the update adapter and the cursor reads in every select * method.
                stmt.bindLong(1, value.getUser_ticket_id());
                stmt.bindLong(2, value.getRight_user_id());
                stmt.bindLong(3, value.getOrder_user_id());
                stmt.bindLong(4, value.getUser_id());
                // Nullable text gets an explicit bindNull, because Android's SQLite binding
                // rejects a null passed to bindString. Values bound through bindLong with no check
                // come from getters this code treats as never null.
                if (value.getOwner_tguard_id() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getOwner_tguard_id());
                }
                if (value.getOrder_no() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getOrder_no());
                }
                stmt.bindLong(7, value.getBranch_no());
                stmt.bindLong(8, value.getMst_concert_id());
                stmt.bindLong(9, value.getPrecede_id());
                // Flags and statuses are bound as plain integers and stored unchanged. The
                // display, stamp and unlock queries later compare several of them with fixed
                // numbers, so the values written here decide which of those lists a ticket shows
                // up in.
                stmt.bindLong(10, value.getPast_ticket_flag());
                stmt.bindLong(11, value.getTest_flag());
                stmt.bindLong(12, value.getTrade_status());
                stmt.bindLong(13, value.is_trade_sendback());
                stmt.bindLong(14, value.getSend_distribute_status());
                stmt.bindLong(15, value.getReceive_distribute_status());
                if (value.getDistribution_expired_at() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getDistribution_expired_at());
                }
                stmt.bindLong(17, value.getDistribute_can_flag());
                // getFriend_ticket_distribution_id is a nullable number. bindLong takes a
                // primitive long, so passing a null wrapper would throw NullPointerException on
                // unboxing; the check stores SQL NULL instead.
                if (value.getFriend_ticket_distribution_id() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, value.getFriend_ticket_distribution_id());
                }
                stmt.bindLong(19, value.getFriend_ticket_distribution_status());
                stmt.bindLong(20, value.getMirror_status());
                if (value.getSeat_user_name() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getSeat_user_name());
                }
                if (value.getSeat_name() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getSeat_name());
                }
                if (value.getStamped_at() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getStamped_at());
                }
                if (value.getStamped_mst_id() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getStamped_mst_id());
                }
                if (value.getTx_info_detail_main() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getTx_info_detail_main());
                }
                if (value.getTx_info_detail_copy() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getTx_info_detail_copy());
                }
                if (value.getTickets_id() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindLong(27, value.getTickets_id());
                }
                if (value.getFpid() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindLong(28, value.getFpid());
                }
                if (value.getFp_hash() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getFp_hash());
                }
                // fp_last_update_time is bound with bindLong and read back with getLong into a
                // Long. It keeps the full 64-bit range, unlike the columns read back with getInt.
                if (value.getFp_last_update_time() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindLong(30, value.getFp_last_update_time());
                }
                // vp_status is a primitive bound with no null check. canUnlockTickets and
                // canUnlockTicketsByMirror later reject any row whose vp_status is 2.
                stmt.bindLong(31, value.getVp_status());
                if (value.getVp_expires_at() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getVp_expires_at());
                }
                if (value.getVp_vaccinated_at() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getVp_vaccinated_at());
                }
                if (value.getVp_hash() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getVp_hash());
                }
                if (value.getVp_last_update_time() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindLong(35, value.getVp_last_update_time());
                }
                // vaccine_check is likewise bound as a primitive. Only rows where it is 0 pass the
                // two unlock queries, and getVaccineInformation returns it under another name.
                stmt.bindLong(36, value.getVaccine_check());
                if (value.getFirst_name() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getFirst_name());
                }
                if (value.getSecond_name() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getSecond_name());
                }
                if (value.getSms_tel_exists() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindLong(39, value.getSms_tel_exists());
                }
                if (value.getSeat_type_detail() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getSeat_type_detail());
                }
            }
        };
        // Builds the full-row update. Room's handle method binds the entity through the bind
        // method below, runs executeUpdateDelete, and returns the count of changed rows.
        this.__updateAdapterOfUserTickets = new EntityDeletionOrUpdateAdapter<UserTickets>(__db) {
            @Override
            public String createQuery() {
                // Every column is rewritten, including user_ticket_id itself, and the row is found
                // by that same user_ticket_id. With OR ABORT, a constraint failure throws and
                // undoes this statement's change. If no row has the id, nothing changes and no
                // error is raised, so this update never creates a row.
                return "UPDATE OR ABORT `user_tickets` SET `user_ticket_id` = ?,`right_user_id` = ?,`order_user_id` = ?,`user_id` = ?,`owner_tguard_id` = ?,`order_no` = ?,`branch_no` = ?,`mst_concert_id` = ?,`precede_id` = ?,`past_ticket_flag` = ?,`test_flag` = ?,`trade_status` = ?,`is_trade_sendback` = ?,`send_distribute_status` = ?,`receive_distribute_status` = ?,`distribution_expired_at` = ?,`distribute_can_flag` = ?,`friend_ticket_distribution_id` = ?,`friend_ticket_distribution_status` = ?,`mirror_status` = ?,`seat_user_name` = ?,`seat_name` = ?,`stamped_at` = ?,`stamped_mst_id` = ?,`tx_info_detail_main` = ?,`tx_info_detail_copy` = ?,`tickets_id` = ?,`fpid` = ?,`fp_hash` = ?,`fp_last_update_time` = ?,`vp_status` = ?,`vp_expires_at` = ?,`vp_vaccinated_at` = ?,`vp_hash` = ?,`vp_last_update_time` = ?,`vaccine_check` = ?,`first_name` = ?,`second_name` = ?,`sms_tel_exists` = ?,`seat_type_detail` = ? WHERE `user_ticket_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserTickets value) {
                // Indices 1 to 40 repeat the insert adapter's binding exactly; the two must be
                // kept in step.
                stmt.bindLong(1, value.getUser_ticket_id());
                stmt.bindLong(2, value.getRight_user_id());
                stmt.bindLong(3, value.getOrder_user_id());
                stmt.bindLong(4, value.getUser_id());
                if (value.getOwner_tguard_id() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getOwner_tguard_id());
                }
                if (value.getOrder_no() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getOrder_no());
                }
                stmt.bindLong(7, value.getBranch_no());
                stmt.bindLong(8, value.getMst_concert_id());
                stmt.bindLong(9, value.getPrecede_id());
                stmt.bindLong(10, value.getPast_ticket_flag());
                stmt.bindLong(11, value.getTest_flag());
                stmt.bindLong(12, value.getTrade_status());
                stmt.bindLong(13, value.is_trade_sendback());
                stmt.bindLong(14, value.getSend_distribute_status());
                stmt.bindLong(15, value.getReceive_distribute_status());
                if (value.getDistribution_expired_at() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getDistribution_expired_at());
                }
                stmt.bindLong(17, value.getDistribute_can_flag());
                if (value.getFriend_ticket_distribution_id() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, value.getFriend_ticket_distribution_id());
                }
                stmt.bindLong(19, value.getFriend_ticket_distribution_status());
                stmt.bindLong(20, value.getMirror_status());
                if (value.getSeat_user_name() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getSeat_user_name());
                }
                if (value.getSeat_name() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getSeat_name());
                }
                if (value.getStamped_at() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getStamped_at());
                }
                if (value.getStamped_mst_id() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getStamped_mst_id());
                }
                if (value.getTx_info_detail_main() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getTx_info_detail_main());
                }
                if (value.getTx_info_detail_copy() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getTx_info_detail_copy());
                }
                if (value.getTickets_id() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindLong(27, value.getTickets_id());
                }
                if (value.getFpid() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindLong(28, value.getFpid());
                }
                if (value.getFp_hash() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getFp_hash());
                }
                if (value.getFp_last_update_time() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindLong(30, value.getFp_last_update_time());
                }
                stmt.bindLong(31, value.getVp_status());
                if (value.getVp_expires_at() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getVp_expires_at());
                }
                if (value.getVp_vaccinated_at() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getVp_vaccinated_at());
                }
                if (value.getVp_hash() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getVp_hash());
                }
                if (value.getVp_last_update_time() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindLong(35, value.getVp_last_update_time());
                }
                stmt.bindLong(36, value.getVaccine_check());
                if (value.getFirst_name() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getFirst_name());
                }
                if (value.getSecond_name() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getSecond_name());
                }
                if (value.getSms_tel_exists() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindLong(39, value.getSms_tel_exists());
                }
                if (value.getSeat_type_detail() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getSeat_type_detail());
                }
                // Parameter 41 is the WHERE placeholder and gets the same value as parameter 1.
                // For a ticket with id 17, the statement sets user_ticket_id to 17 where
                // user_ticket_id = 17, so this path never moves a row to a new id.
                stmt.bindLong(41, value.getUser_ticket_id());
            }
        };
        // Clears both stamp columns of one ticket. Because notStamped and the stamp and unlock
        // queries test stamped_mst_id for null, the ticket becomes eligible for those lists again.
        this.__preparedStmtOfUpdateConsumptionStatusByCancel = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "update user_tickets set stamped_mst_id = null, stamped_at = null where user_ticket_id = ?";
                return _query;
            }
        };
        // Writes stamped_mst_id and stamped_at together for one ticket. The placeholder order in
        // this SQL, not the method's parameter order, fixes the bind indices used in
        // updateConsumptionStatusByConsumed.
        this.__preparedStmtOfUpdateConsumptionStatusByConsumed = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "update user_tickets set stamped_mst_id = ?, stamped_at = ? where user_ticket_id = ?";
                return _query;
            }
        };
        // This statement and the next four each set one column of one row. The new value sits at
        // placeholder 1 and user_ticket_id at placeholder 2.
        this.__preparedStmtOfUpdateMirrorStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "update user_tickets set mirror_status = ? where user_ticket_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateSendDistributeStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "update user_tickets set send_distribute_status = ? where user_ticket_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateStatusOfDistribution = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "update user_tickets set distribution_expired_at = ? where user_ticket_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateUserTicketSeatsTypeDetail = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "update user_tickets set seat_type_detail = ? where user_ticket_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateVaccineCheckStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "update user_tickets set vaccine_check = ? where user_ticket_id = ?";
                return _query;
            }
        };
    }

    @Override
    public void insertUserTickets(UserTickets userTickets) {
        // Room's check, made before any database work, that throws IllegalStateException when
        // called from a coroutine context inherited from a suspending transaction that this thread
        // is not part of.
        __db.assertNotSuspendingTransaction();
        // The insert runs in its own transaction. If it throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the change back. When a caller already holds a
        // transaction, as insertOrUpdateUserTickets does, this call nests inside it and the outer
        // transaction decides the commit.
        __db.beginTransaction();
        try {
            // Acquires the adapter's compiled statement, binds the entity and executes it. Because
            // of OR IGNORE, an existing row makes this a no-op, and since the void insert form is
            // used the caller learns nothing of whether a row was added.
            __insertionAdapterOfUserTickets.insert(userTickets);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateUserTickets(UserTickets userTickets) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The changed-row count that handle returns is discarded, so updating an id that has
            // no row passes silently.
            __updateAdapterOfUserTickets.handle(userTickets);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateConsumptionStatusByCancel(int user_ticket_id) {
        __db.assertNotSuspendingTransaction();
        // acquire hands back the cached compiled UPDATE unless another call is using it at that
        // moment, in which case Room compiles a fresh one. The matching release in finally returns
        // it, so that release must run even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConsumptionStatusByCancel.acquire();
        int _argIndex = 1;
        // Bound before the transaction starts. Every placeholder of the shared statement is bound
        // on each call, so no value from an earlier call can carry over into this one.
        _stmt.bindLong(_argIndex, user_ticket_id);
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows changed, and that number is ignored.
            // An unknown id changes nothing and reports nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement is released only after endTransaction, so it stays held until the
            // transaction is closed.
            __preparedStmtOfUpdateConsumptionStatusByCancel.release(_stmt);
        }
    }

    @Override
    public void updateConsumptionStatusByConsumed(int user_ticket_id, int stamped_mst_id,
            String stamped_at) {
        __db.assertNotSuspendingTransaction();
        // stamped_mst_id is bound as an integer here but read back as a String by getStampedId and
        // the row readers. SQLite's cursor returns the text form of a stored integer, so a value
        // of 12 comes back as "12".
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConsumptionStatusByConsumed.acquire();
        int _argIndex = 1;
        // stamped_mst_id goes to index 1 and user_ticket_id to index 3, even though user_ticket_id
        // is the first Java parameter, because the indices follow the SQL. For user_ticket_id 5,
        // stamped_mst_id 12 and stamped_at "T", the statement runs as: set stamped_mst_id = 12,
        // stamped_at = 'T' where user_ticket_id = 5.
        _stmt.bindLong(_argIndex, stamped_mst_id);
        _argIndex = 2;
        // A null stamped_at is stored as SQL NULL while stamped_mst_id is still set. The row then
        // counts as stamped in every query that tests stamped_mst_id alone.
        if (stamped_at == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, stamped_at);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, user_ticket_id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateConsumptionStatusByConsumed.release(_stmt);
        }
    }

    @Override
    public void updateMirrorStatus(int user_ticket_id, int mirror_status) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMirrorStatus.acquire();
        int _argIndex = 1;
        // The new mirror_status goes to index 1. Its value matters to the ...ByMirror queries,
        // which accept mirror_status 3 for any user, and 0 or 2 only for the row's own user_id.
        _stmt.bindLong(_argIndex, mirror_status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, user_ticket_id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateMirrorStatus.release(_stmt);
        }
    }

    @Override
    public void updateSendDistributeStatus(int user_ticket_id, int send_distribute_status) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSendDistributeStatus.acquire();
        int _argIndex = 1;
        // send_distribute_status feeds the display, stamp and unlock queries. A row can pass
        // through their first branch only while this value is 0; otherwise only the branch that
        // requires receive_distribute_status = 2 remains.
        _stmt.bindLong(_argIndex, send_distribute_status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, user_ticket_id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateSendDistributeStatus.release(_stmt);
        }
    }

    @Override
    public void updateStatusOfDistribution(int user_ticket_id, String distribution_expired_at) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusOfDistribution.acquire();
        int _argIndex = 1;
        // A null date is stored as SQL NULL. updateStatusOfCancelDistribution writes an empty
        // string to this same column, so readers see either form depending on which path wrote it
        // last.
        if (distribution_expired_at == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, distribution_expired_at);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, user_ticket_id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateStatusOfDistribution.release(_stmt);
        }
    }

    @Override
    public void updateUserTicketSeatsTypeDetail(int user_ticket_id, String seats_type_detail) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserTicketSeatsTypeDetail.acquire();
        int _argIndex = 1;
        // A null value clears seat_type_detail to SQL NULL, and the row readers then pass null to
        // the UserTickets constructor.
        if (seats_type_detail == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, seats_type_detail);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, user_ticket_id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateUserTicketSeatsTypeDetail.release(_stmt);
        }
    }

    @Override
    public void updateVaccineCheckStatus(int user_ticket_id, int vaccine_check) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVaccineCheckStatus.acquire();
        int _argIndex = 1;
        // vaccine_check goes to index 1. canUnlockTickets and canUnlockTicketsByMirror accept a
        // row only while this is 0, and getVaccineInformation returns it under the alias checkFlg.
        _stmt.bindLong(_argIndex, vaccine_check);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, user_ticket_id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateVaccineCheckStatus.release(_stmt);
        }
    }

    @Override
    public List<UserTickets> getSelectUserTicketsAll(String order_no) {
        // Returns every ticket of one order, sorted by branch_no. If order_no is null, the bound
        // NULL makes "order_no = ?" unknown for every row, so the list comes back empty rather
        // than listing tickets with no order number.
        final String _sql = "select * from user_tickets where order_no = ? order by branch_no asc";
        // RoomSQLiteQuery.acquire takes a query object from Room's shared pool, sized for one
        // argument. The object goes back to the pool in the finally block and must not be used
        // after that.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (order_no == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, order_no);
        }
        __db.assertNotSuspendingTransaction();
        // DBUtil.query runs the query against the database. Passing false means the cursor is not
        // first copied into memory, so it reads from the database until it is closed below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws IllegalArgumentException if a column is missing, so a table lacking any of
            // the forty entity columns fails here rather than returning partial rows.
            final int _cursorIndexOfUserTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_ticket_id");
            final int _cursorIndexOfRightUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "right_user_id");
            final int _cursorIndexOfOrderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_user_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfOwnerTguardId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_tguard_id");
            final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
            final int _cursorIndexOfBranchNo = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_no");
            final int _cursorIndexOfMstConcertId = CursorUtil.getColumnIndexOrThrow(_cursor, "mst_concert_id");
            final int _cursorIndexOfPrecedeId = CursorUtil.getColumnIndexOrThrow(_cursor, "precede_id");
            final int _cursorIndexOfPastTicketFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "past_ticket_flag");
            final int _cursorIndexOfTestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "test_flag");
            final int _cursorIndexOfTradeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trade_status");
            final int _cursorIndexOfIsTradeSendback = CursorUtil.getColumnIndexOrThrow(_cursor, "is_trade_sendback");
            final int _cursorIndexOfSendDistributeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "send_distribute_status");
            final int _cursorIndexOfReceiveDistributeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "receive_distribute_status");
            final int _cursorIndexOfDistributionExpiredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "distribution_expired_at");
            final int _cursorIndexOfDistributeCanFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "distribute_can_flag");
            final int _cursorIndexOfFriendTicketDistributionId = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_ticket_distribution_id");
            final int _cursorIndexOfFriendTicketDistributionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_ticket_distribution_status");
            final int _cursorIndexOfMirrorStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mirror_status");
            final int _cursorIndexOfSeatUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "seat_user_name");
            final int _cursorIndexOfSeatName = CursorUtil.getColumnIndexOrThrow(_cursor, "seat_name");
            final int _cursorIndexOfStampedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stamped_at");
            final int _cursorIndexOfStampedMstId = CursorUtil.getColumnIndexOrThrow(_cursor, "stamped_mst_id");
            final int _cursorIndexOfTxInfoDetailMain = CursorUtil.getColumnIndexOrThrow(_cursor, "tx_info_detail_main");
            final int _cursorIndexOfTxInfoDetailCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "tx_info_detail_copy");
            final int _cursorIndexOfTicketsId = CursorUtil.getColumnIndexOrThrow(_cursor, "tickets_id");
            final int _cursorIndexOfFpid = CursorUtil.getColumnIndexOrThrow(_cursor, "fpid");
            final int _cursorIndexOfFpHash = CursorUtil.getColumnIndexOrThrow(_cursor, "fp_hash");
            final int _cursorIndexOfFpLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fp_last_update_time");
            final int _cursorIndexOfVpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vp_status");
            final int _cursorIndexOfVpExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "vp_expires_at");
            final int _cursorIndexOfVpVaccinatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "vp_vaccinated_at");
            final int _cursorIndexOfVpHash = CursorUtil.getColumnIndexOrThrow(_cursor, "vp_hash");
            final int _cursorIndexOfVpLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vp_last_update_time");
            final int _cursorIndexOfVaccineCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccine_check");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
            final int _cursorIndexOfSecondName = CursorUtil.getColumnIndexOrThrow(_cursor, "second_name");
            final int _cursorIndexOfSmsTelExists = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_tel_exists");
            final int _cursorIndexOfSeatTypeDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "seat_type_detail");
            // The list is presized to the cursor's row count so it does not grow while rows are
            // added. An order with no tickets yields an empty list, never null.
            final List<UserTickets> _result = new ArrayList<UserTickets>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final UserTickets _item;
                final int _tmpUser_ticket_id;
                // Primitive int columns are read with getInt and no null check. Android's SQLite
                // cursor returns 0 for a NULL value, so a NULL here reaches the entity as 0.
                _tmpUser_ticket_id = _cursor.getInt(_cursorIndexOfUserTicketId);
                final int _tmpRight_user_id;
                _tmpRight_user_id = _cursor.getInt(_cursorIndexOfRightUserId);
                final int _tmpOrder_user_id;
                _tmpOrder_user_id = _cursor.getInt(_cursorIndexOfOrderUserId);
                final int _tmpUser_id;
                _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
                final String _tmpOwner_tguard_id;
                // Nullable columns are tested with isNull before reading. A SQL NULL in an Integer
                // or Long column, such as friend_ticket_distribution_id, therefore becomes null
                // instead of the 0 that getInt would return.
                if (_cursor.isNull(_cursorIndexOfOwnerTguardId)) {
                    _tmpOwner_tguard_id = null;
                } else {
                    _tmpOwner_tguard_id = _cursor.getString(_cursorIndexOfOwnerTguardId);
                }
                final String _tmpOrder_no;
                if (_cursor.isNull(_cursorIndexOfOrderNo)) {
                    _tmpOrder_no = null;
                } else {
                    _tmpOrder_no = _cursor.getString(_cursorIndexOfOrderNo);
                }
                final int _tmpBranch_no;
                _tmpBranch_no = _cursor.getInt(_cursorIndexOfBranchNo);
                final int _tmpMst_concert_id;
                _tmpMst_concert_id = _cursor.getInt(_cursorIndexOfMstConcertId);
                final int _tmpPrecede_id;
                _tmpPrecede_id = _cursor.getInt(_cursorIndexOfPrecedeId);
                final int _tmpPast_ticket_flag;
                _tmpPast_ticket_flag = _cursor.getInt(_cursorIndexOfPastTicketFlag);
                final int _tmpTest_flag;
                _tmpTest_flag = _cursor.getInt(_cursorIndexOfTestFlag);
                final int _tmpTrade_status;
                _tmpTrade_status = _cursor.getInt(_cursorIndexOfTradeStatus);
                final int _tmpIs_trade_sendback;
                _tmpIs_trade_sendback = _cursor.getInt(_cursorIndexOfIsTradeSendback);
                final int _tmpSend_distribute_status;
                _tmpSend_distribute_status = _cursor.getInt(_cursorIndexOfSendDistributeStatus);
                final int _tmpReceive_distribute_status;
                _tmpReceive_distribute_status = _cursor.getInt(_cursorIndexOfReceiveDistributeStatus);
                final String _tmpDistribution_expired_at;
                if (_cursor.isNull(_cursorIndexOfDistributionExpiredAt)) {
                    _tmpDistribution_expired_at = null;
                } else {
                    _tmpDistribution_expired_at = _cursor.getString(_cursorIndexOfDistributionExpiredAt);
                }
                final int _tmpDistribute_can_flag;
                _tmpDistribute_can_flag = _cursor.getInt(_cursorIndexOfDistributeCanFlag);
                final Integer _tmpFriend_ticket_distribution_id;
                if (_cursor.isNull(_cursorIndexOfFriendTicketDistributionId)) {
                    _tmpFriend_ticket_distribution_id = null;
                } else {
                    _tmpFriend_ticket_distribution_id = _cursor.getInt(_cursorIndexOfFriendTicketDistributionId);
                }
                final int _tmpFriend_ticket_distribution_status;
                _tmpFriend_ticket_distribution_status = _cursor.getInt(_cursorIndexOfFriendTicketDistributionStatus);
                final int _tmpMirror_status;
                _tmpMirror_status = _cursor.getInt(_cursorIndexOfMirrorStatus);
                final String _tmpSeat_user_name;
                if (_cursor.isNull(_cursorIndexOfSeatUserName)) {
                    _tmpSeat_user_name = null;
                } else {
                    _tmpSeat_user_name = _cursor.getString(_cursorIndexOfSeatUserName);
                }
                final String _tmpSeat_name;
                if (_cursor.isNull(_cursorIndexOfSeatName)) {
                    _tmpSeat_name = null;
                } else {
                    _tmpSeat_name = _cursor.getString(_cursorIndexOfSeatName);
                }
                final String _tmpStamped_at;
                if (_cursor.isNull(_cursorIndexOfStampedAt)) {
                    _tmpStamped_at = null;
                } else {
                    _tmpStamped_at = _cursor.getString(_cursorIndexOfStampedAt);
                }
                final String _tmpStamped_mst_id;
                if (_cursor.isNull(_cursorIndexOfStampedMstId)) {
                    _tmpStamped_mst_id = null;
                } else {
                    _tmpStamped_mst_id = _cursor.getString(_cursorIndexOfStampedMstId);
                }
                final String _tmpTx_info_detail_main;
                if (_cursor.isNull(_cursorIndexOfTxInfoDetailMain)) {
                    _tmpTx_info_detail_main = null;
                } else {
                    _tmpTx_info_detail_main = _cursor.getString(_cursorIndexOfTxInfoDetailMain);
                }
                final String _tmpTx_info_detail_copy;
                if (_cursor.isNull(_cursorIndexOfTxInfoDetailCopy)) {
                    _tmpTx_info_detail_copy = null;
                } else {
                    _tmpTx_info_detail_copy = _cursor.getString(_cursorIndexOfTxInfoDetailCopy);
                }
                final Integer _tmpTickets_id;
                if (_cursor.isNull(_cursorIndexOfTicketsId)) {
                    _tmpTickets_id = null;
                } else {
                    _tmpTickets_id = _cursor.getInt(_cursorIndexOfTicketsId);
                }
                final Integer _tmpFpid;
                if (_cursor.isNull(_cursorIndexOfFpid)) {
                    _tmpFpid = null;
                } else {
                    _tmpFpid = _cursor.getInt(_cursorIndexOfFpid);
                }
                final String _tmpFp_hash;
                if (_cursor.isNull(_cursorIndexOfFpHash)) {
                    _tmpFp_hash = null;
                } else {
                    _tmpFp_hash = _cursor.getString(_cursorIndexOfFpHash);
                }
                // fp_last_update_time is read with getLong into a Long, matching the bindLong used
                // on write, so values past the int range survive the round trip.
                final Long _tmpFp_last_update_time;
                if (_cursor.isNull(_cursorIndexOfFpLastUpdateTime)) {
                    _tmpFp_last_update_time = null;
                } else {
                    _tmpFp_last_update_time = _cursor.getLong(_cursorIndexOfFpLastUpdateTime);
                }
                final int _tmpVp_status;
                _tmpVp_status = _cursor.getInt(_cursorIndexOfVpStatus);
                final String _tmpVp_expires_at;
                if (_cursor.isNull(_cursorIndexOfVpExpiresAt)) {
                    _tmpVp_expires_at = null;
                } else {
                    _tmpVp_expires_at = _cursor.getString(_cursorIndexOfVpExpiresAt);
                }
                final String _tmpVp_vaccinated_at;
                if (_cursor.isNull(_cursorIndexOfVpVaccinatedAt)) {
                    _tmpVp_vaccinated_at = null;
                } else {
                    _tmpVp_vaccinated_at = _cursor.getString(_cursorIndexOfVpVaccinatedAt);
                }
                final String _tmpVp_hash;
                if (_cursor.isNull(_cursorIndexOfVpHash)) {
                    _tmpVp_hash = null;
                } else {
                    _tmpVp_hash = _cursor.getString(_cursorIndexOfVpHash);
                }
                final Long _tmpVp_last_update_time;
                if (_cursor.isNull(_cursorIndexOfVpLastUpdateTime)) {
                    _tmpVp_last_update_time = null;
                } else {
                    _tmpVp_last_update_time = _cursor.getLong(_cursorIndexOfVpLastUpdateTime);
                }
                final int _tmpVaccine_check;
                _tmpVaccine_check = _cursor.getInt(_cursorIndexOfVaccineCheck);
                final String _tmpFirst_name;
                if (_cursor.isNull(_cursorIndexOfFirstName)) {
                    _tmpFirst_name = null;
                } else {
                    _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
                }
                final String _tmpSecond_name;
                if (_cursor.isNull(_cursorIndexOfSecondName)) {
                    _tmpSecond_name = null;
                } else {
                    _tmpSecond_name = _cursor.getString(_cursorIndexOfSecondName);
                }
                final Integer _tmpSms_tel_exists;
                if (_cursor.isNull(_cursorIndexOfSmsTelExists)) {
                    _tmpSms_tel_exists = null;
                } else {
                    _tmpSms_tel_exists = _cursor.getInt(_cursorIndexOfSmsTelExists);
                }
                final String _tmpSeat_type_detail;
                if (_cursor.isNull(_cursorIndexOfSeatTypeDetail)) {
                    _tmpSeat_type_detail = null;
                } else {
                    _tmpSeat_type_detail = _cursor.getString(_cursorIndexOfSeatTypeDetail);
                }
                // The arguments are positional and must follow the UserTickets constructor's
                // parameter order, which here is the table's column order. Two adjacent values of
                // the same type, if swapped, would still compile but land in each other's fields.
                _item = new UserTickets(_tmpUser_ticket_id,_tmpRight_user_id,_tmpOrder_user_id,_tmpUser_id,_tmpOwner_tguard_id,_tmpOrder_no,_tmpBranch_no,_tmpMst_concert_id,_tmpPrecede_id,_tmpPast_ticket_flag,_tmpTest_flag,_tmpTrade_status,_tmpIs_trade_sendback,_tmpSend_distribute_status,_tmpReceive_distribute_status,_tmpDistribution_expired_at,_tmpDistribute_can_flag,_tmpFriend_ticket_distribution_id,_tmpFriend_ticket_distribution_status,_tmpMirror_status,_tmpSeat_user_name,_tmpSeat_name,_tmpStamped_at,_tmpStamped_mst_id,_tmpTx_info_detail_main,_tmpTx_info_detail_copy,_tmpTickets_id,_tmpFpid,_tmpFp_hash,_tmpFp_last_update_time,_tmpVp_status,_tmpVp_expires_at,_tmpVp_vaccinated_at,_tmpVp_hash,_tmpVp_last_update_time,_tmpVaccine_check,_tmpFirst_name,_tmpSecond_name,_tmpSms_tel_exists,_tmpSeat_type_detail);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed first, then the pooled query is returned; both steps run even
            // if reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<UserTickets> getSelectUserTicketsByBranchNo(String order_no, List<Integer> branch_no) {
        // The SQL length depends on the list, so it can be neither a fixed string nor a shared
        // statement. For order "A" and branch_no [1, 3], the text is: select * from user_tickets
        // where order_no = ? and branch_no in (?,?) order by branch_no asc.
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("select * from user_tickets where order_no = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" and branch_no in (");
        final int _inputSize = branch_no.size();
        // one "?" per list element
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") order by branch_no asc");
        final String _sql = _stringBuilder.toString();
        // One argument for order_no plus one per branch number: [1, 3] gives 3, with "A" at index
        // 1, 1 at index 2 and 3 at index 3. An empty list leaves "in ()", which SQLite accepts and
        // which matches no row. A null list throws NullPointerException at size(). The total must
        // stay within SQLite's limit on bound parameters.
        final int _argCount = 1 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (order_no == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, order_no);
        }
        _argIndex = 2;
        // A null element is bound as SQL NULL, and "branch_no in (NULL)" matches nothing, so null
        // entries are ignored. Duplicate numbers still return each matching row only once.
        for (Integer _item : branch_no) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUserTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_ticket_id");
            final int _cursorIndexOfRightUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "right_user_id");
            final int _cursorIndexOfOrderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_user_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfOwnerTguardId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_tguard_id");
            final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
            final int _cursorIndexOfBranchNo = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_no");
            final int _cursorIndexOfMstConcertId = CursorUtil.getColumnIndexOrThrow(_cursor, "mst_concert_id");
            final int _cursorIndexOfPrecedeId = CursorUtil.getColumnIndexOrThrow(_cursor, "precede_id");
            final int _cursorIndexOfPastTicketFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "past_ticket_flag");
            final int _cursorIndexOfTestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "test_flag");
            final int _cursorIndexOfTradeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trade_status");
            final int _cursorIndexOfIsTradeSendback = CursorUtil.getColumnIndexOrThrow(_cursor, "is_trade_sendback");
            final int _cursorIndexOfSendDistributeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "send_distribute_status");
            final int _cursorIndexOfReceiveDistributeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "receive_distribute_status");
            final int _cursorIndexOfDistributionExpiredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "distribution_expired_at");
            final int _cursorIndexOfDistributeCanFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "distribute_can_flag");
            final int _cursorIndexOfFriendTicketDistributionId = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_ticket_distribution_id");
            final int _cursorIndexOfFriendTicketDistributionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_ticket_distribution_status");
            final int _cursorIndexOfMirrorStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mirror_status");
            final int _cursorIndexOfSeatUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "seat_user_name");
            final int _cursorIndexOfSeatName = CursorUtil.getColumnIndexOrThrow(_cursor, "seat_name");
            final int _cursorIndexOfStampedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stamped_at");
            final int _cursorIndexOfStampedMstId = CursorUtil.getColumnIndexOrThrow(_cursor, "stamped_mst_id");
            final int _cursorIndexOfTxInfoDetailMain = CursorUtil.getColumnIndexOrThrow(_cursor, "tx_info_detail_main");
            final int _cursorIndexOfTxInfoDetailCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "tx_info_detail_copy");
            final int _cursorIndexOfTicketsId = CursorUtil.getColumnIndexOrThrow(_cursor, "tickets_id");
            final int _cursorIndexOfFpid = CursorUtil.getColumnIndexOrThrow(_cursor, "fpid");
            final int _cursorIndexOfFpHash = CursorUtil.getColumnIndexOrThrow(_cursor, "fp_hash");
            final int _cursorIndexOfFpLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fp_last_update_time");
            final int _cursorIndexOfVpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vp_status");
            final int _cursorIndexOfVpExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "vp_expires_at");
            final int _cursorIndexOfVpVaccinatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "vp_vaccinated_at");
            final int _cursorIndexOfVpHash = CursorUtil.getColumnIndexOrThrow(_cursor, "vp_hash");
            final int _cursorIndexOfVpLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vp_last_update_time");
            final int _cursorIndexOfVaccineCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccine_check");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
            final int _cursorIndexOfSecondName = CursorUtil.getColumnIndexOrThrow(_cursor, "second_name");
            final int _cursorIndexOfSmsTelExists = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_tel_exists");
            final int _cursorIndexOfSeatTypeDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "seat_type_detail");
            final List<UserTickets> _result = new ArrayList<UserTickets>(_cursor.getCount());
            // This row-to-entity mapping is the same as in getSelectUserTicketsAll and
            // isUserTicketsRecord. Any change to the UserTickets columns must be made in all three
            // copies.
            while(_cursor.moveToNext()) {
                final UserTickets _item_1;
                final int _tmpUser_ticket_id;
                _tmpUser_ticket_id = _cursor.getInt(_cursorIndexOfUserTicketId);
                final int _tmpRight_user_id;
                _tmpRight_user_id = _cursor.getInt(_cursorIndexOfRightUserId);
                final int _tmpOrder_user_id;
                _tmpOrder_user_id = _cursor.getInt(_cursorIndexOfOrderUserId);
                final int _tmpUser_id;
                _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
                final String _tmpOwner_tguard_id;
                if (_cursor.isNull(_cursorIndexOfOwnerTguardId)) {
                    _tmpOwner_tguard_id = null;
                } else {
                    _tmpOwner_tguard_id = _cursor.getString(_cursorIndexOfOwnerTguardId);
                }
                final String _tmpOrder_no;
                if (_cursor.isNull(_cursorIndexOfOrderNo)) {
                    _tmpOrder_no = null;
                } else {
                    _tmpOrder_no = _cursor.getString(_cursorIndexOfOrderNo);
                }
                final int _tmpBranch_no;
                _tmpBranch_no = _cursor.getInt(_cursorIndexOfBranchNo);
                final int _tmpMst_concert_id;
                _tmpMst_concert_id = _cursor.getInt(_cursorIndexOfMstConcertId);
                final int _tmpPrecede_id;
                _tmpPrecede_id = _cursor.getInt(_cursorIndexOfPrecedeId);
                final int _tmpPast_ticket_flag;
                _tmpPast_ticket_flag = _cursor.getInt(_cursorIndexOfPastTicketFlag);
                final int _tmpTest_flag;
                _tmpTest_flag = _cursor.getInt(_cursorIndexOfTestFlag);
                final int _tmpTrade_status;
                _tmpTrade_status = _cursor.getInt(_cursorIndexOfTradeStatus);
                final int _tmpIs_trade_sendback;
                _tmpIs_trade_sendback = _cursor.getInt(_cursorIndexOfIsTradeSendback);
                final int _tmpSend_distribute_status;
                _tmpSend_distribute_status = _cursor.getInt(_cursorIndexOfSendDistributeStatus);
                final int _tmpReceive_distribute_status;
                _tmpReceive_distribute_status = _cursor.getInt(_cursorIndexOfReceiveDistributeStatus);
                final String _tmpDistribution_expired_at;
                if (_cursor.isNull(_cursorIndexOfDistributionExpiredAt)) {
                    _tmpDistribution_expired_at = null;
                } else {
                    _tmpDistribution_expired_at = _cursor.getString(_cursorIndexOfDistributionExpiredAt);
                }
                final int _tmpDistribute_can_flag;
                _tmpDistribute_can_flag = _cursor.getInt(_cursorIndexOfDistributeCanFlag);
                final Integer _tmpFriend_ticket_distribution_id;
                if (_cursor.isNull(_cursorIndexOfFriendTicketDistributionId)) {
                    _tmpFriend_ticket_distribution_id = null;
                } else {
                    _tmpFriend_ticket_distribution_id = _cursor.getInt(_cursorIndexOfFriendTicketDistributionId);
                }
                final int _tmpFriend_ticket_distribution_status;
                _tmpFriend_ticket_distribution_status = _cursor.getInt(_cursorIndexOfFriendTicketDistributionStatus);
                final int _tmpMirror_status;
                _tmpMirror_status = _cursor.getInt(_cursorIndexOfMirrorStatus);
                final String _tmpSeat_user_name;
                if (_cursor.isNull(_cursorIndexOfSeatUserName)) {
                    _tmpSeat_user_name = null;
                } else {
                    _tmpSeat_user_name = _cursor.getString(_cursorIndexOfSeatUserName);
                }
                final String _tmpSeat_name;
                if (_cursor.isNull(_cursorIndexOfSeatName)) {
                    _tmpSeat_name = null;
                } else {
                    _tmpSeat_name = _cursor.getString(_cursorIndexOfSeatName);
                }
                final String _tmpStamped_at;
                if (_cursor.isNull(_cursorIndexOfStampedAt)) {
                    _tmpStamped_at = null;
                } else {
                    _tmpStamped_at = _cursor.getString(_cursorIndexOfStampedAt);
                }
                final String _tmpStamped_mst_id;
                if (_cursor.isNull(_cursorIndexOfStampedMstId)) {
                    _tmpStamped_mst_id = null;
                } else {
                    _tmpStamped_mst_id = _cursor.getString(_cursorIndexOfStampedMstId);
                }
                final String _tmpTx_info_detail_main;
                if (_cursor.isNull(_cursorIndexOfTxInfoDetailMain)) {
                    _tmpTx_info_detail_main = null;
                } else {
                    _tmpTx_info_detail_main = _cursor.getString(_cursorIndexOfTxInfoDetailMain);
                }
                final String _tmpTx_info_detail_copy;
                if (_cursor.isNull(_cursorIndexOfTxInfoDetailCopy)) {
                    _tmpTx_info_detail_copy = null;
                } else {
                    _tmpTx_info_detail_copy = _cursor.getString(_cursorIndexOfTxInfoDetailCopy);
                }
                final Integer _tmpTickets_id;
                if (_cursor.isNull(_cursorIndexOfTicketsId)) {
                    _tmpTickets_id = null;
                } else {
                    _tmpTickets_id = _cursor.getInt(_cursorIndexOfTicketsId);
                }
                final Integer _tmpFpid;
                if (_cursor.isNull(_cursorIndexOfFpid)) {
                    _tmpFpid = null;
                } else {
                    _tmpFpid = _cursor.getInt(_cursorIndexOfFpid);
                }
                final String _tmpFp_hash;
                if (_cursor.isNull(_cursorIndexOfFpHash)) {
                    _tmpFp_hash = null;
                } else {
                    _tmpFp_hash = _cursor.getString(_cursorIndexOfFpHash);
                }
                final Long _tmpFp_last_update_time;
                if (_cursor.isNull(_cursorIndexOfFpLastUpdateTime)) {
                    _tmpFp_last_update_time = null;
                } else {
                    _tmpFp_last_update_time = _cursor.getLong(_cursorIndexOfFpLastUpdateTime);
                }
                final int _tmpVp_status;
                _tmpVp_status = _cursor.getInt(_cursorIndexOfVpStatus);
                final String _tmpVp_expires_at;
                if (_cursor.isNull(_cursorIndexOfVpExpiresAt)) {
                    _tmpVp_expires_at = null;
                } else {
                    _tmpVp_expires_at = _cursor.getString(_cursorIndexOfVpExpiresAt);
                }
                final String _tmpVp_vaccinated_at;
                if (_cursor.isNull(_cursorIndexOfVpVaccinatedAt)) {
                    _tmpVp_vaccinated_at = null;
                } else {
                    _tmpVp_vaccinated_at = _cursor.getString(_cursorIndexOfVpVaccinatedAt);
                }
                final String _tmpVp_hash;
                if (_cursor.isNull(_cursorIndexOfVpHash)) {
                    _tmpVp_hash = null;
                } else {
                    _tmpVp_hash = _cursor.getString(_cursorIndexOfVpHash);
                }
                final Long _tmpVp_last_update_time;
                if (_cursor.isNull(_cursorIndexOfVpLastUpdateTime)) {
                    _tmpVp_last_update_time = null;
                } else {
                    _tmpVp_last_update_time = _cursor.getLong(_cursorIndexOfVpLastUpdateTime);
                }
                final int _tmpVaccine_check;
                _tmpVaccine_check = _cursor.getInt(_cursorIndexOfVaccineCheck);
                final String _tmpFirst_name;
                if (_cursor.isNull(_cursorIndexOfFirstName)) {
                    _tmpFirst_name = null;
                } else {
                    _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
                }
                final String _tmpSecond_name;
                if (_cursor.isNull(_cursorIndexOfSecondName)) {
                    _tmpSecond_name = null;
                } else {
                    _tmpSecond_name = _cursor.getString(_cursorIndexOfSecondName);
                }
                final Integer _tmpSms_tel_exists;
                if (_cursor.isNull(_cursorIndexOfSmsTelExists)) {
                    _tmpSms_tel_exists = null;
                } else {
                    _tmpSms_tel_exists = _cursor.getInt(_cursorIndexOfSmsTelExists);
                }
                final String _tmpSeat_type_detail;
                if (_cursor.isNull(_cursorIndexOfSeatTypeDetail)) {
                    _tmpSeat_type_detail = null;
                } else {
                    _tmpSeat_type_detail = _cursor.getString(_cursorIndexOfSeatTypeDetail);
                }
                _item_1 = new UserTickets(_tmpUser_ticket_id,_tmpRight_user_id,_tmpOrder_user_id,_tmpUser_id,_tmpOwner_tguard_id,_tmpOrder_no,_tmpBranch_no,_tmpMst_concert_id,_tmpPrecede_id,_tmpPast_ticket_flag,_tmpTest_flag,_tmpTrade_status,_tmpIs_trade_sendback,_tmpSend_distribute_status,_tmpReceive_distribute_status,_tmpDistribution_expired_at,_tmpDistribute_can_flag,_tmpFriend_ticket_distribution_id,_tmpFriend_ticket_distribution_status,_tmpMirror_status,_tmpSeat_user_name,_tmpSeat_name,_tmpStamped_at,_tmpStamped_mst_id,_tmpTx_info_detail_main,_tmpTx_info_detail_copy,_tmpTickets_id,_tmpFpid,_tmpFp_hash,_tmpFp_last_update_time,_tmpVp_status,_tmpVp_expires_at,_tmpVp_vaccinated_at,_tmpVp_hash,_tmpVp_last_update_time,_tmpVaccine_check,_tmpFirst_name,_tmpSecond_name,_tmpSms_tel_exists,_tmpSeat_type_detail);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public boolean canDisplayTicket(int right_user_id, int user_id, String order_no) {
        // Delegates to the default body declared on UserTicketsDao, passing this DAO so that any
        // queries the body makes run through this class's methods. Unlike the insert-or-update
        // delegation further down, it opens no transaction of its own.
        return UserTicketsDao.DefaultImpls.canDisplayTicket(UserTicketsDao_Impl.this, right_user_id, user_id, order_no);
    }

    @Override
    public int getRightUserId(int user_ticket_id) {
        // Returns right_user_id of one ticket, or 0 when no row has that id. A caller cannot tell
        // a missing ticket from one whose stored right_user_id is 0.
        final String _sql = "select right_user_id from user_tickets where user_ticket_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, user_ticket_id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // moveToFirst returns false on an empty cursor, which selects the 0 fallback. Only the
            // first row is read, which is the whole result when one row has this id.
            if(_cursor.moveToFirst()) {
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

    @Override
    public int getCidByOrderNo(String order_no) {
        // Returns mst_concert_id from the first row of the order, or 0 if the order has no tickets
        // or order_no is null. The query has no order by, so if tickets of one order held
        // different values, which one comes back depends on SQLite's scan order.
        final String _sql = "select mst_concert_id from user_tickets where order_no = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (order_no == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, order_no);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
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

    @Override
    public int getPrecedeIdByOrderNo(String order_no) {
        // Same shape as getCidByOrderNo, but for precede_id: the value from the first matching
        // row, or 0 when there is none.
        final String _sql = "select precede_id from user_tickets where order_no = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (order_no == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, order_no);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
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

    @Override
    public String getLastInoculationDateOfVaccine(int user_ticket_id) {
        // Returns vp_vaccinated_at as stored text, or null. Null comes back both when the ticket
        // does not exist and when the column is NULL, and the caller has no way to tell the two
        // apart.
        final String _sql = "select vp_vaccinated_at from user_tickets where user_ticket_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, user_ticket_id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final String _result;
            if(_cursor.moveToFirst()) {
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
    public List<Integer> notStamped(String order_no) {
        // Returns user_ticket_id values, not branch numbers, for an order's tickets whose
        // stamped_mst_id is NULL, ordered by branch_no. A ticket stamped through
        // updateConsumptionStatusByConsumed drops out of this list, and one cleared by either
        // cancel method comes back.
        final String _sql = "select user_ticket_id from user_tickets where order_no = ? and stamped_mst_id is null order by branch_no asc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (order_no == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, order_no);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The list mirrors the cursor one for one. A NULL user_ticket_id would appear as a
            // null element rather than being skipped.
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while(_cursor.moveToNext()) {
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
            _statement.release();
        }
    }

    @Override
    public void updateStatusOfCancelDistribution(List<Integer> user_ticket_id) {
        __db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = new StringBuilder();
        // Resets send_distribute_status to 0 and distribution_expired_at to an empty string for
        // every listed ticket in one statement. Afterwards, such rows can pass the first branch of
        // the display, stamp and unlock queries again whenever their receive_distribute_status is
        // not 2.
        _stringBuilder.append("update user_tickets set send_distribute_status = 0, distribution_expired_at = '' where user_ticket_id in (");
        final int _inputSize = user_ticket_id.size();
        // one "?" per list element
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on each call, because the SQL text changes with the list size. For ids
        // [4, 9, 9] the text ends "in (?,?,?)", all three indices are bound, and the repeated 9
        // still updates its row only once.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : user_ticket_id) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        // The single statement runs inside one transaction, so a failure leaves none of the listed
        // rows changed. When this is nested in a caller's transaction, the caller's commit
        // decides.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateStatusOfDistributeCanFlg(List<Integer> user_ticket_id,
            int distributeCanFlg) {
        __db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = new StringBuilder();
        // Sets distribute_can_flag to one value across all listed tickets. The flag's placeholder
        // comes before the IN list, so it takes index 1 and the ids start at index 2: ids [4, 9]
        // with flag 1 bind 1, 4 and 9 at indices 1, 2 and 3.
        _stringBuilder.append("update user_tickets set distribute_can_flag = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" where user_ticket_id in (");
        final int _inputSize = user_ticket_id.size();
        // one "?" per list element
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, distributeCanFlg);
        _argIndex = 2;
        for (Integer _item : user_ticket_id) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateConsumptionStatusByCancelList(List<Integer> user_ticket_id) {
        __db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = new StringBuilder();
        // List form of updateConsumptionStatusByCancel. It clears stamped_mst_id and stamped_at
        // for every listed ticket in one statement, and an empty list changes nothing.
        _stringBuilder.append("update user_tickets set stamped_mst_id = null, stamped_at = null where user_ticket_id in (");
        final int _inputSize = user_ticket_id.size();
        // one "?" per list element
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : user_ticket_id) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        __db.beginTransaction();
        try {
            // The changed-row count is ignored, so listing ids that are already unstamped, or that
            // have no row, does no harm.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateConsumptionStatusByConsumedList(List<Integer> user_ticket_id, int mst_id,
            String date) {
        __db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = new StringBuilder();
        // List form of updateConsumptionStatusByConsumed. The two SET placeholders come first, so
        // mst_id and date take indices 1 and 2, and the ids follow.
        _stringBuilder.append("update user_tickets set stamped_mst_id = ");
        _stringBuilder.append("?");
        _stringBuilder.append(", stamped_at = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" where user_ticket_id in (");
        final int _inputSize = user_ticket_id.size();
        // one "?" per list element
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, mst_id);
        _argIndex = 2;
        if (date == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, date);
        }
        // The ids start at index 3. For ids [4, 9], mst_id 12 and date "T", the statement binds
        // 12, "T", 4 and 9 at indices 1 to 4, giving both tickets the same stamp.
        _argIndex = 3;
        for (Integer _item : user_ticket_id) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByTkids(List<Integer> ids) {
        __db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = new StringBuilder();
        // Deletes every listed ticket row in one statement. Ids with no row are skipped without an
        // error, and an empty list deletes nothing. As with the other list methods, the list size
        // must stay within SQLite's limit on bound parameters.
        _stringBuilder.append("delete from user_tickets where user_ticket_id in (");
        final int _inputSize = ids.size();
        // one "?" per list element
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int getMirrorStatus(int user_ticket_id) {
        // Returns mirror_status, or 0 when the ticket is absent. Because 0 is also one of the
        // values the ...ByMirror queries test for, a missing ticket reads the same as a stored 0.
        final String _sql = "select mirror_status from user_tickets where user_ticket_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, user_ticket_id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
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

    @Override
    public int getUserId(int user_ticket_id) {
        // Returns user_id, the column that the ...ByMirror queries compare with their user_id
        // argument, or 0 when the ticket is absent.
        final String _sql = "select user_id from user_tickets where user_ticket_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, user_ticket_id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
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

    @Override
    public int getReceiveDistributeStatus(int user_ticket_id) {
        // Returns receive_distribute_status, or 0 for an absent ticket. In the display, stamp and
        // unlock queries, a value of 2 routes a row to the branch that compares the user id; any
        // other value routes it to the branch that needs send_distribute_status 0.
        final String _sql = "select receive_distribute_status from user_tickets where user_ticket_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, user_ticket_id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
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

    @Override
    public int getSendDistributeStatus(int user_ticket_id) {
        // Returns send_distribute_status, or 0 when the ticket is absent.
        // updateSendDistributeStatus sets it for one ticket, and updateStatusOfCancelDistribution
        // is the only list method that resets it.
        final String _sql = "select send_distribute_status from user_tickets where user_ticket_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, user_ticket_id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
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

    @Override
    public int getTradeStatus(int user_ticket_id) {
        // Returns trade_status, or 0 when the ticket is absent. Every display, stamp and unlock
        // query requires trade_status = 0, and in this class only the whole-row insert and update
        // write this column.
        final String _sql = "select trade_status from user_tickets where user_ticket_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, user_ticket_id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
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

    @Override
    public String getStampedId(int user_ticket_id) {
        // Returns stamped_mst_id as text, or null when the ticket is absent or not stamped. A
        // stamp written as the integer 12 reads back as "12".
        final String _sql = "select stamped_mst_id from user_tickets where user_ticket_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, user_ticket_id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final String _result;
            if(_cursor.moveToFirst()) {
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
    public int getFriendTicketDistributionStatus(int user_ticket_id) {
        // Returns friend_ticket_distribution_status, or 0 when the ticket is absent. The display,
        // stamp and unlock queries accept a row only when this value is 0 or 3, and in this class
        // only the whole-row insert and update change it.
        final String _sql = "select friend_ticket_distribution_status from user_tickets where user_ticket_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, user_ticket_id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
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

    @Override
    public Vaccine getVaccineInformation(int user_ticket_id) {
        // Reads two columns of one ticket, with vaccine_check aliased to checkFlg. The index
        // lookup below must use that alias, not the column name, or getColumnIndexOrThrow throws.
        final String _sql = "select vp_status, vaccine_check as checkFlg from user_tickets where user_ticket_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, user_ticket_id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfVpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vp_status");
            final int _cursorIndexOfCheckFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "checkFlg");
            final Vaccine _result;
            if(_cursor.moveToFirst()) {
                final int _tmpVp_status;
                _tmpVp_status = _cursor.getInt(_cursorIndexOfVpStatus);
                final int _tmpCheck;
                _tmpCheck = _cursor.getInt(_cursorIndexOfCheckFlg);
                // Vaccine receives vp_status first and the check value second. Both are read with
                // getInt, so a NULL arrives as 0.
                _result = new Vaccine(_tmpVp_status,_tmpCheck);
            } else {
                // When no row has the id, the result is null rather than a Vaccine holding zeros,
                // so callers must check for null.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Integer> canDisplayTickets(String order_no, int right_user_id) {
        // Returns branch numbers of an order's tickets that pass all of these tests. First, either
        // send_distribute_status is 0 and receive_distribute_status is not 2, or right_user_id
        // equals the argument and receive_distribute_status is 2. Second,
        // friend_ticket_distribution_status is 0 or 3. Third, trade_status is 0. With argument 7:
        // (send 0, receive 1, friend 3, trade 0) is kept; (send 1, receive 2, right_user_id 7,
        // friend 0, trade 0) is kept; that same row with right_user_id 8 is dropped.
        final String _sql = "select branch_no from user_tickets where order_no = ? and ((send_distribute_status = 0 and receive_distribute_status != 2) or (right_user_id = ? and receive_distribute_status = 2)) and (friend_ticket_distribution_status = 0 or friend_ticket_distribution_status = 3) and trade_status = 0 order by branch_no asc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (order_no == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, order_no);
        }
        _argIndex = 2;
        // right_user_id fills the one placeholder inside the second branch. A NULL
        // receive_distribute_status passes neither branch, because both "!= 2" and "= 2" are
        // unknown for NULL.
        _statement.bindLong(_argIndex, right_user_id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while(_cursor.moveToNext()) {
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
            _statement.release();
        }
    }

    @Override
    public List<Integer> canDisplayTicketsByMirror(String order_no, int user_id) {
        // Same tests as canDisplayTickets, but with user_id in place of right_user_id, plus a
        // mirror test. mirror_status 3 passes for any caller, while 0 and 2 pass only when the
        // row's user_id equals the argument. With argument 7, a row with user_id 8 and
        // mirror_status 0 is dropped, and that same row with mirror_status 3 is kept if it passes
        // the other tests.
        final String _sql = "select branch_no from user_tickets where order_no = ? and ((send_distribute_status = 0 and receive_distribute_status != 2) or (user_id = ? and receive_distribute_status = 2)) and (friend_ticket_distribution_status = 0 or friend_ticket_distribution_status = 3) and trade_status = 0 and ((user_id = ? and mirror_status = 0) or mirror_status = 3 or (user_id = ? and mirror_status = 2)) order by branch_no asc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        if (order_no == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, order_no);
        }
        _argIndex = 2;
        // The same user_id fills placeholders 2, 3 and 4, because each ? is bound by position and
        // the SQL names user_id three times. acquire was sized for these four arguments, so adding
        // a placeholder means raising that count and binding the new one too.
        _statement.bindLong(_argIndex, user_id);
        _argIndex = 3;
        _statement.bindLong(_argIndex, user_id);
        _argIndex = 4;
        _statement.bindLong(_argIndex, user_id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while(_cursor.moveToNext()) {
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
            _statement.release();
        }
    }

    @Override
    public List<Integer> canStampTickets(String order_no, int right_user_id) {
        // The filter of canDisplayTickets plus "stamped_mst_id isnull", SQLite's postfix form of
        // IS NULL, so only tickets not yet stamped are returned. Stamping a ticket through
        // updateConsumptionStatusByConsumed removes its branch number from this list.
        final String _sql = "select branch_no from user_tickets where order_no = ? and ((send_distribute_status = 0 and receive_distribute_status != 2) or (right_user_id = ? and receive_distribute_status = 2)) and (friend_ticket_distribution_status = 0 or friend_ticket_distribution_status = 3) and trade_status = 0 and stamped_mst_id isnull order by branch_no asc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (order_no == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, order_no);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, right_user_id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while(_cursor.moveToNext()) {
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
            _statement.release();
        }
    }

    @Override
    public List<Integer> canStampTicketsByMirror(String order_no, int user_id) {
        // Mirror form of canStampTickets: the filter of canDisplayTicketsByMirror plus the
        // unstamped test, with user_id bound at indices 2 to 4 as there.
        final String _sql = "select branch_no from user_tickets where order_no = ? and ((send_distribute_status = 0 and receive_distribute_status != 2) or (user_id = ? and receive_distribute_status = 2)) and (friend_ticket_distribution_status = 0 or friend_ticket_distribution_status = 3) and trade_status = 0 and ((user_id = ? and mirror_status = 0) or mirror_status = 3 or (user_id = ? and mirror_status = 2)) and stamped_mst_id isnull order by branch_no asc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        if (order_no == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, order_no);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, user_id);
        _argIndex = 3;
        _statement.bindLong(_argIndex, user_id);
        _argIndex = 4;
        _statement.bindLong(_argIndex, user_id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while(_cursor.moveToNext()) {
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
            _statement.release();
        }
    }

    @Override
    public List<Integer> canUnlockTickets(String order_no, int right_user_id) {
        // The filter of canStampTickets plus two tests in front: vp_status != 2 and vaccine_check
        // = 0. A row with vp_status 1 and vaccine_check 0 that passes the rest is returned, and
        // setting vaccine_check to 1 through updateVaccineCheckStatus drops it. A NULL vp_status
        // makes "!= 2" unknown, which also drops the row.
        final String _sql = "select branch_no from user_tickets where order_no = ? and vp_status != 2 and vaccine_check = 0 and ((send_distribute_status = 0 and receive_distribute_status != 2) or (right_user_id = ? and receive_distribute_status = 2)) and (friend_ticket_distribution_status = 0 or friend_ticket_distribution_status = 3) and trade_status = 0 and stamped_mst_id isnull order by branch_no asc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (order_no == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, order_no);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, right_user_id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while(_cursor.moveToNext()) {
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
            _statement.release();
        }
    }

    @Override
    public List<Integer> canUnlockTicketsByMirror(String order_no, int user_id) {
        // Mirror form of canUnlockTickets: the unlock tests combined with the user_id and
        // mirror_status tests of the ...ByMirror queries, four arguments in all.
        final String _sql = "select branch_no from user_tickets where order_no = ? and vp_status != 2 and vaccine_check = 0 and ((send_distribute_status = 0 and receive_distribute_status != 2) or (user_id = ? and receive_distribute_status = 2)) and (friend_ticket_distribution_status = 0 or friend_ticket_distribution_status = 3) and trade_status = 0 and ((user_id = ? and mirror_status = 0) or mirror_status = 3 or (user_id = ? and mirror_status = 2)) and stamped_mst_id isnull order by branch_no asc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        if (order_no == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, order_no);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, user_id);
        _argIndex = 3;
        _statement.bindLong(_argIndex, user_id);
        _argIndex = 4;
        _statement.bindLong(_argIndex, user_id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while(_cursor.moveToNext()) {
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
            _statement.release();
        }
    }

    @Override
    public List<Integer> getAllTkid() {
        // Returns every user_ticket_id in the table, with no filter and no order by, so the list
        // follows SQLite's scan order. acquire is sized for zero arguments.
        final String _sql = "select user_ticket_id from user_tickets";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while(_cursor.moveToNext()) {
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
            _statement.release();
        }
    }

    @Override
    public List<String> getStampedIdList(String orderNo) {
        // Returns stamped_mst_id for each ticket of an order, one entry per row, with null entries
        // for unstamped tickets, so the list length equals the ticket count. There is no order by,
        // so the entries do not follow branch_no order.
        final String _sql = "select stamped_mst_id from user_tickets where order_no = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (orderNo == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, orderNo);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insertOrUpdateUserTickets(UserTickets userTickets) {
        // Runs the interface's default insert-or-update body inside one transaction, passing this
        // DAO so the body's calls come back through this class. Writes made through this class's
        // methods nest in this transaction, so an exception from the body rolls all of them back
        // together.
        __db.beginTransaction();
        try {
            UserTicketsDao.DefaultImpls.insertOrUpdateUserTickets(UserTicketsDao_Impl.this, userTickets);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public UserTickets isUserTicketsRecord(int user_ticket_id) {
        // Despite its name, this returns the full ticket with this id as a UserTickets rather than
        // a flag. It returns null when no row matches.
        final String _sql = "select * from user_tickets where user_ticket_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, user_ticket_id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUserTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_ticket_id");
            final int _cursorIndexOfRightUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "right_user_id");
            final int _cursorIndexOfOrderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_user_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfOwnerTguardId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_tguard_id");
            final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
            final int _cursorIndexOfBranchNo = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_no");
            final int _cursorIndexOfMstConcertId = CursorUtil.getColumnIndexOrThrow(_cursor, "mst_concert_id");
            final int _cursorIndexOfPrecedeId = CursorUtil.getColumnIndexOrThrow(_cursor, "precede_id");
            final int _cursorIndexOfPastTicketFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "past_ticket_flag");
            final int _cursorIndexOfTestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "test_flag");
            final int _cursorIndexOfTradeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trade_status");
            final int _cursorIndexOfIsTradeSendback = CursorUtil.getColumnIndexOrThrow(_cursor, "is_trade_sendback");
            final int _cursorIndexOfSendDistributeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "send_distribute_status");
            final int _cursorIndexOfReceiveDistributeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "receive_distribute_status");
            final int _cursorIndexOfDistributionExpiredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "distribution_expired_at");
            final int _cursorIndexOfDistributeCanFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "distribute_can_flag");
            final int _cursorIndexOfFriendTicketDistributionId = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_ticket_distribution_id");
            final int _cursorIndexOfFriendTicketDistributionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_ticket_distribution_status");
            final int _cursorIndexOfMirrorStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mirror_status");
            final int _cursorIndexOfSeatUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "seat_user_name");
            final int _cursorIndexOfSeatName = CursorUtil.getColumnIndexOrThrow(_cursor, "seat_name");
            final int _cursorIndexOfStampedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stamped_at");
            final int _cursorIndexOfStampedMstId = CursorUtil.getColumnIndexOrThrow(_cursor, "stamped_mst_id");
            final int _cursorIndexOfTxInfoDetailMain = CursorUtil.getColumnIndexOrThrow(_cursor, "tx_info_detail_main");
            final int _cursorIndexOfTxInfoDetailCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "tx_info_detail_copy");
            final int _cursorIndexOfTicketsId = CursorUtil.getColumnIndexOrThrow(_cursor, "tickets_id");
            final int _cursorIndexOfFpid = CursorUtil.getColumnIndexOrThrow(_cursor, "fpid");
            final int _cursorIndexOfFpHash = CursorUtil.getColumnIndexOrThrow(_cursor, "fp_hash");
            final int _cursorIndexOfFpLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fp_last_update_time");
            final int _cursorIndexOfVpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vp_status");
            final int _cursorIndexOfVpExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "vp_expires_at");
            final int _cursorIndexOfVpVaccinatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "vp_vaccinated_at");
            final int _cursorIndexOfVpHash = CursorUtil.getColumnIndexOrThrow(_cursor, "vp_hash");
            final int _cursorIndexOfVpLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vp_last_update_time");
            final int _cursorIndexOfVaccineCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccine_check");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
            final int _cursorIndexOfSecondName = CursorUtil.getColumnIndexOrThrow(_cursor, "second_name");
            final int _cursorIndexOfSmsTelExists = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_tel_exists");
            final int _cursorIndexOfSeatTypeDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "seat_type_detail");
            final UserTickets _result;
            // Only the first row is mapped; with one row per user_ticket_id, that is the whole
            // result.
            if(_cursor.moveToFirst()) {
                final int _tmpUser_ticket_id;
                _tmpUser_ticket_id = _cursor.getInt(_cursorIndexOfUserTicketId);
                final int _tmpRight_user_id;
                _tmpRight_user_id = _cursor.getInt(_cursorIndexOfRightUserId);
                final int _tmpOrder_user_id;
                _tmpOrder_user_id = _cursor.getInt(_cursorIndexOfOrderUserId);
                final int _tmpUser_id;
                _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
                final String _tmpOwner_tguard_id;
                if (_cursor.isNull(_cursorIndexOfOwnerTguardId)) {
                    _tmpOwner_tguard_id = null;
                } else {
                    _tmpOwner_tguard_id = _cursor.getString(_cursorIndexOfOwnerTguardId);
                }
                final String _tmpOrder_no;
                if (_cursor.isNull(_cursorIndexOfOrderNo)) {
                    _tmpOrder_no = null;
                } else {
                    _tmpOrder_no = _cursor.getString(_cursorIndexOfOrderNo);
                }
                final int _tmpBranch_no;
                _tmpBranch_no = _cursor.getInt(_cursorIndexOfBranchNo);
                final int _tmpMst_concert_id;
                _tmpMst_concert_id = _cursor.getInt(_cursorIndexOfMstConcertId);
                final int _tmpPrecede_id;
                _tmpPrecede_id = _cursor.getInt(_cursorIndexOfPrecedeId);
                final int _tmpPast_ticket_flag;
                _tmpPast_ticket_flag = _cursor.getInt(_cursorIndexOfPastTicketFlag);
                final int _tmpTest_flag;
                _tmpTest_flag = _cursor.getInt(_cursorIndexOfTestFlag);
                final int _tmpTrade_status;
                _tmpTrade_status = _cursor.getInt(_cursorIndexOfTradeStatus);
                final int _tmpIs_trade_sendback;
                _tmpIs_trade_sendback = _cursor.getInt(_cursorIndexOfIsTradeSendback);
                final int _tmpSend_distribute_status;
                _tmpSend_distribute_status = _cursor.getInt(_cursorIndexOfSendDistributeStatus);
                final int _tmpReceive_distribute_status;
                _tmpReceive_distribute_status = _cursor.getInt(_cursorIndexOfReceiveDistributeStatus);
                final String _tmpDistribution_expired_at;
                if (_cursor.isNull(_cursorIndexOfDistributionExpiredAt)) {
                    _tmpDistribution_expired_at = null;
                } else {
                    _tmpDistribution_expired_at = _cursor.getString(_cursorIndexOfDistributionExpiredAt);
                }
                final int _tmpDistribute_can_flag;
                _tmpDistribute_can_flag = _cursor.getInt(_cursorIndexOfDistributeCanFlag);
                final Integer _tmpFriend_ticket_distribution_id;
                if (_cursor.isNull(_cursorIndexOfFriendTicketDistributionId)) {
                    _tmpFriend_ticket_distribution_id = null;
                } else {
                    _tmpFriend_ticket_distribution_id = _cursor.getInt(_cursorIndexOfFriendTicketDistributionId);
                }
                final int _tmpFriend_ticket_distribution_status;
                _tmpFriend_ticket_distribution_status = _cursor.getInt(_cursorIndexOfFriendTicketDistributionStatus);
                final int _tmpMirror_status;
                _tmpMirror_status = _cursor.getInt(_cursorIndexOfMirrorStatus);
                final String _tmpSeat_user_name;
                if (_cursor.isNull(_cursorIndexOfSeatUserName)) {
                    _tmpSeat_user_name = null;
                } else {
                    _tmpSeat_user_name = _cursor.getString(_cursorIndexOfSeatUserName);
                }
                final String _tmpSeat_name;
                if (_cursor.isNull(_cursorIndexOfSeatName)) {
                    _tmpSeat_name = null;
                } else {
                    _tmpSeat_name = _cursor.getString(_cursorIndexOfSeatName);
                }
                final String _tmpStamped_at;
                if (_cursor.isNull(_cursorIndexOfStampedAt)) {
                    _tmpStamped_at = null;
                } else {
                    _tmpStamped_at = _cursor.getString(_cursorIndexOfStampedAt);
                }
                final String _tmpStamped_mst_id;
                if (_cursor.isNull(_cursorIndexOfStampedMstId)) {
                    _tmpStamped_mst_id = null;
                } else {
                    _tmpStamped_mst_id = _cursor.getString(_cursorIndexOfStampedMstId);
                }
                final String _tmpTx_info_detail_main;
                if (_cursor.isNull(_cursorIndexOfTxInfoDetailMain)) {
                    _tmpTx_info_detail_main = null;
                } else {
                    _tmpTx_info_detail_main = _cursor.getString(_cursorIndexOfTxInfoDetailMain);
                }
                final String _tmpTx_info_detail_copy;
                if (_cursor.isNull(_cursorIndexOfTxInfoDetailCopy)) {
                    _tmpTx_info_detail_copy = null;
                } else {
                    _tmpTx_info_detail_copy = _cursor.getString(_cursorIndexOfTxInfoDetailCopy);
                }
                final Integer _tmpTickets_id;
                if (_cursor.isNull(_cursorIndexOfTicketsId)) {
                    _tmpTickets_id = null;
                } else {
                    _tmpTickets_id = _cursor.getInt(_cursorIndexOfTicketsId);
                }
                final Integer _tmpFpid;
                if (_cursor.isNull(_cursorIndexOfFpid)) {
                    _tmpFpid = null;
                } else {
                    _tmpFpid = _cursor.getInt(_cursorIndexOfFpid);
                }
                final String _tmpFp_hash;
                if (_cursor.isNull(_cursorIndexOfFpHash)) {
                    _tmpFp_hash = null;
                } else {
                    _tmpFp_hash = _cursor.getString(_cursorIndexOfFpHash);
                }
                final Long _tmpFp_last_update_time;
                if (_cursor.isNull(_cursorIndexOfFpLastUpdateTime)) {
                    _tmpFp_last_update_time = null;
                } else {
                    _tmpFp_last_update_time = _cursor.getLong(_cursorIndexOfFpLastUpdateTime);
                }
                final int _tmpVp_status;
                _tmpVp_status = _cursor.getInt(_cursorIndexOfVpStatus);
                final String _tmpVp_expires_at;
                if (_cursor.isNull(_cursorIndexOfVpExpiresAt)) {
                    _tmpVp_expires_at = null;
                } else {
                    _tmpVp_expires_at = _cursor.getString(_cursorIndexOfVpExpiresAt);
                }
                final String _tmpVp_vaccinated_at;
                if (_cursor.isNull(_cursorIndexOfVpVaccinatedAt)) {
                    _tmpVp_vaccinated_at = null;
                } else {
                    _tmpVp_vaccinated_at = _cursor.getString(_cursorIndexOfVpVaccinatedAt);
                }
                final String _tmpVp_hash;
                if (_cursor.isNull(_cursorIndexOfVpHash)) {
                    _tmpVp_hash = null;
                } else {
                    _tmpVp_hash = _cursor.getString(_cursorIndexOfVpHash);
                }
                final Long _tmpVp_last_update_time;
                if (_cursor.isNull(_cursorIndexOfVpLastUpdateTime)) {
                    _tmpVp_last_update_time = null;
                } else {
                    _tmpVp_last_update_time = _cursor.getLong(_cursorIndexOfVpLastUpdateTime);
                }
                final int _tmpVaccine_check;
                _tmpVaccine_check = _cursor.getInt(_cursorIndexOfVaccineCheck);
                final String _tmpFirst_name;
                if (_cursor.isNull(_cursorIndexOfFirstName)) {
                    _tmpFirst_name = null;
                } else {
                    _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
                }
                final String _tmpSecond_name;
                if (_cursor.isNull(_cursorIndexOfSecondName)) {
                    _tmpSecond_name = null;
                } else {
                    _tmpSecond_name = _cursor.getString(_cursorIndexOfSecondName);
                }
                final Integer _tmpSms_tel_exists;
                if (_cursor.isNull(_cursorIndexOfSmsTelExists)) {
                    _tmpSms_tel_exists = null;
                } else {
                    _tmpSms_tel_exists = _cursor.getInt(_cursorIndexOfSmsTelExists);
                }
                final String _tmpSeat_type_detail;
                if (_cursor.isNull(_cursorIndexOfSeatTypeDetail)) {
                    _tmpSeat_type_detail = null;
                } else {
                    _tmpSeat_type_detail = _cursor.getString(_cursorIndexOfSeatTypeDetail);
                }
                _result = new UserTickets(_tmpUser_ticket_id,_tmpRight_user_id,_tmpOrder_user_id,_tmpUser_id,_tmpOwner_tguard_id,_tmpOrder_no,_tmpBranch_no,_tmpMst_concert_id,_tmpPrecede_id,_tmpPast_ticket_flag,_tmpTest_flag,_tmpTrade_status,_tmpIs_trade_sendback,_tmpSend_distribute_status,_tmpReceive_distribute_status,_tmpDistribution_expired_at,_tmpDistribute_can_flag,_tmpFriend_ticket_distribution_id,_tmpFriend_ticket_distribution_status,_tmpMirror_status,_tmpSeat_user_name,_tmpSeat_name,_tmpStamped_at,_tmpStamped_mst_id,_tmpTx_info_detail_main,_tmpTx_info_detail_copy,_tmpTickets_id,_tmpFpid,_tmpFp_hash,_tmpFp_last_update_time,_tmpVp_status,_tmpVp_expires_at,_tmpVp_vaccinated_at,_tmpVp_hash,_tmpVp_last_update_time,_tmpVaccine_check,_tmpFirst_name,_tmpSecond_name,_tmpSms_tel_exists,_tmpSeat_type_detail);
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
     * Returns an empty list, meaning this DAO declares no type converters: every entity field here
     * is bound and read directly as an integer or text column.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
