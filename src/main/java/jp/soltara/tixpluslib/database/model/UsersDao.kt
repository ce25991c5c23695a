/*
 * Reads a user's name and stores user rows; getUserName aliases the columns to UserName's field
 * names and returns null when no row has the id.
 */
package jp.soltara.tixpluslib.database.model

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import jp.soltara.tixpluslib.database.table.Users

interface UsersDao {
    @Query("SELECT familyname AS familyName, firstname AS firstName FROM users WHERE user_id = :userId")
    fun getUserName(userId: Int): UserName?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUsers(users: Users)

    data class UserName(
        val familyName: String?,
        val firstName: String?
    )
}
