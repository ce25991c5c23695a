/*
 * Maps the Tickets entity to rows of the mst_tickets SQLite table through Room and implements
 * TicketsDao. The constructor prepares one insertion adapter, one update adapter and three shared
 * single-purpose update statements. The write methods bind values into these and run them inside a
 * transaction that commits only once setTransactionSuccessful is reached. The read methods build a
 * pooled RoomSQLiteQuery per call, read the first cursor row if there is one, and fall back to 0
 * or null when nothing matches. Column order in the SQL strings, the bind indexes and the Tickets
 * constructor arguments must all stay in step with one another.
 */
package jp.soltara.tixpluslib.database.model;

import android.database.Cursor;

import java.util.Collections;
import java.util.List;

import jp.soltara.tixpluslib.database.table.Tickets;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Every field is final and set once in the constructor, so an instance is tied to a single
 * RoomDatabase for its whole life and all its statements run against that database.
 */
@SuppressWarnings("unchecked")
public final class TicketsDao_Impl implements TicketsDao {
  /**
   * Database every statement runs against; its beginTransaction and endTransaction calls wrap each
   * write, and DBUtil.query runs each read through it.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR IGNORE statement used by insertTickets; one adapter serves
   * every call.
   */
  private final EntityInsertionAdapter<Tickets> __insertionAdapterOfTickets;

  /**
   * Binds the UPDATE OR ABORT statement used by updateTickets; its handle method matches the
   * target row by the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<Tickets> __updateAdapterOfTickets;

  /**
   * Compiled once and reused by changeWarningMessageShowed; every acquire must be paired with a
   * release so later calls can reuse the same compiled statement instead of compiling a new one.
   */
  private final SharedSQLiteStatement __preparedStmtOfChangeWarningMessageShowed;

