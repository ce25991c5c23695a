/*
 * Shared base ViewModel for ticket screens that reads login and project state from the
 * "EmtgPreferences" shared preferences and sends database lookups to TicketCommonRepository. It
 * turns ticket and user-ticket fields into display decisions such as blur flags, button
 * visibility, owner or fellow names, seat text, passcodes and formatted dates. Screens observe the
 * MutableLiveData fields, each wrapped in Event, which the on...Button methods, setValueForMapOpen
 * and showExecuteReturnDialog fill. Callers must set mTicketData, userTicketData and mConcertData
 * before calling setSeatsInformation or isBeforeConcertEndDate. The device-size helpers sort the
 * screen by dp width and aspect ratio.
 */
package jp.soltara.tixpluslib.ticket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.WindowManager
import jp.soltara.tixpluslib.Application
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.api.dataclass.ApiCommonError
import jp.soltara.tixpluslib.api.dataclass.ApiLogoutError
import jp.soltara.tixpluslib.api.dataclass.ApiOtherStatus
import jp.soltara.tixpluslib.api.dataclass.ApiResult
import jp.soltara.tixpluslib.api.dataclass.ApiSuccess
import jp.soltara.tixpluslib.database.model.TicketPageDao
import jp.soltara.tixpluslib.database.table.StampCoordinate
import jp.soltara.tixpluslib.database.table.Tickets
import jp.soltara.tixpluslib.database.table.UserTickets
import jp.soltara.tixpluslib.ticket.repository.BaseRepository
import jp.soltara.tixpluslib.ticket.repository.TicketCommonRepository
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Open so that subclasses can override getRealDisplaySize, is360dpWidthOrOver and
 * validateAspectRatio, which setDeviceSizeFlg and setItemDeviceSizeFlg call through.
 */
open class BaseViewModel : ViewModel() {

    val ticketCommonRepository = TicketCommonRepository()
    @SuppressLint("StaticFieldLeak")
    val context: Context = Application.appContext

    /**
     * Screen state set by callers; setSeatsInformation dereferences mTicketData and userTicketData
     * with !!, so either being null there throws NullPointerException, and isBeforeConcertEndDate
     * reads mConcertData.
     */
    var mTicketData: Tickets? = null
    var mConcertData: TicketPageDao.ConcertTour? = null
    var userTicketData: UserTickets? = null

    /**
     * One-shot UI events: each on...Button method posts a fixed string wrapped in Event so
     * observers react to each click once; setValue must run on the main thread.
     */
    var onMapIcon = MutableLiveData<Event<List<String>>>()
    var onSendButton = MutableLiveData<Event<String?>>()
    val onReturnButton = MutableLiveData<Event<String>>()
    val onDistributionReturned = MutableLiveData<Event<String>>()
    var onTradeButton = MutableLiveData<Event<String?>>()
    var onPrivilegeButton = MutableLiveData<Event<String?>>()
    var onConsumeButton = MutableLiveData<Event<String?>>()
    var onConcertDetailsButton = MutableLiveData<Event<String?>>()

    /**
     * Mutable backing fields are public, but screens are meant to observe the LiveData views
     * declared below them.
     */
    val _specialEventFlg = MutableLiveData(false)
    val specialEventFlg: LiveData<Boolean> = _specialEventFlg

    val _consumeButtonFlg = MutableLiveData(false)
    val consumeButtonFlg: LiveData<Boolean> = _consumeButtonFlg

    /**
     * Filled by showExecuteReturnDialog; onLogout is the same object as Application.onLogout, so a
     * logout posted here reaches every observer of that shared LiveData.
     */
    val onError = MutableLiveData<Event<ApiCommonError>>()
    val onLogout: MutableLiveData<Event<ApiResult>> = Application.onLogout
    var deviceSizeFlg = MutableLiveData<Int?>()

