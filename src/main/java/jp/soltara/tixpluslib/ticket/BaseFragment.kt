/*
 * Provides shared helpers for ticket screens. onCreateView loads the private preferences and binds
 * a logout observer to the helper's shared onLogout stream, and onDestroyView removes it.
 * Subclasses can also watch a per-fragment view-model stream with addLogoutObserver. Most other
 * methods fill a Dialog from string resources and a tag, then show it on the parent fragment
 * manager under that same tag, which is how showLogoutDialog finds a copy that is already open.
 * The colour helpers read hex codes from the preferences by scene name, and the launch helpers
 * build URLs from stored host, project and user values before starting a web view, a fragment or
 * an external app.
 */
package jp.soltara.tixpluslib.ticket

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat.startActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.api.dataclass.ApiCommonError
import jp.soltara.tixpluslib.api.dataclass.ApiLogoutError
import jp.soltara.tixpluslib.api.dataclass.ApiResult
import jp.soltara.tixpluslib.api.dataclass.DefaultProjectColor
import jp.soltara.tixpluslib.database.table.Tickets
import jp.soltara.tixpluslib.helper.SoltaraHelper
import jp.soltara.tixpluslib.ticket.vaccine.VaccineCertificateView
import jp.soltara.tixpluslib.ticket.web.LoginWebViewFragment
import jp.soltara.tixpluslib.ticket.web.WebViewActivity
import androidx.core.os.bundleOf
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

open class BaseFragment : Fragment() {

    /**
     * Assigned in onCreateView and null before then, so readers use safe calls and fall back to
     * default colours.
     */
    var preferences: SharedPreferences? = null
    /**
     * Cached status bar height, where 0 means not measured yet; see getStatusBarHeight.
     */
    var mStatusBarHeight = 0

    /** ViewModel経由のログアウト監視の既定オブザーバー */
    private val defaultLogoutObserver = EventObserver<ApiResult> {
        // Only ApiLogoutError opens the dialog, and any other ApiResult is dropped; this instance
        // is what the no-argument add and remove calls use.
        if (it is ApiLogoutError) {
            showLogoutDialog(it)
        }
    }

    /**
     * Created lazily on first use and scoped to this fragment instance, so each fragment has its
     * own onLogout stream.
     */
    private val baseViewModel: BaseViewModel by viewModels()

