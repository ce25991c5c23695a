/*
 * Defines the concrete Room database: thirteen SQLite tables, the code that creates, drops,
 * validates and empties them, and fifteen DAO objects built on first use. createOpenHelper hands
 * the open helper a delegate, and the helper calls back into it. On a new file createAllTables and
 * then onCreate run; on an existing file the stored schema identity is compared and
 * onValidateSchema checks each live table against the expected columns; onOpen runs last on every
 * open. The same thirteen table names appear in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so a new table must be added to all five. Each DAO
 * getter builds its implementation once, under a lock on this database, and returns that instance
 * from then on.
 */
package jp.soltara.tixpluslib.database;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.soltara.tixpluslib.database.model.ArtistsDao;
import jp.soltara.tixpluslib.database.model.ArtistsDao_Impl;
import jp.soltara.tixpluslib.database.model.ConcertsDao;
import jp.soltara.tixpluslib.database.model.ConcertsDao_Impl;
import jp.soltara.tixpluslib.database.model.ConsumptionTicketDao;
import jp.soltara.tixpluslib.database.model.ConsumptionTicketDao_Impl;
import jp.soltara.tixpluslib.database.model.FacePictureDao;
import jp.soltara.tixpluslib.database.model.FacePictureDao_Impl;
import jp.soltara.tixpluslib.database.model.StampCoordinateDao;
import jp.soltara.tixpluslib.database.model.StampCoordinateDao_Impl;
import jp.soltara.tixpluslib.database.model.StampsDao;
import jp.soltara.tixpluslib.database.model.StampsDao_Impl;
import jp.soltara.tixpluslib.database.model.TicketListDao;
import jp.soltara.tixpluslib.database.model.TicketListDao_Impl;
import jp.soltara.tixpluslib.database.model.TicketPageDao;
import jp.soltara.tixpluslib.database.model.TicketPageDao_Impl;
import jp.soltara.tixpluslib.database.model.TicketsDao;
import jp.soltara.tixpluslib.database.model.TicketsDao_Impl;
import jp.soltara.tixpluslib.database.model.ToursDao;
import jp.soltara.tixpluslib.database.model.ToursDao_Impl;
import jp.soltara.tixpluslib.database.model.TradeInfoDao;
import jp.soltara.tixpluslib.database.model.TradeInfoDao_Impl;
import jp.soltara.tixpluslib.database.model.UserTicketSeatsDao;
import jp.soltara.tixpluslib.database.model.UserTicketSeatsDao_Impl;
import jp.soltara.tixpluslib.database.model.UserTicketsDao;
import jp.soltara.tixpluslib.database.model.UserTicketsDao_Impl;
import jp.soltara.tixpluslib.database.model.UsersDao;
import jp.soltara.tixpluslib.database.model.UsersDao_Impl;
import jp.soltara.tixpluslib.database.model.VaccineCertificateDao;
import jp.soltara.tixpluslib.database.model.VaccineCertificateDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Fills in every abstract DAO accessor of AppDatabase and the schema hooks of RoomDatabase, using
 * fixed SQL for one schema version. The DAO fields start null and are set only by their getters.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO instance. The field is volatile so that the unlocked null check in artistsDao sees
   * either null or a fully built object published by another thread, never a partly constructed
   * one.
   */
  private volatile ArtistsDao _artistsDao;

  private volatile ConcertsDao _concertsDao;

  private volatile ConsumptionTicketDao _consumptionTicketDao;

  private volatile FacePictureDao _facePictureDao;

  private volatile StampCoordinateDao _stampCoordinateDao;

  private volatile StampsDao _stampsDao;

  private volatile TicketsDao _ticketsDao;

  private volatile ToursDao _toursDao;

  private volatile TradeInfoDao _tradeInfoDao;

  private volatile UserTicketsDao _userTicketsDao;

  private volatile UserTicketSeatsDao _userTicketSeatsDao;

  private volatile UsersDao _usersDao;

  private volatile VaccineCertificateDao _vaccineCertificateDao;

  /**
   * Like the other DAO caches, this stays null until its getter is first called. After that the
   * DAO lasts as long as this database object, because no code here resets the field.
   */
  private volatile TicketListDao _ticketListDao;

  private volatile TicketPageDao _ticketPageDao;

  /**
   * Builds the SQLite open helper for the given configuration by wrapping a RoomOpenHelper
   * callback around the schema delegate below. The delegate methods do not run here. The helper
   * calls them later, when a connection is first opened and the file must be created, migrated,
   * checked or opened.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(3) declares schema version 3. The two strings are identity hashes that the helper
    // compares with the value stored in room_master_table when an existing file is opened. The
    // first string is the same one that createAllTables writes, so the two literals must change
    // together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Runs on a brand-new database file, before onCreate. Because of IF NOT EXISTS, a statement
      // does nothing for a table that already exists, so a rerun after dropAllTables cannot fail
      // on leftovers. The same clause also leaves an existing table with an old layout untouched,
      // and only onValidateSchema would notice that.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Artist rows are keyed by a TEXT id, not an integer. thumbnail_url is the only nullable
        // column, and onValidateSchema mirrors this with a false not-null flag for it alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mst_artists` (`mst_artist_id` TEXT NOT NULL, `name_visible` TEXT NOT NULL, `thumbnail_url` TEXT, PRIMARY KEY(`mst_artist_id`))");
        // Concert dates and times are stored as TEXT, and require_vaccination is a NOT NULL
        // INTEGER. The table has 13 columns, which matches the initial capacity of its expected
        // map in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mst_concerts` (`mst_concert_id` INTEGER NOT NULL, `mst_tour_id` INTEGER NOT NULL, `name` TEXT, `concert_date` TEXT NOT NULL, `concert_end_date` TEXT, `op_time` TEXT NOT NULL, `st_time` TEXT NOT NULL, `ed_time` TEXT NOT NULL, `venue_name` TEXT, `venue_latitude` TEXT, `venue_longitude` TEXT, `concert_color` TEXT, `require_vaccination` INTEGER NOT NULL, PRIMARY KEY(`mst_concert_id`))");
        // consumption_ticket is keyed by ticket_id. Here deleted_at is an INTEGER, while date is
        // TEXT, so the two time-like columns are stored in different forms.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `consumption_ticket` (`ticket_id` INTEGER NOT NULL, `stamped_id` INTEGER, `status` INTEGER NOT NULL, `date` TEXT, `deleted_at` INTEGER, PRIMARY KEY(`ticket_id`))");
        // face_picture, stamp_coordinate, mst_tickets and trade_info use an AUTOINCREMENT integer
        // id. SQLite assigns the key when an insert leaves it null, and it never reuses the id of
        // a deleted row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `face_picture` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `fpid` INTEGER, `image_url_base` TEXT, `server_updated_at` INTEGER, `local_updated_at` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stamp_coordinate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mst_stamp_id` INTEGER NOT NULL, `coordinate_x` INTEGER, `coordinate_y` INTEGER)");
        // Stamp rows use their own integer id as the key, not an AUTOINCREMENT column. Callers
        // must therefore supply mst_stamp_id on insert, and a duplicate value would clash with the
        // primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mst_stamps` (`mst_stamp_id` INTEGER NOT NULL, `stamp_passcode` TEXT, `stamp_cancel_passcode` TEXT, `stamp_image_url` TEXT, PRIMARY KEY(`mst_stamp_id`))");
        // This is the widest table, with 46 columns and the id as its only key. Every label_ and
        // text_color_ column is NOT NULL TEXT, so each insert must supply all of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mst_tickets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mst_concert_id` INTEGER NOT NULL, `precede_id` INTEGER NOT NULL, `mst_stamp_id` INTEGER, `is_artist_name_visible` INTEGER NOT NULL, `is_tour_name_visible` INTEGER NOT NULL, `mst_ticket_passcode` TEXT NOT NULL, `mst_ticket_passcode_cancel` TEXT, `mst_ticket_passcode_mirror` TEXT, `seat_display_at` TEXT NOT NULL, `ticket_image_url` TEXT, `bg_picture_url` TEXT, `ticket_face_type` INTEGER NOT NULL, `entry_view_type` INTEGER, `stamp_start_at` TEXT NOT NULL, `stamp_end_at` TEXT NOT NULL, `mst_ticket_share_member_flag` TEXT NOT NULL, `share_member_period_flag` INTEGER NOT NULL, `auction_level` TEXT NOT NULL, `checks_app_image_flag` INTEGER NOT NULL, `mst_ticket_is_new_memocolle` INTEGER NOT NULL, `mst_ticket_memocolle_link_type` INTEGER NOT NULL, `mst_ticket_privilege_url` TEXT, `ticket_price` INTEGER, `stamp_type` INTEGER NOT NULL, `privilege_id` INTEGER, `warning_message` TEXT, `warning_message_showed` INTEGER NOT NULL, `is_user_name_visible` INTEGER NOT NULL, `is_seat_visible` INTEGER NOT NULL, `is_concert_date_visible` INTEGER NOT NULL, `is_concert_time_visible` INTEGER NOT NULL, `is_seat_in_title` INTEGER NOT NULL, `label_artist` TEXT NOT NULL, `label_venue` TEXT NOT NULL, `label_concert_date` TEXT NOT NULL, `label_open` TEXT NOT NULL, `label_start` TEXT NOT NULL, `label_name` TEXT NOT NULL, `label_seat` TEXT NOT NULL, `label_color_concert` TEXT NOT NULL, `label_color_ticket` TEXT NOT NULL, `text_color_concert` TEXT NOT NULL, `text_color_ticket` TEXT NOT NULL, `tokutei_kogyo_flg` INTEGER NOT NULL, `win_ticket_detail_sp_content` TEXT)");
        // mst_tours stores mst_artist_id as TEXT, the same type as the key of mst_artists. No
        // foreign key constraint links the two tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mst_tours` (`mst_tour_id` INTEGER NOT NULL, `mst_artist_id` TEXT NOT NULL, `name` TEXT, `name_visible` TEXT, `image_url` TEXT NOT NULL, `thumbnail_url` TEXT NOT NULL, PRIMARY KEY(`mst_tour_id`))");
        // All nine trade_info columns are NOT NULL. The AUTOINCREMENT id is the only one the
        // database can fill in by itself.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trade_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mst_tour_id` INTEGER NOT NULL, `mst_concert_id` INTEGER NOT NULL, `precede_id` INTEGER NOT NULL, `assign_start_at` TEXT NOT NULL, `assign_end_at` TEXT NOT NULL, `ownerbuy_flg_e_ticket` INTEGER NOT NULL, `is_individual_sale_e_ticket` INTEGER NOT NULL, `trade_period_flg` INTEGER NOT NULL)");
        // users is keyed by user_id. Apart from the key, only tguard_id is required; every name,
        // contact and image column may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`user_id` INTEGER NOT NULL, `image_url` TEXT, `plusmember_id` TEXT, `tguard_id` TEXT NOT NULL, `mail_address` TEXT, `phone_Int` TEXT, `familyname` TEXT, `firstname` TEXT, `nickname` TEXT, `familyname_kana` TEXT, `firstname_kana` TEXT, PRIMARY KEY(`user_id`))");
        // user_tickets has 40 columns and keeps its own copies of concert, face-picture and
        // vaccination fields such as mst_concert_id, fpid and vp_status. No foreign key constraint
        // ties these to mst_concerts, face_picture or vaccine_certificate.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_tickets` (`user_ticket_id` INTEGER NOT NULL, `right_user_id` INTEGER NOT NULL, `order_user_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `owner_tguard_id` TEXT NOT NULL, `order_no` TEXT NOT NULL, `branch_no` INTEGER NOT NULL, `mst_concert_id` INTEGER NOT NULL, `precede_id` INTEGER NOT NULL, `past_ticket_flag` INTEGER NOT NULL, `test_flag` INTEGER NOT NULL, `trade_status` INTEGER NOT NULL, `is_trade_sendback` INTEGER NOT NULL, `send_distribute_status` INTEGER NOT NULL, `receive_distribute_status` INTEGER NOT NULL, `distribution_expired_at` TEXT, `distribute_can_flag` INTEGER NOT NULL, `friend_ticket_distribution_id` INTEGER, `friend_ticket_distribution_status` INTEGER NOT NULL, `mirror_status` INTEGER NOT NULL, `seat_user_name` TEXT, `seat_name` TEXT, `stamped_at` TEXT, `stamped_mst_id` TEXT, `tx_info_detail_main` TEXT, `tx_info_detail_copy` TEXT, `tickets_id` INTEGER, `fpid` INTEGER, `fp_hash` TEXT, `fp_last_update_time` INTEGER, `vp_status` INTEGER NOT NULL, `vp_expires_at` TEXT, `vp_vaccinated_at` TEXT, `vp_hash` TEXT, `vp_last_update_time` INTEGER, `vaccine_check` INTEGER NOT NULL, `first_name` TEXT, `second_name` TEXT, `sms_tel_exists` INTEGER, `seat_type_detail` TEXT, PRIMARY KEY(`user_ticket_id`))");
        // user_ticket_seats uses the same key name as user_tickets, so each ticket id has at most
        // one seat row, with up to four seat text columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_ticket_seats` (`user_ticket_id` INTEGER NOT NULL, `gate` TEXT, `floor` TEXT, `block` TEXT, `row` TEXT, `seat1` TEXT, `seat2` TEXT, `seat3` TEXT, `seat4` TEXT, PRIMARY KEY(`user_ticket_id`))");
        // vaccine_certificate is keyed by user_id, so a user has at most one row in this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vaccine_certificate` (`user_id` INTEGER NOT NULL, `vp_status` INTEGER, `image_url_base` TEXT, `expired_at` TEXT, `vaccinated_at` TEXT, `server_updated_at` INTEGER, `local_updated_at` INTEGER, PRIMARY KEY(`user_id`))");
        // Bookkeeping table that the open helper reads to check the schema identity. It is not
        // listed in dropAllTables, clearAllTables or the invalidation tracker, so it survives a
        // destructive rebuild and a clear.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps one row for that id and overwrites any earlier
        // identity string. The helper compares this value with its hash arguments on later opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d9641e0d1ff42971ec10065557be4e4')");
      }

      // Destructive path: drops the thirteen entity tables, then notifies each registered callback
      // through onDestructiveMigration. When the helper takes this route it rebuilds with
      // createAllTables afterward, so every row is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets a partly created or older schema, with some tables missing, pass through
        // without aborting the remaining drops.
        _db.execSQL("DROP TABLE IF EXISTS `mst_artists`");
        _db.execSQL("DROP TABLE IF EXISTS `mst_concerts`");
        _db.execSQL("DROP TABLE IF EXISTS `consumption_ticket`");
        _db.execSQL("DROP TABLE IF EXISTS `face_picture`");
        _db.execSQL("DROP TABLE IF EXISTS `stamp_coordinate`");
        _db.execSQL("DROP TABLE IF EXISTS `mst_stamps`");
        _db.execSQL("DROP TABLE IF EXISTS `mst_tickets`");
        _db.execSQL("DROP TABLE IF EXISTS `mst_tours`");
        _db.execSQL("DROP TABLE IF EXISTS `trade_info`");
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `user_tickets`");
        _db.execSQL("DROP TABLE IF EXISTS `user_ticket_seats`");
        _db.execSQL("DROP TABLE IF EXISTS `vaccine_certificate`");
        // mCallbacks can be null, so it is checked before iterating. onCreate and onOpen use the
        // same guard.
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            // Callbacks are notified only after all thirteen drops have run, so they see a
            // database that is empty of entity tables.
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards the event, so callback code
      // sees every table already created.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      // Runs each time a connection is opened, after any create, migration or validation step has
      // finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before anything else so that the tracker setup and the user callbacks that follow
        // can reach the open database through this object.
        mDatabase = _db;
        // Sets up change tracking on this connection for the tables named in
        // createInvalidationTracker. Observers of those tables get change notices only after this
        // step has run.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            // User onOpen callbacks run last, when the schema is valid and the tracker is ready.
            _callback.onOpen(_db);
          }
        }
      }

      // Called by the helper before it runs migration steps on an existing file.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops Room's FTS content-sync triggers so that migrations can alter tables without them.
        // The shadow-table map in createInvalidationTracker is empty, so no FTS table is declared
        // in this schema.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks the thirteen tables in a fixed order and returns at the first mismatch, so a bad
      // mst_artists table hides any problem in the tables after it. For each table, an expected
      // TableInfo is built from column descriptions and compared with what TableInfo.read finds in
      // the live file. Foreign keys and indices are expected to be empty for every table.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity 3 equals the column count. It only sizes the map at first and is not a
        // limit.
        final HashMap<String, TableInfo.Column> _columnsMstArtists = new HashMap<String, TableInfo.Column>(3);
        // Column arguments are name, declared type, not-null flag, primary-key position and
        // default value. mst_artist_id is TEXT NOT NULL and the only key, so it gets true and
        // position 1; every non-key column uses position 0.
        _columnsMstArtists.put("mst_artist_id", new TableInfo.Column("mst_artist_id", "TEXT", true, 1, null, 1));
        _columnsMstArtists.put("name_visible", new TableInfo.Column("name_visible", "TEXT", true, 0, null, 1));
        // thumbnail_url has no NOT NULL in createAllTables, hence false here. Changing the flag on
        // only one side would make this comparison fail for every database built by
        // createAllTables.
        _columnsMstArtists.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", false, 0, null, 1));
        // These sets are empty because the schema declares no foreign keys or indices. A live
        // table that has gained an index would no longer equal this description.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstArtists = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstArtists = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstArtists = new TableInfo("mst_artists", _columnsMstArtists, _foreignKeysMstArtists, _indicesMstArtists);
        final TableInfo _existingMstArtists = TableInfo.read(_db, "mst_artists");
        // The check fails on a different type, nullability or key position for any column, on an
        // extra or missing column, or on an unexpected index.
        if (! _infoMstArtists.equals(_existingMstArtists)) {
          // The invalid result names the table and its entity class and prints both descriptions,
          // so the failure shows the expected and found layouts side by side.
          return new RoomOpenHelper.ValidationResult(false, "mst_artists(jp.soltara.tixpluslib.database.table.Artists).\n"
                  + " Expected:\n" + _infoMstArtists + "\n"
                  + " Found:\n" + _existingMstArtists);
        }
        // Same check for mst_concerts: 13 columns, with mst_concert_id at key position 1 and
        // everything else at 0.
        final HashMap<String, TableInfo.Column> _columnsMstConcerts = new HashMap<String, TableInfo.Column>(13);
        _columnsMstConcerts.put("mst_concert_id", new TableInfo.Column("mst_concert_id", "INTEGER", true, 1, null, 1));
        _columnsMstConcerts.put("mst_tour_id", new TableInfo.Column("mst_tour_id", "INTEGER", true, 0, null, 1));
        _columnsMstConcerts.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsMstConcerts.put("concert_date", new TableInfo.Column("concert_date", "TEXT", true, 0, null, 1));
        _columnsMstConcerts.put("concert_end_date", new TableInfo.Column("concert_end_date", "TEXT", false, 0, null, 1));
        _columnsMstConcerts.put("op_time", new TableInfo.Column("op_time", "TEXT", true, 0, null, 1));
        _columnsMstConcerts.put("st_time", new TableInfo.Column("st_time", "TEXT", true, 0, null, 1));
        _columnsMstConcerts.put("ed_time", new TableInfo.Column("ed_time", "TEXT", true, 0, null, 1));
        _columnsMstConcerts.put("venue_name", new TableInfo.Column("venue_name", "TEXT", false, 0, null, 1));
        _columnsMstConcerts.put("venue_latitude", new TableInfo.Column("venue_latitude", "TEXT", false, 0, null, 1));
        _columnsMstConcerts.put("venue_longitude", new TableInfo.Column("venue_longitude", "TEXT", false, 0, null, 1));
        _columnsMstConcerts.put("concert_color", new TableInfo.Column("concert_color", "TEXT", false, 0, null, 1));
        _columnsMstConcerts.put("require_vaccination", new TableInfo.Column("require_vaccination", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstConcerts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstConcerts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstConcerts = new TableInfo("mst_concerts", _columnsMstConcerts, _foreignKeysMstConcerts, _indicesMstConcerts);
        final TableInfo _existingMstConcerts = TableInfo.read(_db, "mst_concerts");
        if (! _infoMstConcerts.equals(_existingMstConcerts)) {
          return new RoomOpenHelper.ValidationResult(false, "mst_concerts(jp.soltara.tixpluslib.database.table.Concerts).\n"
                  + " Expected:\n" + _infoMstConcerts + "\n"
                  + " Found:\n" + _existingMstConcerts);
        }
        // consumption_ticket: ticket_id is the key. stamped_id, date and deleted_at may be null,
        // while status may not.
        final HashMap<String, TableInfo.Column> _columnsConsumptionTicket = new HashMap<String, TableInfo.Column>(5);
        _columnsConsumptionTicket.put("ticket_id", new TableInfo.Column("ticket_id", "INTEGER", true, 1, null, 1));
        _columnsConsumptionTicket.put("stamped_id", new TableInfo.Column("stamped_id", "INTEGER", false, 0, null, 1));
        _columnsConsumptionTicket.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsConsumptionTicket.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsConsumptionTicket.put("deleted_at", new TableInfo.Column("deleted_at", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConsumptionTicket = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConsumptionTicket = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConsumptionTicket = new TableInfo("consumption_ticket", _columnsConsumptionTicket, _foreignKeysConsumptionTicket, _indicesConsumptionTicket);
        final TableInfo _existingConsumptionTicket = TableInfo.read(_db, "consumption_ticket");
        if (! _infoConsumptionTicket.equals(_existingConsumptionTicket)) {
          return new RoomOpenHelper.ValidationResult(false, "consumption_ticket(jp.soltara.tixpluslib.database.table.ConsumptionTicket).\n"
                  + " Expected:\n" + _infoConsumptionTicket + "\n"
                  + " Found:\n" + _existingConsumptionTicket);
        }
        // face_picture's AUTOINCREMENT id is described here only as a not-null INTEGER key at
        // position 1. The column description has no slot for AUTOINCREMENT, so this check cannot
        // tell a plain integer key from an autoincrementing one.
        final HashMap<String, TableInfo.Column> _columnsFacePicture = new HashMap<String, TableInfo.Column>(6);
        _columnsFacePicture.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFacePicture.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsFacePicture.put("fpid", new TableInfo.Column("fpid", "INTEGER", false, 0, null, 1));
        _columnsFacePicture.put("image_url_base", new TableInfo.Column("image_url_base", "TEXT", false, 0, null, 1));
        _columnsFacePicture.put("server_updated_at", new TableInfo.Column("server_updated_at", "INTEGER", false, 0, null, 1));
        _columnsFacePicture.put("local_updated_at", new TableInfo.Column("local_updated_at", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFacePicture = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFacePicture = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFacePicture = new TableInfo("face_picture", _columnsFacePicture, _foreignKeysFacePicture, _indicesFacePicture);
        final TableInfo _existingFacePicture = TableInfo.read(_db, "face_picture");
        if (! _infoFacePicture.equals(_existingFacePicture)) {
          return new RoomOpenHelper.ValidationResult(false, "face_picture(jp.soltara.tixpluslib.database.table.FacePicture).\n"
                  + " Expected:\n" + _infoFacePicture + "\n"
                  + " Found:\n" + _existingFacePicture);
        }
        // stamp_coordinate: four columns, with both coordinate columns as nullable INTEGER and
        // mst_stamp_id required.
        final HashMap<String, TableInfo.Column> _columnsStampCoordinate = new HashMap<String, TableInfo.Column>(4);
        _columnsStampCoordinate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsStampCoordinate.put("mst_stamp_id", new TableInfo.Column("mst_stamp_id", "INTEGER", true, 0, null, 1));
        _columnsStampCoordinate.put("coordinate_x", new TableInfo.Column("coordinate_x", "INTEGER", false, 0, null, 1));
        _columnsStampCoordinate.put("coordinate_y", new TableInfo.Column("coordinate_y", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStampCoordinate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStampCoordinate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStampCoordinate = new TableInfo("stamp_coordinate", _columnsStampCoordinate, _foreignKeysStampCoordinate, _indicesStampCoordinate);
        final TableInfo _existingStampCoordinate = TableInfo.read(_db, "stamp_coordinate");
        if (! _infoStampCoordinate.equals(_existingStampCoordinate)) {
          return new RoomOpenHelper.ValidationResult(false, "stamp_coordinate(jp.soltara.tixpluslib.database.table.StampCoordinate).\n"
                  + " Expected:\n" + _infoStampCoordinate + "\n"
                  + " Found:\n" + _existingStampCoordinate);
        }
        // mst_stamps: the integer key plus three nullable TEXT columns.
        final HashMap<String, TableInfo.Column> _columnsMstStamps = new HashMap<String, TableInfo.Column>(4);
        _columnsMstStamps.put("mst_stamp_id", new TableInfo.Column("mst_stamp_id", "INTEGER", true, 1, null, 1));
        _columnsMstStamps.put("stamp_passcode", new TableInfo.Column("stamp_passcode", "TEXT", false, 0, null, 1));
        _columnsMstStamps.put("stamp_cancel_passcode", new TableInfo.Column("stamp_cancel_passcode", "TEXT", false, 0, null, 1));
        _columnsMstStamps.put("stamp_image_url", new TableInfo.Column("stamp_image_url", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstStamps = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstStamps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstStamps = new TableInfo("mst_stamps", _columnsMstStamps, _foreignKeysMstStamps, _indicesMstStamps);
        final TableInfo _existingMstStamps = TableInfo.read(_db, "mst_stamps");
        if (! _infoMstStamps.equals(_existingMstStamps)) {
          return new RoomOpenHelper.ValidationResult(false, "mst_stamps(jp.soltara.tixpluslib.database.table.Stamps).\n"
                  + " Expected:\n" + _infoMstStamps + "\n"
                  + " Found:\n" + _existingMstStamps);
        }
        // mst_tickets expects all 46 columns from its CREATE statement. Adding a column means
        // changing both the SQL and this list; the capacity is only a sizing hint.
        final HashMap<String, TableInfo.Column> _columnsMstTickets = new HashMap<String, TableInfo.Column>(46);
        _columnsMstTickets.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMstTickets.put("mst_concert_id", new TableInfo.Column("mst_concert_id", "INTEGER", true, 0, null, 1));
        _columnsMstTickets.put("precede_id", new TableInfo.Column("precede_id", "INTEGER", true, 0, null, 1));
        _columnsMstTickets.put("mst_stamp_id", new TableInfo.Column("mst_stamp_id", "INTEGER", false, 0, null, 1));
        _columnsMstTickets.put("is_artist_name_visible", new TableInfo.Column("is_artist_name_visible", "INTEGER", true, 0, null, 1));
        _columnsMstTickets.put("is_tour_name_visible", new TableInfo.Column("is_tour_name_visible", "INTEGER", true, 0, null, 1));
        _columnsMstTickets.put("mst_ticket_passcode", new TableInfo.Column("mst_ticket_passcode", "TEXT", true, 0, null, 1));
        _columnsMstTickets.put("mst_ticket_passcode_cancel", new TableInfo.Column("mst_ticket_passcode_cancel", "TEXT", false, 0, null, 1));
        _columnsMstTickets.put("mst_ticket_passcode_mirror", new TableInfo.Column("mst_ticket_passcode_mirror", "TEXT", false, 0, null, 1));
        _columnsMstTickets.put("seat_display_at", new TableInfo.Column("seat_display_at", "TEXT", true, 0, null, 1));
        _columnsMstTickets.put("ticket_image_url", new TableInfo.Column("ticket_image_url", "TEXT", false, 0, null, 1));
        _columnsMstTickets.put("bg_picture_url", new TableInfo.Column("bg_picture_url", "TEXT", false, 0, null, 1));
        _columnsMstTickets.put("ticket_face_type", new TableInfo.Column("ticket_face_type", "INTEGER", true, 0, null, 1));
        _columnsMstTickets.put("entry_view_type", new TableInfo.Column("entry_view_type", "INTEGER", false, 0, null, 1));
        _columnsMstTickets.put("stamp_start_at", new TableInfo.Column("stamp_start_at", "TEXT", true, 0, null, 1));
        _columnsMstTickets.put("stamp_end_at", new TableInfo.Column("stamp_end_at", "TEXT", true, 0, null, 1));
        _columnsMstTickets.put("mst_ticket_share_member_flag", new TableInfo.Column("mst_ticket_share_member_flag", "TEXT", true, 0, null, 1));
        _columnsMstTickets.put("share_member_period_flag", new TableInfo.Column("share_member_period_flag", "INTEGER", true, 0, null, 1));
        _columnsMstTickets.put("auction_level", new TableInfo.Column("auction_level", "TEXT", true, 0, null, 1));
        _columnsMstTickets.put("checks_app_image_flag", new TableInfo.Column("checks_app_image_flag", "INTEGER", true, 0, null, 1));
        _columnsMstTickets.put("mst_ticket_is_new_memocolle", new TableInfo.Column("mst_ticket_is_new_memocolle", "INTEGER", true, 0, null, 1));
        _columnsMstTickets.put("mst_ticket_memocolle_link_type", new TableInfo.Column("mst_ticket_memocolle_link_type", "INTEGER", true, 0, null, 1));
        _columnsMstTickets.put("mst_ticket_privilege_url", new TableInfo.Column("mst_ticket_privilege_url", "TEXT", false, 0, null, 1));
        _columnsMstTickets.put("ticket_price", new TableInfo.Column("ticket_price", "INTEGER", false, 0, null, 1));
        _columnsMstTickets.put("stamp_type", new TableInfo.Column("stamp_type", "INTEGER", true, 0, null, 1));
        _columnsMstTickets.put("privilege_id", new TableInfo.Column("privilege_id", "INTEGER", false, 0, null, 1));
        _columnsMstTickets.put("warning_message", new TableInfo.Column("warning_message", "TEXT", false, 0, null, 1));
        _columnsMstTickets.put("warning_message_showed", new TableInfo.Column("warning_message_showed", "INTEGER", true, 0, null, 1));
        _columnsMstTickets.put("is_user_name_visible", new TableInfo.Column("is_user_name_visible", "INTEGER", true, 0, null, 1));
        _columnsMstTickets.put("is_seat_visible", new TableInfo.Column("is_seat_visible", "INTEGER", true, 0, null, 1));
        _columnsMstTickets.put("is_concert_date_visible", new TableInfo.Column("is_concert_date_visible", "INTEGER", true, 0, null, 1));
        _columnsMstTickets.put("is_concert_time_visible", new TableInfo.Column("is_concert_time_visible", "INTEGER", true, 0, null, 1));
        _columnsMstTickets.put("is_seat_in_title", new TableInfo.Column("is_seat_in_title", "INTEGER", true, 0, null, 1));
        _columnsMstTickets.put("label_artist", new TableInfo.Column("label_artist", "TEXT", true, 0, null, 1));
        _columnsMstTickets.put("label_venue", new TableInfo.Column("label_venue", "TEXT", true, 0, null, 1));
        _columnsMstTickets.put("label_concert_date", new TableInfo.Column("label_concert_date", "TEXT", true, 0, null, 1));
        _columnsMstTickets.put("label_open", new TableInfo.Column("label_open", "TEXT", true, 0, null, 1));
        _columnsMstTickets.put("label_start", new TableInfo.Column("label_start", "TEXT", true, 0, null, 1));
        _columnsMstTickets.put("label_name", new TableInfo.Column("label_name", "TEXT", true, 0, null, 1));
        _columnsMstTickets.put("label_seat", new TableInfo.Column("label_seat", "TEXT", true, 0, null, 1));
        _columnsMstTickets.put("label_color_concert", new TableInfo.Column("label_color_concert", "TEXT", true, 0, null, 1));
        _columnsMstTickets.put("label_color_ticket", new TableInfo.Column("label_color_ticket", "TEXT", true, 0, null, 1));
        _columnsMstTickets.put("text_color_concert", new TableInfo.Column("text_color_concert", "TEXT", true, 0, null, 1));
        _columnsMstTickets.put("text_color_ticket", new TableInfo.Column("text_color_ticket", "TEXT", true, 0, null, 1));
        _columnsMstTickets.put("tokutei_kogyo_flg", new TableInfo.Column("tokutei_kogyo_flg", "INTEGER", true, 0, null, 1));
        _columnsMstTickets.put("win_ticket_detail_sp_content", new TableInfo.Column("win_ticket_detail_sp_content", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstTickets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstTickets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstTickets = new TableInfo("mst_tickets", _columnsMstTickets, _foreignKeysMstTickets, _indicesMstTickets);
        final TableInfo _existingMstTickets = TableInfo.read(_db, "mst_tickets");
        // A single wrong entry among the 46 columns is enough to fail here, and the message then
        // prints the whole table both ways.
        if (! _infoMstTickets.equals(_existingMstTickets)) {
          return new RoomOpenHelper.ValidationResult(false, "mst_tickets(jp.soltara.tixpluslib.database.table.Tickets).\n"
                  + " Expected:\n" + _infoMstTickets + "\n"
                  + " Found:\n" + _existingMstTickets);
        }
        // mst_tours: image_url and thumbnail_url are not null here, unlike thumbnail_url in
        // mst_artists.
        final HashMap<String, TableInfo.Column> _columnsMstTours = new HashMap<String, TableInfo.Column>(6);
        _columnsMstTours.put("mst_tour_id", new TableInfo.Column("mst_tour_id", "INTEGER", true, 1, null, 1));
        _columnsMstTours.put("mst_artist_id", new TableInfo.Column("mst_artist_id", "TEXT", true, 0, null, 1));
        _columnsMstTours.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsMstTours.put("name_visible", new TableInfo.Column("name_visible", "TEXT", false, 0, null, 1));
        _columnsMstTours.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, 1));
        _columnsMstTours.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstTours = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstTours = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstTours = new TableInfo("mst_tours", _columnsMstTours, _foreignKeysMstTours, _indicesMstTours);
        final TableInfo _existingMstTours = TableInfo.read(_db, "mst_tours");
        if (! _infoMstTours.equals(_existingMstTours)) {
          return new RoomOpenHelper.ValidationResult(false, "mst_tours(jp.soltara.tixpluslib.database.table.Tours).\n"
                  + " Expected:\n" + _infoMstTours + "\n"
                  + " Found:\n" + _existingMstTours);
        }
        // trade_info: nine columns, all not null, with the id at key position 1.
        final HashMap<String, TableInfo.Column> _columnsTradeInfo = new HashMap<String, TableInfo.Column>(9);
        _columnsTradeInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTradeInfo.put("mst_tour_id", new TableInfo.Column("mst_tour_id", "INTEGER", true, 0, null, 1));
        _columnsTradeInfo.put("mst_concert_id", new TableInfo.Column("mst_concert_id", "INTEGER", true, 0, null, 1));
        _columnsTradeInfo.put("precede_id", new TableInfo.Column("precede_id", "INTEGER", true, 0, null, 1));
        _columnsTradeInfo.put("assign_start_at", new TableInfo.Column("assign_start_at", "TEXT", true, 0, null, 1));
        _columnsTradeInfo.put("assign_end_at", new TableInfo.Column("assign_end_at", "TEXT", true, 0, null, 1));
        _columnsTradeInfo.put("ownerbuy_flg_e_ticket", new TableInfo.Column("ownerbuy_flg_e_ticket", "INTEGER", true, 0, null, 1));
        _columnsTradeInfo.put("is_individual_sale_e_ticket", new TableInfo.Column("is_individual_sale_e_ticket", "INTEGER", true, 0, null, 1));
        _columnsTradeInfo.put("trade_period_flg", new TableInfo.Column("trade_period_flg", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTradeInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTradeInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTradeInfo = new TableInfo("trade_info", _columnsTradeInfo, _foreignKeysTradeInfo, _indicesTradeInfo);
        final TableInfo _existingTradeInfo = TableInfo.read(_db, "trade_info");
        if (! _infoTradeInfo.equals(_existingTradeInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "trade_info(jp.soltara.tixpluslib.database.table.TradeInfo).\n"
                  + " Expected:\n" + _infoTradeInfo + "\n"
                  + " Found:\n" + _existingTradeInfo);
        }
        // users: 11 columns, with only user_id and tguard_id marked not null.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(11);
        _columnsUsers.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, 1));
        _columnsUsers.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
        _columnsUsers.put("plusmember_id", new TableInfo.Column("plusmember_id", "TEXT", false, 0, null, 1));
        _columnsUsers.put("tguard_id", new TableInfo.Column("tguard_id", "TEXT", true, 0, null, 1));
        _columnsUsers.put("mail_address", new TableInfo.Column("mail_address", "TEXT", false, 0, null, 1));
        _columnsUsers.put("phone_Int", new TableInfo.Column("phone_Int", "TEXT", false, 0, null, 1));
        _columnsUsers.put("familyname", new TableInfo.Column("familyname", "TEXT", false, 0, null, 1));
        _columnsUsers.put("firstname", new TableInfo.Column("firstname", "TEXT", false, 0, null, 1));
        _columnsUsers.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, 1));
        _columnsUsers.put("familyname_kana", new TableInfo.Column("familyname_kana", "TEXT", false, 0, null, 1));
        _columnsUsers.put("firstname_kana", new TableInfo.Column("firstname_kana", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        if (! _infoUsers.equals(_existingUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "users(jp.soltara.tixpluslib.database.table.Users).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // user_tickets: 40 columns keyed by user_ticket_id. The flag and status columns are not
        // null, while the copied face-picture and vaccination details are mostly nullable;
        // vp_status and vaccine_check are the exceptions.
        final HashMap<String, TableInfo.Column> _columnsUserTickets = new HashMap<String, TableInfo.Column>(40);
        _columnsUserTickets.put("user_ticket_id", new TableInfo.Column("user_ticket_id", "INTEGER", true, 1, null, 1));
        _columnsUserTickets.put("right_user_id", new TableInfo.Column("right_user_id", "INTEGER", true, 0, null, 1));
        _columnsUserTickets.put("order_user_id", new TableInfo.Column("order_user_id", "INTEGER", true, 0, null, 1));
        _columnsUserTickets.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsUserTickets.put("owner_tguard_id", new TableInfo.Column("owner_tguard_id", "TEXT", true, 0, null, 1));
        _columnsUserTickets.put("order_no", new TableInfo.Column("order_no", "TEXT", true, 0, null, 1));
        _columnsUserTickets.put("branch_no", new TableInfo.Column("branch_no", "INTEGER", true, 0, null, 1));
        _columnsUserTickets.put("mst_concert_id", new TableInfo.Column("mst_concert_id", "INTEGER", true, 0, null, 1));
        _columnsUserTickets.put("precede_id", new TableInfo.Column("precede_id", "INTEGER", true, 0, null, 1));
        _columnsUserTickets.put("past_ticket_flag", new TableInfo.Column("past_ticket_flag", "INTEGER", true, 0, null, 1));
        _columnsUserTickets.put("test_flag", new TableInfo.Column("test_flag", "INTEGER", true, 0, null, 1));
        _columnsUserTickets.put("trade_status", new TableInfo.Column("trade_status", "INTEGER", true, 0, null, 1));
        _columnsUserTickets.put("is_trade_sendback", new TableInfo.Column("is_trade_sendback", "INTEGER", true, 0, null, 1));
        _columnsUserTickets.put("send_distribute_status", new TableInfo.Column("send_distribute_status", "INTEGER", true, 0, null, 1));
        _columnsUserTickets.put("receive_distribute_status", new TableInfo.Column("receive_distribute_status", "INTEGER", true, 0, null, 1));
        _columnsUserTickets.put("distribution_expired_at", new TableInfo.Column("distribution_expired_at", "TEXT", false, 0, null, 1));
        _columnsUserTickets.put("distribute_can_flag", new TableInfo.Column("distribute_can_flag", "INTEGER", true, 0, null, 1));
        _columnsUserTickets.put("friend_ticket_distribution_id", new TableInfo.Column("friend_ticket_distribution_id", "INTEGER", false, 0, null, 1));
        _columnsUserTickets.put("friend_ticket_distribution_status", new TableInfo.Column("friend_ticket_distribution_status", "INTEGER", true, 0, null, 1));
        _columnsUserTickets.put("mirror_status", new TableInfo.Column("mirror_status", "INTEGER", true, 0, null, 1));
        _columnsUserTickets.put("seat_user_name", new TableInfo.Column("seat_user_name", "TEXT", false, 0, null, 1));
        _columnsUserTickets.put("seat_name", new TableInfo.Column("seat_name", "TEXT", false, 0, null, 1));
        _columnsUserTickets.put("stamped_at", new TableInfo.Column("stamped_at", "TEXT", false, 0, null, 1));
        _columnsUserTickets.put("stamped_mst_id", new TableInfo.Column("stamped_mst_id", "TEXT", false, 0, null, 1));
        _columnsUserTickets.put("tx_info_detail_main", new TableInfo.Column("tx_info_detail_main", "TEXT", false, 0, null, 1));
        _columnsUserTickets.put("tx_info_detail_copy", new TableInfo.Column("tx_info_detail_copy", "TEXT", false, 0, null, 1));
        _columnsUserTickets.put("tickets_id", new TableInfo.Column("tickets_id", "INTEGER", false, 0, null, 1));
        _columnsUserTickets.put("fpid", new TableInfo.Column("fpid", "INTEGER", false, 0, null, 1));
        _columnsUserTickets.put("fp_hash", new TableInfo.Column("fp_hash", "TEXT", false, 0, null, 1));
        _columnsUserTickets.put("fp_last_update_time", new TableInfo.Column("fp_last_update_time", "INTEGER", false, 0, null, 1));
        _columnsUserTickets.put("vp_status", new TableInfo.Column("vp_status", "INTEGER", true, 0, null, 1));
        _columnsUserTickets.put("vp_expires_at", new TableInfo.Column("vp_expires_at", "TEXT", false, 0, null, 1));
        _columnsUserTickets.put("vp_vaccinated_at", new TableInfo.Column("vp_vaccinated_at", "TEXT", false, 0, null, 1));
        _columnsUserTickets.put("vp_hash", new TableInfo.Column("vp_hash", "TEXT", false, 0, null, 1));
        _columnsUserTickets.put("vp_last_update_time", new TableInfo.Column("vp_last_update_time", "INTEGER", false, 0, null, 1));
        _columnsUserTickets.put("vaccine_check", new TableInfo.Column("vaccine_check", "INTEGER", true, 0, null, 1));
        _columnsUserTickets.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, 1));
        _columnsUserTickets.put("second_name", new TableInfo.Column("second_name", "TEXT", false, 0, null, 1));
        _columnsUserTickets.put("sms_tel_exists", new TableInfo.Column("sms_tel_exists", "INTEGER", false, 0, null, 1));
        _columnsUserTickets.put("seat_type_detail", new TableInfo.Column("seat_type_detail", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserTickets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserTickets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserTickets = new TableInfo("user_tickets", _columnsUserTickets, _foreignKeysUserTickets, _indicesUserTickets);
        final TableInfo _existingUserTickets = TableInfo.read(_db, "user_tickets");
        if (! _infoUserTickets.equals(_existingUserTickets)) {
          return new RoomOpenHelper.ValidationResult(false, "user_tickets(jp.soltara.tixpluslib.database.table.UserTickets).\n"
                  + " Expected:\n" + _infoUserTickets + "\n"
                  + " Found:\n" + _existingUserTickets);
        }
        // user_ticket_seats: nine columns, and every one except the key may be null.
        final HashMap<String, TableInfo.Column> _columnsUserTicketSeats = new HashMap<String, TableInfo.Column>(9);
        _columnsUserTicketSeats.put("user_ticket_id", new TableInfo.Column("user_ticket_id", "INTEGER", true, 1, null, 1));
        _columnsUserTicketSeats.put("gate", new TableInfo.Column("gate", "TEXT", false, 0, null, 1));
        _columnsUserTicketSeats.put("floor", new TableInfo.Column("floor", "TEXT", false, 0, null, 1));
        _columnsUserTicketSeats.put("block", new TableInfo.Column("block", "TEXT", false, 0, null, 1));
        _columnsUserTicketSeats.put("row", new TableInfo.Column("row", "TEXT", false, 0, null, 1));
        _columnsUserTicketSeats.put("seat1", new TableInfo.Column("seat1", "TEXT", false, 0, null, 1));
        _columnsUserTicketSeats.put("seat2", new TableInfo.Column("seat2", "TEXT", false, 0, null, 1));
        _columnsUserTicketSeats.put("seat3", new TableInfo.Column("seat3", "TEXT", false, 0, null, 1));
        _columnsUserTicketSeats.put("seat4", new TableInfo.Column("seat4", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserTicketSeats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserTicketSeats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserTicketSeats = new TableInfo("user_ticket_seats", _columnsUserTicketSeats, _foreignKeysUserTicketSeats, _indicesUserTicketSeats);
        final TableInfo _existingUserTicketSeats = TableInfo.read(_db, "user_ticket_seats");
        if (! _infoUserTicketSeats.equals(_existingUserTicketSeats)) {
          return new RoomOpenHelper.ValidationResult(false, "user_ticket_seats(jp.soltara.tixpluslib.database.table.UserTicketSeats).\n"
                  + " Expected:\n" + _infoUserTicketSeats + "\n"
                  + " Found:\n" + _existingUserTicketSeats);
        }
        // vaccine_certificate: seven columns, all nullable apart from the user_id key. That
        // includes vp_status, which is not null in user_tickets.
        final HashMap<String, TableInfo.Column> _columnsVaccineCertificate = new HashMap<String, TableInfo.Column>(7);
        _columnsVaccineCertificate.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, 1));
        _columnsVaccineCertificate.put("vp_status", new TableInfo.Column("vp_status", "INTEGER", false, 0, null, 1));
        _columnsVaccineCertificate.put("image_url_base", new TableInfo.Column("image_url_base", "TEXT", false, 0, null, 1));
        _columnsVaccineCertificate.put("expired_at", new TableInfo.Column("expired_at", "TEXT", false, 0, null, 1));
        _columnsVaccineCertificate.put("vaccinated_at", new TableInfo.Column("vaccinated_at", "TEXT", false, 0, null, 1));
        _columnsVaccineCertificate.put("server_updated_at", new TableInfo.Column("server_updated_at", "INTEGER", false, 0, null, 1));
        _columnsVaccineCertificate.put("local_updated_at", new TableInfo.Column("local_updated_at", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVaccineCertificate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVaccineCertificate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVaccineCertificate = new TableInfo("vaccine_certificate", _columnsVaccineCertificate, _foreignKeysVaccineCertificate, _indicesVaccineCertificate);
        final TableInfo _existingVaccineCertificate = TableInfo.read(_db, "vaccine_certificate");
        if (! _infoVaccineCertificate.equals(_existingVaccineCertificate)) {
          return new RoomOpenHelper.ValidationResult(false, "vaccine_certificate(jp.soltara.tixpluslib.database.table.VaccineCertificate).\n"
                  + " Expected:\n" + _infoVaccineCertificate + "\n"
                  + " Found:\n" + _existingVaccineCertificate);
        }
        // Reached only when all thirteen tables matched; the valid flag is paired with a null
        // message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5d9641e0d1ff42971ec10065557be4e4", "96dd5c52d94e8f6d34c4be311e3ef6f5");
    // Context and file name both come from the configuration built for this database.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A missing context is rejected here, before the factory is ever called.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The factory from the configuration builds the helper. The RoomOpenHelper callback attached
    // here is what later calls createAllTables, onValidateSchema, onOpen and the other delegate
    // methods.
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build());
  }

  /**
   * Creates the change tracker behind observable queries. Only the thirteen tables named here are
   * watched, so writes to any other table produce no notice.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no FTS shadow tables and no database views are declared, so no
    // table name is redirected or expanded to others.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "mst_artists","mst_concerts","consumption_ticket","face_picture","stamp_coordinate","mst_stamps","mst_tickets","mst_tours","trade_info","users","user_tickets","user_ticket_seats","vaccine_certificate");
  }

  /**
   * Deletes every row from the thirteen tables in one transaction, then checkpoints the
   * write-ahead log and vacuums the file to return freed space. The tables and room_master_table
   * remain in place.
   */
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed in the configuration,
    // because the deletes and VACUUM can take a long time.
    super.assertNotMainThread();
    // Getting the writable connection can itself open the file for the first time and run the
    // create, migrate and validate callbacks above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through RoomDatabase rather than the raw connection, so the
      // invalidation tracker can report the changed tables when it ends.
      super.beginTransaction();
      // No foreign keys are declared, so the order of these deletes does not matter.
      _db.execSQL("DELETE FROM `mst_artists`");
      _db.execSQL("DELETE FROM `mst_concerts`");
      _db.execSQL("DELETE FROM `consumption_ticket`");
      _db.execSQL("DELETE FROM `face_picture`");
      _db.execSQL("DELETE FROM `stamp_coordinate`");
      _db.execSQL("DELETE FROM `mst_stamps`");
      _db.execSQL("DELETE FROM `mst_tickets`");
      _db.execSQL("DELETE FROM `mst_tours`");
      _db.execSQL("DELETE FROM `trade_info`");
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `user_tickets`");
      _db.execSQL("DELETE FROM `user_ticket_seats`");
      _db.execSQL("DELETE FROM `vaccine_certificate`");
      // Reached only if every DELETE succeeded. Without this mark, endTransaction rolls all the
      // deletes back together.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE threw, ending the transaction as either committed or rolled back.
      super.endTransaction();
      // Copies write-ahead log content into the main file; SQLite treats this as a no-op when the
      // database is not in WAL mode. The cursor is closed at once because only the side effect
      // matters. This step also runs after a failed delete.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had already opened an outer
      // transaction, the connection is still in it here and the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each of the fifteen DAO interfaces to the converter classes listed by its implementation.
   * Room uses this to check the supplied type converters against what the DAOs need.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ArtistsDao.class, ArtistsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConcertsDao.class, ConcertsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConsumptionTicketDao.class, ConsumptionTicketDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FacePictureDao.class, FacePictureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StampCoordinateDao.class, StampCoordinateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StampsDao.class, StampsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TicketsDao.class, TicketsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ToursDao.class, ToursDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TradeInfoDao.class, TradeInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UsersDao.class, UsersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserTicketsDao.class, UserTicketsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserTicketSeatsDao.class, UserTicketSeatsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VaccineCertificateDao.class, VaccineCertificateDao_Impl.getRequiredConverters());
    // The TicketListDao and TicketPageDao entries are included like the others, although no table
    // of their own appears in this schema.
    _typeConvertersMap.put(TicketListDao.class, TicketListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TicketPageDao.class, TicketPageDao_Impl.getRequiredConverters());
    // A new map is built on every call, so a caller that changes it does not affect later calls.
    return _typeConvertersMap;
  }

  /**
   * Returns the one ArtistsDao for this database object and builds it on first use. Fourteen other
   * getters below use the same check, lock and recheck steps.
   */
  @Override
  public ArtistsDao artistsDao() {
    // Fast path without locking. Nothing in this class sets the field back to null, so a non-null
    // read can be returned directly.
    if (_artistsDao != null) {
      return _artistsDao;
    } else {
      // Locks on the database object itself. All fifteen DAO getters share this monitor, so first
      // calls to two different getters also wait on each other.
      synchronized(this) {
        // Second check under the lock: a thread that lost the race finds the instance already
        // built and does not create another.
        if(_artistsDao == null) {
          // The DAO receives this database and runs its queries through it.
          _artistsDao = new ArtistsDao_Impl(this);
        }
        // Returning inside the lock means the value returned is the one this thread stored or
        // found under the lock.
        return _artistsDao;
      }
    }
  }

  /**
   * ConcertsDao is cached in its own field. A second database object would build and hold a
   * separate DAO.
   */
  @Override
  public ConcertsDao concertsDao() {
    if (_concertsDao != null) {
      return _concertsDao;
    } else {
      synchronized(this) {
        if(_concertsDao == null) {
          _concertsDao = new ConcertsDao_Impl(this);
        }
        return _concertsDao;
      }
    }
  }

  @Override
  public ConsumptionTicketDao consumptionTicketDao() {
    if (_consumptionTicketDao != null) {
      return _consumptionTicketDao;
    } else {
      synchronized(this) {
        if(_consumptionTicketDao == null) {
          _consumptionTicketDao = new ConsumptionTicketDao_Impl(this);
        }
        return _consumptionTicketDao;
      }
    }
  }

  @Override
  public FacePictureDao facePictureDao() {
    if (_facePictureDao != null) {
      return _facePictureDao;
    } else {
      synchronized(this) {
        if(_facePictureDao == null) {
          _facePictureDao = new FacePictureDao_Impl(this);
        }
        return _facePictureDao;
      }
    }
  }

  @Override
  public StampCoordinateDao stampCoordinateDao() {
    if (_stampCoordinateDao != null) {
      return _stampCoordinateDao;
    } else {
      synchronized(this) {
        if(_stampCoordinateDao == null) {
          _stampCoordinateDao = new StampCoordinateDao_Impl(this);
        }
        return _stampCoordinateDao;
      }
    }
  }

  @Override
  public StampsDao stampsDao() {
    if (_stampsDao != null) {
      return _stampsDao;
    } else {
      synchronized(this) {
        if(_stampsDao == null) {
          _stampsDao = new StampsDao_Impl(this);
        }
        return _stampsDao;
      }
    }
  }

  /**
   * Each cache is independent, so calling ticketsDao never forces any other DAO to be built.
   */
  @Override
  public TicketsDao ticketsDao() {
    if (_ticketsDao != null) {
      return _ticketsDao;
    } else {
      synchronized(this) {
        if(_ticketsDao == null) {
          _ticketsDao = new TicketsDao_Impl(this);
        }
        return _ticketsDao;
      }
    }
  }

  @Override
  public ToursDao toursDao() {
    if (_toursDao != null) {
      return _toursDao;
    } else {
      synchronized(this) {
        if(_toursDao == null) {
          _toursDao = new ToursDao_Impl(this);
        }
        return _toursDao;
      }
    }
  }

  @Override
  public TradeInfoDao tradeInfoDao() {
    if (_tradeInfoDao != null) {
      return _tradeInfoDao;
    } else {
      synchronized(this) {
        if(_tradeInfoDao == null) {
          _tradeInfoDao = new TradeInfoDao_Impl(this);
        }
        return _tradeInfoDao;
      }
    }
  }

  @Override
  public UsersDao usersDao() {
    if (_usersDao != null) {
      return _usersDao;
    } else {
      synchronized(this) {
        if(_usersDao == null) {
          _usersDao = new UsersDao_Impl(this);
        }
        return _usersDao;
      }
    }
  }

  /**
   * If the DAO constructor throws, the field stays null and the next call tries again, because the
   * assignment never completed.
   */
  @Override
  public UserTicketsDao userTicketsDao() {
    if (_userTicketsDao != null) {
      return _userTicketsDao;
    } else {
      synchronized(this) {
        if(_userTicketsDao == null) {
          _userTicketsDao = new UserTicketsDao_Impl(this);
        }
        return _userTicketsDao;
      }
    }
  }

  @Override
  public UserTicketSeatsDao userTicketSeatsDao() {
    if (_userTicketSeatsDao != null) {
      return _userTicketSeatsDao;
    } else {
      synchronized(this) {
        if(_userTicketSeatsDao == null) {
          _userTicketSeatsDao = new UserTicketSeatsDao_Impl(this);
        }
        return _userTicketSeatsDao;
      }
    }
  }

  @Override
  public VaccineCertificateDao vaccineCertificateDao() {
    if (_vaccineCertificateDao != null) {
      return _vaccineCertificateDao;
    } else {
      synchronized(this) {
        if(_vaccineCertificateDao == null) {
          _vaccineCertificateDao = new VaccineCertificateDao_Impl(this);
        }
        return _vaccineCertificateDao;
      }
    }
  }

  /**
   * ticketListDao and ticketPageDao are built once like the rest, and both are among the fifteen
   * entries in getRequiredTypeConverters.
   */
  @Override
  public TicketListDao ticketListDao() {
    if (_ticketListDao != null) {
      return _ticketListDao;
    } else {
      synchronized(this) {
        if(_ticketListDao == null) {
          _ticketListDao = new TicketListDao_Impl(this);
        }
        return _ticketListDao;
      }
    }
  }

  /**
   * The lock on this database is released as soon as the method leaves the synchronized block,
   * whether it returns normally or the constructor throws.
   */
  @Override
  public TicketPageDao ticketPageDao() {
    if (_ticketPageDao != null) {
      return _ticketPageDao;
    } else {
      synchronized(this) {
        if(_ticketPageDao == null) {
          _ticketPageDao = new TicketPageDao_Impl(this);
        }
        return _ticketPageDao;
      }
    }
  }
}
