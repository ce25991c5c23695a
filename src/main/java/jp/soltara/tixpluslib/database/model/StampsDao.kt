/*
 * Declares a Stamps insert and three lookups by stampId; of these, only getStampImageUrl returns
 * non-null.
 */
package jp.soltara.tixpluslib.database.model

import jp.soltara.tixpluslib.database.table.Stamps

interface StampsDao {

    fun insertStamps(stamps: Stamps)

    fun getPasscode(stampId: Int): String?

    fun getCancelPasscode(stampId: Int): String?

    fun getStampImageUrl(stampId: Int): String
}