    /** ログアウト監視オブザーバー */
    private val onLogoutObserver = EventObserver<ApiResult> {
        // Bound to the helper's shared stream in onCreateView; results that are not ApiLogoutError
        // fall into the empty else branch.
        when (it) {
            is ApiLogoutError -> {
                showLogoutDialog(it)
            }
            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A subclass that overrides onCreateView must call super, or preferences stays null and
        // shared logout events are never seen.
        preferences = requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        // Bound to viewLifecycleOwner rather than the fragment, so the binding follows the view's
        // lifecycle and not the fragment's.
        SoltaraHelper.onLogout.observe(viewLifecycleOwner, onLogoutObserver)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Removed before super so the same observer is not left on the shared stream when the view
        // is recreated.
        SoltaraHelper.onLogout.removeObserver(onLogoutObserver)
        super.onDestroyView()
    }

    companion object {
        /**
         * Shared by every instance. Because it is lateinit, updateLayout throws if nothing has
         * assigned range first.
         */
        lateinit var range: Point
        /**
         * Used by updateLayout for the bottom margin; at the default of 0, that margin equals the
         * full view height.
         */
        var scale: Float = 0f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    fun getColorByResources(roundColorResId: Int): Int {
        // getColor(id, theme) exists only from API 23 (M), so older devices use the one-argument
        // form.
        if (Build.VERSION_CODES.M <= Build.VERSION.SDK_INT) {
            return requireContext().resources.getColor(roundColorResId, requireContext().theme)
        }

        return requireContext().resources.getColor(roundColorResId)
    }

    fun setBackButton(view: View, hasShow: Boolean): ImageButton {
        // The passed view must contain back_button. The button is returned so the caller can
        // attach a listener, and GONE also removes it from the layout.
        val button = view.findViewById<ImageButton>(R.id.back_button)
        button.visibility = if (hasShow) View.VISIBLE else View.GONE
        return button
    }

    fun setCloseButton(view: View, hasShow: Boolean): ImageButton {
        val button = view.findViewById<ImageButton>(R.id.close_button)
        button.visibility = if (hasShow) View.VISIBLE else View.GONE
        return button
    }

    fun setCollectionListButton(view: View, hasShow: Boolean): ImageButton {
        val button = view.findViewById<ImageButton>(R.id.new_collection_list_button)
        button.visibility = if (hasShow) View.VISIBLE else View.GONE
        return button
    }

    fun showUpFragment(@IdRes containerId: Int, replaceToFragment: Fragment, tag: String? = null) {
        parentFragmentManager.beginTransaction().apply {
            // True when the new screen replaces this fragment's own container, which selects a
            // different enter animation.
            val isNavigationView = containerId == this@BaseFragment.id
            // The order is enter, exit, pop enter, pop exit: the old screen stays still while the
            // new one slides up, and popping slides it back down.
            setCustomAnimations(
                if(isNavigationView) R.anim.slide_in_up_fragment_tix else R.anim.slide_in_up_tix,
                R.anim.slide_dont_move_tix,
                R.anim.slide_dont_move_tix,
                R.anim.slide_out_down_tix)
            replace(containerId, replaceToFragment)
            // Putting this on the back stack lets back navigation reverse the replace and play the
            // pop animations.
            addToBackStack(tag)
            commit()
        }
    }

    fun addLogoutObserver(observer: EventObserver<ApiResult> = defaultLogoutObserver) {
        // viewLifecycleOwner exists only once the view has been created, so call this from
        // onCreateView or later.
        baseViewModel.onLogout.observe(viewLifecycleOwner, observer)
    }

    fun removeLogoutObserver(observer: EventObserver<ApiResult> = defaultLogoutObserver) {
        // Removal matches by instance, so pass the same observer that was added.
        baseViewModel.onLogout.removeObserver(observer)
    }

    /**
     * APIエラーダイアログ表示
     */
    fun showErrorDialogByApi(result: ApiCommonError) {
        // The error's tag serves both as the dialog's tag and as the fragment-manager tag, and a
        // null title or message becomes an empty string.
        val dialogTag = result.tag
        val title = result.errorTitle ?: ""
        val message = result.errorMessage ?: ""
        val okBtnStr = resources.getString(R.string.dialog_button_ok_tix)
        val cancelBtnStr = ""
        val dialog = Dialog()
        dialog.setDialogText(dialogTag, title, message, okBtnStr, cancelBtnStr, requireContext())
        dialog.show(parentFragmentManager, dialogTag)
    }

    /**
     * ログアウトダイアログ表示
     */
    fun showLogoutDialog(apiResult: ApiLogoutError) {
        val dialogTag = resources.getString(R.string.common_logout_tix) // ログアウトのエラーdialog tag
        // Both logout observers can react to events; this lookup keeps a second logout event from
        // stacking another dialog on an open one.
        if (parentFragmentManager.findFragmentByTag(dialogTag) != null) {
            return // すでにアラート表示されている場合は抜ける
        }
        val title = apiResult.errorTitle ?: ""
        // Unlike the title, a missing message falls back to the standard logout text rather than
        // an empty string.
        val message = apiResult.errorMessage ?: resources.getString(R.string.dialog_message_logout_tix)
        val okButtonStr = resources.getString(R.string.dialog_button_ok_tix)
        val cancelButtonStr = ""
        val dialog = Dialog()
        dialog.setDialogText(dialogTag, title, message, okButtonStr, cancelButtonStr, requireContext())
        // The error code and transfer URL are attached to the dialog under the keys err_code and
        // transfer_url.
        dialog.setPassThroughBundle(bundleOf().apply {
            putInt("err_code", apiResult.errorCode)
            putString("transfer_url", (apiResult.transferUrl))
        })
        dialog.show(
            parentFragmentManager,
            dialogTag // ログアウトのエラーdialog tag
        )
    }


    /**
     * Four known tags are mapped to text. Any other tag shows a dialog with every text empty under
     * that tag.
     */
    fun showDistributionDialog(tag: String) {
        var dialogTitle = ""
        var dialogTag = tag
        var dialogMessage = ""
        var okButtonStr = ""
        var cancelButtonStr = ""

        // These checks are separate ifs, but the tags are distinct, so at most one branch runs.
        if (tag == "cancelButtonClick") {
            dialogTitle = resources.getString(R.string.dialog_title_confirm_tix)
            dialogTag = "cancelButtonClick"
            dialogMessage = resources.getString(R.string.dialog_message_cancel_distribution)
            okButtonStr = resources.getString(R.string.dialog_button_ok_tix)
            cancelButtonStr = resources.getString(R.string.dialog_button_cancel_tix)
        }
        if (tag == "returnButtonClick") {
            // Unlike the cancel flow, the return confirmation has no title.
            dialogTitle = ""
            dialogTag = "returnButtonClick"
            dialogMessage = resources.getString(R.string.dialog_message_return_distribution)
            okButtonStr = resources.getString(R.string.dialog_button_ok_tix)
            cancelButtonStr = resources.getString(R.string.dialog_button_cancel_tix)
        }
        // Both success tags share one message, and the cancel label stays empty.
        if (tag == "cancelDistributionSuccess" || tag == "returnDistributionSuccess") {
            dialogTitle = ""
            dialogTag = tag
            dialogMessage = resources.getString(R.string.dialog_message_returned_ticket)
            okButtonStr = resources.getString(R.string.dialog_button_ok_tix)
        }

        val dialog = Dialog()
        dialog.setDialogText(
            dialogTag,
            dialogTitle,
            dialogMessage,
            okButtonStr,
            cancelButtonStr,
            requireContext()
        )
        dialog.show(parentFragmentManager, dialogTag)
    }

    /**
     * 警告メッセージダイアログ
     */
    fun showWarningMessageDialog(message: String) {
        // Offers Yes/No labels rather than OK/Cancel under the fixed tag warningMessage.
        val title = resources.getString(R.string.dialog_title_confirm_tix)
        val okButtonStr = resources.getString(R.string.dialog_button_yes_tix)
        val cancelButtonStr = resources.getString(R.string.dialog_button_no_tix)
        val dialogTag = "warningMessage"
        val dialog = Dialog()
        dialog.setDialogText(dialogTag, title, message, okButtonStr, cancelButtonStr, requireContext())
        dialog.show(parentFragmentManager, dialogTag)
    }

    /**
     * オンライン状態の確認
     */
    fun isOnline(): Boolean {
        // A new repository is built on each call, so the answer reflects connectivity at call
        // time.
        val baseRepository = jp.soltara.tixpluslib.ticket.repository.BaseRepository()
        return baseRepository.isOnline(requireContext())
    }


    /**
     *
     * @param scene 対象イベント
     * @param newColor 新しい背景色
     */
    fun setNavigationColor(newColor: Int?, scene: String): Int{
        // qrCheck or a null colour gives white. The four listed scenes pass newColor through
        // unchanged, and any other scene also gives white.
        return if (newColor == null || scene == "qrCheck"){
            getColorByResources(R.color.white_tix)
        } else {
	    when(scene) {
                "ticketList" -> newColor
                "ticketPage" -> newColor
                "stampCheck" -> newColor
                "smartTicket" -> newColor
                else -> getColorByResources(R.color.white_tix)
            }
        }
    }


    /**
     * Preferenceから文字色を決定、QRとその他は固定色で返す
     */
    fun setNavigationTextColor(scene: String): Int =
        when (scene) {
            "ticketPage", "ticketList", "smartTicket" -> {
                // A null preferences field or an empty stored value falls back to the default text
                // code. Stored values are hex without '#', so "FF0000" becomes #FF0000; a value
                // that is not valid hex makes parseColor throw.
                val color = preferences?.getString("tab_text", "")
                Color.parseColor("#" + if (!color.isNullOrEmpty()) color else DefaultProjectColor.TEXT.code)
            }
            "stampCheck" -> {
                // Stamp screens read their own key, stamp_header_text, with the same fallback.
                val color = preferences?.getString("stamp_header_text", "")
                Color.parseColor("#" + if (!color.isNullOrEmpty()) color else DefaultProjectColor.TEXT.code)
            }
            "qrCheck" -> {
                getColorByResources(R.color.white_tix)
            }
            else -> getColorByResources(R.color.black_tix)
        }

    /**
     * 設定プロジェクトカラーから背景色を決定
     */
    fun setProjectBackgroundColor(scene: String): Int? {
        // qrCheck returns from inside the when and skips the parse below.
        val bgColor = when (scene) {
            "stampCheck" -> {
                // The BODY default applies only when the key is absent; a stored empty string
                // reaches the scene fallback below.
                preferences?.getString("stamp_background", DefaultProjectColor.BODY.code)
            }
            "qrCheck" -> {
                return getColorByResources(R.color.transparent_white_tix)
            }
            else ->
                preferences?.getString("tab_background", DefaultProjectColor.BODY.code)
        }
        // bgColor is null when preferences is not loaded, or empty when the key holds an empty
        // string.
        if (!bgColor.isNullOrEmpty()){
            return Color.parseColor("#${bgColor}")
        }
        // In the fallback, smartTicket and ticketPage return null, so callers must handle a
        // missing colour; ticketList gets gray and other scenes get white.
        return when (scene) {
            "smartTicket" -> null
            "ticketPage" -> null
            "ticketList" -> getColorByResources(R.color.ticket_list_gray_color_tix)
            else -> {
                getColorByResources(R.color.white_tix)
            }
        }
    }

    /**
     * ボタンの文字色
     */
    fun setProjectButtonTextColor(textColor: String?): Int =
        if (textColor.isNullOrEmpty()) getColorByResources(R.color.white_tix)
        else Color.parseColor("#"+textColor)


    /**
     * ボタンの背景色
     */
    fun setProjectButtonBackgroundColor(bgColor: String?): Int =
        if (bgColor.isNullOrEmpty()) getColorByResources(R.color.black_tix)
        else Color.parseColor("#"+bgColor)

    fun setStatusBarHeight(): Int {
        // The rect is filled with the visible area of the window, and its top edge is taken as the
        // status bar height; if there is no activity, the rect stays zero.
        val rect = Rect().also {
            activity?.window?.decorView?.getWindowVisibleDisplayFrame(it)
        }
        return rect.top
    }

    fun getStatusBarHeight(): Int {
        // 0 also means not measured, so a measurement that returns 0 is retried on the next call.
        if (mStatusBarHeight == 0) {
            mStatusBarHeight = setStatusBarHeight()
        }
        return mStatusBarHeight
    }

    fun updateLayout(view: View){
        // The view must sit in a ConstraintLayout, or this cast throws.
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        // range gives the left and top margins, and the bottom margin is (1 - scale) * height. For
        // example, scale 0.75 and height 400 give a 100 px bottom margin, while a view not yet
        // laid out has height 0 and gets 0.
        params.setMargins(range.x, range.y, 0, ((1 - scale) * view.height).toInt())
        view.layoutParams = params
    }

    fun setCertificateView(view: View, base64Image: String?, vaccineDate: String?){
        // Reuses the certificate view already inside the frame rather than inflating a new one.
        val layout = view.findViewById<FrameLayout>(R.id.vaccine_view_frame)
        val regularView = view.findViewById<VaccineCertificateView>(R.id.vaccine_view)
        layout.visibility = View.VISIBLE
        // 一度インスタンスと同じviewを削除する
        layout.removeView(regularView)
        // Closing only hides the frame; the view stays attached for the next call.
        regularView.closeButton.setOnClickListener {
            layout.visibility = View.GONE
        }
        if (!base64Image.isNullOrEmpty()) {
            // Malformed Base64 makes decode throw, and bytes that are not an image make
            // decodeByteArray return null.
            val byteImage = Base64.decode(base64Image, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(byteImage, 0, byteImage.count())
            regularView.img.setImage(bitmap)
        }else
            regularView.img.visibility = View.INVISIBLE

        // A null date leaves the text empty.
        regularView.lastInoculationDateView.text = vaccineDate
        layout.addView(regularView)
    }

    /**
     * Builds a solid rectangle whose radius, in pixels, applies to all four corners; color is a
     * packed ARGB int such as the colour helpers return.
     */
    fun makeOriginalShape(radius: Float, color: Int): Drawable {
        val shape = GradientDrawable()
        shape.mutate()
        shape.shape = GradientDrawable.RECTANGLE
        shape.cornerRadius = radius
        shape.setColor(color)
        return shape
    }

    fun openLineApp(message: String?){
        val encodedText = try {
            // URL-encoding keeps spaces and non-ASCII text intact inside the URI, so "a b" becomes
            // "a+b".
            URLEncoder.encode(message, "utf-8")
        } catch (e: UnsupportedEncodingException) {
            ""
        }
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("line://msg/text/" + String.format("%s %s", encodedText, ""))
        startActivity(requireContext(), intent, null)
    }

    fun openMailApp(text: String?){
        // ACTION_SENDTO with a bare mailto: URI limits handlers to mail apps and leaves the
        // recipient empty; the text travels in EXTRA_TEXT.
        val intent = Intent(Intent.ACTION_SENDTO).apply{
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_TEXT, String.format("%s %s", text, ""))
        }
        startActivity(requireContext(), intent, null)
    }

    fun openMapApp(latitude: String?, longitude: String?){
        // Returns without doing anything when either coordinate is null or empty.
        if (latitude.isNullOrEmpty() || longitude.isNullOrEmpty()) return
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/@$latitude,$longitude,17z"))
            startActivity(requireContext(), intent, null)
    }

    /** 特典ページをWebViewで開く */
    fun onPrivilegeButtonClick(tickets: Tickets) {
        // Reads preferences from the activity instead of the field, so this does not depend on
        // onCreateView having run.
        val preferences =
            activity?.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        val emtgUserId = preferences?.getString("emtg_key_user_id", "") // ユーザーID
        // プロジェクトコード
        val emtgProjectCode = preferences?.getString("emtg_project_code", "").toString()
        val emtgKeySdkHost = preferences?.getString("emtg_KEY_SDK_HOST", "")
        val host = emtgKeySdkHost.toString()
        val baseUrl: String
        val query: String
        // A URL comes from one of three sources. When the new memocolle flag is 1, the type is lc.
        // Otherwise a stored privilege URL is used if present, and if not, the memocolle URL is
        // built with a type chosen by the project code.
        if (tickets.mst_ticket_is_new_memocolle == 1) {
            baseUrl = resources.getString(R.string.memocolle_url)
            val new_type = "lc"
            query = "$host$baseUrl$emtgProjectCode?type=$new_type"
        } else {
            val staticUrl = tickets.mst_ticket_privilege_url
            if(staticUrl.isNullOrEmpty()){
                val oldType = if (emtgProjectCode == "kobukuro") "mc&sid=kobukuro" else "aws"
                baseUrl = resources.getString(R.string.memocolle_url)
                query = "$host$baseUrl$emtgProjectCode?type=$oldType"
            }else{
                query = staticUrl
            }
        }

        // The URL is split at '?' so that concert_id and user_id come first and the original
        // parameters follow. For example, "h/p/abc?type=lc" with concert 7 and user u1 becomes
        // "h/p/abc?concert_id=7&user_id=u1&type=lc"; a URL without '?' just gets the two
        // parameters, and text after a second '?' is dropped.
        val splitUrl = query.split('?')
        var paramQuery = ""

        if(splitUrl.count() > 1){
            if(splitUrl[1].isNotEmpty())
                paramQuery = "&" + splitUrl[1]
        }

        val intent = Intent(
            context, WebViewActivity::class.java
        )
        val url = "${splitUrl[0]}?concert_id=${tickets.mst_concert_id}&user_id=$emtgUserId$paramQuery"
        intent.putExtra("url", url)
        // The override makes the web view slide up over a screen that stays still.
        startActivity(intent)
        activity?.overridePendingTransition(
            R.anim.slide_in_up_tix, R.anim.slide_dont_move_tix
        )
    }


    /** コンサート詳細をWebViewで開く */
    fun onConcertDetailsButtonClick(url: String?) {
        // A null or empty url opens nothing.
        if (url.isNullOrEmpty()) return
        val intent = Intent(
            this.context, WebViewActivity::class.java
        )
        intent.putExtra("url", url)
        // Unlike the privilege page, this sets the isHTMLString extra to true alongside url.
        intent.putExtra("isHTMLString", true)
        startActivity(intent)
        activity?.overridePendingTransition(
            R.anim.slide_in_up_tix, R.anim.slide_dont_move_tix
        )
    }

    /** ログイン用WebViewへの遷移 */
    fun openLoginWebView(urlParam: String?) {
        val preferences = activity?.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        val emtgProjectCode = preferences?.getString("emtg_project_code", "")
        val emtgKeySdkHost = preferences?.getString("emtg_KEY_SDK_HOST", "")
        val baseUrl = resources.getString(R.string.logout_url)

        val redirectUrl = if (urlParam.isNullOrEmpty()){
            "${baseUrl}${emtgProjectCode}"
        }else{
            urlParam
        }
        val url = "${emtgKeySdkHost}${redirectUrl}"
        val loginWebViewFragment = LoginWebViewFragment()
        val bundle = Bundle()
        bundle.putString("url", url)
        loginWebViewFragment.arguments = bundle
        // This transaction is not added to the back stack, and it targets the fixed
        // ticket_replace_base_fragment container no matter where this fragment sits.
        parentFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.slide_in_right_tix, R.anim.slide_out_left_tix,
                R.anim.slide_in_left_tix, R.anim.slide_out_right_tix)
            replace(R.id.ticket_replace_base_fragment, loginWebViewFragment)
            commit()
        }
    }

