/*
 * Declares the storage operations for concert rows: inserting one, and reading a concert's map
 * coordinates, vaccine requirement value and colour by concert id.
 */
package jp.soltara.tixpluslib.database.model

import jp.soltara.tixpluslib.database.table.Concerts

interface ConcertsDao {

    fun insertConcerts(concerts: Concerts)

    fun getMapCoordinate(cid: Int): MapCoordinate

    fun getRequireVaccine(cid: Int): Int

    fun getConcertColor(cid: Int): String

    data class MapCoordinate (
        val latitude: String?,
        val longitude: String?
    )

}
