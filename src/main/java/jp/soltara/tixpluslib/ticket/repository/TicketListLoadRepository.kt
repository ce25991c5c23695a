/*
 * Keeps a local database copy of the signed-in user's tickets in step with the ticket server, and
 * answers the ticket-list screens from that copy. Each network method returns early when offline
 * or when there is no user id, runs its API call on an IO dispatcher, and maps success, error and
 * null responses to ApiResult values. refreshTicketList spreads one ticket-list response across
 * several DAOs through the save helpers and also writes one SharedPreferences flag. getTicketList
 * runs that refresh and only then reads tour ids back from ticketListDao, so the writes land
 * before the read. The local read helpers block on DAO calls and build their date filters from
 * today's date formatted as yyyy-MM-dd.
 */
package jp.soltara.tixpluslib.ticket.repository

import android.content.Context
import android.content.SharedPreferences
import java.text.SimpleDateFormat
import java.util.Date
import jp.soltara.tixpluslib.Application
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.api.dataclass.ApiOtherStatus
import jp.soltara.tixpluslib.api.dataclass.ApiResult
import jp.soltara.tixpluslib.api.dataclass.ApiSuccess
import jp.soltara.tixpluslib.api.dataclass.Artists
import jp.soltara.tixpluslib.api.dataclass.CheckKanaNameError
import jp.soltara.tixpluslib.api.dataclass.CheckKanaNameSuccess
import jp.soltara.tixpluslib.api.dataclass.CheckUnopenedTicketsError
import jp.soltara.tixpluslib.api.dataclass.CheckUnopenedTicketsSuccess
import jp.soltara.tixpluslib.api.dataclass.CheckVaccineCertificateSuccess
import jp.soltara.tixpluslib.api.dataclass.Concerts
import jp.soltara.tixpluslib.api.dataclass.LoadVaccineCertificateError
import jp.soltara.tixpluslib.api.dataclass.LoadVaccineCertificateSuccess
import jp.soltara.tixpluslib.api.dataclass.OpenTicketsResponseError
import jp.soltara.tixpluslib.api.dataclass.OpenTicketsResponseSuccess
import jp.soltara.tixpluslib.api.dataclass.ReceiveDistributionError
import jp.soltara.tixpluslib.api.dataclass.ReceiveDistributionSuccess
import jp.soltara.tixpluslib.api.dataclass.ReceiveShareError
import jp.soltara.tixpluslib.api.dataclass.ReceiveShareSuccess
import jp.soltara.tixpluslib.api.dataclass.SeatsInfoError
import jp.soltara.tixpluslib.api.dataclass.SeatsInfoSuccess
import jp.soltara.tixpluslib.api.dataclass.Stamps
import jp.soltara.tixpluslib.api.dataclass.TicketListLoadError
import jp.soltara.tixpluslib.api.dataclass.TicketListLoadSuccess
import jp.soltara.tixpluslib.api.dataclass.Tickets
import jp.soltara.tixpluslib.api.dataclass.Tours
import jp.soltara.tixpluslib.api.dataclass.TradeInfo
import jp.soltara.tixpluslib.api.dataclass.UserTicketSeats
import jp.soltara.tixpluslib.api.dataclass.Users
import jp.soltara.tixpluslib.api.service.CheckKanaNameApi
import jp.soltara.tixpluslib.api.service.CheckUnopenedTicketsApi
import jp.soltara.tixpluslib.api.service.CheckVaccineCertificateApi
import jp.soltara.tixpluslib.api.service.LoadVaccineCertificateApi
import jp.soltara.tixpluslib.api.service.OpenTicketsApi
import jp.soltara.tixpluslib.api.service.ReceiveDistributionApi
import jp.soltara.tixpluslib.api.service.ReceiveShareApi
import jp.soltara.tixpluslib.api.service.SeatsInfoApi
import jp.soltara.tixpluslib.api.service.TicketListLoadApi
import jp.soltara.tixpluslib.database.model.ArtistsDao
import jp.soltara.tixpluslib.database.model.ConcertsDao
import jp.soltara.tixpluslib.database.model.FacePictureDao
import jp.soltara.tixpluslib.database.model.StampCoordinateDao
import jp.soltara.tixpluslib.database.model.StampsDao
import jp.soltara.tixpluslib.database.model.TicketListDao
import jp.soltara.tixpluslib.database.model.TicketsDao
import jp.soltara.tixpluslib.database.model.ToursDao
import jp.soltara.tixpluslib.database.model.TradeInfoDao
import jp.soltara.tixpluslib.database.model.UserTicketSeatsDao
import jp.soltara.tixpluslib.database.model.UserTicketsDao
import jp.soltara.tixpluslib.database.model.UsersDao
import jp.soltara.tixpluslib.database.model.VaccineCertificateDao
import jp.soltara.tixpluslib.database.table.FacePicture
import jp.soltara.tixpluslib.database.table.StampCoordinate
import jp.soltara.tixpluslib.database.table.UserTickets
import jp.soltara.tixpluslib.database.table.VaccineCertificate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * context, isOnline, getUserId, getUuid, getLanguageCode, getErrorCodeResult and the other helpers
 * used below are not declared in this class. They are resolved from BaseRepository or its scope.
 * Every DAO and API object is created once per repository instance by the field initializers
 * further down.
 */
class TicketListLoadRepository : BaseRepository() {