    /** 顔写真の案内ダイアログ表示 */
    fun showFacePicNoticeDialog(){
        val preferences = activity?.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        // The stored value is comma-separated: field 0 is a code, field 1 the message, and fields
        // 3 and 4 the button labels; field 2 is not read.
        val emtgKeyFacePicMessage = preferences?.getString("emtg_key_face_pic_message", null)

        if (emtgKeyFacePicMessage != null) {
            val splitMessageItem = emtgKeyFacePicMessage.split(",")
            // At least five fields are needed, or nothing is shown; a comma inside the message
            // shifts every later field.
            if (splitMessageItem.count() > 4) {
                val message = splitMessageItem[1]
                val okText = splitMessageItem[3]
                val ngText = splitMessageItem[4]
                val code = splitMessageItem[0]
                // The three listed codes select the facePicRegister tag, and every other code
                // selects facePic.
                val tag = if (code == "851" || code == "853" || code == "857") "facePicRegister" else "facePic"

                val dialog = Dialog()
                dialog.setDialogText(tag, "", message, okText, ngText, requireContext())
                dialog.show(parentFragmentManager, tag)
            }
        }



    }

    /** ワクチン接種の案内*/
    fun setVaccinateDialog(){
        // Shown without a title under the fixed tag vaccineRegister.
        val message = resources.getString(R.string.dialog_msssage_vaccinate_regisster)
        val okText = resources.getString(R.string.dialog_button_register)
        val ngText = resources.getString(R.string.dialog_button_afterwords_tix )

        val dialog = Dialog()
        dialog.setDialogText("vaccineRegister", "", message, okText, ngText, requireContext())
        dialog.show(parentFragmentManager, "vaccineRegister")


    }

