/*
 * Defines storage for a stamp's coordinate rows, plus a default method that syncs a whole list for
 * one stamp. The stamp id is read from the first entry, so the list must be non-empty and every
 * entry should share that stamp id. Existing rows are reused by position, extra entries are
 * inserted and surplus rows are deleted.
 */
package jp.soltara.tixpluslib.database.model

import jp.soltara.tixpluslib.database.table.StampCoordinate

interface StampCoordinateDao {
    fun insertStampCoordinate(stampCoordinateList: List<StampCoordinate>)

    fun isStampCoordinateRecords(stampId: Int): List<Int>?

    fun getSelectStampCoordinates(stampId: Int):List<StampCoordinate>

    fun updateStampCoordinate(stampCoordinateList: List<StampCoordinate>)

    fun deleteStampCoordinatesAfter(stampId: Int, lastId: Int)

    fun insertOrUpdateStampCoordinate(stampCoordinateList: List<StampCoordinate>) {
        //既存データがないか確認
        var stampCoordinateRecords = isStampCoordinateRecords(stampCoordinateList[0].mst_stamp_id)

        if (stampCoordinateRecords != null && stampCoordinateRecords.isNotEmpty()) {
            // Stored ids are paired with entries by position; entries past the stored ids are
            // inserted, and stored rows past the list's end are deleted.
            for ((index, record) in stampCoordinateList.withIndex()) {
                // For example, stored ids [5, 6, 7] with four entries give ids 5, 6, 7, 0, and the
                // 0 marks the entry that the insert below picks up.
                record.id = stampCoordinateRecords.getOrElse(index) { 0 }
            }
            updateStampCoordinate(stampCoordinateList)
            insertStampCoordinate(stampCoordinateList.filter { it.id == 0 })
            if (stampCoordinateList.size < stampCoordinateRecords.size) {
                // With stored ids [5, 6, 7] and two entries, the last kept id is 6, and that id is
                // passed as the cut-off.
                deleteStampCoordinatesAfter(stampCoordinateList[0].mst_stamp_id, stampCoordinateRecords[stampCoordinateList.size - 1])
            }
        } else {
            insertStampCoordinate(stampCoordinateList)
        }


    }
}
