/*
 * Keeps process-wide state in companion fields: a Room database on app_database.db, the context
 * used to build it, and a logout LiveData. All are lateinit and set only in init, so reading one
 * earlier throws.
 */
package jp.soltara.tixpluslib

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import jp.soltara.tixpluslib.api.dataclass.ApiResult
import jp.soltara.tixpluslib.database.AppDatabase
import jp.soltara.tixpluslib.ticket.Event

class Application: android.app.Application(){

    companion object{
        lateinit var database: AppDatabase
        lateinit var appContext: Context

        lateinit var onLogout: MutableLiveData<Event<ApiResult>>

    }

    fun init(context: Context){
        appContext = context
        database = Room.databaseBuilder(context, AppDatabase::class.java, "app_database.db")
            .addCallback(object : RoomDatabase.Callback() {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    super.onCreate(db)
                }
            })
            .addMigrations(AppDatabase.MIGRATION_1_2, AppDatabase.MIGRATION_2_3)
            .build()

        onLogout = MutableLiveData()

    }

}
