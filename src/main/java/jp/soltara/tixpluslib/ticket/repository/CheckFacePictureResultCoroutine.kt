/*
 * Asks the server whether a ticket's face picture has changed and, when needed, downloads it,
 * reporting through the caller's result reference. The record reference must already hold the
 * local row, as the lookup functions leave it, because its image URL and local update time decide
 * whether to download. The result stays untouched when the response is null or the local copy is
 * current. It is set to null when the result flag is false, and otherwise holds the download or an
 * error-code result.
 */
package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.api.dataclass.ApiResult
import jp.soltara.tixpluslib.api.dataclass.CheckFacePictureError
import jp.soltara.tixpluslib.api.dataclass.CheckFacePictureSuccess
import jp.soltara.tixpluslib.database.table.FacePicture
import kotlin.jvm.internal.Ref

/**
 * 顔写真の更新チェック
 */
suspend fun CheckFacePictureResultCoroutine(
        repository: TicketCommonRepository,
        ticketId: Int,
        code: String,
        userId: Int?,
        record: Ref.ObjectRef<FacePicture?>,
        result: Ref.ObjectRef<ApiResult?>
) {
    val res =
            repository.checkFacePicture.getCheckFacePictureResponse(ticketId, code, userId)
    if (res != null) {
        when (res) {
            is CheckFacePictureSuccess -> {
                // 成功したときの処理
                // レスポンスの中身を確かめる
                if (!res.response.result) {
                    repository.checkFacePictureError(
                            res.response
                    )
                    result.element = null
                } else {
                    // 顔写真が未取得、またはサーバー側の更新日が新しい場合のみ取得する
                    if (!record.element?.image_url_base.isNullOrEmpty()) {
                        if (record.element?.local_updated_at == null ||
                                res.response.fpLastUpdateTime == null) {
                            return
                        }
                        if (res.response.fpLastUpdateTime!! <= record.element?.local_updated_at!!) {
                            return
                        }
                    }
                    // サーバーから顔写真のデータを取得
                    val lkey = res.response.lkey
                    result.element = repository.getSeverFacePictureData(
                            ticketId,
                            code,
                            lkey!!,
                            userId
                    )
                }
            }
            is CheckFacePictureError -> {
                // 失敗の場合
                result.element = repository.getErrorCodeResult(
                        res.response.err_code,
                        res.response.msg_text?.title,
                        res.response.msg_text?.message,
                        res.response.transfer_url)
            }
        }
    }
}
