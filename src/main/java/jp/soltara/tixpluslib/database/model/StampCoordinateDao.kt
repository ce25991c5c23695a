package jp.soltara.tixpluslib.database.model

import jp.soltara.tixpluslib.database.table.StampCoordinate

interface StampCoordinateDao {
    fun insertStampCoordinate(stampCoordinateList: List<StampCoordinate>)

    fun isStampCoordinateRecords(stampId: Int): List<Int>?

    fun getSelectStampCoordinates(stampId: Int):List<StampCoordinate>

    fun updateStampCoordinate(stampCoordinateList: List<StampCoordinate>)

    /**
     * The list must be non-empty, and only its first element's mst_stamp_id is used for the
     * lookup.
     */
    fun insertOrUpdateStampCoordinate(stampCoordinateList: List<StampCoordinate>) {
        //既存データがないか確認
        var stampCoordinateRecords = isStampCoordinateRecords(stampCoordinateList[0].mst_stamp_id)

        if (stampCoordinateRecords != null && stampCoordinateRecords.isNotEmpty()) {
            // Stored ids are paired with entries by position, so a list longer than the stored ids
            // throws.
            for ((index, record) in stampCoordinateList.withIndex()) {
                record.id = stampCoordinateRecords[index]
            }
            updateStampCoordinate(stampCoordinateList)
        } else {
            insertStampCoordinate(stampCoordinateList)
        }


    }
}
