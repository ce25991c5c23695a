/*
 * Gives ticket screens blocking access to ticket, stamp, vaccine, distribution and face-picture
 * data. Each public method wraps its work in runBlocking, so the calling thread waits until that
 * work ends. Most methods create a Kotlin Ref holder and pass it, together with this repository,
 * to a helper coroutine or fetcher from the same package. Once the block completes, the method
 * returns the holder's element. The DAO and API fields are built once per instance, and helpers
 * can reach them through the repository argument. Network methods catch and print exceptions, then
 * return whatever the holder contained at that point.
 */
package jp.soltara.tixpluslib.ticket.repository

import java.text.SimpleDateFormat
import java.util.Date
import jp.soltara.tixpluslib.Application
import jp.soltara.tixpluslib.api.dataclass.ApiResult
import jp.soltara.tixpluslib.api.dataclass.ApiSuccess
import jp.soltara.tixpluslib.api.dataclass.CheckFacePicSuccessJsonList
import jp.soltara.tixpluslib.api.dataclass.LoadFacePictureError
import jp.soltara.tixpluslib.api.dataclass.LoadFacePictureSuccess
import jp.soltara.tixpluslib.api.service.CancelDistributionApi
import jp.soltara.tixpluslib.api.service.CheckFacePictureApi
import jp.soltara.tixpluslib.api.service.LoadFacePictureApi
import jp.soltara.tixpluslib.api.service.LoginCheckApi
import jp.soltara.tixpluslib.api.service.MirrorCheckPasscodeApi
import jp.soltara.tixpluslib.api.service.ReturnDistributionApi
import jp.soltara.tixpluslib.api.service.StampTicketApi
import jp.soltara.tixpluslib.database.model.ConcertsDao
import jp.soltara.tixpluslib.database.model.TicketPageDao
import jp.soltara.tixpluslib.database.model.UserTicketsDao
import jp.soltara.tixpluslib.database.table.FacePicture
import jp.soltara.tixpluslib.database.table.StampCoordinate
import jp.soltara.tixpluslib.database.table.Tickets
import jp.soltara.tixpluslib.database.table.UserTicketSeats
import jp.soltara.tixpluslib.database.table.UserTickets
import jp.soltara.tixpluslib.ticket.repository.getStampId as getStampIdOnIo
import jp.soltara.tixpluslib.ticket.repository.getStampUrl as getStampUrlOnIo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * チケット画面(スマートチケット・チケットページ・入場確認など)で共通に使うRepository
 * 各処理は同じパッケージのCoroutine/Fetcherに分かれており、ここから呼び出して呼び出し元のスレッドで結果を待つ
 */
class TicketCommonRepository : BaseRepository() {

    //region Dao
    val userTicketsDao = Application.database.userTicketsDao()
    /**
     * Each DAO handle is taken from Application.database when the repository is created, and the
     * same handle is reused for every call on this instance.
     */
    val ticketsDao = Application.database.ticketsDao()
    val stampsDao = Application.database.stampsDao()
    val concertsDao = Application.database.concertsDao()
    val stampCoordinateDao = Application.database.stampCoordinateDao()
    val userTicketSeatsDao = Application.database.userTicketSeatsDao()
    val consumptionTicketDao = Application.database.consumptionTicketDao()
    val facePictureDao = Application.database.facePictureDao()
    val vaccineCertificateDao = Application.database.vaccineCertificateDao()
    val ticketPage = Application.database.ticketPageDao()
    //endregion

    //region Api
    val loginCheck = LoginCheckApi()
    /**
     * API clients are created once per repository; loadFacePicture is private and is used only by
     * getSeverFacePictureData.
     */
    val cancelDistribution = CancelDistributionApi()
    val returnDistribution = ReturnDistributionApi()
    val mirrorCheckPasscode = MirrorCheckPasscodeApi()
    val checkFacePicture = CheckFacePictureApi()
    private val loadFacePicture = LoadFacePictureApi()
    //endregion

    /**
     * 公演のオークションレベルがミラーチケットか("380", "400")
     */
    private fun isMirrorLevel(auctionLevel: String) = auctionLevel == "380" || auctionLevel == "400"