  /**
   * Shared statement for updateUserTicketSeatsDisplayAt, paired the same way with acquire and
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserTicketSeatsDisplayAt;

  /**
   * Shared statement for updateUserTicketSeatsDisplayFlag, which sets two columns of one row in a
   * single statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserTicketSeatsDisplayFlag;

  /**
   * Only builds adapter objects here; no SQL runs in the constructor, since each createQuery
   * string is handed to SQLite when a statement is acquired.
   */
  public TicketsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies the SQL text and a binder; the adapter's insert calls bind
    // with a compiled statement and the entity to write.
    this.__insertionAdapterOfTickets = new EntityInsertionAdapter<Tickets>(__db) {
      @Override
      public String createQuery() {
        // Lists 46 columns with 46 placeholders in the same order as the bind indexes below.
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity whose id is 0 is inserted
        // with a NULL id and the table's own key rule decides what is stored. OR IGNORE makes
        // SQLite skip a row that would break a uniqueness or NOT NULL constraint without raising
        // an error, so inserting an id that already exists leaves the stored row as it was.
        return "INSERT OR IGNORE INTO `mst_tickets` (`id`,`mst_concert_id`,`precede_id`,`mst_stamp_id`,`is_artist_name_visible`,`is_tour_name_visible`,`mst_ticket_passcode`,`mst_ticket_passcode_cancel`,`mst_ticket_passcode_mirror`,`seat_display_at`,`ticket_image_url`,`bg_picture_url`,`ticket_face_type`,`entry_view_type`,`stamp_start_at`,`stamp_end_at`,`mst_ticket_share_member_flag`,`share_member_period_flag`,`auction_level`,`checks_app_image_flag`,`mst_ticket_is_new_memocolle`,`mst_ticket_memocolle_link_type`,`mst_ticket_privilege_url`,`ticket_price`,`stamp_type`,`privilege_id`,`warning_message`,`warning_message_showed`,`is_user_name_visible`,`is_seat_visible`,`is_concert_date_visible`,`is_concert_time_visible`,`is_seat_in_title`,`label_artist`,`label_venue`,`label_concert_date`,`label_open`,`label_start`,`label_name`,`label_seat`,`label_color_concert`,`label_color_ticket`,`text_color_concert`,`text_color_ticket`,`tokutei_kogyo_flg`,`win_ticket_detail_sp_content`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Tickets entity) {
        // Index n fills the nth placeholder of the INSERT. Getters that return plain numbers are
        // bound directly; getters that can return null are checked first and get bindNull, so a
        // missing value becomes SQL NULL instead of reaching bindLong, where unboxing null would
        // throw, or bindString.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getMst_concert_id());
        statement.bindLong(3, entity.getPrecede_id());
        // mst_stamp_id may be absent, so it is stored as NULL rather than a number; getStampId
        // later hands that NULL back as a null Integer.
        if (entity.getMst_stamp_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getMst_stamp_id());
        }
        // The visibility values are written as whole numbers straight from the getters, with no
        // null branch, so these columns always receive a number.
        statement.bindLong(5, entity.is_artist_name_visible());
        statement.bindLong(6, entity.is_tour_name_visible());
        // Each passcode column is written on its own, so one of them can be NULL while the others
        // hold text.
        if (entity.getTicket_passcode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTicket_passcode());
        }
        if (entity.getTicket_passcode_cancel() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTicket_passcode_cancel());
        }
        if (entity.getTicket_passcode_mirror() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTicket_passcode_mirror());
        }
        // The full insert writes seat_display_at from the entity; updateUserTicketSeatsDisplayAt
        // can later overwrite just this column for one row.
        if (entity.getSeat_display_at() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSeat_display_at());
        }
        if (entity.getTicket_image_url() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTicket_image_url());
        }
        if (entity.getBg_picture_url() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getBg_picture_url());
        }
        // ticket_face_type always receives a number; getTicketFaceType reads this column back for
        // a concert.
        statement.bindLong(13, entity.getTicket_face_type());
        // entry_view_type is a nullable number, so an absent value is stored as NULL rather than
        // 0.
        if (entity.getEntry_view_type() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getEntry_view_type());
        }
        if (entity.getStamp_start_at() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getStamp_start_at());
        }
        if (entity.getStamp_end_at() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getStamp_end_at());
        }
        if (entity.getMst_ticket_share_member_flag() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getMst_ticket_share_member_flag());
        }
        statement.bindLong(18, entity.getShare_member_period_flag());
        if (entity.getAuction_level() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getAuction_level());
        }
        // These flag and type values are bound as plain numbers; mst_ticket_memocolle_link_type is
        // the column getNewCollectionLinkType reads.
        statement.bindLong(20, entity.getChecks_app_image_flag());
        statement.bindLong(21, entity.getMst_ticket_is_new_memocolle());
        statement.bindLong(22, entity.getMst_ticket_memocolle_link_type());
        if (entity.getMst_ticket_privilege_url() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getMst_ticket_privilege_url());
        }
        // A null ticket price is stored as NULL, not 0, so getSelectTicketsAll can give back null
        // and a missing price stays distinct from a price of 0.
        if (entity.getTicket_price() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getTicket_price());
        }
        statement.bindLong(25, entity.getStamp_type());
        if (entity.getPrivilege_id() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getPrivilege_id());
        }
        if (entity.getWarning_message() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getWarning_message());
        }
        // warning_message_showed is the same column that changeWarningMessageShowed overwrites and
        // getWarningMessageShowed reads.
        statement.bindLong(28, entity.getWarning_message_showed());
        statement.bindLong(29, entity.is_user_name_visible());
        statement.bindLong(30, entity.is_seat_visible());
        // is_seat_visible and is_seat_in_title are the two columns that
        // updateUserTicketSeatsDisplayFlag later rewrites together.
        statement.bindLong(31, entity.is_concert_date_visible());
        statement.bindLong(32, entity.is_concert_time_visible());
        statement.bindLong(33, entity.is_seat_in_title());
        if (entity.getLabel_artist() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getLabel_artist());
        }
        if (entity.getLabel_venue() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getLabel_venue());
        }
        if (entity.getLabel_concert_date() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getLabel_concert_date());
        }
        if (entity.getLabel_open() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getLabel_open());
        }
        if (entity.getLabel_start() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getLabel_start());
        }
        if (entity.getLabel_name() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getLabel_name());
        }
        if (entity.getLabel_seat() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getLabel_seat());
        }
        if (entity.getLabel_color_concert() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getLabel_color_concert());
        }
        if (entity.getLabel_color_ticket() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getLabel_color_ticket());
        }
        if (entity.getText_color_concert() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getText_color_concert());
        }
        if (entity.getText_color_ticket() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getText_color_ticket());
        }
        // Bound as a plain number with no null branch.
        statement.bindLong(45, entity.getTokutei_kogyo_flg());
        // Position 46 is the last placeholder; a column added to the INSERT needs a matching bind
        // index here and a matching constructor argument in getSelectTicketsAll.
        if (entity.getWin_ticket_detail_sp_content() == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, entity.getWin_ticket_detail_sp_content());
        }
      }
    };
    // Used by updateTickets; handle binds one entity and runs the UPDATE on the row whose id
    // matches.
    this.__updateAdapterOfTickets = new EntityDeletionOrUpdateAdapter<Tickets>(__db) {
      @Override
      public String createQuery() {
        // Writes every column, id included, and picks the row through the 47th placeholder. OR
        // ABORT makes a constraint failure undo this statement's changes and raise an exception,
        // which skips setTransactionSuccessful in updateTickets so its transaction rolls back as
        // well. If no row has the id, nothing changes and no row is added.
        return "UPDATE OR ABORT `mst_tickets` SET `id` = ?,`mst_concert_id` = ?,`precede_id` = ?,`mst_stamp_id` = ?,`is_artist_name_visible` = ?,`is_tour_name_visible` = ?,`mst_ticket_passcode` = ?,`mst_ticket_passcode_cancel` = ?,`mst_ticket_passcode_mirror` = ?,`seat_display_at` = ?,`ticket_image_url` = ?,`bg_picture_url` = ?,`ticket_face_type` = ?,`entry_view_type` = ?,`stamp_start_at` = ?,`stamp_end_at` = ?,`mst_ticket_share_member_flag` = ?,`share_member_period_flag` = ?,`auction_level` = ?,`checks_app_image_flag` = ?,`mst_ticket_is_new_memocolle` = ?,`mst_ticket_memocolle_link_type` = ?,`mst_ticket_privilege_url` = ?,`ticket_price` = ?,`stamp_type` = ?,`privilege_id` = ?,`warning_message` = ?,`warning_message_showed` = ?,`is_user_name_visible` = ?,`is_seat_visible` = ?,`is_concert_date_visible` = ?,`is_concert_time_visible` = ?,`is_seat_in_title` = ?,`label_artist` = ?,`label_venue` = ?,`label_concert_date` = ?,`label_open` = ?,`label_start` = ?,`label_name` = ?,`label_seat` = ?,`label_color_concert` = ?,`label_color_ticket` = ?,`text_color_concert` = ?,`text_color_ticket` = ?,`tokutei_kogyo_flg` = ?,`win_ticket_detail_sp_content` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Tickets entity) {
        // Same order and null handling as the insertion binder, so positions 1 to 46 line up with
        // the SET list; both binders must change together when a column is added or moved.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getMst_concert_id());
        statement.bindLong(3, entity.getPrecede_id());
        // A null stamp id sets the column to NULL, so an update can clear a stamp that was stored
        // before.
        if (entity.getMst_stamp_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getMst_stamp_id());
        }
        statement.bindLong(5, entity.is_artist_name_visible());
        statement.bindLong(6, entity.is_tour_name_visible());
        if (entity.getTicket_passcode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTicket_passcode());
        }
        if (entity.getTicket_passcode_cancel() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTicket_passcode_cancel());
        }
        if (entity.getTicket_passcode_mirror() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTicket_passcode_mirror());
        }
        if (entity.getSeat_display_at() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSeat_display_at());
        }
        if (entity.getTicket_image_url() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTicket_image_url());
        }
        if (entity.getBg_picture_url() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getBg_picture_url());
        }
        statement.bindLong(13, entity.getTicket_face_type());
        if (entity.getEntry_view_type() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getEntry_view_type());
        }
        if (entity.getStamp_start_at() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getStamp_start_at());
        }
        if (entity.getStamp_end_at() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getStamp_end_at());
        }
        if (entity.getMst_ticket_share_member_flag() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getMst_ticket_share_member_flag());
        }
        statement.bindLong(18, entity.getShare_member_period_flag());
        if (entity.getAuction_level() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getAuction_level());
        }
        statement.bindLong(20, entity.getChecks_app_image_flag());
        statement.bindLong(21, entity.getMst_ticket_is_new_memocolle());
        statement.bindLong(22, entity.getMst_ticket_memocolle_link_type());
        if (entity.getMst_ticket_privilege_url() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getMst_ticket_privilege_url());
        }
        // A null price clears the stored price to NULL instead of leaving the old value in place,
        // since every column is rewritten.
        if (entity.getTicket_price() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getTicket_price());
        }
        statement.bindLong(25, entity.getStamp_type());
        if (entity.getPrivilege_id() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getPrivilege_id());
        }
        if (entity.getWarning_message() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getWarning_message());
        }
        statement.bindLong(28, entity.getWarning_message_showed());
        statement.bindLong(29, entity.is_user_name_visible());
        statement.bindLong(30, entity.is_seat_visible());
        statement.bindLong(31, entity.is_concert_date_visible());
        statement.bindLong(32, entity.is_concert_time_visible());
        statement.bindLong(33, entity.is_seat_in_title());
        if (entity.getLabel_artist() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getLabel_artist());
        }
        if (entity.getLabel_venue() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getLabel_venue());
        }
        if (entity.getLabel_concert_date() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getLabel_concert_date());
        }
        if (entity.getLabel_open() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getLabel_open());
        }
        if (entity.getLabel_start() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getLabel_start());
        }
        if (entity.getLabel_name() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getLabel_name());
        }
        if (entity.getLabel_seat() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getLabel_seat());
        }
        if (entity.getLabel_color_concert() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getLabel_color_concert());
        }
        if (entity.getLabel_color_ticket() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getLabel_color_ticket());
        }
        if (entity.getText_color_concert() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getText_color_concert());
        }
        if (entity.getText_color_ticket() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getText_color_ticket());
        }
        // Written as a plain number, same as in the insert.
        statement.bindLong(45, entity.getTokutei_kogyo_flg());
        if (entity.getWin_ticket_detail_sp_content() == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, entity.getWin_ticket_detail_sp_content());
        }
        // Binds the id a second time for the WHERE clause; since SET id uses the same value, a
        // row's key never changes through this path. Example: an entity with id 5 runs SET id = 5,
        // ... WHERE id = 5 and touches only row 5.
        statement.bindLong(47, entity.getId());
      }
    };
    // Updates only warning_message_showed of one row; the first placeholder takes the new value
    // and the second the id.
    this.__preparedStmtOfChangeWarningMessageShowed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update mst_tickets set warning_message_showed = ? where id = ?";
        return _query;
      }
    };
    // Updates only seat_display_at of one row; the first placeholder takes the new text and the
    // second the id.
    this.__preparedStmtOfUpdateUserTicketSeatsDisplayAt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update mst_tickets set seat_display_at = ? where id = ?";
        return _query;
      }
    };
    // Sets both seat flags of one row in one statement; the placeholders take is_seat_visible,
    // then is_seat_in_title, then the id.
    this.__preparedStmtOfUpdateUserTicketSeatsDisplayFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update mst_tickets set is_seat_visible = ?, is_seat_in_title = ? where id = ?";
        return _query;
      }
    };
  }

  /**
   * Empty because every column maps to an int, a nullable number or a String, so reading or
   * writing a Tickets row needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs the insertion adapter in its own transaction; endTransaction in the finally block commits
   * only if setTransactionSuccessful ran, so an exception from insert rolls back. Because of OR
   * IGNORE, a conflicting row is skipped silently and the method still returns normally.
   */
  @Override
  public void insertTickets(final Tickets TicketsData) {
    // Room's check that this blocking call is not being made from within a suspending transaction;
    // it throws if it is, before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTickets.insert(TicketsData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the interface's default insertOrUpdateTickets body with this instance inside one
   * transaction, so everything it writes commits together or not at all. If that body calls other
   * methods of this DAO, their own begin and end calls nest inside this transaction, and a failure
   * in any of them rolls back the whole.
   */
  @Override
  public void insertOrUpdateTickets(final Tickets record) {
    __db.beginTransaction();
    try {
      // Passing this instance means any DAO calls the default body makes go through the methods of
      // this class and share the transaction opened above.
      TicketsDao.DefaultImpls.insertOrUpdateTickets(TicketsDao_Impl.this, record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites every column of the row whose id matches the entity in one transaction. The count of
   * changed rows that handle returns is dropped, so the caller cannot tell whether a row with that
   * id existed.
   */
  @Override
  public void updateTickets(final Tickets TicketsData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTickets.handle(TicketsData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds before opening the transaction; the acquired statement keeps those values until
   * executed. Example: arguments (3, 1) run update mst_tickets set warning_message_showed = 1
   * where id = 3. A ticket_id with no row changes nothing and raises no error.
   */
  @Override
  public void changeWarningMessageShowed(final int ticket_id, final int new_warning_message_showed) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; if another caller holds it, the library hands out a
    // separate one instead.
    final SupportSQLiteStatement _stmt = __preparedStmtOfChangeWarningMessageShowed.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, new_warning_message_showed);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, ticket_id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows changed; the count is not used here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in the finally block, so the shared statement is handed
      // back even when execution throws.
      __preparedStmtOfChangeWarningMessageShowed.release(_stmt);
    }
  }

  /**
   * Overwrites seat_display_at of one row in its own transaction and leaves the other columns
   * untouched.
   */
  @Override
  public void updateUserTicketSeatsDisplayAt(final int ticket_id,
      final String new_seat_display_name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserTicketSeatsDisplayAt.acquire();
    int _argIndex = 1;
    // A null name stores SQL NULL through bindNull rather than being passed to bindString, so
    // passing null clears the stored value.
    if (new_seat_display_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, new_seat_display_name);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, ticket_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the shared statement whether or not the update succeeded, so the next call can
      // reuse it.
      __preparedStmtOfUpdateUserTicketSeatsDisplayAt.release(_stmt);
    }
  }

  /**
   * ticket_id comes first in the parameter list but fills the last placeholder. Example: arguments
   * (7, 1, 0) set is_seat_visible = 1 and is_seat_in_title = 0 where id = 7. Both flags change in
   * one statement, so one of them cannot be written without the other.
   */
  @Override
  public void updateUserTicketSeatsDisplayFlag(final int ticket_id, final int seat_visible,
      final int seat_in_title) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserTicketSeatsDisplayFlag.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, seat_visible);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, seat_in_title);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, ticket_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Same release order as the other shared statements: after the transaction ends, even on
      // failure.
      __preparedStmtOfUpdateUserTicketSeatsDisplayFlag.release(_stmt);
    }
  }

  /**
   * The query has no LIMIT and no ORDER BY, so when a concert has several rows the value comes
   * from whichever row SQLite returns first. With no matching row the result is 0, the same as a
   * stored 0, so callers cannot tell the two apart.
   */
  @Override
  public int getNewCollectionLinkType(final int concert_id) {
    final String _sql = "select mst_ticket_memocolle_link_type from mst_tickets where mst_concert_id = ?";
    // acquire takes a pooled query sized for one argument; the count must match the placeholders,
    // and release in the finally block returns the object to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, concert_id);
    __db.assertNotSuspendingTransaction();
    // false asks that the cursor not be copied up front and null passes no cancellation signal;
    // the read runs without an explicit transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Index 0 is the only selected column, so no name lookup is needed.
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
   * Returns one Tickets built from the first row for the concert, or null when the concert has no
   * rows; any further rows are ignored.
   */
  @Override
  public Tickets getSelectTicketsAll(final int concert_id) {
    final String _sql = "select * from mst_tickets where mst_concert_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, concert_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before reading; getColumnIndexOrThrow throws
      // IllegalArgumentException if a name is missing from the result, so renaming a column means
      // updating these strings too.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMstConcertId = CursorUtil.getColumnIndexOrThrow(_cursor, "mst_concert_id");
      final int _cursorIndexOfPrecedeId = CursorUtil.getColumnIndexOrThrow(_cursor, "precede_id");
      final int _cursorIndexOfMstStampId = CursorUtil.getColumnIndexOrThrow(_cursor, "mst_stamp_id");
      final int _cursorIndexOfIsArtistNameVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_artist_name_visible");
      final int _cursorIndexOfIsTourNameVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_tour_name_visible");
      final int _cursorIndexOfTicketPasscode = CursorUtil.getColumnIndexOrThrow(_cursor, "mst_ticket_passcode");
      final int _cursorIndexOfTicketPasscodeCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "mst_ticket_passcode_cancel");
      final int _cursorIndexOfTicketPasscodeMirror = CursorUtil.getColumnIndexOrThrow(_cursor, "mst_ticket_passcode_mirror");
      final int _cursorIndexOfSeatDisplayAt = CursorUtil.getColumnIndexOrThrow(_cursor, "seat_display_at");
      final int _cursorIndexOfTicketImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_image_url");
      final int _cursorIndexOfBgPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_picture_url");
      final int _cursorIndexOfTicketFaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_face_type");
      final int _cursorIndexOfEntryViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_view_type");
      final int _cursorIndexOfStampStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_start_at");
      final int _cursorIndexOfStampEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_end_at");
      final int _cursorIndexOfMstTicketShareMemberFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "mst_ticket_share_member_flag");
      final int _cursorIndexOfShareMemberPeriodFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "share_member_period_flag");
      final int _cursorIndexOfAuctionLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "auction_level");
      final int _cursorIndexOfChecksAppImageFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "checks_app_image_flag");
      final int _cursorIndexOfMstTicketIsNewMemocolle = CursorUtil.getColumnIndexOrThrow(_cursor, "mst_ticket_is_new_memocolle");
      final int _cursorIndexOfMstTicketMemocolleLinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "mst_ticket_memocolle_link_type");
      final int _cursorIndexOfMstTicketPrivilegeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mst_ticket_privilege_url");
      final int _cursorIndexOfTicketPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_price");
      final int _cursorIndexOfStampType = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_type");
      final int _cursorIndexOfPrivilegeId = CursorUtil.getColumnIndexOrThrow(_cursor, "privilege_id");
      final int _cursorIndexOfWarningMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "warning_message");
      final int _cursorIndexOfWarningMessageShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "warning_message_showed");
      final int _cursorIndexOfIsUserNameVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_name_visible");
      final int _cursorIndexOfIsSeatVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_seat_visible");
      final int _cursorIndexOfIsConcertDateVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_concert_date_visible");
      final int _cursorIndexOfIsConcertTimeVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_concert_time_visible");
      final int _cursorIndexOfIsSeatInTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "is_seat_in_title");
      final int _cursorIndexOfLabelArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "label_artist");
      final int _cursorIndexOfLabelVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "label_venue");
      final int _cursorIndexOfLabelConcertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "label_concert_date");
      final int _cursorIndexOfLabelOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "label_open");
      final int _cursorIndexOfLabelStart = CursorUtil.getColumnIndexOrThrow(_cursor, "label_start");
      final int _cursorIndexOfLabelName = CursorUtil.getColumnIndexOrThrow(_cursor, "label_name");
      final int _cursorIndexOfLabelSeat = CursorUtil.getColumnIndexOrThrow(_cursor, "label_seat");
      final int _cursorIndexOfLabelColorConcert = CursorUtil.getColumnIndexOrThrow(_cursor, "label_color_concert");
      final int _cursorIndexOfLabelColorTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "label_color_ticket");
      final int _cursorIndexOfTextColorConcert = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color_concert");
      final int _cursorIndexOfTextColorTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color_ticket");
      final int _cursorIndexOfTokuteiKogyoFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "tokutei_kogyo_flg");
      final int _cursorIndexOfWinTicketDetailSpContent = CursorUtil.getColumnIndexOrThrow(_cursor, "win_ticket_detail_sp_content");
      final Tickets _result;
      // Only the first row is read; with no row the cursor cannot move and the result stays null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpMst_concert_id;
        _tmpMst_concert_id = _cursor.getInt(_cursorIndexOfMstConcertId);
        final int _tmpPrecede_id;
        _tmpPrecede_id = _cursor.getInt(_cursorIndexOfPrecedeId);
        final Integer _tmpMst_stamp_id;
        // Columns that may hold NULL are checked with isNull and kept as a null Integer or String,
        // matching the bindNull branches of the binders; plain int columns are read with getInt
        // directly.
        if (_cursor.isNull(_cursorIndexOfMstStampId)) {
          _tmpMst_stamp_id = null;
        } else {
          _tmpMst_stamp_id = _cursor.getInt(_cursorIndexOfMstStampId);
        }
        final int _tmpIs_artist_name_visible;
        _tmpIs_artist_name_visible = _cursor.getInt(_cursorIndexOfIsArtistNameVisible);
        final int _tmpIs_tour_name_visible;
        _tmpIs_tour_name_visible = _cursor.getInt(_cursorIndexOfIsTourNameVisible);
        final String _tmpTicket_passcode;
        if (_cursor.isNull(_cursorIndexOfTicketPasscode)) {
          _tmpTicket_passcode = null;
        } else {
          _tmpTicket_passcode = _cursor.getString(_cursorIndexOfTicketPasscode);
        }
        final String _tmpTicket_passcode_cancel;
        if (_cursor.isNull(_cursorIndexOfTicketPasscodeCancel)) {
          _tmpTicket_passcode_cancel = null;
        } else {
          _tmpTicket_passcode_cancel = _cursor.getString(_cursorIndexOfTicketPasscodeCancel);
        }
        final String _tmpTicket_passcode_mirror;
        if (_cursor.isNull(_cursorIndexOfTicketPasscodeMirror)) {
          _tmpTicket_passcode_mirror = null;
        } else {
          _tmpTicket_passcode_mirror = _cursor.getString(_cursorIndexOfTicketPasscodeMirror);
        }
        final String _tmpSeat_display_at;
        if (_cursor.isNull(_cursorIndexOfSeatDisplayAt)) {
          _tmpSeat_display_at = null;
        } else {
          _tmpSeat_display_at = _cursor.getString(_cursorIndexOfSeatDisplayAt);
        }
        final String _tmpTicket_image_url;
        if (_cursor.isNull(_cursorIndexOfTicketImageUrl)) {
          _tmpTicket_image_url = null;
        } else {
          _tmpTicket_image_url = _cursor.getString(_cursorIndexOfTicketImageUrl);
        }
        final String _tmpBg_picture_url;
        if (_cursor.isNull(_cursorIndexOfBgPictureUrl)) {
          _tmpBg_picture_url = null;
        } else {
          _tmpBg_picture_url = _cursor.getString(_cursorIndexOfBgPictureUrl);
        }
        final int _tmpTicket_face_type;
        _tmpTicket_face_type = _cursor.getInt(_cursorIndexOfTicketFaceType);
        final Integer _tmpEntry_view_type;
        if (_cursor.isNull(_cursorIndexOfEntryViewType)) {
          _tmpEntry_view_type = null;
        } else {
          _tmpEntry_view_type = _cursor.getInt(_cursorIndexOfEntryViewType);
        }
        final String _tmpStamp_start_at;
        if (_cursor.isNull(_cursorIndexOfStampStartAt)) {
          _tmpStamp_start_at = null;
        } else {
          _tmpStamp_start_at = _cursor.getString(_cursorIndexOfStampStartAt);
        }
        final String _tmpStamp_end_at;
        if (_cursor.isNull(_cursorIndexOfStampEndAt)) {
          _tmpStamp_end_at = null;
        } else {
          _tmpStamp_end_at = _cursor.getString(_cursorIndexOfStampEndAt);
        }
        final String _tmpMst_ticket_share_member_flag;
        if (_cursor.isNull(_cursorIndexOfMstTicketShareMemberFlag)) {
          _tmpMst_ticket_share_member_flag = null;
        } else {
          _tmpMst_ticket_share_member_flag = _cursor.getString(_cursorIndexOfMstTicketShareMemberFlag);
        }
        final int _tmpShare_member_period_flag;
        _tmpShare_member_period_flag = _cursor.getInt(_cursorIndexOfShareMemberPeriodFlag);
        final String _tmpAuction_level;
        if (_cursor.isNull(_cursorIndexOfAuctionLevel)) {
          _tmpAuction_level = null;
        } else {
          _tmpAuction_level = _cursor.getString(_cursorIndexOfAuctionLevel);
        }
        final int _tmpChecks_app_image_flag;
        _tmpChecks_app_image_flag = _cursor.getInt(_cursorIndexOfChecksAppImageFlag);
        final int _tmpMst_ticket_is_new_memocolle;
        _tmpMst_ticket_is_new_memocolle = _cursor.getInt(_cursorIndexOfMstTicketIsNewMemocolle);
        final int _tmpMst_ticket_memocolle_link_type;
        _tmpMst_ticket_memocolle_link_type = _cursor.getInt(_cursorIndexOfMstTicketMemocolleLinkType);
        final String _tmpMst_ticket_privilege_url;
        if (_cursor.isNull(_cursorIndexOfMstTicketPrivilegeUrl)) {
          _tmpMst_ticket_privilege_url = null;
        } else {
          _tmpMst_ticket_privilege_url = _cursor.getString(_cursorIndexOfMstTicketPrivilegeUrl);
        }
        // A NULL price comes back as null, so a ticket without a stored price is not reported as
        // costing 0.
        final Integer _tmpTicket_price;
        if (_cursor.isNull(_cursorIndexOfTicketPrice)) {
          _tmpTicket_price = null;
        } else {
          _tmpTicket_price = _cursor.getInt(_cursorIndexOfTicketPrice);
        }
        final int _tmpStamp_type;
        _tmpStamp_type = _cursor.getInt(_cursorIndexOfStampType);
        final Integer _tmpPrivilege_id;
        if (_cursor.isNull(_cursorIndexOfPrivilegeId)) {
          _tmpPrivilege_id = null;
        } else {
          _tmpPrivilege_id = _cursor.getInt(_cursorIndexOfPrivilegeId);
        }
        final String _tmpWarning_message;
        if (_cursor.isNull(_cursorIndexOfWarningMessage)) {
          _tmpWarning_message = null;
        } else {
          _tmpWarning_message = _cursor.getString(_cursorIndexOfWarningMessage);
        }
        final int _tmpWarning_message_showed;
        _tmpWarning_message_showed = _cursor.getInt(_cursorIndexOfWarningMessageShowed);
        final int _tmpIs_user_name_visible;
        _tmpIs_user_name_visible = _cursor.getInt(_cursorIndexOfIsUserNameVisible);
        final int _tmpIs_seat_visible;
        _tmpIs_seat_visible = _cursor.getInt(_cursorIndexOfIsSeatVisible);
        final int _tmpIs_concert_date_visible;
        _tmpIs_concert_date_visible = _cursor.getInt(_cursorIndexOfIsConcertDateVisible);
        final int _tmpIs_concert_time_visible;
        _tmpIs_concert_time_visible = _cursor.getInt(_cursorIndexOfIsConcertTimeVisible);
        final int _tmpIs_seat_in_title;
        _tmpIs_seat_in_title = _cursor.getInt(_cursorIndexOfIsSeatInTitle);
        final String _tmpLabel_artist;
        if (_cursor.isNull(_cursorIndexOfLabelArtist)) {
          _tmpLabel_artist = null;
        } else {
          _tmpLabel_artist = _cursor.getString(_cursorIndexOfLabelArtist);
        }
        final String _tmpLabel_venue;
        if (_cursor.isNull(_cursorIndexOfLabelVenue)) {
          _tmpLabel_venue = null;
        } else {
          _tmpLabel_venue = _cursor.getString(_cursorIndexOfLabelVenue);
        }
        final String _tmpLabel_concert_date;
        if (_cursor.isNull(_cursorIndexOfLabelConcertDate)) {
          _tmpLabel_concert_date = null;
        } else {
          _tmpLabel_concert_date = _cursor.getString(_cursorIndexOfLabelConcertDate);
        }
        final String _tmpLabel_open;
        if (_cursor.isNull(_cursorIndexOfLabelOpen)) {
          _tmpLabel_open = null;
        } else {
          _tmpLabel_open = _cursor.getString(_cursorIndexOfLabelOpen);
        }
        final String _tmpLabel_start;
        if (_cursor.isNull(_cursorIndexOfLabelStart)) {
          _tmpLabel_start = null;
        } else {
          _tmpLabel_start = _cursor.getString(_cursorIndexOfLabelStart);
        }
        final String _tmpLabel_name;
        if (_cursor.isNull(_cursorIndexOfLabelName)) {
          _tmpLabel_name = null;
        } else {
          _tmpLabel_name = _cursor.getString(_cursorIndexOfLabelName);
        }
        final String _tmpLabel_seat;
        if (_cursor.isNull(_cursorIndexOfLabelSeat)) {
          _tmpLabel_seat = null;
        } else {
          _tmpLabel_seat = _cursor.getString(_cursorIndexOfLabelSeat);
        }
        final String _tmpLabel_color_concert;
        if (_cursor.isNull(_cursorIndexOfLabelColorConcert)) {
          _tmpLabel_color_concert = null;
        } else {
          _tmpLabel_color_concert = _cursor.getString(_cursorIndexOfLabelColorConcert);
        }
        final String _tmpLabel_color_ticket;
        if (_cursor.isNull(_cursorIndexOfLabelColorTicket)) {
          _tmpLabel_color_ticket = null;
        } else {
          _tmpLabel_color_ticket = _cursor.getString(_cursorIndexOfLabelColorTicket);
        }
        final String _tmpText_color_concert;
        if (_cursor.isNull(_cursorIndexOfTextColorConcert)) {
          _tmpText_color_concert = null;
        } else {
          _tmpText_color_concert = _cursor.getString(_cursorIndexOfTextColorConcert);
        }
        final String _tmpText_color_ticket;
        if (_cursor.isNull(_cursorIndexOfTextColorTicket)) {
          _tmpText_color_ticket = null;
        } else {
          _tmpText_color_ticket = _cursor.getString(_cursorIndexOfTextColorTicket);
        }
        final int _tmpTokutei_kogyo_flg;
        _tmpTokutei_kogyo_flg = _cursor.getInt(_cursorIndexOfTokuteiKogyoFlg);
        final String _tmpWin_ticket_detail_sp_content;
        if (_cursor.isNull(_cursorIndexOfWinTicketDetailSpContent)) {
          _tmpWin_ticket_detail_sp_content = null;
        } else {
          _tmpWin_ticket_detail_sp_content = _cursor.getString(_cursorIndexOfWinTicketDetailSpContent);
        }
        // Arguments follow the column order of the INSERT; the Tickets constructor must take them
        // in exactly this order, since neighbouring values of the same type would be swapped
        // silently.
        _result = new Tickets(_tmpId,_tmpMst_concert_id,_tmpPrecede_id,_tmpMst_stamp_id,_tmpIs_artist_name_visible,_tmpIs_tour_name_visible,_tmpTicket_passcode,_tmpTicket_passcode_cancel,_tmpTicket_passcode_mirror,_tmpSeat_display_at,_tmpTicket_image_url,_tmpBg_picture_url,_tmpTicket_face_type,_tmpEntry_view_type,_tmpStamp_start_at,_tmpStamp_end_at,_tmpMst_ticket_share_member_flag,_tmpShare_member_period_flag,_tmpAuction_level,_tmpChecks_app_image_flag,_tmpMst_ticket_is_new_memocolle,_tmpMst_ticket_memocolle_link_type,_tmpMst_ticket_privilege_url,_tmpTicket_price,_tmpStamp_type,_tmpPrivilege_id,_tmpWarning_message,_tmpWarning_message_showed,_tmpIs_user_name_visible,_tmpIs_seat_visible,_tmpIs_concert_date_visible,_tmpIs_concert_time_visible,_tmpIs_seat_in_title,_tmpLabel_artist,_tmpLabel_venue,_tmpLabel_concert_date,_tmpLabel_open,_tmpLabel_start,_tmpLabel_name,_tmpLabel_seat,_tmpLabel_color_concert,_tmpLabel_color_ticket,_tmpText_color_concert,_tmpText_color_ticket,_tmpTokutei_kogyo_flg,_tmpWin_ticket_detail_sp_content);
      } else {
        // No matching row gives null rather than an empty Tickets, so callers must check for null
        // before reading fields.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches by the row's id. Example: a stored value of 1 for id 3 returns 1, while an id with no
   * row returns 0, the same as a stored 0.
   */
  @Override
  public int getWarningMessageShowed(final int tickets_id) {
    final String _sql = "select warning_message_showed from mst_tickets where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tickets_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // The single selected column is read by position 0.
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
   * Returns null in two cases: no row for the concert and precede pair, or a row whose
   * mst_stamp_id is NULL. With several matches the first row SQLite returns is used.
   */
  @Override
  public Integer getStampId(final int concert_id, final int precede_id) {
    final String _sql = "select mst_stamp_id from mst_tickets where mst_concert_id = ? and precede_id = ?";
    // The query object is sized for two arguments to match the two placeholders, bound in the same
    // order as the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, concert_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, precede_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        // isNull is checked before getInt so a NULL stamp id becomes null instead of a number.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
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
   * Returns the id of a row matching both concert_id and precede_id, or null if none, so a
   * non-null result means a record exists. Example: concert 10 and precede 2 with one stored row
   * of id 4 returns 4.
   */
  @Override
  public Integer isTicketsRecord(final int concert_id, final int precede_id) {
    final String _sql = "select id from mst_tickets where mst_concert_id = ? and precede_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, concert_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, precede_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        // A NULL id would also come back as null, the same answer as no row at all.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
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
   * limit 1 reads only one row for the concert, and with no ORDER BY which row that is is left to
   * SQLite.
   */
  @Override
  public int getTicketFaceType(final int concert_id) {
    final String _sql = "select ticket_face_type from mst_tickets where mst_concert_id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, concert_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // With no row for the concert the method returns 0, which callers cannot tell apart from a
        // stored face type of 0.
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
}
