/*
 * Stores vaccine certificates keyed by user id: the upsert looks the row up by user_id, then
 * either updates it with a fresh local_updated_at or inserts the caller's object unchanged.
 */
package jp.soltara.tixpluslib.database.model

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import jp.soltara.tixpluslib.database.table.VaccineCertificate

interface VaccineCertificateDao {
    fun insertOrUpdateVaccineCertificate(certificate: VaccineCertificate){
        val isExists = isVaccineCertificateRecord(certificate.user_id)

        if (isExists != null) {
            // The value is in seconds, not milliseconds: 1,700,000,000,123 ms / 1000 gives
            // 1,700,000,000. Only updates stamp it; an insert keeps the caller's value.
            certificate.local_updated_at = System.currentTimeMillis() / 1000
            updateVaccineCertificate(certificate)
        } else {
            insertVaccineCertificate(certificate)
        }
    }

    fun isVaccineCertificateRecord(userId: Int): VaccineCertificate?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertVaccineCertificate(vaccineCertificate: VaccineCertificate)

    @Update
    fun updateVaccineCertificate(vaccineCertificate: VaccineCertificate)

    @Query("SELECT image_url_base FROM vaccine_certificate WHERE user_id = :userId")
    fun getImageUrl(userId: Int): String?

    companion object {
        // vp_status codes; 2 is the value that canUnlockTickets excludes.
        const val VP_STATUS_NONE = 0   // なし
        const val VP_STATUS_SUB_APROVE = 1
        const val VP_STATUS_APROVE = 2
    }
}