    /**
     * messageItem needs at least four entries or indexing throws, and a null entry is formatted as
     * the text "null".
     */
    fun showContactDialog(messageItem: List<String?>) {
        val shareDialogFragment = ShareDialogFragment()
        val dialog = shareDialogFragment.createInstance(
            getString(R.string.share_dialog_title),
            "",
            String.format(
                getString(R.string.sent_companion_message),
                messageItem[0],
                messageItem[1],
                messageItem[2],
                messageItem[3]
            ),
            null,
            ""
        )
        // A non-cancelable dialog ignores back presses and outside touches, so only its own
        // controls close it.
        dialog.setCancelable(false)
        dialog.show(parentFragmentManager, "contact")
    }

    /**
     * ワクチンロックダイアログ
     */
    fun showVaccineLockDialog(){
        // Uses the fixed tag vaccineLock, with OK and Cancel labels.
        val title = resources.getString(R.string.dialog_title_vaccine_lock_cancel)
        val message = resources.getString(R.string.dialog_message_vaccine_lock_cancel)
        val okButtonStr = resources.getString(R.string.dialog_button_ok_tix)
        val cancelButtonStr = resources.getString(R.string.dialog_button_cancel_tix)
        val dialog = Dialog()
        dialog.setDialogText("vaccineLock", title, message, okButtonStr, cancelButtonStr, requireContext())
        dialog.show(parentFragmentManager, "vaccineLock")

    }

