/*
 * Declares the Room database for the ticket library: one abstract accessor per DAO, which Room
 * implements in its generated subclass, plus schema migrations from version 1 up to 3. Each
 * migration only adds a nullable TEXT column. Existing rows therefore keep their data and read
 * NULL in the new column. When both migrations are registered with the database builder, opening a
 * version 1 database runs MIGRATION_1_2 and then MIGRATION_2_3.
 */
package jp.soltara.tixpluslib.database

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import jp.soltara.tixpluslib.database.model.ArtistsDao
import jp.soltara.tixpluslib.database.model.ConcertsDao
import jp.soltara.tixpluslib.database.model.ConsumptionTicketDao
import jp.soltara.tixpluslib.database.model.FacePictureDao
import jp.soltara.tixpluslib.database.model.StampCoordinateDao
import jp.soltara.tixpluslib.database.model.StampsDao
import jp.soltara.tixpluslib.database.model.TicketListDao
import jp.soltara.tixpluslib.database.model.TicketPageDao
import jp.soltara.tixpluslib.database.model.TicketsDao
import jp.soltara.tixpluslib.database.model.ToursDao
import jp.soltara.tixpluslib.database.model.TradeInfoDao
import jp.soltara.tixpluslib.database.model.UserTicketSeatsDao
import jp.soltara.tixpluslib.database.model.UserTicketsDao
import jp.soltara.tixpluslib.database.model.UsersDao
import jp.soltara.tixpluslib.database.model.VaccineCertificateDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun artistsDao(): ArtistsDao
    abstract fun concertsDao(): ConcertsDao
    abstract fun ticketListDao(): TicketListDao
    abstract fun toursDao(): ToursDao
    abstract fun ticketPageDao(): TicketPageDao
    abstract fun ticketsDao(): TicketsDao
    abstract fun usersDao(): UsersDao
    abstract fun userTicketSeatsDao(): UserTicketSeatsDao
    abstract fun userTicketsDao(): UserTicketsDao
    abstract fun consumptionTicketDao(): ConsumptionTicketDao
    abstract fun stampsDao(): StampsDao
    abstract fun stampCoordinateDao(): StampCoordinateDao
    abstract fun facePictureDao(): FacePictureDao
    abstract fun vaccineCertificateDao(): VaccineCertificateDao;
    abstract fun tradeInfoDao(): TradeInfoDao

    object MIGRATION_1_2 : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // No default value is given, so old rows read NULL. The column name and type must
            // match the entity, or Room's schema check fails after migration.
            database.execSQL("ALTER TABLE mst_tickets ADD win_ticket_detail_sp_content TEXT")
        }
    }

    object MIGRATION_2_3 : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Adding a column changes only the table's shape and needs no data copy, so a version
            // 2 database reaches version 3 in this single step.
            database.execSQL("ALTER TABLE user_tickets ADD seat_type_detail TEXT")
        }
    }
}