    /**
     * Inner class, so each instance belongs to a repository instance. In getTicketList, a null
     * apiResponse means the refresh returned no error, or no refresh was tried. A non-null
     * apiResponse comes with tourIds left at listOf(-1).
     */
    inner class TicketListLoadResult(result: ApiResult?, ids: List<Int>) {
        val apiResponse: ApiResult? = result
        val tourIds: List<Int> = ids
    }

    /**
     * checkKanaName.getCheckKanaNameResponseのレスポンス
     */
    suspend fun checkKanaName(): ApiResult? {
        // Every path below assigns this before returning, so the method ends with a status or an
        // error-code result rather than null.
        var apiResult: ApiResult? = null
        val userId = getUserId()
        val uuid = getUuid()
        // Offline or no user id gives "failed" without calling the API, the same status as a null
        // response or an exception.
        if (!isOnline(context) || userId == null) {
            apiResult = ApiOtherStatus("failed")
            return apiResult
        }
        try {
            withContext(Dispatchers.IO) {
                // The when covers success, error and null, and each branch yields a value, so
                // apiResult is always replaced here.
                apiResult = when (val checkKanaNameResponseType =
                    checkKanaName.getCheckKanaNameResponse(userId, uuid)) {
                    is CheckKanaNameSuccess -> {
                        // The result is "registered" only when both kana names are non-null and
                        // non-empty. For example, familyNameKana "" gives "unregistered" even when
                        // firstNameKana is set. A null response or profile also gives
                        // "unregistered".
                        if (checkKanaNameResponseType.response?.profile?.familyNameKana.isNullOrEmpty()) {
                            ApiOtherStatus("unregistered")
                        } else if (checkKanaNameResponseType.response?.profile?.firstNameKana.isNullOrEmpty()) {
                            ApiOtherStatus("unregistered")
                        } else {
                            ApiOtherStatus("registered")
                        }
                    }
                    is CheckKanaNameError -> getErrorCodeResult(checkKanaNameResponseType.response)
                    null -> ApiOtherStatus("failed")
                }
            }
        } catch (e: Exception) {
            // Any exception from the call or the mapping is printed and turned into "failed".
            e.printStackTrace()
            apiResult = ApiOtherStatus("failed")
        }
        return apiResult
    }

