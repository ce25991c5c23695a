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

import app.dispatch.g_2;
import app.dispatch.l_2;
import app.dispatch.p;

import u0.d_2;

/**
 * Database class for the thirteen tables created below. It also lazily builds one DAO of each of
 * fifteen kinds. The schema appears in four places: the CREATE statements, the expected column
 * maps, the table list in createInvalidationTracker and the DELETE list in clearAllTables. A table
 * or column change has to be made in all of them together.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field stays null until its getter first runs and is then never reassigned. It is
   * volatile so a thread reading it outside the lock sees a fully constructed instance, not a
   * partly built one.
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

  private volatile TicketListDao _ticketListDao;

  private volatile TicketPageDao _ticketPageDao;

  /**
   * Builds the open helper from the configuration. The callback is constructed first and only then
   * is the context checked, so a null context fails after the callback exists but before the
   * helper is made.
   */
  @Override
  public v0.b_2 createOpenHelper(g_2 configuration) {
    // The callback pairs schema creation with schema checking. The first string passed after it is
    // the same value that the creation step writes into room_master_table. Those two literals must
    // stay identical, so whenever the schema changes both are updated together.
    final p _openCallback = new p(configuration, new p.a_2(3) {
      // Creates every table. IF NOT EXISTS makes a second run on an existing file a no-op for
      // tables that are already there. It also means an existing table with old columns is left as
      // it is, not altered.
      @Override
      public void a(v0.a_2 _db) {
        _db.j("CREATE TABLE IF NOT EXISTS `mst_artists` (`mst_artist_id` TEXT NOT NULL, `name_visible` TEXT NOT NULL, `thumbnail_url` TEXT, PRIMARY KEY(`mst_artist_id`))");
        _db.j("CREATE TABLE IF NOT EXISTS `mst_concerts` (`mst_concert_id` INTEGER NOT NULL, `mst_tour_id` INTEGER NOT NULL, `name` TEXT, `concert_date` TEXT NOT NULL, `concert_end_date` TEXT, `op_time` TEXT NOT NULL, `st_time` TEXT NOT NULL, `ed_time` TEXT NOT NULL, `venue_name` TEXT, `venue_latitude` TEXT, `venue_longitude` TEXT, `concert_color` TEXT, `require_vaccination` INTEGER NOT NULL, PRIMARY KEY(`mst_concert_id`))");
        _db.j("CREATE TABLE IF NOT EXISTS `consumption_ticket` (`ticket_id` INTEGER NOT NULL, `stamped_id` INTEGER, `status` INTEGER NOT NULL, `date` TEXT, `deleted_at` INTEGER, PRIMARY KEY(`ticket_id`))");
        // face_picture, stamp_coordinate, mst_tickets and trade_info take their id from SQLite
        // AUTOINCREMENT. SQLite never reuses such ids, even after rows are deleted. The other
        // tables are keyed by values supplied on insert, such as mst_artist_id as TEXT.
        _db.j("CREATE TABLE IF NOT EXISTS `face_picture` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `fpid` INTEGER, `image_url_base` TEXT, `server_updated_at` INTEGER, `local_updated_at` INTEGER)");
        _db.j("CREATE TABLE IF NOT EXISTS `stamp_coordinate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mst_stamp_id` INTEGER NOT NULL, `coordinate_x` INTEGER, `coordinate_y` INTEGER)");
        _db.j("CREATE TABLE IF NOT EXISTS `mst_stamps` (`mst_stamp_id` INTEGER NOT NULL, `stamp_passcode` TEXT, `stamp_cancel_passcode` TEXT, `stamp_image_url` TEXT, PRIMARY KEY(`mst_stamp_id`))");
        // mst_tickets has 46 columns. The expected map in the checking step lists the same 46 with
        // the same NOT NULL choices. Adding a column here without adding it there makes the check
        // fail.
        _db.j("CREATE TABLE IF NOT EXISTS `mst_tickets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mst_concert_id` INTEGER NOT NULL, `precede_id` INTEGER NOT NULL, `mst_stamp_id` INTEGER, `is_artist_name_visible` INTEGER NOT NULL, `is_tour_name_visible` INTEGER NOT NULL, `mst_ticket_passcode` TEXT NOT NULL, `mst_ticket_passcode_cancel` TEXT, `mst_ticket_passcode_mirror` TEXT, `seat_display_at` TEXT NOT NULL, `ticket_image_url` TEXT, `bg_picture_url` TEXT, `ticket_face_type` INTEGER NOT NULL, `entry_view_type` INTEGER, `stamp_start_at` TEXT NOT NULL, `stamp_end_at` TEXT NOT NULL, `mst_ticket_share_member_flag` TEXT NOT NULL, `share_member_period_flag` INTEGER NOT NULL, `auction_level` TEXT NOT NULL, `checks_app_image_flag` INTEGER NOT NULL, `mst_ticket_is_new_memocolle` INTEGER NOT NULL, `mst_ticket_memocolle_link_type` INTEGER NOT NULL, `mst_ticket_privilege_url` TEXT, `ticket_price` INTEGER, `stamp_type` INTEGER NOT NULL, `privilege_id` INTEGER, `warning_message` TEXT, `warning_message_showed` INTEGER NOT NULL, `is_user_name_visible` INTEGER NOT NULL, `is_seat_visible` INTEGER NOT NULL, `is_concert_date_visible` INTEGER NOT NULL, `is_concert_time_visible` INTEGER NOT NULL, `is_seat_in_title` INTEGER NOT NULL, `label_artist` TEXT NOT NULL, `label_venue` TEXT NOT NULL, `label_concert_date` TEXT NOT NULL, `label_open` TEXT NOT NULL, `label_start` TEXT NOT NULL, `label_name` TEXT NOT NULL, `label_seat` TEXT NOT NULL, `label_color_concert` TEXT NOT NULL, `label_color_ticket` TEXT NOT NULL, `text_color_concert` TEXT NOT NULL, `text_color_ticket` TEXT NOT NULL, `tokutei_kogyo_flg` INTEGER NOT NULL, `win_ticket_detail_sp_content` TEXT)");
        _db.j("CREATE TABLE IF NOT EXISTS `mst_tours` (`mst_tour_id` INTEGER NOT NULL, `mst_artist_id` TEXT NOT NULL, `name` TEXT, `name_visible` TEXT, `image_url` TEXT NOT NULL, `thumbnail_url` TEXT NOT NULL, PRIMARY KEY(`mst_tour_id`))");
        _db.j("CREATE TABLE IF NOT EXISTS `trade_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mst_tour_id` INTEGER NOT NULL, `mst_concert_id` INTEGER NOT NULL, `precede_id` INTEGER NOT NULL, `assign_start_at` TEXT NOT NULL, `assign_end_at` TEXT NOT NULL, `ownerbuy_flg_e_ticket` INTEGER NOT NULL, `is_individual_sale_e_ticket` INTEGER NOT NULL, `trade_period_flg` INTEGER NOT NULL)");
        // Only user_id and tguard_id are NOT NULL in users; every other column may hold null. The
        // column name phone_Int is spelled with a capital I, and the check below repeats that
        // exact spelling.
        _db.j("CREATE TABLE IF NOT EXISTS `users` (`user_id` INTEGER NOT NULL, `image_url` TEXT, `plusmember_id` TEXT, `tguard_id` TEXT NOT NULL, `mail_address` TEXT, `phone_Int` TEXT, `familyname` TEXT, `firstname` TEXT, `nickname` TEXT, `familyname_kana` TEXT, `firstname_kana` TEXT, PRIMARY KEY(`user_id`))");
        // user_tickets has 40 columns, keyed by user_ticket_id. vp_status here is NOT NULL, while
        // the column of the same name in vaccine_certificate allows null.
        _db.j("CREATE TABLE IF NOT EXISTS `user_tickets` (`user_ticket_id` INTEGER NOT NULL, `right_user_id` INTEGER NOT NULL, `order_user_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `owner_tguard_id` TEXT NOT NULL, `order_no` TEXT NOT NULL, `branch_no` INTEGER NOT NULL, `mst_concert_id` INTEGER NOT NULL, `precede_id` INTEGER NOT NULL, `past_ticket_flag` INTEGER NOT NULL, `test_flag` INTEGER NOT NULL, `trade_status` INTEGER NOT NULL, `is_trade_sendback` INTEGER NOT NULL, `send_distribute_status` INTEGER NOT NULL, `receive_distribute_status` INTEGER NOT NULL, `distribution_expired_at` TEXT, `distribute_can_flag` INTEGER NOT NULL, `friend_ticket_distribution_id` INTEGER, `friend_ticket_distribution_status` INTEGER NOT NULL, `mirror_status` INTEGER NOT NULL, `seat_user_name` TEXT, `seat_name` TEXT, `stamped_at` TEXT, `stamped_mst_id` TEXT, `tx_info_detail_main` TEXT, `tx_info_detail_copy` TEXT, `tickets_id` INTEGER, `fpid` INTEGER, `fp_hash` TEXT, `fp_last_update_time` INTEGER, `vp_status` INTEGER NOT NULL, `vp_expires_at` TEXT, `vp_vaccinated_at` TEXT, `vp_hash` TEXT, `vp_last_update_time` INTEGER, `vaccine_check` INTEGER NOT NULL, `first_name` TEXT, `second_name` TEXT, `sms_tel_exists` INTEGER, `seat_type_detail` TEXT, PRIMARY KEY(`user_ticket_id`))");
        _db.j("CREATE TABLE IF NOT EXISTS `user_ticket_seats` (`user_ticket_id` INTEGER NOT NULL, `gate` TEXT, `floor` TEXT, `block` TEXT, `row` TEXT, `seat1` TEXT, `seat2` TEXT, `seat3` TEXT, `seat4` TEXT, PRIMARY KEY(`user_ticket_id`))");
        _db.j("CREATE TABLE IF NOT EXISTS `vaccine_certificate` (`user_id` INTEGER NOT NULL, `vp_status` INTEGER, `image_url_base` TEXT, `expired_at` TEXT, `vaccinated_at` TEXT, `server_updated_at` INTEGER, `local_updated_at` INTEGER, PRIMARY KEY(`user_id`))");
        // room_master_table is created with the same IF NOT EXISTS guard. It is not part of the
        // thirteen data tables and is never cleared by clearAllTables.
        _db.j("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id overwrites the single row on each run instead of
        // failing on a duplicate key. There is therefore always at most one identity row.
        _db.j("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d9641e0d1ff42971ec10065557be4e4')");
      }

      // Checks each table against the description built here, in the same order as the CREATE
      // statements. It returns at the first mismatch, so later tables are not checked once one
      // fails. The result carries true and null only when all thirteen tables match.
      @Override
      public p.b_2 b(v0.a_2 _db) {
        // The map capacity equals the number of columns put into it: 3 here, 13 for mst_concerts,
        // 46 for mst_tickets, 40 for user_tickets. The third argument is true exactly where the
        // CREATE statement says NOT NULL. The fourth is 1 only on the PRIMARY KEY column and 0 on
        // all others. The type string repeats the declared type word for word.
        final HashMap<String, d_2.a_2> _columnsMstArtists = new HashMap<String, d_2.a_2>(3);
        _columnsMstArtists.put("mst_artist_id", new d_2.a_2("mst_artist_id", "TEXT", true, 1, null, 1));
        _columnsMstArtists.put("name_visible", new d_2.a_2("name_visible", "TEXT", true, 0, null, 1));
        _columnsMstArtists.put("thumbnail_url", new d_2.a_2("thumbnail_url", "TEXT", false, 0, null, 1));
        // No table declares foreign keys or indices, so every expected description carries two
        // empty sets.
        final HashSet<d_2.b_2> _foreignKeysMstArtists = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> _indicesMstArtists = new HashSet<d_2.d_3>(0);
        final d_2 _infoMstArtists = new d_2("mst_artists", _columnsMstArtists, _foreignKeysMstArtists, _indicesMstArtists);
        // The description of the table as it exists in the opened file. It is compared against the
        // expected one just built.
        final d_2 _existingMstArtists = d_2.a(_db, "mst_artists");
        // On a mismatch the message names the table and its Java class, then prints the expected
        // and found descriptions one after the other. Either side can be read to see which column
        // differs.
        if (! _infoMstArtists.equals(_existingMstArtists)) {
          return new p.b_2(false, "mst_artists(jp.soltara.tixpluslib.database.table.Artists).\n"
                  + " Expected:\n" + _infoMstArtists + "\n"
                  + " Found:\n" + _existingMstArtists);
        }
        final HashMap<String, d_2.a_2> _columnsMstConcerts = new HashMap<String, d_2.a_2>(13);
        _columnsMstConcerts.put("mst_concert_id", new d_2.a_2("mst_concert_id", "INTEGER", true, 1, null, 1));
        _columnsMstConcerts.put("mst_tour_id", new d_2.a_2("mst_tour_id", "INTEGER", true, 0, null, 1));
        _columnsMstConcerts.put("name", new d_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsMstConcerts.put("concert_date", new d_2.a_2("concert_date", "TEXT", true, 0, null, 1));
        _columnsMstConcerts.put("concert_end_date", new d_2.a_2("concert_end_date", "TEXT", false, 0, null, 1));
        _columnsMstConcerts.put("op_time", new d_2.a_2("op_time", "TEXT", true, 0, null, 1));
        _columnsMstConcerts.put("st_time", new d_2.a_2("st_time", "TEXT", true, 0, null, 1));
        _columnsMstConcerts.put("ed_time", new d_2.a_2("ed_time", "TEXT", true, 0, null, 1));
        _columnsMstConcerts.put("venue_name", new d_2.a_2("venue_name", "TEXT", false, 0, null, 1));
        _columnsMstConcerts.put("venue_latitude", new d_2.a_2("venue_latitude", "TEXT", false, 0, null, 1));
        _columnsMstConcerts.put("venue_longitude", new d_2.a_2("venue_longitude", "TEXT", false, 0, null, 1));
        _columnsMstConcerts.put("concert_color", new d_2.a_2("concert_color", "TEXT", false, 0, null, 1));
        _columnsMstConcerts.put("require_vaccination", new d_2.a_2("require_vaccination", "INTEGER", true, 0, null, 1));
        final HashSet<d_2.b_2> _foreignKeysMstConcerts = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> _indicesMstConcerts = new HashSet<d_2.d_3>(0);
        final d_2 _infoMstConcerts = new d_2("mst_concerts", _columnsMstConcerts, _foreignKeysMstConcerts, _indicesMstConcerts);
        final d_2 _existingMstConcerts = d_2.a(_db, "mst_concerts");
        if (! _infoMstConcerts.equals(_existingMstConcerts)) {
          return new p.b_2(false, "mst_concerts(jp.soltara.tixpluslib.database.table.Concerts).\n"
                  + " Expected:\n" + _infoMstConcerts + "\n"
                  + " Found:\n" + _existingMstConcerts);
        }
        final HashMap<String, d_2.a_2> _columnsConsumptionTicket = new HashMap<String, d_2.a_2>(5);
        _columnsConsumptionTicket.put("ticket_id", new d_2.a_2("ticket_id", "INTEGER", true, 1, null, 1));
        _columnsConsumptionTicket.put("stamped_id", new d_2.a_2("stamped_id", "INTEGER", false, 0, null, 1));
        _columnsConsumptionTicket.put("status", new d_2.a_2("status", "INTEGER", true, 0, null, 1));
        _columnsConsumptionTicket.put("date", new d_2.a_2("date", "TEXT", false, 0, null, 1));
        _columnsConsumptionTicket.put("deleted_at", new d_2.a_2("deleted_at", "INTEGER", false, 0, null, 1));
        final HashSet<d_2.b_2> _foreignKeysConsumptionTicket = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> _indicesConsumptionTicket = new HashSet<d_2.d_3>(0);
        final d_2 _infoConsumptionTicket = new d_2("consumption_ticket", _columnsConsumptionTicket, _foreignKeysConsumptionTicket, _indicesConsumptionTicket);
        final d_2 _existingConsumptionTicket = d_2.a(_db, "consumption_ticket");
        if (! _infoConsumptionTicket.equals(_existingConsumptionTicket)) {
          return new p.b_2(false, "consumption_ticket(jp.soltara.tixpluslib.database.table.ConsumptionTicket).\n"
                  + " Expected:\n" + _infoConsumptionTicket + "\n"
                  + " Found:\n" + _existingConsumptionTicket);
        }
        final HashMap<String, d_2.a_2> _columnsFacePicture = new HashMap<String, d_2.a_2>(6);
        _columnsFacePicture.put("id", new d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsFacePicture.put("user_id", new d_2.a_2("user_id", "INTEGER", true, 0, null, 1));
        _columnsFacePicture.put("fpid", new d_2.a_2("fpid", "INTEGER", false, 0, null, 1));
        _columnsFacePicture.put("image_url_base", new d_2.a_2("image_url_base", "TEXT", false, 0, null, 1));
        _columnsFacePicture.put("server_updated_at", new d_2.a_2("server_updated_at", "INTEGER", false, 0, null, 1));
        _columnsFacePicture.put("local_updated_at", new d_2.a_2("local_updated_at", "INTEGER", false, 0, null, 1));
        final HashSet<d_2.b_2> _foreignKeysFacePicture = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> _indicesFacePicture = new HashSet<d_2.d_3>(0);
        final d_2 _infoFacePicture = new d_2("face_picture", _columnsFacePicture, _foreignKeysFacePicture, _indicesFacePicture);
        final d_2 _existingFacePicture = d_2.a(_db, "face_picture");
        if (! _infoFacePicture.equals(_existingFacePicture)) {
          return new p.b_2(false, "face_picture(jp.soltara.tixpluslib.database.table.FacePicture).\n"
                  + " Expected:\n" + _infoFacePicture + "\n"
                  + " Found:\n" + _existingFacePicture);
        }
        final HashMap<String, d_2.a_2> _columnsStampCoordinate = new HashMap<String, d_2.a_2>(4);
        _columnsStampCoordinate.put("id", new d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsStampCoordinate.put("mst_stamp_id", new d_2.a_2("mst_stamp_id", "INTEGER", true, 0, null, 1));
        _columnsStampCoordinate.put("coordinate_x", new d_2.a_2("coordinate_x", "INTEGER", false, 0, null, 1));
        _columnsStampCoordinate.put("coordinate_y", new d_2.a_2("coordinate_y", "INTEGER", false, 0, null, 1));
        final HashSet<d_2.b_2> _foreignKeysStampCoordinate = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> _indicesStampCoordinate = new HashSet<d_2.d_3>(0);
        final d_2 _infoStampCoordinate = new d_2("stamp_coordinate", _columnsStampCoordinate, _foreignKeysStampCoordinate, _indicesStampCoordinate);
        final d_2 _existingStampCoordinate = d_2.a(_db, "stamp_coordinate");
        if (! _infoStampCoordinate.equals(_existingStampCoordinate)) {
          return new p.b_2(false, "stamp_coordinate(jp.soltara.tixpluslib.database.table.StampCoordinate).\n"
                  + " Expected:\n" + _infoStampCoordinate + "\n"
                  + " Found:\n" + _existingStampCoordinate);
        }
        final HashMap<String, d_2.a_2> _columnsMstStamps = new HashMap<String, d_2.a_2>(4);
        _columnsMstStamps.put("mst_stamp_id", new d_2.a_2("mst_stamp_id", "INTEGER", true, 1, null, 1));
        _columnsMstStamps.put("stamp_passcode", new d_2.a_2("stamp_passcode", "TEXT", false, 0, null, 1));
        _columnsMstStamps.put("stamp_cancel_passcode", new d_2.a_2("stamp_cancel_passcode", "TEXT", false, 0, null, 1));
        _columnsMstStamps.put("stamp_image_url", new d_2.a_2("stamp_image_url", "TEXT", false, 0, null, 1));
        final HashSet<d_2.b_2> _foreignKeysMstStamps = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> _indicesMstStamps = new HashSet<d_2.d_3>(0);
        final d_2 _infoMstStamps = new d_2("mst_stamps", _columnsMstStamps, _foreignKeysMstStamps, _indicesMstStamps);
        final d_2 _existingMstStamps = d_2.a(_db, "mst_stamps");
        if (! _infoMstStamps.equals(_existingMstStamps)) {
          return new p.b_2(false, "mst_stamps(jp.soltara.tixpluslib.database.table.Stamps).\n"
                  + " Expected:\n" + _infoMstStamps + "\n"
                  + " Found:\n" + _existingMstStamps);
        }
        // 46 entries, one per column of mst_tickets. The order of the puts does not matter because
        // the columns are keyed by name.
        final HashMap<String, d_2.a_2> _columnsMstTickets = new HashMap<String, d_2.a_2>(46);
        _columnsMstTickets.put("id", new d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsMstTickets.put("mst_concert_id", new d_2.a_2("mst_concert_id", "INTEGER", true, 0, null, 1));
        _columnsMstTickets.put("precede_id", new d_2.a_2("precede_id", "INTEGER", true, 0, null, 1));
        _columnsMstTickets.put("mst_stamp_id", new d_2.a_2("mst_stamp_id", "INTEGER", false, 0, null, 1));
        _columnsMstTickets.put("is_artist_name_visible", new d_2.a_2("is_artist_name_visible", "INTEGER", true, 0, null, 1));
        _columnsMstTickets.put("is_tour_name_visible", new d_2.a_2("is_tour_name_visible", "INTEGER", true, 0, null, 1));
        _columnsMstTickets.put("mst_ticket_passcode", new d_2.a_2("mst_ticket_passcode", "TEXT", true, 0, null, 1));
        _columnsMstTickets.put("mst_ticket_passcode_cancel", new d_2.a_2("mst_ticket_passcode_cancel", "TEXT", false, 0, null, 1));
        _columnsMstTickets.put("mst_ticket_passcode_mirror", new d_2.a_2("mst_ticket_passcode_mirror", "TEXT", false, 0, null, 1));
        _columnsMstTickets.put("seat_display_at", new d_2.a_2("seat_display_at", "TEXT", true, 0, null, 1));
        _columnsMstTickets.put("ticket_image_url", new d_2.a_2("ticket_image_url", "TEXT", false, 0, null, 1));
        _columnsMstTickets.put("bg_picture_url", new d_2.a_2("bg_picture_url", "TEXT", false, 0, null, 1));
        _columnsMstTickets.put("ticket_face_type", new d_2.a_2("ticket_face_type", "INTEGER", true, 0, null, 1));
        _columnsMstTickets.put("entry_view_type", new d_2.a_2("entry_view_type", "INTEGER", false, 0, null, 1));
        _columnsMstTickets.put("stamp_start_at", new d_2.a_2("stamp_start_at", "TEXT", true, 0, null, 1));
        _columnsMstTickets.put("stamp_end_at", new d_2.a_2("stamp_end_at", "TEXT", true, 0, null, 1));
        _columnsMstTickets.put("mst_ticket_share_member_flag", new d_2.a_2("mst_ticket_share_member_flag", "TEXT", true, 0, null, 1));
        _columnsMstTickets.put("share_member_period_flag", new d_2.a_2("share_member_period_flag", "INTEGER", true, 0, null, 1));
        _columnsMstTickets.put("auction_level", new d_2.a_2("auction_level", "TEXT", true, 0, null, 1));
        _columnsMstTickets.put("checks_app_image_flag", new d_2.a_2("checks_app_image_flag", "INTEGER", true, 0, null, 1));
        _columnsMstTickets.put("mst_ticket_is_new_memocolle", new d_2.a_2("mst_ticket_is_new_memocolle", "INTEGER", true, 0, null, 1));
        _columnsMstTickets.put("mst_ticket_memocolle_link_type", new d_2.a_2("mst_ticket_memocolle_link_type", "INTEGER", true, 0, null, 1));
        _columnsMstTickets.put("mst_ticket_privilege_url", new d_2.a_2("mst_ticket_privilege_url", "TEXT", false, 0, null, 1));
        _columnsMstTickets.put("ticket_price", new d_2.a_2("ticket_price", "INTEGER", false, 0, null, 1));
        _columnsMstTickets.put("stamp_type", new d_2.a_2("stamp_type", "INTEGER", true, 0, null, 1));
        _columnsMstTickets.put("privilege_id", new d_2.a_2("privilege_id", "INTEGER", false, 0, null, 1));
        _columnsMstTickets.put("warning_message", new d_2.a_2("warning_message", "TEXT", false, 0, null, 1));
        _columnsMstTickets.put("warning_message_showed", new d_2.a_2("warning_message_showed", "INTEGER", true, 0, null, 1));
        _columnsMstTickets.put("is_user_name_visible", new d_2.a_2("is_user_name_visible", "INTEGER", true, 0, null, 1));
        _columnsMstTickets.put("is_seat_visible", new d_2.a_2("is_seat_visible", "INTEGER", true, 0, null, 1));
        _columnsMstTickets.put("is_concert_date_visible", new d_2.a_2("is_concert_date_visible", "INTEGER", true, 0, null, 1));
        _columnsMstTickets.put("is_concert_time_visible", new d_2.a_2("is_concert_time_visible", "INTEGER", true, 0, null, 1));
        _columnsMstTickets.put("is_seat_in_title", new d_2.a_2("is_seat_in_title", "INTEGER", true, 0, null, 1));
        _columnsMstTickets.put("label_artist", new d_2.a_2("label_artist", "TEXT", true, 0, null, 1));
        _columnsMstTickets.put("label_venue", new d_2.a_2("label_venue", "TEXT", true, 0, null, 1));
        _columnsMstTickets.put("label_concert_date", new d_2.a_2("label_concert_date", "TEXT", true, 0, null, 1));
        _columnsMstTickets.put("label_open", new d_2.a_2("label_open", "TEXT", true, 0, null, 1));
        _columnsMstTickets.put("label_start", new d_2.a_2("label_start", "TEXT", true, 0, null, 1));
        _columnsMstTickets.put("label_name", new d_2.a_2("label_name", "TEXT", true, 0, null, 1));
        _columnsMstTickets.put("label_seat", new d_2.a_2("label_seat", "TEXT", true, 0, null, 1));
        _columnsMstTickets.put("label_color_concert", new d_2.a_2("label_color_concert", "TEXT", true, 0, null, 1));
        _columnsMstTickets.put("label_color_ticket", new d_2.a_2("label_color_ticket", "TEXT", true, 0, null, 1));
        _columnsMstTickets.put("text_color_concert", new d_2.a_2("text_color_concert", "TEXT", true, 0, null, 1));
        _columnsMstTickets.put("text_color_ticket", new d_2.a_2("text_color_ticket", "TEXT", true, 0, null, 1));
        _columnsMstTickets.put("tokutei_kogyo_flg", new d_2.a_2("tokutei_kogyo_flg", "INTEGER", true, 0, null, 1));
        _columnsMstTickets.put("win_ticket_detail_sp_content", new d_2.a_2("win_ticket_detail_sp_content", "TEXT", false, 0, null, 1));
        final HashSet<d_2.b_2> _foreignKeysMstTickets = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> _indicesMstTickets = new HashSet<d_2.d_3>(0);
        final d_2 _infoMstTickets = new d_2("mst_tickets", _columnsMstTickets, _foreignKeysMstTickets, _indicesMstTickets);
        final d_2 _existingMstTickets = d_2.a(_db, "mst_tickets");
        if (! _infoMstTickets.equals(_existingMstTickets)) {
          return new p.b_2(false, "mst_tickets(jp.soltara.tixpluslib.database.table.Tickets).\n"
                  + " Expected:\n" + _infoMstTickets + "\n"
                  + " Found:\n" + _existingMstTickets);
        }
        final HashMap<String, d_2.a_2> _columnsMstTours = new HashMap<String, d_2.a_2>(6);
        _columnsMstTours.put("mst_tour_id", new d_2.a_2("mst_tour_id", "INTEGER", true, 1, null, 1));
        _columnsMstTours.put("mst_artist_id", new d_2.a_2("mst_artist_id", "TEXT", true, 0, null, 1));
        _columnsMstTours.put("name", new d_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsMstTours.put("name_visible", new d_2.a_2("name_visible", "TEXT", false, 0, null, 1));
        _columnsMstTours.put("image_url", new d_2.a_2("image_url", "TEXT", true, 0, null, 1));
        _columnsMstTours.put("thumbnail_url", new d_2.a_2("thumbnail_url", "TEXT", true, 0, null, 1));
        final HashSet<d_2.b_2> _foreignKeysMstTours = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> _indicesMstTours = new HashSet<d_2.d_3>(0);
        final d_2 _infoMstTours = new d_2("mst_tours", _columnsMstTours, _foreignKeysMstTours, _indicesMstTours);
        final d_2 _existingMstTours = d_2.a(_db, "mst_tours");
        if (! _infoMstTours.equals(_existingMstTours)) {
          return new p.b_2(false, "mst_tours(jp.soltara.tixpluslib.database.table.Tours).\n"
                  + " Expected:\n" + _infoMstTours + "\n"
                  + " Found:\n" + _existingMstTours);
        }
        final HashMap<String, d_2.a_2> _columnsTradeInfo = new HashMap<String, d_2.a_2>(9);
        _columnsTradeInfo.put("id", new d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTradeInfo.put("mst_tour_id", new d_2.a_2("mst_tour_id", "INTEGER", true, 0, null, 1));
        _columnsTradeInfo.put("mst_concert_id", new d_2.a_2("mst_concert_id", "INTEGER", true, 0, null, 1));
        _columnsTradeInfo.put("precede_id", new d_2.a_2("precede_id", "INTEGER", true, 0, null, 1));
        _columnsTradeInfo.put("assign_start_at", new d_2.a_2("assign_start_at", "TEXT", true, 0, null, 1));
        _columnsTradeInfo.put("assign_end_at", new d_2.a_2("assign_end_at", "TEXT", true, 0, null, 1));
        _columnsTradeInfo.put("ownerbuy_flg_e_ticket", new d_2.a_2("ownerbuy_flg_e_ticket", "INTEGER", true, 0, null, 1));
        _columnsTradeInfo.put("is_individual_sale_e_ticket", new d_2.a_2("is_individual_sale_e_ticket", "INTEGER", true, 0, null, 1));
        _columnsTradeInfo.put("trade_period_flg", new d_2.a_2("trade_period_flg", "INTEGER", true, 0, null, 1));
        final HashSet<d_2.b_2> _foreignKeysTradeInfo = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> _indicesTradeInfo = new HashSet<d_2.d_3>(0);
        final d_2 _infoTradeInfo = new d_2("trade_info", _columnsTradeInfo, _foreignKeysTradeInfo, _indicesTradeInfo);
        final d_2 _existingTradeInfo = d_2.a(_db, "trade_info");
        if (! _infoTradeInfo.equals(_existingTradeInfo)) {
          return new p.b_2(false, "trade_info(jp.soltara.tixpluslib.database.table.TradeInfo).\n"
                  + " Expected:\n" + _infoTradeInfo + "\n"
                  + " Found:\n" + _existingTradeInfo);
        }
        final HashMap<String, d_2.a_2> _columnsUsers = new HashMap<String, d_2.a_2>(11);
        _columnsUsers.put("user_id", new d_2.a_2("user_id", "INTEGER", true, 1, null, 1));
        _columnsUsers.put("image_url", new d_2.a_2("image_url", "TEXT", false, 0, null, 1));
        _columnsUsers.put("plusmember_id", new d_2.a_2("plusmember_id", "TEXT", false, 0, null, 1));
        _columnsUsers.put("tguard_id", new d_2.a_2("tguard_id", "TEXT", true, 0, null, 1));
        _columnsUsers.put("mail_address", new d_2.a_2("mail_address", "TEXT", false, 0, null, 1));
        // Spelled phone_Int, matching the CREATE statement exactly.
        _columnsUsers.put("phone_Int", new d_2.a_2("phone_Int", "TEXT", false, 0, null, 1));
        _columnsUsers.put("familyname", new d_2.a_2("familyname", "TEXT", false, 0, null, 1));
        _columnsUsers.put("firstname", new d_2.a_2("firstname", "TEXT", false, 0, null, 1));
        _columnsUsers.put("nickname", new d_2.a_2("nickname", "TEXT", false, 0, null, 1));
        _columnsUsers.put("familyname_kana", new d_2.a_2("familyname_kana", "TEXT", false, 0, null, 1));
        _columnsUsers.put("firstname_kana", new d_2.a_2("firstname_kana", "TEXT", false, 0, null, 1));
        final HashSet<d_2.b_2> _foreignKeysUsers = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> _indicesUsers = new HashSet<d_2.d_3>(0);
        final d_2 _infoUsers = new d_2("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final d_2 _existingUsers = d_2.a(_db, "users");
        if (! _infoUsers.equals(_existingUsers)) {
          return new p.b_2(false, "users(jp.soltara.tixpluslib.database.table.Users).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // 40 entries, one per column of user_tickets.
        final HashMap<String, d_2.a_2> _columnsUserTickets = new HashMap<String, d_2.a_2>(40);
        _columnsUserTickets.put("user_ticket_id", new d_2.a_2("user_ticket_id", "INTEGER", true, 1, null, 1));
        _columnsUserTickets.put("right_user_id", new d_2.a_2("right_user_id", "INTEGER", true, 0, null, 1));
        _columnsUserTickets.put("order_user_id", new d_2.a_2("order_user_id", "INTEGER", true, 0, null, 1));
        _columnsUserTickets.put("user_id", new d_2.a_2("user_id", "INTEGER", true, 0, null, 1));
        _columnsUserTickets.put("owner_tguard_id", new d_2.a_2("owner_tguard_id", "TEXT", true, 0, null, 1));
        _columnsUserTickets.put("order_no", new d_2.a_2("order_no", "TEXT", true, 0, null, 1));
        _columnsUserTickets.put("branch_no", new d_2.a_2("branch_no", "INTEGER", true, 0, null, 1));
        _columnsUserTickets.put("mst_concert_id", new d_2.a_2("mst_concert_id", "INTEGER", true, 0, null, 1));
        _columnsUserTickets.put("precede_id", new d_2.a_2("precede_id", "INTEGER", true, 0, null, 1));
        _columnsUserTickets.put("past_ticket_flag", new d_2.a_2("past_ticket_flag", "INTEGER", true, 0, null, 1));
        _columnsUserTickets.put("test_flag", new d_2.a_2("test_flag", "INTEGER", true, 0, null, 1));
        _columnsUserTickets.put("trade_status", new d_2.a_2("trade_status", "INTEGER", true, 0, null, 1));
        _columnsUserTickets.put("is_trade_sendback", new d_2.a_2("is_trade_sendback", "INTEGER", true, 0, null, 1));
        _columnsUserTickets.put("send_distribute_status", new d_2.a_2("send_distribute_status", "INTEGER", true, 0, null, 1));
        _columnsUserTickets.put("receive_distribute_status", new d_2.a_2("receive_distribute_status", "INTEGER", true, 0, null, 1));
        _columnsUserTickets.put("distribution_expired_at", new d_2.a_2("distribution_expired_at", "TEXT", false, 0, null, 1));
        _columnsUserTickets.put("distribute_can_flag", new d_2.a_2("distribute_can_flag", "INTEGER", true, 0, null, 1));
        _columnsUserTickets.put("friend_ticket_distribution_id", new d_2.a_2("friend_ticket_distribution_id", "INTEGER", false, 0, null, 1));
        _columnsUserTickets.put("friend_ticket_distribution_status", new d_2.a_2("friend_ticket_distribution_status", "INTEGER", true, 0, null, 1));
        _columnsUserTickets.put("mirror_status", new d_2.a_2("mirror_status", "INTEGER", true, 0, null, 1));
        _columnsUserTickets.put("seat_user_name", new d_2.a_2("seat_user_name", "TEXT", false, 0, null, 1));
        _columnsUserTickets.put("seat_name", new d_2.a_2("seat_name", "TEXT", false, 0, null, 1));
        _columnsUserTickets.put("stamped_at", new d_2.a_2("stamped_at", "TEXT", false, 0, null, 1));
        _columnsUserTickets.put("stamped_mst_id", new d_2.a_2("stamped_mst_id", "TEXT", false, 0, null, 1));
        _columnsUserTickets.put("tx_info_detail_main", new d_2.a_2("tx_info_detail_main", "TEXT", false, 0, null, 1));
        _columnsUserTickets.put("tx_info_detail_copy", new d_2.a_2("tx_info_detail_copy", "TEXT", false, 0, null, 1));
        _columnsUserTickets.put("tickets_id", new d_2.a_2("tickets_id", "INTEGER", false, 0, null, 1));
        _columnsUserTickets.put("fpid", new d_2.a_2("fpid", "INTEGER", false, 0, null, 1));
        _columnsUserTickets.put("fp_hash", new d_2.a_2("fp_hash", "TEXT", false, 0, null, 1));
        _columnsUserTickets.put("fp_last_update_time", new d_2.a_2("fp_last_update_time", "INTEGER", false, 0, null, 1));
        // NOT NULL here (true), unlike vp_status in vaccine_certificate further down (false).
        _columnsUserTickets.put("vp_status", new d_2.a_2("vp_status", "INTEGER", true, 0, null, 1));
        _columnsUserTickets.put("vp_expires_at", new d_2.a_2("vp_expires_at", "TEXT", false, 0, null, 1));
        _columnsUserTickets.put("vp_vaccinated_at", new d_2.a_2("vp_vaccinated_at", "TEXT", false, 0, null, 1));
        _columnsUserTickets.put("vp_hash", new d_2.a_2("vp_hash", "TEXT", false, 0, null, 1));
        _columnsUserTickets.put("vp_last_update_time", new d_2.a_2("vp_last_update_time", "INTEGER", false, 0, null, 1));
        _columnsUserTickets.put("vaccine_check", new d_2.a_2("vaccine_check", "INTEGER", true, 0, null, 1));
        _columnsUserTickets.put("first_name", new d_2.a_2("first_name", "TEXT", false, 0, null, 1));
        _columnsUserTickets.put("second_name", new d_2.a_2("second_name", "TEXT", false, 0, null, 1));
        _columnsUserTickets.put("sms_tel_exists", new d_2.a_2("sms_tel_exists", "INTEGER", false, 0, null, 1));
        _columnsUserTickets.put("seat_type_detail", new d_2.a_2("seat_type_detail", "TEXT", false, 0, null, 1));
        final HashSet<d_2.b_2> _foreignKeysUserTickets = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> _indicesUserTickets = new HashSet<d_2.d_3>(0);
        final d_2 _infoUserTickets = new d_2("user_tickets", _columnsUserTickets, _foreignKeysUserTickets, _indicesUserTickets);
        final d_2 _existingUserTickets = d_2.a(_db, "user_tickets");
        if (! _infoUserTickets.equals(_existingUserTickets)) {
          return new p.b_2(false, "user_tickets(jp.soltara.tixpluslib.database.table.UserTickets).\n"
                  + " Expected:\n" + _infoUserTickets + "\n"
                  + " Found:\n" + _existingUserTickets);
        }
        final HashMap<String, d_2.a_2> _columnsUserTicketSeats = new HashMap<String, d_2.a_2>(9);
        _columnsUserTicketSeats.put("user_ticket_id", new d_2.a_2("user_ticket_id", "INTEGER", true, 1, null, 1));
        _columnsUserTicketSeats.put("gate", new d_2.a_2("gate", "TEXT", false, 0, null, 1));
        _columnsUserTicketSeats.put("floor", new d_2.a_2("floor", "TEXT", false, 0, null, 1));
        _columnsUserTicketSeats.put("block", new d_2.a_2("block", "TEXT", false, 0, null, 1));
        _columnsUserTicketSeats.put("row", new d_2.a_2("row", "TEXT", false, 0, null, 1));
        _columnsUserTicketSeats.put("seat1", new d_2.a_2("seat1", "TEXT", false, 0, null, 1));
        _columnsUserTicketSeats.put("seat2", new d_2.a_2("seat2", "TEXT", false, 0, null, 1));
        _columnsUserTicketSeats.put("seat3", new d_2.a_2("seat3", "TEXT", false, 0, null, 1));
        _columnsUserTicketSeats.put("seat4", new d_2.a_2("seat4", "TEXT", false, 0, null, 1));
        final HashSet<d_2.b_2> _foreignKeysUserTicketSeats = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> _indicesUserTicketSeats = new HashSet<d_2.d_3>(0);
        final d_2 _infoUserTicketSeats = new d_2("user_ticket_seats", _columnsUserTicketSeats, _foreignKeysUserTicketSeats, _indicesUserTicketSeats);
        final d_2 _existingUserTicketSeats = d_2.a(_db, "user_ticket_seats");
        if (! _infoUserTicketSeats.equals(_existingUserTicketSeats)) {
          return new p.b_2(false, "user_ticket_seats(jp.soltara.tixpluslib.database.table.UserTicketSeats).\n"
                  + " Expected:\n" + _infoUserTicketSeats + "\n"
                  + " Found:\n" + _existingUserTicketSeats);
        }
        final HashMap<String, d_2.a_2> _columnsVaccineCertificate = new HashMap<String, d_2.a_2>(7);
        _columnsVaccineCertificate.put("user_id", new d_2.a_2("user_id", "INTEGER", true, 1, null, 1));
        // Nullable here, unlike vp_status in user_tickets.
        _columnsVaccineCertificate.put("vp_status", new d_2.a_2("vp_status", "INTEGER", false, 0, null, 1));
        _columnsVaccineCertificate.put("image_url_base", new d_2.a_2("image_url_base", "TEXT", false, 0, null, 1));
        _columnsVaccineCertificate.put("expired_at", new d_2.a_2("expired_at", "TEXT", false, 0, null, 1));
        _columnsVaccineCertificate.put("vaccinated_at", new d_2.a_2("vaccinated_at", "TEXT", false, 0, null, 1));
        _columnsVaccineCertificate.put("server_updated_at", new d_2.a_2("server_updated_at", "INTEGER", false, 0, null, 1));
        _columnsVaccineCertificate.put("local_updated_at", new d_2.a_2("local_updated_at", "INTEGER", false, 0, null, 1));
        final HashSet<d_2.b_2> _foreignKeysVaccineCertificate = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> _indicesVaccineCertificate = new HashSet<d_2.d_3>(0);
        final d_2 _infoVaccineCertificate = new d_2("vaccine_certificate", _columnsVaccineCertificate, _foreignKeysVaccineCertificate, _indicesVaccineCertificate);
        final d_2 _existingVaccineCertificate = d_2.a(_db, "vaccine_certificate");
        if (! _infoVaccineCertificate.equals(_existingVaccineCertificate)) {
          return new p.b_2(false, "vaccine_certificate(jp.soltara.tixpluslib.database.table.VaccineCertificate).\n"
                  + " Expected:\n" + _infoVaccineCertificate + "\n"
                  + " Found:\n" + _existingVaccineCertificate);
        }
        // Reached only when every one of the thirteen tables matched its expected description.
        return new p.b_2(true, null);
      }
    }, "5d9641e0d1ff42971ec10065557be4e4", "96dd5c52d94e8f6d34c4be311e3ef6f5");
    // The context and name come straight from the configuration passed in. Only the context is
    // checked for null here; the name is passed on as it is.
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A null context is rejected before the helper is built, with IllegalArgumentException.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    return new w0.b_2(_context, _name, _openCallback, false);
  }

  /**
   * Builds the tracker over the thirteen data tables. No shadow tables or views are declared, so
   * both maps are empty.
   */
  @Override
  public l_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The same thirteen names as the CREATE statements, without room_master_table. A new table
    // that is left out of this list is left out of whatever this tracker does with it.
    return new l_2(this, _shadowTablesMap, _viewTables, "mst_artists","mst_concerts","consumption_ticket","face_picture","stamp_coordinate","mst_stamps","mst_tickets","mst_tours","trade_info","users","user_tickets","user_ticket_seats","vaccine_certificate");
  }

  /**
   * Empties every data table in one transaction, then checkpoints and compacts the file. Row
   * deletion only; the tables themselves and room_master_table remain.
   */
  @Override
  public void clearAllTables() {
    // The thread check comes first, before the writable handle is taken or any transaction starts.
    super.assertNotMainThread();
    final v0.a_2 _db = super.getOpenHelper().M();
    try {
      super.beginTransaction();
      // No foreign keys are declared, so the DELETE order is free as things stand. SQLite keeps
      // the AUTOINCREMENT counters in sqlite_sequence, which DELETE does not reset, so ids in the
      // four AUTOINCREMENT tables keep rising after a clear.
      _db.j("DELETE FROM `mst_artists`");
      _db.j("DELETE FROM `mst_concerts`");
      _db.j("DELETE FROM `consumption_ticket`");
      _db.j("DELETE FROM `face_picture`");
      _db.j("DELETE FROM `stamp_coordinate`");
      _db.j("DELETE FROM `mst_stamps`");
      _db.j("DELETE FROM `mst_tickets`");
      _db.j("DELETE FROM `mst_tours`");
      _db.j("DELETE FROM `trade_info`");
      _db.j("DELETE FROM `users`");
      _db.j("DELETE FROM `user_tickets`");
      _db.j("DELETE FROM `user_ticket_seats`");
      _db.j("DELETE FROM `vaccine_certificate`");
      // Marks the transaction successful only after all thirteen DELETEs have run. If any of them
      // throws, endTransaction in the finally block rolls the whole clear back.
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs whether the DELETEs succeeded or not, so the checkpoint and the
      // conditional VACUUM also run after a rollback.
      super.endTransaction();
      _db.O("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM rebuilds the file to give back the space left by deleted rows. SQLite refuses
      // VACUUM inside an open transaction, which is why it follows endTransaction. It runs only
      // when v() returns false.
      if (!_db.v()) {
        _db.j("VACUUM");
      }
    }
  }

  /**
   * Maps each of the fifteen DAO interfaces to the converter list its implementation reports. The
   * map covers TicketListDao and TicketPageDao too, even though neither has a table of its own
   * among the thirteen.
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
    // TicketListDao and TicketPageDao appear here and have getters below, but no CREATE statement,
    // check or DELETE names a table for them.
    _typeConvertersMap.put(TicketListDao.class, TicketListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TicketPageDao.class, TicketPageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation of the DAO. The unlocked read returns the DAO quickly once it
   * exists. Inside the lock the null test is repeated, so two threads arriving together still
   * build only one instance. Every getter below follows the same pattern.
   */
  @Override
  public ArtistsDao artistsDao() {
    if (_artistsDao != null) {
      return _artistsDao;
    } else {
      // The lock is this database instance itself. All fifteen getters therefore share one lock
      // with anything else that synchronizes on this object.
      synchronized(this) {
        if(_artistsDao == null) {
          _artistsDao = new ArtistsDao_Impl(this);
        }
        return _artistsDao;
      }
    }
  }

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
   * Built the same way as the table DAOs, but it has no table of its own in the schema here.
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
   * Same lazy pattern. Like ticketListDao, it has no matching table among the thirteen.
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
