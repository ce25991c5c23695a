/*
 * Defines storage access for face picture rows, with two default upserts built on the abstract
 * lookups, insert and update. Each upsert first looks for an existing row by user id plus fpid, or
 * by user id alone when fpid is null. It then updates that row with the incoming data or inserts a
 * new one.
 */
package jp.soltara.tixpluslib.database.model

import jp.soltara.tixpluslib.database.table.FacePicture

interface FacePictureDao {

    fun isFacePictureRecord(userId: Int, fpid: Int): FacePicture?

    fun isFacePictureRecordWithNull(userId: Int): FacePicture?

    fun insertFacePicture(facePictureEntity: FacePicture)

    fun updateFacePicture(facePictureEntity: FacePicture)

    fun getImageUrl(userId: Int, fpid: Int):String

    fun getImageUrlWithNull(userId: Int): String

    fun insertOrUpdateFacePicture(facePicture: FacePicture) {
        //既存データがないか確認
        var faceRecord = if (facePicture.fpid != null) isFacePictureRecord(facePicture.user_id, facePicture.fpid!!) else isFacePictureRecordWithNull(facePicture.user_id)
        if (faceRecord != null) {
            // The found row's id is copied in so the update targets that row instead of adding a
            // second one.
            facePicture.id = faceRecord.id
            // Stores whole seconds; for example, 12345 ms becomes 12, because integer division
            // drops the remainder.
            facePicture.local_updated_at = System.currentTimeMillis() / 1000        // ローカル更新日時を更新
            updateFacePicture(facePicture)
        } else {
            insertFacePicture(facePicture)
        }
    }

    /*既存の画像URLとローカル更新日時を引き継いで更新する*/
    fun insertOrUpdateFacePictureByTicketList(facePicture: FacePicture) {
        //既存データがないか確認
        var faceRecord = if (facePicture.fpid != null) isFacePictureRecord(facePicture.user_id, facePicture.fpid!!) else isFacePictureRecordWithNull(facePicture.user_id)
        if (faceRecord != null) {
            facePicture.id = faceRecord.id
            // Unlike the plain upsert, this one keeps the stored image URL and local update time,
            // so only the other fields change.
            facePicture.image_url_base = faceRecord.image_url_base
            facePicture.local_updated_at = faceRecord.local_updated_at
            updateFacePicture(facePicture)
        } else {
            insertFacePicture(facePicture)
        }
    }
}