    /**
     * Formats the current time with the default locale and time zone as yyyy-MM-dd HH:mm:ss. A new
     * formatter is made on every call, so no formatter instance is shared between threads.
     */
    private fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    /**
     * A missing user id is replaced by -1 and passed to the suspend overload canDisplayTicket with
     * the same auction level.
     */
    fun canDisplayTicket(tkid: Int, auctionLevel: String): Boolean = runBlocking {
        canDisplayTicket(tkid, getUserId() ?: -1, auctionLevel)
    }

    /**
     * Returns null without querying when there is no user id. Mirror levels query the DAO on IO;
     * every other level goes through the package-level suspend canDisplayTickets.
     */
    fun canDisplayTickets(orderNo: String, auctionLevel: String): List<Int>? {
        val userId = getUserId() ?: return null
        return runBlocking {
            if (isMirrorLevel(auctionLevel)) withContext(Dispatchers.IO) { userTicketsDao.canDisplayTicketsByMirror(orderNo, userId) }
            else canDisplayTickets(orderNo, userId)
        }
    }

    /**
     * Here the mirror branch uses canStampTicketsByTickets, while every other level runs
     * canStampTicketsIo on Dispatchers.IO.
     */
    fun canStampTickets(orderNo: String, auctionLevel: String): List<Int>? {
        val userId = getUserId() ?: return null
        return runBlocking {
            if (isMirrorLevel(auctionLevel)) canStampTicketsByTickets(orderNo, userId)
            else withContext(Dispatchers.IO) { canStampTicketsIo(orderNo, userId) }
        }
    }

    /**
     * Mirror levels query the DAO directly on IO. Otherwise the helper fills the holder, and an
     * unset holder yields null.
     */
    fun canUnlockTickets(orderNo: String, auctionLevel: String): List<Int>? {
        val userId = getUserId() ?: return null
        if (isMirrorLevel(auctionLevel)) return runBlocking(Dispatchers.IO) { userTicketsDao.canUnlockTicketsByMirror(orderNo, userId) }
        val result = Ref.ObjectRef<List<Int>?>()
        runBlocking { CanUnlockTicketsCoroutine(result, this@TicketCommonRepository, orderNo, userId) }
        return result.element
    }

    /**
     * The helper runs on Dispatchers.IO, and the caller blocks until it has finished.
     */
    fun changeWarningMessageShowed(id: Int, showed: Boolean) = runBlocking(Dispatchers.IO) {
        ChangeWarningMessageShowedCoroutine(this@TicketCommonRepository, id, showed)
    }

    /**
     * ログイン状態の確認。応答がない場合は成功扱い
     */
    fun loginCheck(): ApiResult {
        val userId = getUserId()
        // When offline or without a user id, no request is made and success with a null payload is
        // returned.
        if (!isOnline(context) || userId == null) return ApiSuccess(null)
        val result = Ref.ObjectRef<ApiResult?>()
        // The numeric user id is handed to the helper as a String inside a holder. Missing
        // optional values below are sent as empty strings via orEmpty.
        val userIdRef = Ref.ObjectRef<String>().apply { element = userId.toString() }
        try {
            runBlocking(Dispatchers.IO) {
                LoginCheckCoroutine(
                    this@TicketCommonRepository, userIdRef, getUuid().orEmpty(), getOemUserId().orEmpty(),
                    getDeviceToken().orEmpty(), getAid().orEmpty(), getUid().orEmpty(), getLanguageCode().orEmpty(), result
                )
            }
        } catch (e: Exception) {
            // The exception is printed and swallowed, so execution always reaches the return
            // below.
            e.printStackTrace()
        }
        // A holder left unset, whether after an exception or because the helper set nothing, falls
        // back to ApiSuccess(null). This method therefore never returns null.
        return result.element ?: ApiSuccess(null)
    }

    fun isVaccineConcert(cid: Int): Boolean {
        // BooleanRef starts as false, so false is returned unless the helper sets the holder.
        val result = Ref.BooleanRef()
        runBlocking { IsVaccineConcertCoroutine(result, this@TicketCommonRepository, cid) }
        return result.element
    }

