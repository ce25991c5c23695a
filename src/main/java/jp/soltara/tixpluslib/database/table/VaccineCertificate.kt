package jp.soltara.tixpluslib.database.table

/**
 * ワクチン接種証明書情報モデル
 */
data class VaccineCertificate(
    val user_id: Int,
    val vp_status: Int?,
    var image_url_base: String?,
    var expired_at: String?,
    var vaccinated_at: String?,
    val server_updated_at: Long?,
    var local_updated_at: Long?,
)