    fun showPassCodeErrorDialog(){
        val message = getString(R.string.dialog_message_passcode_mismatch)
        val okText = resources.getString(R.string.dialog_button_ok_tix)
        val dialog = Dialog()
        // The empty cancel label passed here differs from the lock dialog above.
        dialog.setDialogText("passCodeError", "", message,okText, "", requireContext())
        dialog.show(parentFragmentManager, "passCodeError")
    }

    fun openWebSoltara(urlResId: Int){
        // Reads the field loaded in onCreateView, so this method needs the view to have been
        // created.
        val emtgOemUserId = preferences?.getString("emtg_oem_user_id", "")
        val emtgKeySdkHost = preferences?.getString("emtg_KEY_SDK_HOST", null).toString()
        var webDomain = resources.getString(R.string.soltara_web_domain_dev)
        // A production or staging SDK host selects the production web domain; any other host,
        // including a missing one, keeps the dev domain.
        if(emtgKeySdkHost == resources.getString(R.string.sdk_domain_prod) || emtgKeySdkHost == resources.getString(R.string.sdk_domain_stg)) {
            webDomain = resources.getString(R.string.soltara_web_domain_prod)
        }
        var concertID: String? = ""
        if(!emtgOemUserId.isNullOrEmpty()){
            // 末尾の空要素を除いた先頭要素を使う
            val oemArray = emtgOemUserId.split("|")
            // For example, "12|34|" gives "12", because trailing empty pieces are dropped before
            // the first element is taken.
            concertID = oemArray.dropLastWhile { it.isEmpty() }[0]
        }
        // urlResId must be a format string taking the domain as its one argument, and the concert
        // id is appended after formatting.
        val url = resources.getString(urlResId, webDomain) + concertID
        val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(webIntent)
    }

}