    fun getPasscode(stampId: Int): String? {
        val result = Ref.ObjectRef<String?>()
        runBlocking { PasscodeCoroutine(result, stampId) }
        return result.element
    }

    fun getCancelPasscode(stampId: Int): String? {
        val result = Ref.ObjectRef<String?>()
        // CancelPasscodeFetcher is constructed with the holder, and its fetch() call is what fills
        // the holder.
        runBlocking { CancelPasscodeFetcher(result, this@TicketCommonRepository, stampId).fetch() }
        return result.element
    }

    fun getInfoForVaccine(tkid: Int): UserTicketsDao.Vaccine {
        val result = Ref.ObjectRef<UserTicketsDao.Vaccine>()
        runBlocking { VaccineInfoCoroutine(result, tkid) }
        return result.element
    }

    fun getLastInoculationDate(tkid: Int): String? {
        val result = Ref.ObjectRef<String?>()
        runBlocking { LastInoculationDateCoroutine(result, tkid) }
        return result.element
    }

    /**
     * Calls the DAO directly on Dispatchers.IO with no helper and no holder.
     */
    fun getStampedId(tkid: Int): String? = runBlocking(Dispatchers.IO) { userTicketsDao.getStampedId(tkid) }

    fun getStampedIdList(orderNo: String): List<String> = runBlocking(Dispatchers.IO) { userTicketsDao.getStampedIdList(orderNo) }

    fun getSelectTicketsAll(cid: Int): Tickets {
        val tickets = Ref.ObjectRef<Tickets?>()
        runBlocking { SelectTicketsAllCoroutine(tickets, this@TicketCommonRepository, cid).run() }
        // The helper must store a Tickets row for cid; an unset holder makes the !! throw
        // NullPointerException.
        return tickets.element!!
    }

    fun getSelectUserTicketsAll(orderNo: String): List<UserTickets> {
        val tickets = Ref.ObjectRef<List<UserTickets>>()
        runBlocking { SelectUserTicketsAllCoroutine(tickets, this@TicketCommonRepository, orderNo).run() }
        return tickets.element
    }

    fun getSelectUserTicketsByBranchNo(orderNo: String, branchNoList: List<Int>): List<UserTickets> {
        val tickets = Ref.ObjectRef<List<UserTickets>>()
        runBlocking { SelectUserTicketsByBranchNoCoroutine(tickets, this@TicketCommonRepository, orderNo, branchNoList).run() }
        return tickets.element
    }

    fun getSelectStampCoordinates(stampId: Int): List<StampCoordinate> {
        val result = Ref.ObjectRef<List<StampCoordinate>>()
        runBlocking { SelectStampCoordinatesCoroutine(result, stampId) }
        return result.element
    }

    fun getSelectAllUserTicketSeat(tkid: Int): UserTicketSeats? {
        val result = Ref.ObjectRef<UserTicketSeats?>()
        runBlocking { SelectAllUserTicketSeatCoroutine(result, tkid) }
        return result.element
    }

    /**
     * getStampUrlOnIo is an import alias for the package-level getStampUrl. Without the alias, the
     * unqualified call would resolve to this member function and call itself.
     */
    fun getStampUrl(stampId: Int): String = runBlocking { getStampUrlOnIo(stampId) }

    /**
     * Uses the same aliasing as getStampUrl, so the call reaches the package-level getStampId
     * rather than this member.
     */
    fun getStampId(cid: Int, precedeId: Int): Int? = runBlocking { getStampIdOnIo(cid, precedeId) }

    fun getMapCoordinate(cid: Int): ConcertsDao.MapCoordinate {
        val result = Ref.ObjectRef<ConcertsDao.MapCoordinate?>()
        runBlocking { MapCoordinateCoroutine(result, cid) }
        // When nothing is found, a MapCoordinate with both values null is returned, so callers
        // always get an object.
        return result.element ?: ConcertsDao.MapCoordinate(null, null)
    }

    fun getCidByOrderNo(orderNo: String): Int {
        // IntRef starts at 0, so 0 is returned if the fetcher stores nothing.
        val result = Ref.IntRef()
        runBlocking { CidByOrderNoFetcher(result, this@TicketCommonRepository, orderNo).fetch() }
        return result.element
    }

