/*
 * Declares the single write for Tours rows; ToursDao_Impl implements it.
 */
package jp.soltara.tixpluslib.database.model

import jp.soltara.tixpluslib.database.table.Tours

interface ToursDao {

    fun insertTours(tours: Tours)
}