    /**
     * Read once at construction; the projectCode, host and userId getters fetch the preferences
     * again on every access instead of using this field.
     */
    val preferences =
        context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)

    /**
     * Returns "" when the key is absent, because getString falls back to the "" default.
     */
    val projectCode: String
        get() {
            val preferences =
                context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
            val projectCode =
                preferences.getString("emtg_project_code", "")
            return projectCode.toString()
        }

    val host: String
        get() {
            val preferences =
                context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
            val host = preferences.getString("emtg_KEY_SDK_HOST", "")
            return host.toString()
        }

    /**
     * Resolved once when the ViewModel is built, so a configuration or locale change after that
     * does not update these strings.
     */
    val agree = context.resources.getString(R.string.common_agree_tix)
    val error = context.resources.getString(R.string.common_error_tix)
    val failed = context.resources.getString(R.string.common_failed_tix)
    val logout = context.resources.getString(R.string.common_logout_tix)
    val loading = context.resources.getString(R.string.common_loading_tix)
    val registered = context.resources.getString(R.string.common_registered_tix)
    val reject = context.resources.getString(R.string.common_reject_tix)
    val success = context.resources.getString(R.string.common_success_tix)
    val unregistered = context.resources.getString(R.string.common_unregistered_tix)
    /**
     * Captured once at construction: isBeforeConcertEndDate and setSeatsInformation compare
     * against this fixed moment, while withinStampTerm reads the clock on each call.
     */
    private val now = Date(System.currentTimeMillis())
    /**
     * Parses in the device's default time zone; setSeatsInformation uses it for seat_display_at.
     */
    private val dayFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * Full reset after a logout: clears the local database through the repository, removes the
     * session keys (a null putString removes the key) and writes "false" or "true" strings back
     * for the flag keys. apply() persists the changes asynchronously.
     */
    private fun clearAllData() {
        ticketCommonRepository.clearAllDataBase()

        val preferences =
            context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        val edit = preferences.edit()
        edit.putString("emtg_key_user_id", null) // ユーザー情報の削除
        edit.putString("emtg_key_lang_code", null) // 言語コードの削除
        edit.putString("emtg_login_session_id", null) // セッション情報の削除
        edit.putString("emtg_key_terminal", null)
        edit.putString("emtg_oem_user_id", null) //OEM連携で利用する項目の削除
        edit.putString("smsFinish", "false") // SMS認証完了フラグの削除
        edit.putString("showTicketList", "false") // チケット一覧の表示状況のフラグの削除
        edit.putString("OverrideUserAgent", null) // UserAgentの削除
        edit.putString("EMTG_TicketCachedUrl", "") // チケット一覧のキャッシュしているURLの削除
        edit.putString("EMTG_MenuCachedUrl", "") // メニューのキャッシュしているURLの削除
        edit.putString("KEY_check_enttime", "true")
        edit.apply()
    }

    /**
     * Lighter reset that only marks SMS authentication as not finished and leaves the session
     * intact.
     */
    private fun clearSmsData() {
        val preferences =
            context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        val edit = preferences.edit()
        edit.putString("smsFinish", "false")
        edit.apply()
    }


    private fun getStampCoordinates(stampId: Int?): List<StampCoordinate>? {
        // A ticket with no stamp id has no coordinates, so null is returned without querying.
        return if (stampId != null) ticketCommonRepository.getSelectStampCoordinates(stampId) else null
    }

    fun canDisplay(orderNo: String, auctionLevel: String): List<Int>? {
        return ticketCommonRepository.canDisplayTickets(orderNo, auctionLevel)
    }

    fun canStamp(orderNo: String, auctionLevel: String): List<Int>? {
        return ticketCommonRepository.canStampTickets(orderNo, auctionLevel)
    }

    /**
     * isAuthEnableWithVaccine and setEnterRedisplayBlur compare this list with branch_no: when the
     * user ticket's branch_no appears in it, they return false.
     */
    fun canUnlock(orderNo: String, auctionLevel: String): List<Int>? {
        return ticketCommonRepository.canUnlockTickets(orderNo, auctionLevel)
    }

    fun changeWarningMessageStatus(tickets: Tickets, status: Boolean) {
        ticketCommonRepository.changeWarningMessageShowed(tickets.id, status)
    }

    fun checkLogin(): ApiResult {
        return ticketCommonRepository.loginCheck()
    }

    fun checkRequiredVaccineConcert(cid: Int): Boolean {
        return ticketCommonRepository.isVaccineConcert(cid)
    }

    /**
     * Chooses how much to wipe from the error code: null or an all-reset code leads to
     * clearAllData, an SMS-reset code leads to clearSmsData, and any other code clears nothing.
     * The repository checks are evaluated in that order.
     */
    fun execLogout(mst_error_code: Int?) {
        //ログアウト処理をする
        if (mst_error_code == null || ticketCommonRepository.isAllResetLogout(mst_error_code)) {
            clearAllData()
        } else if (ticketCommonRepository.isSmsResetLogout(mst_error_code)) {
            clearSmsData()
        }
    }


    fun formatTextForNewLine(text: String): String {
        // Only the exact lowercase "<br>" is replaced; variants such as "<br/>" or "<BR>" stay in
        // the text.
        return text.replace("<br>", "\n")
    }

    fun getColorByResources(integer: Int): Int {
        // The theme-aware getColor exists from API 23 (M); older devices use the overload without
        // a theme.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.resources.getColor(integer, context.theme)
        } else {
            context.resources.getColor(integer)
        }
    }

    /**
     * Returns null for a ticket without a stamp; otherwise it prefers the passcode stored on the
     * ticket and asks the repository by stamp id only when that value is null or empty.
     */
    fun getConsumedPasscode(tickets: Tickets): String? {
        tickets.mst_stamp_id
            ?: return null
        var passcode: String? = tickets.ticket_passcode
        if (passcode.isNullOrEmpty()) {
            passcode = ticketCommonRepository.getPasscode(tickets.mst_stamp_id!!)
        }
        return passcode
    }

    /** 画面幅を取得 */
    fun getDisplayWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    /**
     * getRealSize reports the full physical display, including areas taken by system bars, in
     * pixels; validateAspectRatio builds its ratio from this size.
     */
    open fun getRealDisplaySize(context: Context): Point {
        val m_wdm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = m_wdm.defaultDisplay
        val size = Point()
        display.getRealSize(size)
        return size
    }

    /**
     * Same lookup order as getConsumedPasscode, but for the cancel passcode: first the ticket's
     * field, then the repository by stamp id.
     */
    fun getStampCancelPasscode(tickets: Tickets): String? {
        tickets.mst_stamp_id
            ?: return null
        var passcode: String? = tickets.ticket_passcode_cancel
        if (passcode.isNullOrEmpty()) {
            passcode = ticketCommonRepository.getCancelPasscode(tickets.mst_stamp_id!!)
        }
        return passcode
    }

    /**
     * -1 means no stored user id, and setFacePicture, setName and the blur checks treat it as "not
     * logged in". Text that is not numeric makes toInt throw NumberFormatException.
     */
    val userId: Int
        get() {
            val preferences =
                context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
            val siteId = preferences.getString("emtg_key_user_id", "")
            if (siteId.isNullOrEmpty()) return -1
            return siteId.toInt()
        }

    /**
     * A vp_status of 2 is passed back unchanged; any other status yields checkFlg instead. For
     * example, vp_status 1 with checkFlg 0 returns 0.
     */
    fun getVaccineStatus(tkid: Int): Int {
        val tktVaccineInfo = ticketCommonRepository.getInfoForVaccine(tkid)
        return if (tktVaccineInfo.vp_status == 2) {
            tktVaccineInfo.vp_status
        } else {
            tktVaccineInfo.checkFlg
        }
    }

    fun initStamp(tickets: Tickets): List<StampCoordinate?>? {
        // Returns null when the ticket has no mst_stamp_id, through getStampCoordinates.
        return getStampCoordinates(tickets.mst_stamp_id)
    }

    /**
     * Converts the pixel width to dp, e.g. 1080 px at density 3.0 gives 360 dp, which returns
     * true; 720 px at density 2.0 also gives 360 dp.
     */
    open fun is360dpWidthOrOver(context: Context): Boolean {
        val displayMetrics = context.resources.displayMetrics
        return displayMetrics.widthPixels / displayMetrics.density >= 360
    }

    /**
     * The stamp period is checked first; the repository display check runs only when the current
     * time is inside that period.
     */
    fun isAuthEnable(tkid: Int, tickets: Tickets): Boolean {
        return withinStampTerm(tickets) && ticketCommonRepository.canDisplayTicket(
            tkid,
            tickets.auction_level
        )
    }

    /**
     * Inside the stamp term and displayable: for a vaccine-required concert, the ticket is enabled
     * only if canUnlock returns a list that does not contain branch_no (a null list gives false);
     * other concerts are enabled directly.
     */
    fun isAuthEnableWithVaccine(cid: Int, userTicket: UserTickets, tickets: Tickets): Boolean {
        if (isAuthEnable(userTicket.user_ticket_id, tickets)) {
            if (checkRequiredVaccineConcert(cid)) {
                val list = canUnlock(userTicket.order_no, tickets.auction_level)
                if (list != null) {
                    return !list.contains(userTicket.branch_no)
                }
            } else {
                return true
            }
        }
        return false
    }

    /**
     * Uses concertEndDate, or concertDate when the end date is null or empty, and appends "
     * 23:59:59", so the stored value must be a date-only "yyyy-MM-dd" string. A null or malformed
     * value makes parse throw ParseException.
     */
    fun isBeforeConcertEndDate(): Boolean {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var endDate: String? = mConcertData?.concertEndDate
        if (mConcertData?.concertEndDate.isNullOrEmpty()) {
            endDate = mConcertData?.concertDate
        }
        val targetDate: Date = format.parse("$endDate 23:59:59")

        return now.before(targetDate)
    }

    fun isOnline(): Boolean {
        // A new BaseRepository is created on each call to check connectivity with the app context.
        val baseRepository = BaseRepository()
        return baseRepository.isOnline(context)
    }

    fun isStamped(tkid: Int): Boolean {
        // A ticket counts as stamped when the repository finds any stamped id for it.
        return ticketCommonRepository.getStampedId(tkid) != null
    }

    fun mTicketsUpdate(cid: Int): Tickets {
        return ticketCommonRepository.getSelectTicketsAll(cid)
    }

    fun mUserTicketsUpdate(orderNo: String): List<UserTickets> {
        return ticketCommonRepository.getSelectUserTicketsAll(orderNo)
    }

    /** CornerRadius生成  */
    fun makeOriginalShape(radius: Float, backgroundColor: Int): Drawable {
        // Rectangle with the same radius, in pixels, on all four corners, filled with an ARGB
        // color int.
        val background = GradientDrawable()
        background.mutate()
        background.shape = GradientDrawable.RECTANGLE
        background.cornerRadius = radius
        background.setColor(backgroundColor)
        return background
    }

    fun onConcertDetailsButton() {
        onConcertDetailsButton.setValue(Event("concertDetailsButtonClick"))
    }

    fun onConsumeButton() {
        onConsumeButton.setValue(Event("consumeButtonClick"))
    }

    /**
     * Offline clicks are dropped, so no privilege event is posted when there is no connection.
     */
    fun onPrivilegeButton() {
        //　オフラインの時
        if (!isOnline()) return
        onPrivilegeButton.setValue(Event("privilege"))
    }


    fun onReturnButton() {
        onReturnButton.setValue(Event("returnButtonClick"))
    }

    fun onSendButton() {
        onSendButton.setValue(Event("sendButtonClick"))
    }

    fun onTradeButton() {
        onTradeButton.setValue(Event("tradeButtonClick"))
    }

    /**
     * The set...Blur helpers that take an Int flag return true only for the value 1; 0, 2 or any
     * other value gives false.
     */
    fun setCancelBlur(canceledAt: Int): Boolean {
        return canceledAt == 1
    }

    /**
     * Expects a [year, month, day] list and joins elements 1 and 2 with a dot; a list shorter than
     * three throws IndexOutOfBoundsException.
     */
    fun setConcertDate(date: List<String>): String {
        val date_array = date
        return "${date_array[1]}.${date_array[2]}"
    }

    /**
     * Both lists hold [year, month, day] as numeric strings, parsed for the weekday. An empty
     * endDate gives one localized date; otherwise the two dates are joined with " 〜 " (U+301C).
     * Non-numeric parts throw NumberFormatException.
     */
    fun setConcertDateOfFullScreen(
        startDate: List<String>,
        endDate: List<String>
    ): String {
        val dayOfWeek = setDayOfWeek(
            startDate[0].toInt(),
            startDate[1].toInt(),
            startDate[2].toInt()
        )
        val year = context.resources.getString(R.string.label_year_tix)
        val month = context.resources.getString(R.string.label_month_tix)
        val day = context.resources.getString(R.string.label_day_tix)
        return if (endDate.isEmpty()) {
            "${startDate[0]}$year${startDate[1]}$month${startDate[2]}$day$dayOfWeek"
        } else {
            val endDayOfWeek = setDayOfWeek(
                endDate[0].toInt(),
                endDate[1].toInt(),
                endDate[2].toInt()
            )
            "${startDate[0]}$year${startDate[1]}$month${startDate[2]}$day$dayOfWeek" +
                    " \u301c ${endDate[0]}$year${endDate[1]}$month${endDate[2]}$day$endDayOfWeek"
        }
    }

    /**
     * Calendar months are 0-based, hence monthOfYear - 1. DAY_OF_WEEK runs from 1 (Sunday) to 7
     * (Saturday) and maps to the parenthesized Japanese short day names. The default lenient
     * Calendar rolls out-of-range days into the next month instead of failing.
     */
    fun setDayOfWeek(year: Int, monthOfYear: Int, dayOfMonth: Int): String {
        val calendar = Calendar.getInstance()
        calendar[year, monthOfYear - 1] = dayOfMonth
        var dayOfWeek = ""
        when (calendar[Calendar.DAY_OF_WEEK]) {
            1 -> dayOfWeek = "(日)"
            2 -> dayOfWeek = "(月)"
            3 -> dayOfWeek = "(火)"
            4 -> dayOfWeek = "(水)"
            5 -> dayOfWeek = "(木)"
            6 -> dayOfWeek = "(金)"
            7 -> dayOfWeek = "(土)"
        }
        return dayOfWeek
    }


    /**
     * Returns 0 for screens narrower than 360 dp; wider screens get 0, 1 or 2 from
     * validateAspectRatio.
     */
    fun setDeviceSizeFlg(): Int {
        return if (is360dpWidthOrOver(context)) {
            validateAspectRatio(context)
        } else {
            0
        }
    }


    /**
     * Same rules as isAuthEnableWithVaccine, but it also requires openedEnterDisplayFlg to be
     * exactly true (null counts as false) and the user ticket to have no stamped_mst_id.
     */
    fun setEnterRedisplayBlur(
        openedEnterDisplayFlg: Boolean?,
        cid: Int,
        userTicket: UserTickets,
        tickets: Tickets
    ): Boolean {
        if (openedEnterDisplayFlg == true &&
            withinStampTerm(tickets) && ticketCommonRepository.canDisplayTicket(
                userTicket.user_ticket_id,
                tickets.auction_level
            ) &&
            userTicket.stamped_mst_id == null
        ) {
            if (checkRequiredVaccineConcert(cid)) {
                val list = canUnlock(userTicket.order_no, tickets.auction_level)
                if (list != null) {
                    return !list.contains(userTicket.branch_no)
                }
            } else {
                return true
            }
        }
        return false
    }

    /**
     * Decides whose face photo to show by auction level. In "300"/"310" a logged-in viewer must be
     * the right holder; in "380"/"400" a logged-in viewer must be the ticket's user. When nobody
     * is logged in, right_user_id must equal user_id. A failed check returns ApiOtherStatus with
     * the fellow message, and an unknown level returns ApiOtherStatus(""). For example, level
     * "300", viewer 12 and right_user_id 12 query checkFacePicture(12, fpid).
     */
    fun setFacePicture(userTicket: UserTickets, auctionLevel: String): ApiResult {
        var userId = userId

        val fpid = userTicket.fpid
        when (auctionLevel) {
            // リーチ300, リーチ310
            "300", "310" -> {
                // ログイン済みの場合
                if (userId != -1) {
                    // 現在ログインしているユーザーが顔写真登録者本人であるか
                    if (userTicket.right_user_id == userId) {
                        // 本人の場合は保存している本人写真を使う
                        userId = userTicket.right_user_id
                    } else {
                        //連番の持ち物の場合は連番写真を表示
                        val message = context.resources.getString(R.string.string_fellow_tix)
                        return ApiOtherStatus(message)
                    }
                    //未ログインの場合は顔写真登録者本人の写真を使う
                } else if (userTicket.right_user_id == userTicket.user_id) {
                    userId = userTicket.right_user_id
                } else {
                    //連番のみのチケットの場合は連番写真を表示
                    val message = context.resources.getString(R.string.string_fellow_tix)
                    return ApiOtherStatus(message)
                }
            }
            // リミティドリーチ380, リミティドリーチフリー400
            "380", "400" -> {
                // ログイン済みの場合
                if (userId != -1) {
                    //現在ユーザーがログインしているユーザーと本人の場合は本人顔写真を使う
                    if (userTicket.user_id == userId) {
                        userId = userTicket.user_id
                        // 連番写真を使う
                    } else {
                        val message = context.resources.getString(R.string.string_fellow_tix)
                        return ApiOtherStatus(message)
                    }
                    // 未ログインの場合
                } else {
                    // 顔写真登録者本人の写真を使う
                    if (userTicket.right_user_id == userTicket.user_id) {
                        userId = userTicket.user_id
                    } else {
                        //連番のみのチケットの場合は連番写真を表示
                        val message = context.resources.getString(R.string.string_fellow_tix)
                        return ApiOtherStatus(message)
                    }
                }
            }
            // マスクリーチ500
            "500" -> {
                // 未ログインの場合は顔写真登録者本人の写真を使う
                if (userId == -1) {
                    userId = userTicket.right_user_id
                }
            }
            else -> return ApiOtherStatus("")
        }

        var result = ticketCommonRepository.checkFacePicture(userId, fpid)
        // A null repository result becomes an ApiOtherStatus carrying the default string, so
        // callers always receive a non-null ApiResult.
        if (result == null) {
            result = ApiOtherStatus(context.resources.getString(R.string.string_default_tix))
        }
        return result
    }


    /**
     * Same classification as setDeviceSizeFlg, wrapped in a NavigationBarItem.
     */
    fun setItemDeviceSizeFlg(): NavigationBarItem {
        return if (is360dpWidthOrOver(context)) {
            NavigationBarItem(validateAspectRatio(context))
        } else {
            NavigationBarItem(0)
        }
    }

    /**
     * Returns a two-element list. For "380" with stampId 1 and mirrorStatus 1 or 2, the result is
     * [0, 0]. Otherwise, mirrorStatus 1 with tradeStatus not 1 gives [1, 0], except "380" with
     * stampId null or -1, which gives [1, -1]. Every other case gives [0, 0].
     */
    fun setMirrorBlur(
        auctionLevel: String,
        mirrorStatus: Int,
        tradeStatus: Int,
        stampId: Int?
    )
            : List<Int> {
        if (auctionLevel == "380" && stampId != null && stampId == 1) {
            // 透視チケット
            if (mirrorStatus == 1 || mirrorStatus == 2) {
                return listOf(0, 0)
            }
        }
        if (mirrorStatus == 1 && tradeStatus != 1) {
            if (auctionLevel == "380") {
                return if (!(stampId == null || stampId == -1)) {
                    listOf(1, 0)
                } else {
                    listOf(1, -1)
                }
            } else {
                return listOf(1, 0)
            }
        }
        return listOf(0, 0)
    }

    /**
     * Only applies when another user received the ticket and tradeStatus is 0. "400" needs
     * mirrorStatus 2; "380" needs mirrorStatus 1 or 2 and then returns whether stampId is 1. Other
     * levels always return false.
     */
    fun setMirrorReceivedBlur(
        receivedUserId: Int,
        auctionLevel: String,
        mirrorStatus: Int,
        tradeStatus: Int,
        stampId: Int?
    ): Boolean {
        val userId = userId
        if (auctionLevel == "400") {
            if (receivedUserId != userId && mirrorStatus == 2 && tradeStatus == 0) {
                return true
            }
        }
        if (auctionLevel == "380") {
            if (receivedUserId != userId && (mirrorStatus == 1 || mirrorStatus == 2) && tradeStatus == 0) {
                return stampId != null && stampId == 1
            }
        }
        return false
    }

    /**
     * Priority order: the winner's full name when both parts are present, then seat_user_name,
     * then an owner or fellow label chosen by auction level and compared against the logged-in
     * userId (-1 when logged out).
     */
    fun setName(userTicket: UserTickets, tickets: Tickets): String {
        val userId = userId
        val firstName = userTicket.first_name
        val secondName = userTicket.second_name
        val namePrefix = context.resources.getString(R.string.name_prefix)
        val nameOwner = context.resources.getString(R.string.name_owner)
        val nameFellow = context.resources.getString(R.string.name_fellow)

        // 当選者氏名が入っている場合は氏名を使う
        if (!firstName.isNullOrEmpty() && !secondName.isNullOrEmpty()) {
            return "$firstName $secondName$namePrefix"
        }

        val seatUserName = userTicket.seat_user_name
        if (!seatUserName.isNullOrEmpty()) {
            return "${userTicket.seat_user_name}$namePrefix"
        }

        when (tickets.auction_level) {
            "380" -> {//リミットリーチ
                // 本人の場合
                var result = ""
                // For "380" the owner label can be overwritten by the "◆" fellow label when
                // branch_no is not 0 and the viewer is the right holder; if neither condition
                // holds, the result is "".
                if (userTicket.user_id == userId) {
                    result = "$nameOwner$namePrefix"
                }
                //連番の場合
                if (userTicket.branch_no != 0) {
                    if (userTicket.right_user_id == userId) {
                        // 連番
                        val resultBuilder = StringBuilder()
                        resultBuilder.append("◆")
                        resultBuilder.append(nameFellow)
                        resultBuilder.append(namePrefix)
                        result = resultBuilder.toString()
                    }
                }
                return result
            }
            "400" -> {// フリー
                return when (userTicket.user_id == userId) {
                    true -> {
                        // 本人
                        val result = StringBuilder()
                        result.append(nameOwner)
                        result.append(namePrefix)
                        result.toString()
                    }
                    else -> ""
                }
            }
            else -> {
                // Levels other than "380" and "400" label the viewer as owner only when they are
                // the right holder, so a logged-out viewer (-1) normally sees the fellow label.
                val result = StringBuilder()
                if (userTicket.right_user_id != userId) {
                    // 連番
                    result.append(nameFellow)
                } else {
                    // 本人
                    result.append(nameOwner)
                }
                result.append(namePrefix)
                return result.toString()
            }
        }
    }

    /**
     * The color is a hex string without '#', e.g. "FF0000" becomes "#FF0000"; null or empty falls
     * back to black_tix, and a malformed value makes parseColor throw IllegalArgumentException.
     */
    fun setProjectButtonBackgroundColor(projectButtonsBackgroundColor: String?): Int {
        return if (projectButtonsBackgroundColor.isNullOrEmpty()) {
            getColorByResources(R.color.black_tix)
        } else {
            Color.parseColor("#$projectButtonsBackgroundColor")
        }
    }

    /**
     * Same parsing as the background color, with white_tix as the fallback.
     */
    fun setProjectButtonTextColor(projectButtonsTextColor: String?): Int {
        return if (projectButtonsTextColor.isNullOrEmpty()) {
            getColorByResources(R.color.white_tix)
        } else {
            Color.parseColor("#$projectButtonsTextColor")
        }
    }

    /**
     * Returns true if any of three checks holds: a "200" ticket with branch 0 that has been sent
     * (sendDistributeStatus 2); a ticket held by someone other than the viewer that has not been
     * sent but has been received (receiveDistributeStatus 2); or shareStatus 2.
     */
    fun setReceivedBlur(
        rightUserId: Int,
        auctionLevel: String,
        branchNo: Int,
        sendDistributeStatus: Int,
        receiveDistributeStatus: Int,
        shareStatus: Int
    ): Boolean {

        val userId = userId
        if (auctionLevel == "200") {
            // リザーブ200

            if (branchNo == 0) {
                if (sendDistributeStatus == 2) {
                    // 委譲済の場合は譲渡済みとする
                    return true
                }
            }
        }
        if (rightUserId != userId) {
            if (sendDistributeStatus == 0) {
                if (receiveDistributeStatus == 2) {
                    // 委譲済の場合は譲渡済みとする
                    return true
                }
            }
        }
        if (shareStatus == 2) {
            return true
        }
        return false
    }

    /**
     * The return button shows only when the viewer is the right holder, distribution is allowed,
     * nothing has been sent, a distribution was received (status 2) and the ticket is not stamped.
     */
    fun setReturnButton(userTicket: UserTickets, tickets: Tickets): Boolean {
        return this.userId == userTicket.right_user_id
                && userTicket.distribute_can_flag == 1
                && userTicket.send_distribute_status == 0
                && userTicket.receive_distribute_status == 2
                && userTicket.stamped_at == null
    }

    /**
     * Returns, in order: the "display later" text when seat_display_at is empty; a message with
     * the display time while that time is still in the future; seat_type_detail when
     * isEnableDisplaySetting is set; otherwise the seat parts from the repository joined with no
     * separator.
     */
    fun setSeatsInformation(isEnableDisplaySetting: Boolean = false): String {
        val displayAt = mTicketData?.seat_display_at
        val displayLater = context.resources.getString(R.string.seat_info_display_later)
        if (displayAt!!.length > 0) {
            // 公開前
            if (now.before(dayFormat.parse(displayAt))) {
                return context.resources.getString(R.string.seat_info_display_with_date, displayAt)
            }
            // 公開機能ONの場合は公開されていなくても座席情報を表示する
            if (isEnableDisplaySetting) {
                return userTicketData!!.seat_type_detail ?: displayLater
            }
            //座席詳細情報を出す
            userTicketData!!.let {
                val seatInfo = ticketCommonRepository.getSelectAllUserTicketSeat(it.user_ticket_id)
                // When the repository finds no seat row, this let yields null and control falls
                // through to the final displayLater return.
                seatInfo?.let { pram ->
                    val gate = pram.gate
                    val floor = pram.floor
                    val row = pram.row
                    val seat1 = pram.seat1
                    val seat2 = pram.seat2
                    val seat3 = pram.seat3
                    val seat4 = pram.seat4
                    val block = pram.block

                    // Blank seat parts are replaced by "", so a row with only gate and row filled
                    // shows just those two values run together.
                    return if (gate.isNullOrEmpty() &&
                        floor.isNullOrEmpty() &&
                        block.isNullOrEmpty() &&
                        row.isNullOrEmpty() &&
                        seat1.isNullOrEmpty() &&
                        seat2.isNullOrEmpty() &&
                        seat3.isNullOrEmpty() &&
                        seat4.isNullOrEmpty()
                    ) {
                        displayLater
                    } else {
                        "${gate ?: ""}${floor ?: ""}${block ?: ""}${row ?: ""}${seat1 ?: ""}${seat2 ?: ""}${seat3 ?: ""}${seat4 ?: ""}"
                    }
                }
            }
        }
        // 座席表記
        return displayLater
    }

    /**
     * Starts from ordinary distribution eligibility, then applies per-level rules: "500"/"400"
     * rely only on the friend-invite check, "310" needs a stamped ticket that can be sent or the
     * friend-invite check, and "300" accepts either. Other levels keep the base result.
     */
    fun setSendButton(userTicket: UserTickets, tickets: Tickets): Boolean {
        // 現在の状態が委譲可能か判定。
        // 受領済の場合は何もしない
        var canSend =
            userTicket.distribute_can_flag == 1
                    && userTicket.send_distribute_status == 0
                    && userTicket.receive_distribute_status != 2

        // フレンドを招待可能か判定
        val canInviteFriends =
            tickets.mst_ticket_share_member_flag == "1"
                    && tickets.share_member_period_flag == 1
                    && userTicket.friend_ticket_distribution_status == 0
                    && userTicket.stamped_at == null

        when (tickets.auction_level) {
            "500", "400" -> {
                canSend = canInviteFriends
            }
            "310" -> {
                canSend = (userTicket.stamped_at != null && canSend) || canInviteFriends
            }
            "300" -> {
                canSend = canSend || canInviteFriends
            }
        }

        return canSend
    }

    fun setSharingBlur(sharedAt: Int): Boolean {
        return sharedAt == 1
    }

    fun setStampImgUrl(stampId: Int?): String {
        val stampUrl = if (stampId == null) null
        else ticketCommonRepository.getStampUrl(stampId)

        return if (stampUrl.isNullOrEmpty()) {
            context.resources.getString(R.string.string_default_tix)
        } else stampUrl
    }


    /**
     * Subtracts 36 dp of horizontal margin and scales by the 303:718 ratio. For example, 1080 px
     * at density 3.0 gives 360 - 36 = 324 dp, that is 972 px, and 972 / 718 * 303 ≈ 410.19,
     * truncated to 410.
     */
    fun setTicketListCellHeight(): Int {
        val displayWidth = context.resources.displayMetrics.widthPixels
        val screenDensity = context.resources.displayMetrics.density

        val cellWidth = (displayWidth / screenDensity - 36) * screenDensity
        return (cellWidth / 718 * 303).toInt()
    }

    fun setTradeButton(): Boolean {
        return false
    }

    fun setTradeSendBackBlur(tradeSendBackFlag: Int): Boolean {
        return tradeSendBackFlag == 1
    }

    fun setTradingBlur(tradingAt: Int): Boolean {
        return tradingAt == 1
    }

    /** 最終接種日 (未登録は空文字) */
    fun setLastInoculationDate(tkid: Int): String {
        return ticketCommonRepository.getLastInoculationDate(tkid) ?: ""
    }

    fun setVaccineStampImgUrl(userTicket: UserTickets): String {
        // The stamp is looked up by concert id and precede_id; when there is no stamp or no URL,
        // the default string is returned, as in setStampImgUrl.
        val precedeStampId = ticketCommonRepository.getStampId(
            userTicket.mst_concert_id,
            userTicket.precede_id
        )
        val precedeStampImgUrl = if (precedeStampId == null) null
        else ticketCommonRepository.getStampUrl(precedeStampId)

        return if (precedeStampImgUrl.isNullOrEmpty()) {
            context.resources.getString(R.string.string_default_tix)
        } else precedeStampImgUrl
    }

    /**
     * Posts [latitude, longitude] only when both values are non-empty; otherwise no event is
     * emitted and the map icon does not open.
     */
    fun setValueForMapOpen(order: Int) {
        ticketCommonRepository.getMapCoordinate(order).let {
            if (it.latitude.isNullOrEmpty() || it.longitude.isNullOrEmpty()) return
            onMapIcon.setValue(
                Event<List<String>>(
                    listOf(
                        it.latitude!!,
                        it.longitude!!
                    )
                )
            )
        }
    }

    /**
     * Routes the result by type: logout goes to the shared onLogout, success posts the
     * return-completed event, and ApiCommonError goes to onError. A null result or any other type
     * posts an empty ApiCommonError(null, null).
     */
    fun showExecuteReturnDialog(result: ApiResult?) {
        if (result is ApiLogoutError) {
            onLogout.setValue(Event(result))
        } else if (result is ApiSuccess) {
            onDistributionReturned.setValue(Event("returnDistributionSuccess"))
        } else if (result is ApiCommonError) {
            onError.setValue(Event(result))
        } else {
            onError.setValue(Event(ApiCommonError(null, null)))
        }
    }

    /**
     * Uses height divided by width of the real screen: 1080×2400 gives about 2.22, which returns
     * 2; 1080×2160 gives 2.0, which returns 1; 1080×1920 gives about 1.78, which returns 0. In
     * landscape the ratio is below 1, so the result is 0.
     */
    open fun validateAspectRatio(context: Context): Int {
        val screenSize = getRealDisplaySize(context)
        val ratio = (screenSize.y.toFloat() / screenSize.x).toDouble()
        return when {
            ratio >= 2.1 -> {
                2
            }
            ratio >= 2.0 -> {
                1
            }
            else -> {
                0
            }
        }
    }

    /**
     * Both bounds are inclusive, so a current time equal to the start or end still counts as
     * inside the term. A malformed stamp_start_at or stamp_end_at makes parse throw
     * ParseException.
     */
    fun withinStampTerm(tickets: Tickets): Boolean {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val startStampTerm: Date = format.parse(tickets.stamp_start_at)!!
        val endStampTerm: Date = format.parse(tickets.stamp_end_at)!!
        //現在時刻取得
        val nowDate = Date(System.currentTimeMillis())

        //時間比較　スタンプ開始前　||  スタンプ期間外
        return  !(nowDate.before(startStampTerm) ||
                                nowDate.after(endStampTerm)
                        )
    }
}