    fun getCommonItemByCid(cid: Int): TicketPageDao.ConcertTour {
        val result = Ref.ObjectRef<TicketPageDao.ConcertTour?>()
        runBlocking { CommonItemByCidFetcher(result, this@TicketCommonRepository, cid).fetch() }
        // The fetcher must find a ConcertTour for cid; otherwise the !! throws
        // NullPointerException.
        return result.element!!
    }

    fun getConcertColor(cid: Int): String? {
        val result = Ref.ObjectRef<String?>()
        runBlocking { ConcertColorFetcher(result, this@TicketCommonRepository, cid).fetch() }
        return result.element
    }

    fun getVaccineCertificateImg(userId: Int): String? {
        val result = Ref.ObjectRef<String?>()
        runBlocking { VaccineCertificateImgCoroutine(result, this@TicketCommonRepository, userId) }
        return result.element
    }

    /**
     * The status change runs on Dispatchers.IO, and the caller blocks until it is written.
     */
    fun changeVaccineCheckStatus(tkid: Int, status: Int) = runBlocking(Dispatchers.IO) {
        ChangeVaccineCheckStatusCoroutine(this@TicketCommonRepository, tkid, status)
    }

    /**
     * 消化(スタンプ)状態を変更し、送信待ちの消化ログ(consumption_ticket)を残す
     * @param isUseStamp true: 端末スタンプ, false: パスコード
     */
    fun changeConsumptionStatus(userTicketId: List<Int>, mstStampId: Int?, isConsumed: Boolean, isUseStamp: Boolean) = runBlocking {
        // The timestamp is taken once, so the status update and the saved consumption log carry
        // the same value.
        val date = now()
        withContext(Dispatchers.IO) {
            if (isConsumed) {
                // For consumption, a null stamp id is written as 0 in the status update. The log
                // below still receives the original, possibly null, mstStampId.
                ConsumedListStatusUpdater(this@TicketCommonRepository, userTicketId, mstStampId ?: 0, date).update()
            } else {
                UpdateConsumptionStatusByCancelCoroutine(this@TicketCommonRepository, userTicketId)
            }
        }
        // Example: isConsumed=false gives CANCEL whatever isUseStamp is; true with true gives
        // DEVICE; true with false gives PASSCODE.
        val operation = when {
            !isConsumed -> StampTicketApi.StampOperation.CANCEL
            isUseStamp -> StampTicketApi.StampOperation.DEVICE
            else -> StampTicketApi.StampOperation.PASSCODE
        }
        // This runs only after the IO block above has returned, so the log is written after the
        // status change. It runs in the runBlocking coroutine, not inside that IO block.
        SaveConsumptionTicketCoroutine(userTicketId, this@TicketCommonRepository, mstStampId, operation, date, null)
    }

    /**
     * 消化済みのチケットは配券できないようにする
     */
    fun updateStatusOfDistributeCanFlg(userTicketId: List<Int>, isConsumed: Boolean) = runBlocking(Dispatchers.IO) {
        val flag = Ref.ObjectRef<UserTicketsDao.DistributeCanFlag?>()
        // A consumed ticket sets DistributeCanFlag.FALSE and an unconsumed one sets TRUE. The flag
        // is wrapped in a holder for the updater.
        flag.element = if (isConsumed) UserTicketsDao.DistributeCanFlag.FALSE else UserTicketsDao.DistributeCanFlag.TRUE
        DistributeCanFlagUpdater(this@TicketCommonRepository, userTicketId, flag).update()
    }

    fun updateTicketDistributeStatus(id: Int, status: UserTicketsDao.DistributeStatus, message: String?) = runBlocking(Dispatchers.IO) {
        // Writes the distribution status and optional message for the ticket id on Dispatchers.IO.
        TicketDistributeStatusUpdater(this@TicketCommonRepository, id, status, message).update()
    }