    /**
     * checkUnopenedTicketsApi.checkUnopenedTicketsのレスポンス
     * 未開封チケット番号一覧
     */
    suspend fun checkUnopenedTickets(): ApiResult? {
        // Unlike checkKanaName, this returns null in several cases: offline, no user id, a success
        // with an empty or null id list, a null response, or a caught exception. Callers get
        // ApiSuccess only when at least one ticket id came back.
        var apiResult: ApiResult? = null
        val userId = getUserId()
        val uuid = getUuid()
        val languageCode = getLanguageCode()
        if (!isOnline(context) || userId == null) {
            return apiResult
        }
        try {
            withContext(Dispatchers.IO) {
                when (val unOpenTicketsResponse =
                    checkUnopenTickets.getCheckUnopenedTicketsResponse(
                        userId, uuid, languageCode
                    )) {
                    is CheckUnopenedTicketsSuccess -> {
                        val ids = unOpenTicketsResponse.response.tkids
                        // An empty tkids list leaves the result null rather than producing
                        // ApiSuccess(emptyList).
                        if (!ids.isNullOrEmpty()) apiResult = ApiSuccess(ids)
                    }
                    is CheckUnopenedTicketsError -> apiResult = getErrorCodeResult(unOpenTicketsResponse.response)
                    null -> {}
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return apiResult
    }

    /**
     * checkVaccineCertificateApi.checkVaccineCertificateのレスポンス
     * ワクチン証明書有無
     */
    suspend fun checkVaccineCertificate(userId: Int): ApiResult? {
        // Works local-first. The cached image URL is returned when the network is unavailable or
        // the server check does not succeed. A successful check updates the cached row and returns
        // the stored URL.
        var apiResult: ApiResult? = null
        var vaccineData: VaccineCertificate? = null
        val uuid = getUuid()
        withContext(Dispatchers.Default) {
            // The cached row is read before any network work. The comparisons further down use
            // this snapshot, not a fresh read.
            vaccineData = vaccineCertificateDao.isVaccineCertificateRecord(userId)
        }
        // Seeds the result with the cached image_url_base. Every later step that finds no URL
        // leaves this value in place.
        vaccineData?.image_url_base?.let {
            apiResult = ApiSuccess(listOf(it))
        }
        // Offline returns the cached URL, or null when nothing is stored.
        if (!isOnline(context)) {
            return apiResult
        }
        try {
            // runBlocking holds the current thread until the server call and all DAO writes in
            // this block have finished.
            runBlocking {
                val certificates =
                    checkVaccineCertificate.getCheckVaccineCertificateResponse(userId, uuid)
                // Error and null responses skip every DAO write and leave the cached result in
                // place.
                if (certificates is CheckVaccineCertificateSuccess) {
                    val response = certificates.response
                    val vpRecord = vaccineData
                    // With no cached row, the whole response is inserted with 0 as the last
                    // column. The result becomes the response image only when that image is
                    // non-null.
                    if (vpRecord == null) {
                        vaccineCertificateDao.insertOrUpdateVaccineCertificate(
                            VaccineCertificate(
                                userId,
                                response.vpStatus,
                                response.vaccineImgStr,
                                response.vpExpiredAt,
                                response.vaccinatedAt,
                                response.vpUpdatedAt,
                                0
                            )
                        )
                        // If vaccineImgStr is null, apiResult stays null here, because there was
                        // no cached row to seed it.
                        response.vaccineImgStr?.let { imgUrl -> apiResult = ApiSuccess(listOf(imgUrl)) }
                    } else if (vpRecord.vp_status != response.vpStatus) {
                        val vaccinatedAt: String? = if (response.vpStatus == -1) {
                            vpRecord.vaccinated_at
                        } else {
                            response.vaccinatedAt
                        }
                        vaccineCertificateDao.updateVaccineCertificate(
                            vpRecord.copy(vp_status = response.vpStatus, image_url_base = response.vaccineImgStr, vaccinated_at = vaccinatedAt)
                        )
                        // Re-reads the row so the result is what was actually stored. If the
                        // stored image_url_base is null, the URL seeded from the earlier snapshot
                        // is returned instead.
                        vaccineCertificateDao.isVaccineCertificateRecord(
                            userId
                        )?.let { record -> record.image_url_base?.let { urlBase -> apiResult = ApiSuccess(listOf(urlBase)) } }
                    } else {
                        // 変更がない場合もvpExpiredAtの値は登録する
                        vaccineCertificateDao.updateVaccineCertificate(
                            vpRecord.copy(image_url_base = response.vaccineImgStr, expired_at = response.vpExpiredAt, vaccinated_at = response.vaccinatedAt)
                        )
                        // Same read-back as the status-change branch. In this branch vp_status is
                        // unchanged, while image, expiry and vaccination date all come from the
                        // response.
                        vaccineCertificateDao.isVaccineCertificateRecord(
                            userId
                        )?.let { record -> record.image_url_base?.let { urlBase -> apiResult = ApiSuccess(listOf(urlBase)) } }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return apiResult
    }

    /**
     * 公演ワクチン接種証明書
     */
    internal suspend fun getVaccineCertificate(userId: Int, uuid: String, lkey: String?): ApiResult? =
        loadVaccineCertificate.getLoadVaccineCertificateResponse(
            userId,
            uuid,
            lkey
        )?.let { apiResult ->
            when (apiResult) {
                is LoadVaccineCertificateSuccess -> {

                    // レスポンスの保持
                    val responseUpdatedAt = apiResult.response.vpUpdatedAt
                    // Unlike checkVaccineCertificate, every successful load overwrites the row
                    // through insertOrUpdate, with no comparison against the cached record.
                    vaccineCertificateDao.insertOrUpdateVaccineCertificate(
                        VaccineCertificate(
                            userId,
                            apiResult.response.vpStatus,
                            apiResult.response.vaccineImgStr,
                            apiResult.response.vpExpiredAt,
                            apiResult.response.vaccinatedAt,
                            responseUpdatedAt,
                            0
                        )
                    )
                    // A null vaccineImgStr makes this let yield null, so the method returns null
                    // after saving. A null response from the API also returns null before anything
                    // is saved.
                    apiResult.response.vaccineImgStr?.let {
                        ApiSuccess(
                            listOf(it)
                        )
                    }
                }
                is LoadVaccineCertificateError -> getErrorCodeResult(
                    apiResult.response.err_code,
                    apiResult.response.msg_text?.title,
                    apiResult.response.msg_text?.message,
                    apiResult.response.transfer_url
                )
            }
        }

    /**
     * ticketListLoadApi
     * チケット一覧
     */
    internal suspend fun refreshTicketList(pastFlg: Int?): ApiResult? {
        // Stays null on success and also when there is no user id, the response is null, or an
        // exception is caught. Only a server error makes it non-null, and getTicketList reads
        // local tour ids only in the null case.
        var apiResult: ApiResult? = null
        try {
            // With no user id the let yields null, so the null branch runs and nothing is fetched.
            when (val response = getUserId()?.let {
                ticketListLoad.getTicketListLoadResponse(
                    it,
                    getUuid(),
                    getOemUserId(),
                    getDeviceToken(),
                    getAid(),
                    getUid(),
                    getLanguageCode(),
                    pastFlg
                )
            }) {
                is TicketListLoadSuccess -> {
                    // A success with a null body writes nothing, neither the preference nor any
                    // table.
                    response.response?.let {
                        // The flag is true only when isShowMemocolleListLink is exactly 1. Any
                        // other value, such as 0 or 2, stores false under collection_list_flg in
                        // the private EmtgPreferences file.
                        val hasMemocolleList = it.config.isShowMemocolleListLink == 1
                        val preferences: SharedPreferences =
                            context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
                        val editor = preferences.edit()
                        editor.putBoolean("collection_list_flg", hasMemocolleList)
                        // apply stores the flag in memory at once and writes it to disk in the
                        // background.
                        editor.apply()
                        // User tickets are saved first, and saveUserTickets runs even when
                        // info.userTickets is null. With pastFlg null, that prunes every stored
                        // user ticket missing from the response. Each of the other lists is
                        // optional, and a null list leaves its table untouched.
                        it.info?.let { info ->
                            saveUserTickets(info.userTickets, pastFlg)
                            info.users?.let { users -> saveUsers(users) }
                            info.userTicketSeats?.let { userTicketSeats ->
                                saveUserTicketSeats(userTicketSeats)
                            }
                            info.artists?.let { artists -> saveArtists(artists) }
                            info.tours?.let { tours -> saveTours(tours) }
                            info.concerts?.let { concerts -> saveConcerts(concerts) }
                            info.tickets?.let { tickets -> saveTickets(tickets) }
                            info.stamps?.let { stamps -> saveStamps(stamps) }
                            info.tradeInfo?.let { tradeInfo -> saveTradeInfo(tradeInfo) }
                        }
                    }
                }
                is TicketListLoadError -> apiResult = getErrorCodeResult(response.response)
                null -> {}
            }
        } catch (e: Exception) {
            // A caught exception leaves apiResult null, the same value a successful refresh
            // returns.
            e.printStackTrace()
        }
        return apiResult
    }

    /**
     * チケットの一覧取得
     */
    suspend fun getTicketList(pastFlg: Int?): TicketListLoadResult {
        // The -1 list is returned unchanged whenever an online refresh reported an error.
        var tourIds = listOf(-1)
        var apiResult: ApiResult? = null
        // There are three cases. pastFlg null and online refreshes the current list, then reads
        // list type 0. pastFlg 3 and online refreshes with 3, then reads list type 1. Anything
        // else reads locally: 1 or 3 reads type 1, and any other value reads type 0. For example,
        // pastFlg 1 while online never calls the server, and pastFlg null while offline reads type
        // 0.
        if (pastFlg == null && isOnline(context)) {
            withContext(Dispatchers.IO) {
                // Passing null here also makes saveUserTickets prune tickets that are no longer
                // returned. The refresh with 3 never prunes.
                apiResult = refreshTicketList(pastFlg)
            }
            // 取得に成功した場合のみローカルのtourIdを返す
            if (apiResult == null) {
                // The read runs only after withContext has returned, so it sees the rows just
                // written.
                tourIds = getTourIdsByListType(0)
            }
        } else if (pastFlg == 3 && isOnline(context)) {
            withContext(Dispatchers.IO) {
                apiResult = refreshTicketList(3)
            }
            if (apiResult == null) {
                tourIds = getTourIdsByListType(1)
            }
        } else {
            // 過去チケットの場合、ローカルよりtourIdを取得して返す
            tourIds = if (pastFlg == 1 || pastFlg == 3) getTourIdsByListType(1) else getTourIdsByListType(0)
        }
        // apiResult is null both after a successful refresh and on the purely local path.
        return TicketListLoadResult(apiResult, tourIds)
    }

    /**
     * ユーザーチケット端末ロック受け取り
     */
    suspend fun openTickets(ticketIds: List<String>, i: Int): ApiResult? {
        // Starts as the common error, which is returned when offline, when there is no user id,
        // when the response is null, or when an exception is caught.
        var apiResult: ApiResult? = getCommonErrorEmptyMessageList()
        val userId = getUserId()
        if (isOnline(context) && userId != null) {
            try {
                withContext(Dispatchers.IO) {
                    openTickets.getOpenTicketsResponse(
                        userId, getUuid(), getLanguageCode(), ticketIds, i
                    )?.let {
                        when (it) {
                            is OpenTicketsResponseError -> {
                                // The checks run in this order. A logout error code goes through
                                // getErrorCodeResult. Then extra.available == 0 gives "reject".
                                // Anything else, including a null extra, gives the common error.
                                apiResult = if (isLogout(it.response.err_code)) getErrorCodeResult(it.response)
                                else if (it.extra?.available == 0) ApiOtherStatus("reject")
                                else getCommonErrorEmptyMessageList()
                            }
                            is OpenTicketsResponseSuccess -> {
                                // "agree" needs available == 1 and a non-empty noAuthList. For
                                // example, available 1 with an empty noAuthList, or available 0 on
                                // success, gives ApiSuccess(null).
                                apiResult =
                                    if (it.extra.available == 1 && !it.extra.noAuthList.isNullOrEmpty()) {
                                        ApiOtherStatus("agree")
                                    } else ApiSuccess(null)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return apiResult
    }

    /**
     * チケット配布受け取り
     */
    suspend fun receiveDistribution(receiveCode: String): ApiResult? {
        // Every failure except a server error returns the same message list built from
        // receive_ticket_error_text_tix with a null title. Those failures are offline, no user id,
        // a null response and an exception.
        val userId = getUserId()
        var apiResult: ApiResult? = null
        if (!isOnline(context) || userId == null) {
            apiResult = makeErrorMessageList(
                null, context.resources.getString(R.string.receive_ticket_error_text_tix)
            )
            return apiResult
        }
        try {
            withContext(Dispatchers.IO) {
                when (val response = receiveDistribution.getReceiveDistributionResponse(
                        userId, getUuid(), getLanguageCode(), receiveCode
                    )) {
                    is ReceiveDistributionSuccess -> apiResult = ApiSuccess(null)
                    is ReceiveDistributionError -> apiResult =
                        getErrorCodeResult(response.response)
                    // A null response is reported exactly like being offline.
                    null -> apiResult = makeErrorMessageList(
                        null, context.resources.getString(R.string.receive_ticket_error_text_tix)
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // An exception also produces the generic receive error, so callers never get null from
            // this method.
            apiResult = makeErrorMessageList(
                null, context.resources.getString(R.string.receive_ticket_error_text_tix)
            )
        }
        return apiResult
    }

    /**
     * チケット配布受取(メンバー)
     */
    suspend fun receiveShareMember(receiveCode: String): ApiResult? {
        val userId = getUserId()
        var apiResult: ApiResult? = null
        if (!isOnline(context) || userId == null) {
            apiResult = makeErrorMessageList(
                null, context.resources.getString(R.string.receive_ticket_error_text_tix)
            )
            return apiResult
        }
        try {
            withContext(Dispatchers.IO) {
                // Same mapping as receiveDistribution, but through the share API. Success carries
                // no payload.
                when (val response = receiveShare.getReceiveShareResponse(
                        userId, getUuid(), getLanguageCode(), receiveCode
                    )) {
                    is ReceiveShareSuccess -> apiResult = ApiSuccess(null)
                    is ReceiveShareError -> apiResult = getErrorCodeResult(response.response)
                    null -> apiResult = makeErrorMessageList(
                        null, context.resources.getString(R.string.receive_ticket_error_text_tix)
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            apiResult = makeErrorMessageList(
                null, context.resources.getString(R.string.receive_ticket_error_text_tix)
            )
        }
        return apiResult
    }

    /**
     * userTicketSeats.getSeatsInfoResponse
     * 座席番号
     */
    suspend fun updateSeatsInfo(tickets: List<Int>): ApiResult? {
        // Null is returned when offline, when there is no user id, when the response is null, or
        // when an exception is caught. ApiSuccess(null) is set only after every seat has been
        // saved.
        var apiResult: ApiResult? = null
        val userId = getUserId()
        if (isOnline(context) && userId != null) {
            try {
                withContext(Dispatchers.IO) {
                    // The ids are sent as one comma-joined string with no spaces. For example,
                    // [12, 34] becomes "12,34", and an empty list becomes "".
                    val ticketIds = tickets.joinToString(",")
                    userTicketSeats.getSeatsInfoResponse(
                        userId, getUuid(), getLanguageCode(), ticketIds
                    )?.let {
                        when (it) {
                            is SeatsInfoSuccess -> {
                                val ticketSeats = ArrayList<UserTicketSeats>()
                                // For each seat, the display-related columns on user_tickets and
                                // tickets are written first through saveSeatsInfo. Then the seat
                                // row is collected for a single batch save after the loop.
                                it.response.info.userTicketSeats.forEach { info ->
                                    val userTicketId = info.userTicketId
                                    saveSeatsInfo(
                                        userTicketId, info.seatTypeDetail, info.seatDisplayAt,
                                        info.isSeatVisible,
                                        info.isSeatInTitle
                                    )
                                    val userTicketData = UserTicketSeats(
                                        userTicketId, info.gate, info.floor,
                                        info.block, info.row, info.seat1, info.seat2, info.seat3,
                                        info.seat4
                                    )
                                    ticketSeats.add(userTicketData)
                                }
                                // If an exception stops the loop partway through, the per-ticket
                                // updates already made by saveSeatsInfo stay, and this batch is
                                // skipped.
                                saveUserTicketSeats(ticketSeats)
                                apiResult = ApiSuccess(null)
                            }

                            is SeatsInfoError -> apiResult = getErrorCodeResult(it.response)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return apiResult
    }

    /**
     * Writes only when the user ticket row already exists locally. seatTypeDetail and displayAt
     * are written only when non-null. The two visibility flags are written whenever a matching
     * tickets row is found by concert id and precede id.
     */
    private fun saveSeatsInfo(
        userTicketId: Int, seatTypeDetail: String?, displayAt: String?,
        isSeatVisible: Int, isSeatInTitle: Int
    ) {
        // Reads synchronously, so this must run off the main thread, as it does inside
        // updateSeatsInfo's IO block.
        val userTicketsRecord = userTicketsDao.isUserTicketsRecord(userTicketId)
        userTicketsRecord?.let { userTicket ->
            seatTypeDetail?.let {
                userTicketsDao.updateUserTicketSeatsTypeDetail(userTicketId, seatTypeDetail)
            }
            ticketsDao.isTicketsRecord(userTicket.mst_concert_id, userTicket.precede_id)?.let { ticketId ->
                displayAt?.let {
                    ticketsDao.updateUserTicketSeatsDisplayAt(ticketId, displayAt)
                }
                ticketsDao.updateUserTicketSeatsDisplayFlag(
                    ticketId,
                    isSeatVisible,
                    isSeatInTitle
                )
            }
        }
    }

    //region Dao
    private val artistsDao: ArtistsDao = Application.database.artistsDao()
    /**
     * Field initializers run in declaration order during construction, so every DAO exists before
     * any method body can use it.
     */
    private val concertsDao: ConcertsDao = Application.database.concertsDao()
    private val facePictureDao: FacePictureDao = Application.database.facePictureDao()
    private val stampCoordinateDao: StampCoordinateDao = Application.database.stampCoordinateDao()
    private val stampsDao: StampsDao = Application.database.stampsDao()
    internal val ticketsDao: TicketsDao = Application.database.ticketsDao()
    private val toursDao: ToursDao = Application.database.toursDao()
    private val tradeInfoDao: TradeInfoDao = Application.database.tradeInfoDao()
    private val usersDao: UsersDao = Application.database.usersDao()
    internal val userTicketsDao: UserTicketsDao = Application.database.userTicketsDao()
    private val userTicketSeatsDao: UserTicketSeatsDao = Application.database.userTicketSeatsDao()
    internal val vaccineCertificateDao: VaccineCertificateDao = Application.database.vaccineCertificateDao()
    internal val ticketListDao: TicketListDao = Application.database.ticketListDao()
    //endregion

    //region Api
    private val checkKanaName = CheckKanaNameApi()
    /**
     * Each API client is created once per repository and reused by every call to its method.
     */
    private val checkUnopenTickets = CheckUnopenedTicketsApi()
    internal val checkVaccineCertificate = CheckVaccineCertificateApi()
    private val loadVaccineCertificate = LoadVaccineCertificateApi()
    private val openTickets = OpenTicketsApi()
    private val receiveDistribution = ReceiveDistributionApi()
    private val receiveShare = ReceiveShareApi()
    private val ticketListLoad = TicketListLoadApi()
    private val userTicketSeats = SeatsInfoApi()
    //endregion

    //region saveInfoJsonList
    fun saveArtists(artistsList: List<Artists>) {
        // One DAO insert per element in list order. An empty list writes nothing.
        for (i in artistsList.indices) {
            val artists = jp.soltara.tixpluslib.database.table.Artists(
                artistsList[i].artistId,
                artistsList[i].nameVisible,
                artistsList[i].thumbnailUrl
            )
            artistsDao.insertArtists(artists)
        }
    }

    fun saveConcerts(concertsList: List<Concerts>) {
        for (i in concertsList.indices) {
            // The table constructor takes its arguments by position, so this argument order must
            // match that constructor.
            val concerts = jp.soltara.tixpluslib.database.table.Concerts(
                concertsList[i].mstConcertId,
                concertsList[i].mstTourId,
                concertsList[i].name,
                concertsList[i].concertDate,
                concertsList[i].concertEndDate,
                concertsList[i].opTime,
                concertsList[i].stTime,
                concertsList[i].edTime,
                concertsList[i].venueName,
                concertsList[i].venueLatitude,
                concertsList[i].venueLongitude,
                concertsList[i].concertColor,
                concertsList[i].requireVaccination
            )

            concertsDao.insertConcerts(concerts)
        }
    }

    fun saveStamps(stampsList: List<Stamps>) {
        for (i in stampsList.indices) {
            val stamps = jp.soltara.tixpluslib.database.table.Stamps(
                stampsList[i].mstStampId,
                stampsList[i].stampPasscode,
                stampsList[i].stampCancelPasscode,
                stampsList[i].stampImageUrl
            )
            // The stamp row is written before its coordinates, and each coordinate row carries
            // mstStampId from that stamp.
            stampsDao.insertStamps(stamps)
            val stampCoordinateList = ArrayList<StampCoordinate>()
            for (r in stampsList[i].coordinateList.indices) {
                val coordinate = StampCoordinate(
                    0, stampsList[i].mstStampId,
                    stampsList[i].coordinateList[r].xCoordinate,
                    stampsList[i].coordinateList[r].yCoordinate
                )
                stampCoordinateList.add(coordinate)
            }
            // No coordinate call is made for a stamp with an empty coordinateList.
            if (stampCoordinateList.isNotEmpty()) stampCoordinateDao.insertOrUpdateStampCoordinate(stampCoordinateList)
        }
    }

    fun saveTickets(ticketsList: List<Tickets>) {
        for (i in ticketsList.indices) {
            // The two literal 0 arguments are fixed for every row rather than taken from the
            // response. Every other field maps by position.
            val tickets = jp.soltara.tixpluslib.database.table.Tickets(
                0,
                ticketsList[i].mstConcertId,
                ticketsList[i].precedeId,
                ticketsList[i].mstStampId,
                ticketsList[i].isArtistNameVisible,
                ticketsList[i].isTourNameVisible,
                ticketsList[i].ticketPasscode,
                ticketsList[i].ticketPasscodeCancel,
                ticketsList[i].ticketPasscodeMirror,
                ticketsList[i].seatDisplayAt,
                ticketsList[i].ticketImageUrl,
                ticketsList[i].bgPictureUrl,
                ticketsList[i].ticketFaceType,
                ticketsList[i].entryViewType,
                ticketsList[i].stampStartAt,
                ticketsList[i].stampEndAt,
                ticketsList[i].mstTicketShareMemberFlag,
                ticketsList[i].shareMemberPeriodFlag,
                ticketsList[i].auctionLevel,
                ticketsList[i].checksAppImageFlag,
                ticketsList[i].mstTicketIsNewMemocolle,
                ticketsList[i].mstTicketMemocolleLinkType,
                ticketsList[i].mstTicketPrivilegeUrl,
                ticketsList[i].ticketPrice,
                ticketsList[i].stampType,
                ticketsList[i].privilegeId,
                ticketsList[i].warningMessage,
                0,
                ticketsList[i].isUserNameVisible,
                ticketsList[i].isSeatVisible,
                ticketsList[i].isConcertDateVisible,
                ticketsList[i].isConcertTimeVisible,
                ticketsList[i].isSeatInTitle,
                ticketsList[i].labelArtist,
                ticketsList[i].labelVenue,
                ticketsList[i].labelConcertDate,
                ticketsList[i].labelOpen,
                ticketsList[i].labelStart,
                ticketsList[i].labelName,
                ticketsList[i].labelSeat,
                ticketsList[i].labelColorConcert,
                ticketsList[i].labelColorTicket,
                ticketsList[i].textColorConcert,
                ticketsList[i].textColorTicket,
                ticketsList[i].tokuteiKogyoFlg,
                ticketsList[i].winTicketDetailSpContent
            )
            // Rows are upserted one at a time, so a failure partway through leaves earlier tickets
            // saved.
            ticketsDao.insertOrUpdateTickets(tickets)
        }
    }

    fun saveTours(toursList: List<Tours>) {
        for (i in toursList.indices) {
            val tours = jp.soltara.tixpluslib.database.table.Tours(
                toursList[i].tourId,
                toursList[i].artistId,
                toursList[i].tourTitle,
                toursList[i].tourTitleVisible,
                toursList[i].tourImg,
                toursList[i].listThumbnailUrl
            )
            // One insert per tour, in response order.
            toursDao.insertTours(tours)
        }
    }

    fun saveTradeInfo(tradeInfoList: List<TradeInfo>) {
        for (i in tradeInfoList.indices) {
            val tradeInfo = jp.soltara.tixpluslib.database.table.TradeInfo(
                0,
                tradeInfoList[i].mstTourId,
                tradeInfoList[i].mstConcertId,
                tradeInfoList[i].precedeId,
                tradeInfoList[i].assignStartAt,
                tradeInfoList[i].assignEndAt,
                tradeInfoList[i].ownerBuyFlgETicket,
                tradeInfoList[i].isIndividualSaleETicket,
                tradeInfoList[i].tradePeriodFlg
            )
            // The first column is always 0 here, and the remaining fields are copied from the
            // response.
            tradeInfoDao.insertOrUpdateTradeInfo(tradeInfo)
        }
    }

    fun saveUserTicketSeats(userTicketSeatsList: List<UserTicketSeats>) {
        for (i in userTicketSeatsList.indices) {
            // Converts the API seat type to the table type field by field. Both refreshTicketList
            // and updateSeatsInfo save through this method.
            val userTicketSeat = jp.soltara.tixpluslib.database.table.UserTicketSeats(
                userTicketSeatsList[i].userTicketId,
                userTicketSeatsList[i].gate,
                userTicketSeatsList[i].floor,
                userTicketSeatsList[i].block,
                userTicketSeatsList[i].row,
                userTicketSeatsList[i].seat1,
                userTicketSeatsList[i].seat2,
                userTicketSeatsList[i].seat3,
                userTicketSeatsList[i].seat4
            )
            userTicketSeatsDao.insertUserTicketSeats(userTicketSeat)
        }
    }

    fun saveUserTickets(
        userTicketsList: List<jp.soltara.tixpluslib.api.dataclass.UserTickets>?,
        pastFlg: Int?
    ) {
        // Collects the id of every user ticket in this response, for the pruning step below.
        val mutableUserTickets = ArrayList<Int>()
        userTicketsList?.let {
            for (i in userTicketsList.indices) {
                val userTicket = UserTickets(
                    userTicketsList[i].userTicketId,
                    userTicketsList[i].rightUserId,
                    userTicketsList[i].orderUserId,
                    userTicketsList[i].userId,
                    userTicketsList[i].ownerTguardId,
                    userTicketsList[i].orderNo,
                    userTicketsList[i].branchNo,
                    userTicketsList[i].mstConcertId,
                    userTicketsList[i].precedeId,
                    userTicketsList[i].pastTicketFlag, userTicketsList[i].testFlag,
                    userTicketsList[i].tradeStatus,
                    userTicketsList[i].isTradeSendback,
                    userTicketsList[i].sendDistributeStatus,
                    userTicketsList[i].receiveDistributeStatus,
                    userTicketsList[i].distributionExpiredAt,
                    userTicketsList[i].distributeCanFlag,
                    userTicketsList[i].friendTicketDistributionId,
                    userTicketsList[i].friendTicketDistributionStatus,
                    userTicketsList[i].mirrorStatus, userTicketsList[i].seatUserName,
                    userTicketsList[i].seatName, userTicketsList[i].stampedAt,
                    userTicketsList[i].stampedMstId, userTicketsList[i].txInfoDetailMain,
                    userTicketsList[i].txInfoDetailCopy, userTicketsList[i].ticketsId,
                    userTicketsList[i].fpid, userTicketsList[i].fpHash,
                    userTicketsList[i].fpLastUpdateTime, userTicketsList[i].vpStatus,
                    userTicketsList[i].vpExpiresAt, userTicketsList[i].vpVaccinatedAt,
                    userTicketsList[i].vp_hash, userTicketsList[i].vpLastUpdateTime, 0,
                    userTicketsList[i].firstName, userTicketsList[i].secondName,
                    userTicketsList[i].smsTelExists, userTicketsList[i].seatTypeDetail
                )

                // Upserts the ticket before writing its face-picture row.
                userTicketsDao.insertOrUpdateUserTickets(userTicket)

                // One face-picture row per ticket, carrying user id, fpid and fpLastUpdateTime.
                // The remaining columns are 0 or null.
                val facePicture = FacePicture(0, userTicketsList[i].userId,
                    userTicketsList[i].fpid, null, userTicketsList[i].fpLastUpdateTime, null)
                facePictureDao.insertOrUpdateFacePictureByTicketList(facePicture)

                mutableUserTickets.add(userTicketsList[i].userTicketId)
            }
        }
        // Pruning happens only for the current-list refresh. A past-list save with pastFlg 3 never
        // deletes anything.
        if (pastFlg == null) {
            // 最新チケット取得の場合、今回取得されなかったチケットを削除する
            val allTicketIds = userTicketsDao.getAllTkid()
            // An empty table has nothing to prune, so the method returns before calling
            // deleteByTkids.
            if (allTicketIds.isEmpty()) return

            // Deletes the stored ids that this response did not contain. For example, stored [1,
            // 2, 3] and received [2, 3, 4] deletes [1]. A null ticket list deletes every stored
            // id.
            val deleteTicketOfIds = allTicketIds.minus(mutableUserTickets).toList()
            userTicketsDao.deleteByTkids(deleteTicketOfIds)
        }
    }

    fun saveUsers(usersList: List<Users>) {
        for (i in usersList.indices) {
            val users = jp.soltara.tixpluslib.database.table.Users(
                usersList[i].user_id,
                usersList[i].imageUrl,
                usersList[i].plusmemberId,
                usersList[i].tguardId,
                usersList[i].mailAddress,
                usersList[i].phoneInt,
                usersList[i].familyName,
                usersList[i].firstname,
                usersList[i].nickname,
                usersList[i].familyNameKana,
                usersList[i].firstnameKana
            )
            // One insert per user, in response order.
            usersDao.insertUsers(users)
        }
    }
    //endregion

    //region ticketListDao
    fun getTourIdsByListType(listType: Int): List<Int> {
        // listType 1 selects the past query. Any other value selects the future query.
        var tourIds: List<Int> = emptyList()
        val today = Date()
        // SimpleDateFormat uses the device's default locale and time zone, so "today" follows the
        // device clock.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val todayStr = sdf.format(today)
        // Blocks the calling thread until the DAO returns.
        runBlocking {
            tourIds = if (listType == 1) ticketListDao.getPastUniqueTourIds(todayStr) else ticketListDao.getFutureUniqueTourIds(todayStr)
        }
        return tourIds
    }

    fun getMainCellItem(tourId: Int): TicketListDao.MainCell? {
        // Stays null when the DAO finds no main cell for the tour.
        var mainCell: TicketListDao.MainCell? = null
        runBlocking {
            mainCell = ticketListDao.getMainCellItem(tourId)
        }
        return mainCell
    }

    /**
     * listType 1 uses the past query, and any other value uses the current one. Both compare
     * against today's date string.
     */
    fun getOrderNosByTourId(tourId: Int, listType: Int): List<String> {
        val today = Date()
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val todayStr = sdf.format(today)
        var orderNos: List<String> = emptyList()
        runBlocking {
            orderNos = if (listType == 1) ticketListDao.getPastOrderNoByTourId(tourId, todayStr) else ticketListDao.getOrderNoByTourId(tourId, todayStr)
        }
        return orderNos
    }

    fun getSubCellItem(cid: Int, precedeId: Int): TicketListDao.SubCell? {
        // Returns null when no sub cell matches the concert id and precede id.
        var subCell: TicketListDao.SubCell? = null
        runBlocking {
            subCell = ticketListDao.getSubCellItem(cid, precedeId)
        }
        return subCell
    }

    fun getIsEnableTicketCount(orderNo: String, level: String): String {
        // Returns "0" when there is no user id. Level "380" or "400", compared as exact strings,
        // uses the mirror query, and every other level uses the plain count.
        var enableParticipation = "0"
        val userId = getUserId()
        if (userId != null) {
            if (level == "380" || level == "400") {
                runBlocking { ticketListDao.getIsEnableTicketCountByMirror(orderNo, userId).let { enableParticipation = it } }
            } else {
                runBlocking { ticketListDao.getIsEnableTicketCount(orderNo, userId).let { enableParticipation = it } }
            }
        }
        return enableParticipation
    }

    //endregion

    //region TicketDao
    fun getTicketFaceType(cid: Int): Int {
        // The default 0 is always replaced by the DAO result, so it is never returned by itself.
        var ticketFaceType = 0
        runBlocking {
            ticketsDao.getTicketFaceType(cid).let {
                ticketFaceType = it
            }
        }
        return ticketFaceType
    }

    fun getCidByOrderNo(orderNo: String): Int {
        // The DAO returns a non-null Int, which replaces the initial 0.
        var mstConcertId = 0
        runBlocking {
            userTicketsDao.getCidByOrderNo(orderNo).let {
                mstConcertId = it
            }
        }
        return mstConcertId
    }

    fun getNewCollectionLinkType(cid: Int): Int {
        // The DAO value always overwrites the initial 0.
        var linkType = 0
        runBlocking {
            ticketsDao.getNewCollectionLinkType(cid).let {
                linkType = it
            }
        }
        return linkType
    }

    fun getPrecedeIdByOrderNo(orderNo: String): Int {
        // The DAO value always overwrites the initial 0.
        var precedeId = 0
        runBlocking {
            userTicketsDao.getPrecedeIdByOrderNo(orderNo).let {
                precedeId = it
            }
        }
        return precedeId
    }

    fun getTodayOrderNosByTourId(tourId: Int): List<String> {
        var orderNoList = emptyList<String>()
        val today = Date()
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val todayString = sdf.format(today)
        runBlocking {
            ticketListDao.getTodayOrderNoByTourId(tourId, todayString).let {
                // The DAO result is copied into a new ArrayList, so the caller gets its own list.
                orderNoList = ArrayList(it)
            }
        }
        return orderNoList
    }

    fun getTodayTicketIds(): List<Int>? {
        // Declared nullable, but it holds whatever the DAO returned for today's date string.
        var todayTicketIdsArray: List<Int>? = null
        val today = Date()
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val todayString = sdf.format(today)
        runBlocking {
            ticketListDao.getTodayTicketIds(todayString).let {
                todayTicketIdsArray = it
            }
        }
        return todayTicketIdsArray
    }

    fun getTodayTourIds(): List<Int>? {
        // Same date filter as getTodayTicketIds, but this returns tour ids.
        var todayTourIds: List<Int>? = null
        val today = Date()
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val todayString = sdf.format(today)
        runBlocking {
            ticketListDao.getTodayTourIds(todayString).let {
                todayTourIds = it
            }
        }
        return todayTourIds
    }
    //endregion

}
