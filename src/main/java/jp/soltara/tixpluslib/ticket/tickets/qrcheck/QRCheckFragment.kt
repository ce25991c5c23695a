/*
 * Shows the QR check pages of one order in a horizontal ViewPager2 with a tab-strip indicator,
 * builds their list through QRCheckViewModel, and lets the user mark the current page's ticket as
 * consumed or unconsumed. onCreateView must run before anything touches mAdapter or mViewPager, as
 * both are lateinit. Button events from the view model open dialogs, and their answers come back
 * as fragment results routed by "dialog_tag", with passcodes checked before the view model changes
 * the status. backgroundFlg records a pause so the next resume rechecks the login.
 */
package jp.soltara.tixpluslib.ticket.tickets.qrcheck

import app.dispatch.TaggedCallback
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.api.dataclass.ApiLogoutError
import jp.soltara.tixpluslib.database.table.UserTickets
import jp.soltara.tixpluslib.databinding.FragmentQrCheckBinding
import jp.soltara.tixpluslib.ticket.BaseFragment
import jp.soltara.tixpluslib.ticket.Dialog
import jp.soltara.tixpluslib.ticket.EventObserver

class QRCheckFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading currentItem before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mViewPager: ViewPager2
    private val qrCheckViewModel: QRCheckViewModel by viewModels()
    private lateinit var mAdapter: QRCheckAdapter
    var orderNo = ""
    var branchNoList: List<Int> = ArrayList()
    /**
     * 0 while visible, 1 between onPause and the next onResume, which then runs a login check.
     */
    var backgroundFlg: Int = 0
    /**
     * Index of the page on screen; used to pick the ticket in mUserTickets and the page whose
     * status changes.
     */
    val currentItem: Int
        get() = mViewPager.currentItem

    // 指定した処理内容でバインド
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // toString on the nullable result turns a missing argument into the text "null" rather
        // than failing.
        arguments?.getString("orderNo").toString().let { orderNo = it }
        // !! makes branchNoList a required argument: with no arguments or no such key this throws
        // NullPointerException.
        arguments?.getIntegerArrayList("branchNoList")!!.let { branchNoList = it }

        val binding = FragmentQrCheckBinding.inflate(inflater, container, false)

        // ViewLifecycleOwnerとQRCheckViewModelを渡してQRCheckAdapterのインスタンスを作成
        mAdapter = QRCheckAdapter(viewLifecycleOwner, qrCheckViewModel)
        // レイアウトで参照する変数との紐づけ
        binding.viewModel = qrCheckViewModel

        // lifecycleOwnerを設定
        binding.lifecycleOwner = viewLifecycleOwner

        // ViewPager2にmAdapterを設定
        binding.includeViewPager.viewPager.adapter = mAdapter

        // qrCheckViewModelのリストを作成
        qrCheckViewModel.generateList(orderNo, branchNoList)

        // ViewPager2を取得
        with(binding.includeViewPager.viewPager) {
            mViewPager = this
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
        }

        //インジケーター制御
        binding.includeViewPager.indicator.visibility = View.GONE
        // indicator2 is the TabLayout attached to the pager below; the other indicator is hidden.
        binding.includeViewPager.indicator2.visibility = View.VISIBLE
        binding.includeViewPager.indicatorFrame.setBackgroundColor(Color.parseColor("#FFFFFF"))
        binding.includeViewPager.indicator2.setBackgroundColor(Color.parseColor("#FFFFFF"))

        // ナビゲーションバーの制御
        binding.includeNavigationBar.setNavigationBar(qrCheckViewModel.setItemDeviceSizeFlg())

        // デバイスサイズフラグが2の場合、ViewPagerのレイアウトパラメータを設定
        if(qrCheckViewModel.setDeviceSizeFlg() == 2){
            val tabParms = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            tabParms.matchConstraintMaxHeight =
                (qrCheckViewModel.getDisplayWidth(requireContext()) * 1.4).toInt()
            binding.includeViewPager.viewPager.layoutParams = tabParms
        }

        binding.includeViewPager.indicator2.let {
            // Creates one empty tab per page, kept in step with swipes; attach needs the pager's
            // adapter, which was set above, or it throws IllegalStateException.
            TabLayoutMediator(it, binding.includeViewPager.viewPager) { _, _ -> }.attach()
        }

        // 背景色設定
        val pageColor = "qrCheck"
        //メイン背景色設定
        val backgroundColor = setProjectBackgroundColor(pageColor)
        //ナビゲーションバー背景色設定
        val navigationColor = setNavigationColor(backgroundColor, pageColor)
        //ナビゲーションバー文字色設定
        val navigationTextColor = setNavigationTextColor("stampCheck")

        binding.includeNavigationBar.navigationMainLayout.setBackgroundColor(navigationColor)
        binding.includeNavigationBar.headerTitle.setText(R.string.title_enter_ticket)
        binding.includeNavigationBar.headerTitle.setTextColor(navigationTextColor)

        //画面サイズに合わせたレイアウト制御
        updateLayout(binding.root)
        // !! requires vaccine_view_frame in the inflated layout; the frame starts hidden each time
        // the view is created.
        val certificateFrame: FrameLayout = binding.root.findViewById(R.id.vaccine_view_frame)!!
        certificateFrame.visibility = View.GONE

        // A new view starts with no pending login recheck.
        backgroundFlg = 0

        return binding.root
    }


    companion object {
        // リストアイテムを設定
        @JvmStatic
        fun updateAdapterList(fragment: QRCheckFragment, list: List<QRCheckViewItem>) {
            // mAdapter must be initialised by onCreateView first; submitList diffs against the
            // current pages and rebinds only the changed ones.
            fragment.mAdapter.submitList(list)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        removeLogoutObserver()
    }

    override fun onPause() {
        backgroundFlg = 1
        super.onPause()
    }

    override fun onResume() {
        // Only a resume that follows a pause checks the login. An ApiLogoutError result shows the
        // logout dialog, and the flag is cleared so the check runs once per pause.
        if (backgroundFlg == 1) {
            val result = qrCheckViewModel.checkLogin()
            if (result is ApiLogoutError) {
                showLogoutDialog(result)
            }
            backgroundFlg = 0
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        setCloseButton(view, true).setOnClickListener { v: View? ->
            setFragmentResult("stamp_check", bundleOf("isStamped" to true))
            // Pops everything above and including the "ticket_page" entry, after the caller
            // receives isStamped through "stamp_check", the key the ticket page listens on.
            parentFragmentManager.popBackStack("ticket_page", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }

        // Each dialog's positive button reports here. dialog_tag is the tag the dialog was shown
        // with, such as consumeTag from onConsumeButtonClick, and unknown tags are ignored.
        setFragmentResultListener("dialog_positive_button") { _, bundle ->
            when (bundle.getString("dialog_tag")) {
                qrCheckViewModel.logout -> {
                    //ログアウト処理
                    val passThroughBundle = Dialog.getPassThroughBundle(bundle)
                    // The pass-through bundle may be null, so err_code and transfer_url can both
                    // arrive as null.
                    qrCheckViewModel.execLogout(passThroughBundle?.getInt("err_code"))
                    openLoginWebView(passThroughBundle?.getString("transfer_url"))
                }
                "vaccineLock" -> {
                    // The current page's display is updated before the result is sent and the
                    // stack is popped.
                    qrCheckViewModel.changeDisplayForVaccineStatus(mViewPager.currentItem)
                    // This path reports through "stamp_check", as the close button does.
                    setFragmentResult("stamp_check", bundleOf("isStamped" to true))
                    parentFragmentManager.popBackStack(
                        "ticket_page",
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                }
                "consumed" -> {
                    // input_data is the passcode the user typed; true asks for consumption, and
                    // false below asks for cancellation.
                    onPasscodeInput(
                        bundle.getString("input_data"),
                        true
                    )
                }
                "cancelConsumed" -> {
                    onPasscodeInput(
                        bundle.getString("input_data"),
                        false
                    )
                }
            }
        }
        // Cancelling any dialog does nothing.
        setFragmentResultListener("dialog_negative_button") { _, _ ->
        }

        // チケットのある辞書リスト（qrTickets）の変更を監視
        qrCheckViewModel.qrTickets.observe(viewLifecycleOwner, TaggedCallback(this, 3))

        // ログイン中ステータスの監視
        addLogoutObserver()

        qrCheckViewModel.onConsumeButton.observe(
            viewLifecycleOwner,
            EventObserver {
                onConsumeButtonClick()
            }
        )

        qrCheckViewModel.onVaccineButton.observe(
            viewLifecycleOwner,
            EventObserver {
                // Only the value 1 opens the lock dialog; other values are ignored.
                if (it == 1) {
                    showVaccineLockDialog()
                }
            }
        )

        qrCheckViewModel.onVaccineGreenButton.observe(
            viewLifecycleOwner,
            EventObserver {
                // The event payload is read at indexes 0 and 1, so it must hold at least two
                // elements.
                setCertificateView(view, it[0], it[1])
            }
        )
    }

    /**
     * Opens the consume or cancel dialog for the current page. A stamped ticket gets the
     * unconsumption title and the stamp-cancel passcode, and an unstamped one gets the consumption
     * title and the consumed passcode; the message and button texts are the same either way.
     */
    private fun onConsumeButtonClick() {
        val consumeTitle: Int
        val consumeMessage: Int
        val consumeButton: Int
        val closeButton: Int
        var initialPasscode: String? = ""
        val consumeTag: String
        // The cast throws ClassCastException if the current entry of mUserTickets is not a
        // UserTickets, and indexing fails if the page index is out of range.
        val isStamped = qrCheckViewModel.isStamped((qrCheckViewModel.mUserTickets[currentItem] as UserTickets).user_ticket_id)
        val ticket = qrCheckViewModel.mTickets

        if (isStamped) {
            // 既に使用済の場合、未消費ステータスへの変更と判断
            consumeTitle = R.string.dialog_title_unconsumption
            consumeMessage = R.string.dialog_message_consumption
            consumeButton = R.string.dialog_button_ok_tix
            closeButton = R.string.dialog_button_cancel_tix
            consumeTag = "cancelConsumed"
            initialPasscode = qrCheckViewModel.getStampCancelPasscode(ticket)
        } else {
            // 未使用の場合、消費済ステータスへの変更と判断
            consumeTitle = R.string.dialog_title_consumption
            consumeMessage = R.string.dialog_message_consumption
            consumeButton = R.string.dialog_button_ok_tix
            closeButton = R.string.dialog_button_cancel_tix
            consumeTag = "consumed"
            initialPasscode = qrCheckViewModel.getConsumedPasscode(ticket)
        }

        val dialog = Dialog()
        dialog.setDialogText(
            consumeTag,
            resources.getString(consumeTitle),
            resources.getString(consumeMessage),
            resources.getString(consumeButton),
            resources.getString(closeButton),
            requireContext()
        )

        // ダイアログをパスコード入力フォームに変更
        dialog.setPassCodeNeedFlg(!TextUtils.isEmpty(initialPasscode))
        // TextUtils.isEmpty treats null and "" alike, so the passcode field appears only when a
        // passcode is set. consumeTag serves as both the text tag and the fragment tag; it returns
        // as dialog_tag and picks the consumed or cancelConsumed branch in onViewCreated.
        dialog.show(parentFragmentManager, consumeTag)
    }

    /**
     * Checks the typed passcode against the same getter that chose the dialog, reading mTickets
     * again now. A match changes the status and any mismatch shows the passcode error dialog;
     * Kotlin's nullable equals treats two nulls as equal.
     */
    private fun onPasscodeInput(passcode: String?, isConsumed: Boolean) {
        val ticket = qrCheckViewModel.mTickets
        if (isConsumed) {
            if (passcode.equals(qrCheckViewModel.getConsumedPasscode(ticket))) {
                manualConsumeTicket(true)
            } else {
                showPassCodeErrorDialog()
            }
        } else {
            if (passcode.equals(qrCheckViewModel.getStampCancelPasscode(ticket))) {
                manualConsumeTicket(false)
            } else {
                showPassCodeErrorDialog()
            }
        }
    }

    /**
     * Passes the same boolean twice to changeConsumptionStatus for the page on screen when the
     * answer arrives: true to consume, false to cancel.
     */
    private fun manualConsumeTicket(isConsumed: Boolean) {
        if (isConsumed) {
            qrCheckViewModel.changeConsumptionStatus(
                currentItem,
                true,
                true
            )

        } else {
            qrCheckViewModel.changeConsumptionStatus(
                currentItem,
                false,
                false
            )
        }
    }
}