    fun cancelDistribution(tkids: List<Int>): ApiResult? {
        val result = Ref.ObjectRef<ApiResult?>()
        val ids = Ref.ObjectRef<List<String>>().apply { element = tkids.map { it.toString() } }
        try {
            runBlocking(Dispatchers.IO) {
                // Unlike returnDistribution, a missing user id is passed on as null rather than
                // ending the call early. The ids go in both as strings inside a holder and as the
                // original integers.
                CancelDistributionCoroutine(this@TicketCommonRepository, getUserId(), getUuid().orEmpty(), getLanguageCode().orEmpty(), ids, tkids, result)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returns null if an exception was thrown before the helper set the holder, or if the
        // helper never set it.
        return result.element
    }

    fun returnDistribution(tkids: List<Int>): ApiResult? {
        // With no user id, null is returned and no request is sent.
        val userId = getUserId() ?: return null
        val result = Ref.ObjectRef<ApiResult?>()
        val ids = Ref.ObjectRef<List<String>>().apply { element = tkids.map { it.toString() } }
        try {
            runBlocking(Dispatchers.IO) {
                ReturnDistributionCoroutine(this@TicketCommonRepository, userId, getUuid().orEmpty(), getLanguageCode().orEmpty(), ids, result)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result.element
    }

    fun changeMirrorStatus(tkid: Int, passcode: String, forced: Int): ApiResult? {
        val result = Ref.ObjectRef<ApiResult?>()
        try {
            runBlocking(Dispatchers.IO) {
                // forced and passcode are passed through unchanged, with the same user, uuid and
                // language values as the distribution calls.
                ChangeMirrorStatusCoroutine(this@TicketCommonRepository, getUserId(), getUuid().orEmpty(), getLanguageCode().orEmpty(), tkid, passcode, forced, result)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result.element
    }

    /**
     * 顔写真の確認。ローカルにない、またはサーバーの方が新しい場合のみ取得して保存する
     */
    fun checkFacePicture(userId: Int, fpid: Int?): ApiResult? {
        val record = Ref.ObjectRef<FacePicture?>()
        val result = Ref.ObjectRef<ApiResult?>()
        try {
            runBlocking {
                // The local lookup runs first and fills record with the stored FacePicture, if
                // there is one.
                CheckFacePictureCoroutine2(fpid, record, this@TicketCommonRepository, userId)
                // A cached image is published as the result at once. Offline callers get it, and
                // it is kept if the remote step fails before replacing it.
                record.element?.image_url_base?.let { result.element = ApiSuccess(listOf(it)) }
                if (isOnline(context)) {
                    withContext(Dispatchers.IO) {
                        // When online, the remote check runs on IO and receives both the local
                        // record and the result holder, so it can compare them and overwrite the
                        // result.
                        CheckFacePictureResultCoroutine(this@TicketCommonRepository, userId, getUuid().orEmpty(), fpid, record, result)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result.element
    }

    /**
     * 顔写真が表示できない場合(result=false)のメッセージ
     */
    fun checkFacePictureError(response: CheckFacePicSuccessJsonList): ApiResult =
        makeErrorMessageList(response.code, response.message)

    /**
     * サーバーから顔写真を取得してface_pictureに保存する
     */
    suspend fun getSeverFacePictureData(userId: Int, uuid: String, lkey: String, fpid: Int?): ApiResult? =
        when (val response = loadFacePicture.getLoadFacePictureResponse(userId, uuid, lkey, fpid)) {
            is LoadFacePictureSuccess -> {
                // Stores the server image and its update time under id 0, with the save time in
                // epoch seconds (currentTimeMillis / 1000). This happens even when imgStr is null.
                // The insert runs in the caller's coroutine context, because this function does
                // not switch dispatcher.
                facePictureDao.insertOrUpdateFacePicture(
                    FacePicture(0, userId, fpid, response.response.imgStr, response.response.fpUpdatedAt, System.currentTimeMillis() / 1000)
                )
                // Success carries the image string only when one was returned; a success response
                // without an image yields null.
                response.response.imgStr?.let { ApiSuccess(listOf(it)) }
            }
            is LoadFacePictureError -> getErrorCodeResult(response.response)
            // A null response from the API call is passed on as null.
            null -> null
        }
}
