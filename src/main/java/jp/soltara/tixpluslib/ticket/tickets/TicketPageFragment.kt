/*
 * Shows one order's tickets as horizontally swiped pages and runs the stamping, mirror,
 * vaccine-unlock and distribution actions for the page in view. onCreateView builds the adapter,
 * asks the view model to generate the list for the order number from the arguments, and wires the
 * pager to the tab indicator and the footer. onViewCreated registers fragment-result listeners for
 * dialogs and child screens and observes the view model's one-shot events. While no first open has
 * been marked, each resume runs checkIsFirstDisplay, which can show a warning dialog and then,
 * after a one-second delay, open the stamp or QR check screen. backgroundFlg and openedFlg are the
 * state that ties pause and resume to the login check and the first-display check.
 */
package jp.soltara.tixpluslib.ticket.tickets

import app.dispatch.TaggedCallback
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import jp.soltara.tixpluslib.DistributedTickets
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.api.dataclass.ApiLogoutError
import jp.soltara.tixpluslib.database.table.UserTickets
import jp.soltara.tixpluslib.databinding.FragmentTicketPageBinding
import jp.soltara.tixpluslib.ticket.BaseFragment
import jp.soltara.tixpluslib.ticket.Dialog
import jp.soltara.tixpluslib.ticket.EventObserver
import jp.soltara.tixpluslib.ticket.stamp.BaseStampView
import jp.soltara.tixpluslib.ticket.tickets.qrcheck.QRCheckFragment
import jp.soltara.tixpluslib.ticket.tickets.stampcheck.StampCheckFragment
import jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockFragment

/**
 * チケット表示画面のFragment
 * */
class TicketPageFragment : BaseFragment() {

    /**
     * Values of mTickets.stamp_type that choose the check screen: 1 opens StampCheckFragment and 6
     * opens QRCheckFragment. Any other type opens nothing and skips the first-display check.
     */
    companion object {
        private const val STAMP_TYPE_STAMP = 1
        private const val STAMP_TYPE_QR = 6

        /**
         * Static entry point that hands a page list to the private adapter. mAdapter is lateinit,
         * so a call before onCreateView has run throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        fun submitAdapterList(fragment: TicketPageFragment, list: List<TicketPageViewItem>) {
            fragment.mAdapter.submitList(list)
        }
    }


    /**
     * Scoped to this fragment. The binding, the adapter, the page callback and every observer
     * below share this one instance.
     */
    private val ticketPageViewModel: TicketPageViewModel by viewModels()

    /**
     * Read from the arguments in onCreateView. It is then passed to generateList, canStamp,
     * canUnlock, mUserTicketsUpdate and onDistributed, and into the bundles of the child screens.
     */
    var orderNo: String = ""

    /**
     * Read from the arguments together with orderNo and handed to the adapter.
     */
    var type: String = ""

    /**
     * Each Send click makes a new observer and adds it to this fragment's lifecycle before
     * starting the send WebView.
     */
    private lateinit var observer: CustomLifecycleObserver

    private lateinit var mAdapter: TicketPageAdapter

    /**
     * Set to 1 in onPause. onResume runs the login check only when it is 1, then sets it back to
     * 0. The stamp_check and vaccine_unlock result listeners also clear it, so a resume that
     * follows such a result skips the login check.
     */
    var backgroundFlg: Int = 0

    /**
     * Set in onCreateView. Its currentItem is the page index used by every per-ticket action:
     * consume, mirror, cancel, return, vaccine lock and the stamp listener.
     */
    internal lateinit var mViewPager: ViewPager2

    /**
     * Stays false until changeStatus runs after a successful stamp. While it is false, every
     * onResume calls checkIsFirstDisplay. No shown code sets it back to false.
     */
    private var openedFlg: Boolean = false

    private val fragmentViewId = R.id.ticket_page_main_layout


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        //画面要素を取得する
        val binding = FragmentTicketPageBinding.inflate(inflater, container, false)

        //前の画面のidとtypeを取得する
        orderNo = arguments?.getString("orderNo").toString()
        // Forwarded to TicketPageAdapter on the next step.
        type = arguments?.getString("type").toString()

        //リサイクラービューのアダプター初期化
        mAdapter = TicketPageAdapter(type, this.viewLifecycleOwner, ticketPageViewModel, this)

        //ViewModelの紐づけを行う
        binding.viewModel = ticketPageViewModel

        //ライフサイクルオーナーを設定
        binding.lifecycleOwner = viewLifecycleOwner

        //リサイクラービューを設定する
        binding.includeViewPager.viewPager.adapter = mAdapter

        //リスト生成処理の呼び出し
        ticketPageViewModel.generateList(orderNo)

        // Assigned after the adapter is set. The page-change callback below reads this field.
        mViewPager = binding.includeViewPager.viewPager
        mViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        //インジケーターの表示切り替え
        binding.includeViewPager.indicator.visibility = View.VISIBLE
        // Only the first indicator is shown, and TabLayoutMediator binds that one to the pager.
        binding.includeViewPager.indicator2.visibility = View.GONE

        //端末サイズに応じたナビゲーションバー設定
        binding.includeNavigationBar.setNavigationBar(ticketPageViewModel.setItemDeviceSizeFlg())

        //TabLayoutMediatorを使い、上記のViewPagerと連携させる
        TabLayoutMediator(
            binding.includeViewPager.indicator,
            binding.includeViewPager.viewPager
        ) { _, _ -> }.attach()


        //Viewpagerのインデックスごとにフッターの表示を変化させる
        mViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Rebuilds the footer for the selected index. mViewPager.currentItem equals position
            // at this point. invalidateAll makes the binding re-evaluate all its expressions so
            // the new footer state is drawn.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.includeFooter.setFooter(ticketPageViewModel.setFooterVisibility(mViewPager.currentItem))
                binding.invalidateAll()
            }
        })

        //端末のサイズに応じて券の大きさを変更する
        if (ticketPageViewModel.setDeviceSizeFlg() == 2) {
            // Only when setDeviceSizeFlg returns 2 does the pager get match-parent params with its
            // height capped at 1.4 times the display width. For example, a width of 1080 gives a
            // cap of 1512. Other flag values keep the layout from XML.
            val PARAMS =
                ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            PARAMS.matchConstraintMaxHeight = (
                    ticketPageViewModel.getDisplayWidth(requireContext()) * 1.4).toInt()

            binding.includeViewPager.viewPager.layoutParams = PARAMS
        }

        //背景設定の呼び出し
        val color: Int? = setProjectBackgroundColor("ticketPage")
        // A null project color falls back to the ticket_background drawable. The same value, null
        // or not, goes to setNavigationColor to pick the bar color.
        if (color != null) {
            binding.ticketPageMainLayout.setBackgroundColor(color)
        } else {
            binding.ticketPageMainLayout.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ticket_background)
        }

        //ヘッダーの設定を行う
        binding.includeNavigationBar.run {

            //色設定
            val barColor = setNavigationColor(color, "ticketPage")
            navigationMainLayout.setBackgroundColor(barColor)

            //ヘッダー上部のテキストを設定
            headerTitle.text = ""
        }
        //Layoutを更新する
        updateLayout(binding.root)

        // The vaccine certificate frame starts hidden. setCertificateView is later given this root
        // view when onVaccineGreenButton fires.
        val vaccineViewFrame: FrameLayout =
            binding.root.findViewById(R.id.vaccine_view_frame)
        vaccineViewFrame.visibility =
            View.GONE

        // Every new view starts in the not-backgrounded state.
        backgroundFlg = 0

        return binding.root
    }

    /**
     * 警告メッセージが設定されているかどうかを調べて、次の画面を呼び出す
     * */
    private fun checkWarningMessageShow(model: TicketPageViewModel) {
        // The warning is shown only when warning_message_showed is 0 and the message is not empty.
        // Otherwise control goes straight to openScreenToEntry.
        if (model.mTickets.warning_message_showed == 0) {
            if (!model.mTickets.warning_message.isNullOrEmpty()) {
                val message: String = model.mTickets.warning_message!!


                // 同一警告メッセージは１回しか出さない
                showWarningMessageDialog(
                    model.formatTextForNewLine(
                        message
                    )
                )
                // Returning here keeps the entry screen from opening under the dialog. The
                // "warningMessage" positive-button handler opens it after marking the message as
                // shown.
                return
            }
        }
        // Reached when there is no pending warning. The entry screen still opens only after the
        // one-second delay and only if stamp numbers exist.
        openScreenToEntry(model)
    }

    /**
     * 券の手動消しこみ
     * 第一引数の値に応じて、手動で消す消さないを決めるためのもの
     * */
    private fun manualConsumeTicket(consume: Boolean) {
        // true comes from a matched consume passcode and goes through mStampedListener, which
        // calls changeConsumptionStatus(current, true, true). false comes from a matched cancel
        // passcode and calls changeConsumptionStatus(current, false, false).
        if (consume) {
            // 消込ダイアログOKボタンタップ
            mStampedListener.onStamped(true)
        } else {
            // 取り消しダイアログOKボタンタップ
            ticketPageViewModel.changeConsumptionStatus(mViewPager.currentItem, false, false)
        }
    }

    /**
     * 消しこみボタン押下時を想定
     * ダイアログを呼び出す
     * */
    private fun onConsumeButtonClick() {
        //消しこみステータスの取得
        val userTickets = ticketPageViewModel.mUserTickets
        // Stamp state of the ticket on the current page. When it is true, the cancel dialog and
        // the cancel passcode are used; when false, the consume dialog and the consume passcode.
        var isStamped =
            ticketPageViewModel.isStamped(userTickets[mViewPager.currentItem].user_ticket_id)
        var ticket = ticketPageViewModel.mTickets
        // The code only decides whether the dialog asks for a passcode. TextUtils.isEmpty is true
        // for null or a zero-length string, and then no passcode is required.
        var code = if (isStamped) {
            ticketPageViewModel.getStampCancelPasscode(ticket)
        } else {
            ticketPageViewModel.getConsumedPasscode(ticket)
        }
        //消しこみステータスに応じて、ダイアログの種類を決め、ダイアログ初期化処理とダイアログ表示処理
        var dialog = if (isStamped) "cancelConsumed" else "consumed"
        val title =
            resources.getString(if (isStamped) R.string.dialog_title_unconsumption else R.string.dialog_title_consumption)
        val text = resources.getString(R.string.dialog_message_consumption)
        val okButton = resources.getString(R.string.dialog_button_ok_tix)
        val cancelButton = resources.getString(R.string.dialog_button_cancel_tix)

        Dialog().apply {
            setDialogText(
                dialog,
                title,
                text,
                okButton,
                cancelButton,
                this@TicketPageFragment.requireContext()
            )
            // The flag is read when the dialog is shown, so it must be set before show.
            setPassCodeNeedFlg(!TextUtils.isEmpty(code))
            show(this@TicketPageFragment.parentFragmentManager, dialog)
        }
    }

    /**
     * ミラーボタン押下時を想定
     * ダイアログを呼び出す
     * */
    private fun onMirrorButtonClick() {

        val title = resources.getString(R.string.dialog_title_consumption)
        val text = resources.getString(R.string.dialog_message_consumption)
        val okButton = resources.getString(R.string.dialog_button_ok_tix)
        val cancelButton = resources.getString(R.string.dialog_button_cancel_tix)

        Dialog().apply {
            setDialogText(
                "mirror",
                title,
                text,
                okButton,
                cancelButton,
                this@TicketPageFragment.requireContext()
            )
            // Same rule as the consume dialog: a null or empty mirror passcode means no passcode
            // input.
            val code = ticketPageViewModel.getMirrorPasscode()
            setPassCodeNeedFlg(!TextUtils.isEmpty(code))
            show(this@TicketPageFragment.parentFragmentManager, "mirror")
        }
    }

    /**
     * ミラーボタン押下時のダイアログのオーケーボタン押下時
     * 消しこみPassCodeがあってるかを調べるために呼び出す
     * */
    private fun onMirrorPasscodeInput(inputData: String?, isStamped: Boolean) {
        // mirror可能かチェック
        if (!inputData.equals(ticketPageViewModel.getMirrorPasscode())) {
            showPassCodeErrorDialog()
        } else {
            // On a match, the mirror status of the current page is changed and given the entered
            // code.
            ticketPageViewModel.changeMirrorStatus(
                mViewPager.currentItem, inputData
            )
        }
    }

    /**
     * 消しこみボタン押下時のダイアログのオーケーボタン押下時
     * 消しこみPassCodeがあってるかを調べるために呼び出す
     * */
    private fun onPasscodeInput(inputData: String?, isStamped: Boolean) {
        // 券種ごとの消込・取り消しパスコードを取得する
        val order = ticketPageViewModel.mTickets


        // 入力された消込・取り消しパスコードが券種ごとのパスコードと一致しているか確認する
        if (!inputData.equals(
                if (isStamped) {
                    // Here isStamped is true for the "consumed" dialog, which is opened when the
                    // ticket is not yet stamped. So true compares with the consume passcode and
                    // then stamps; false compares with the cancel passcode and then unstamps.
                    ticketPageViewModel.getConsumedPasscode(order)
                } else {
                    ticketPageViewModel.getStampCancelPasscode(order)
                }
            )
        ) {
            // パスコードが一致しない場合はエラーダイアログ表示
            showPassCodeErrorDialog()
        } else {
            // 入力された消込・取り消しパスコードが券種ごとのパスコードと一致している場合
            manualConsumeTicket(isStamped)
        }
    }

    /**
     * 送るボタン押下時に送信用のWebViewを開く
     * */
    private fun onSendButtonClick() {
        // A new observer is registered on each click. startSendWebView receives the order number.
        observer = CustomLifecycleObserver(requireActivity().activityResultRegistry, this)
        lifecycle.addObserver(observer)
        observer.startSendWebView(orderNo)
    }

    /**
     * 1000ミリ秒遅延させて、券種の消込方式に応じた消込画面を開く
     * */
    private fun openScreenToEntry(model: TicketPageViewModel) {
        // Runs on the main thread 1000 ms later. The stamp numbers are read at that moment, not
        // when the call is made.
        Handler(Looper.getMainLooper()).postDelayed({
            // 消込可能な枝番リストを取得
            var branchNoList = model.canStamp(
                orderNo,
                model.mTickets.auction_level
            ) as MutableList<Int>?
            // ワクチン確認が必要な公演の場合は解除可能な枝番も加える
            if (model.checkRequiredVaccineConcert(model.mCid)) {
                val unlockList = model.canUnlock(
                    orderNo,
                    model.mTickets.auction_level
                ) as MutableList<Int>?
                if (branchNoList != null) {
                    // The union keeps the stamp list's order and drops duplicates. For example,
                    // [1, 2] union [2, 3] gives [1, 2, 3]. Unlock numbers are added only when
                    // canStamp returned a list. A null unlockList adds nothing.
                    branchNoList = branchNoList.union(unlockList.orEmpty()).toMutableList()
                }
            }
            // A null or empty list opens no screen.
            if (!branchNoList.isNullOrEmpty()) {
                var fragment: Fragment? = null
                // Only stamp types 1 and 6 map to a screen. Any other type leaves fragment null,
                // and nothing opens.
                when (model.mTickets.stamp_type) {
                    STAMP_TYPE_STAMP -> fragment = StampCheckFragment()
                    STAMP_TYPE_QR -> fragment = QRCheckFragment()
                }
                if (fragment != null) {
                    val bundle = Bundle()
                    bundle.putString("orderNo", orderNo)
                    // The check screen receives the order number and the allowed branch numbers
                    // under the keys "orderNo" and "branchNoList".
                    bundle.putIntegerArrayList("branchNoList", branchNoList as ArrayList<Int>)
                    fragment.arguments = bundle
                    // id is this fragment's own view-container id, so the check screen is shown in
                    // the same container under the tag "ticket_page".
                    showUpFragment(id, fragment, "ticket_page")
                }
            }
        }, 1000)
    }

    /**
     * 1000ミリ秒遅延させて、ワクチン解除画面を開く
     */

    private fun openScreenToUnlock(model: TicketPageViewModel) {
        // Unlike openScreenToEntry, only a null list is skipped here. An empty non-null list still
        // opens VaccineUnlockFragment.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // 解除可能な枝番リストを取得
                val branchNoList = model.canUnlock(
                    orderNo,
                    model.mTickets.auction_level
                ) as MutableList<Int>?
                if (branchNoList != null) {
                    val fragment: Fragment = VaccineUnlockFragment()
                    val bundle = Bundle()
                    bundle.putString("orderNo", orderNo)
                    bundle.putIntegerArrayList("branchNoList", branchNoList as ArrayList<Int>)
                    fragment.arguments = bundle
                    showUpFragment(id, fragment, "unlock_page")
                }
            }, 1000
        )
    }

    /**
     * 消込後にチケットの表示状態を更新する
     * */
    fun changeStatus() {
        // Reloads the user tickets for the order first, so the opened status and blur below work
        // on the stamped data. Setting openedFlg stops later resumes from rerunning the
        // first-display check.
        ticketPageViewModel.mUserTickets =
            ticketPageViewModel.mUserTicketsUpdate(
                orderNo
            )

        //初回開封状態にさせる
        openedFlg = true
        ticketPageViewModel.changeOpenedDisplayStatus()
        var ticketList: List<UserTickets> = ticketPageViewModel.mUserTickets
        // Blur is recomputed for each page by index. For example, three tickets give indices 0, 1
        // and 2.
        for (index in ticketList.indices) {
            ticketPageViewModel.changeBlurVisibility(index)
        }
    }

    /**
     * 初回表示時に消込可能な券があれば、警告メッセージまたは消込画面を表示する
     * */
    fun checkIsFirstDisplay(viewModel: TicketPageViewModel) {
        // Despite its name, isStamped holds the stamp type as an Int, not a stamp state.
        val isStamped: Int = viewModel.mTickets.stamp_type
        var ticket = viewModel.mTickets
        // 消込可能期間かチェック
        if (viewModel.withinStampTerm(ticket)) {
            when (isStamped)
            {
                STAMP_TYPE_STAMP, STAMP_TYPE_QR -> {
                    val branchNoList = viewModel.canStamp(
                        orderNo,
                        viewModel.mTickets.auction_level
                    )
                    if (branchNoList.isNullOrEmpty()) {
                        return
                    }
                    checkWarningMessageShow(viewModel)
                }
            }
        }
    }

    /**
     * ViewPagerの現在位置を返す
     * */
    fun getCurrentItem(): Int {
        // Requires onCreateView to have set mViewPager.
        return mViewPager.currentItem
    }

    // 消しこみViewListener
    val mStampedListener: BaseStampView.StampedListener = object : BaseStampView.StampedListener {
        override fun onStamped(isStamped: Boolean) {
            ticketPageViewModel.changeConsumptionStatus(
                getCurrentItem(),
                true,
                isStamped
            )
        }

        override fun setStampImage(isStamped: Boolean) {
            ticketPageViewModel.setStampImage(
                getCurrentItem(),
                isStamped
            )
        }

        override fun setStampVisibility(display: Boolean) {
            ticketPageViewModel.setStampVisibility(
                getCurrentItem(),
                display
            )
        }
    }

    fun updateDistributedUserTicket(tickets: DistributedTickets) {
        // Hands the distributed tickets and this order number to the view model.
        ticketPageViewModel.onDistributed(tickets, orderNo)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with addLogoutObserver in onViewCreated, so each view registers the logout
        // observer only once.
        removeLogoutObserver()
    }

    override fun onPause() {
        // The flag is set before super.onPause, so onResume can tell that the screen went to the
        // background.
        backgroundFlg = 1
        super.onPause()
    }

    override fun onResume() {
        if (backgroundFlg == 1) {

            // ログインチェック
            ticketPageViewModel.checkLogin().let {
                // Only ApiLogoutError shows the logout dialog. Any other result is ignored.
                when (it) {
                    is ApiLogoutError -> {
                        // ログアウトダイアログ表示
                        showLogoutDialog(it)
                    }
                    else -> {
                        // 成功時
                    }
                }
            }
            backgroundFlg = 0

        }

        // Runs after the login check and before super.onResume, on every resume until openedFlg is
        // set.
        if (!openedFlg) {
            checkIsFirstDisplay(ticketPageViewModel)
        }
        super.onResume()
    }


    /** 【画面ライフサイクル】Viewが生成された後に行うもの */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //戻るボタン処理
        setBackButton(view, true).setOnClickListener {
            //戻る処理
            setFragmentResult("ticket_list", bundleOf())
            // An empty "ticket_list" result is sent before the pop so the list screen can react.
            parentFragmentManager.popBackStack()
        }

        //------------------------------------------------------------【返却処理】---------------------------------
        //消しこみから戻ってくる時の処理
        setFragmentResultListener("stamp_check") { _, bundle ->
            backgroundFlg = 0

            // Bundle.getBoolean returns false when the key is missing, so a result without
            // "isStamped" leaves the display unchanged.
            var result: Boolean = bundle.getBoolean("isStamped")
            // 消込後結果判定
            if (result) {
                // 消込成功した場合表示を変える
                changeStatus()

            }
        }
        //ワクチン解除から戻ってくる時の処理
        setFragmentResultListener("vaccine_unlock") { _, bundle ->
            backgroundFlg = 0
            var result: Boolean = bundle.getBoolean("isStamped")
            // 解除後結果判定
            if (result) {
                // 解除成功した場合表示を変える
                ticketPageViewModel.changeVaccineStatus(orderNo)
                // After a successful unlock, the first-display check runs again, so the stamp
                // screen can open for the numbers that are now stampable.
                checkIsFirstDisplay(ticketPageViewModel)
            }
        }
        //------------------------------------------------------------【返却処理】---------------------------------

        /** 　ダイアログ系のイベントオブザーバ　 */
        //ダイアログのOKボタン押下時の処理
        setFragmentResultListener("dialog_positive_button") { _, bundle ->
            // ダイアログのタグ
            val dialogTag: String? = bundle.getString("dialog_tag")

            // ログアウトダイアログ
            if (dialogTag == ticketPageViewModel.logout) {
                // 受け取りデータ (passThroughBundle)
                val passThroughBundle = Dialog.getPassThroughBundle(bundle)
                // ログアウト処理
                ticketPageViewModel.execLogout(passThroughBundle?.getInt("err_code"))
                // ログイン画面のWebViewを表示
                openLoginWebView(passThroughBundle?.getString("transfer_url"))
            }

            //配券取り消し
            if (dialogTag == "cancelButtonClick") {
                // Cancel and return act on the current page. Their success dialogs send a result
                // to the parent and pop this screen.
                ticketPageViewModel.onExecuteCancel(mViewPager.currentItem)
            }
            if (dialogTag == "cancelDistributionSuccess") {
                setFragmentResult("distribution_cancel_end", bundleOf())
                parentFragmentManager.popBackStack()
            }

            //返却
            if (dialogTag == "returnButtonClick") {
                ticketPageViewModel.onExecuteReturn(mViewPager.currentItem)
            }
            if (dialogTag == "returnDistributionSuccess") {
                setFragmentResult("distribution_return_end", bundleOf())
                parentFragmentManager.popBackStack()
            }

            if (dialogTag == "vaccineLock") {
                ticketPageViewModel.changeDisplayForVaccineStatus(mViewPager.currentItem)
            }
            //消込・取り消しパスコード入力
            if (dialogTag == "consumed") {
                onPasscodeInput(bundle.getString("input_data"), true)
            }
            if (dialogTag == "cancelConsumed") {
                onPasscodeInput(bundle.getString("input_data"), false)
            }
            //下記ミラーリング
            if (dialogTag == "mirror") {
                onMirrorPasscodeInput(bundle.getString("input_data"), true)
            }

            if (dialogTag == "facePicRegister") {
                openWebSoltara(R.string.face_pic_register_url)
            }
            if (dialogTag == "vaccineRegister") {
                openWebSoltara(R.string.vaccinate_register_url)
            }

            // The message is marked as shown and mTickets is reloaded, so warning_message_showed
            // is no longer 0 and checkWarningMessageShow will not show it again. Then the entry
            // screen opens after its delay.
            if (dialogTag == "warningMessage") {
                //警告メッセージを表示しないようにtrueを入れる
                ticketPageViewModel.changeWarningMessageStatus(
                    ticketPageViewModel.mTickets,
                    true
                )
                //チケット情報を更新する
                ticketPageViewModel.mTickets = ticketPageViewModel.mTicketsUpdate(ticketPageViewModel.mCid)
                //ダイアログが消えた後に、次の処理に進む
                openScreenToEntry(ticketPageViewModel)

            }
        }


        //ダイアログのキャンセルボタン押下時の処理
        setFragmentResultListener("dialog_negative_button") { _, bundle ->
            val dialogTag: String? = bundle.getString("dialog_tag")
            // Declining the warning sets the opened display and blur like changeStatus does. It
            // opens no entry screen, leaves openedFlg false and does not change the warning
            // status.
            if (dialogTag == "warningMessage") {
                //閲覧可の表示にする
                ticketPageViewModel.changeOpenedDisplayStatus()
                var viewModel: List<UserTickets> = ticketPageViewModel.mUserTickets
                for (index in viewModel.indices) {
                    ticketPageViewModel.changeBlurVisibility(index)
                }
            }
            // 登録を後にした場合（顔画像登録）、次(ワクチン登録)処理のダイアログを実行
            if ((dialogTag == "facePic" || dialogTag == "facePicRegister") && ticketPageViewModel
                    .isShowVaccinateDialog
            ) {
                setVaccinateDialog()
            }
        }


        /** UIアクションに対するイベントオブザーバ */

        //チケット一覧をアダプターに反映
        // Pages are rebuilt from the observed ticket list. The pager's page count comes from
        // this submission.
        ticketPageViewModel.tickets.observe(viewLifecycleOwner, TaggedCallback(this, 2))

        // ログイン状態チェック
        addLogoutObserver()

        // 入場ボタン押下
        ticketPageViewModel.onEnterRedisplayButton.observe(
            viewLifecycleOwner, EventObserver {
                // The entry button runs the warning and entry flow directly, without the
                // stamp-term and stamp-type checks of checkIsFirstDisplay.
                checkWarningMessageShow(ticketPageViewModel)
            }
        )


        // 顔画像登録通知ダイアログ
        ticketPageViewModel.onFacePicMessage.observe(
            viewLifecycleOwner, EventObserver {
                showFacePicNoticeDialog()
            }
        )

        // ワクチン登録通知ダイアログ
        ticketPageViewModel.onVaccinateNotRegister.observe(
            viewLifecycleOwner, EventObserver {
                setVaccinateDialog()
            }
        )

        //同行者問い合わせボタン押下時の処理
        ticketPageViewModel.onContactCompanion.observe(
            viewLifecycleOwner, EventObserver {
                showContactDialog(it)
            }
        )

        //ミラーボタン押下時の処理
        ticketPageViewModel.onMirrorButton.observe(
            viewLifecycleOwner, EventObserver {
                onMirrorButtonClick()
            }
        )

        //配券取り消しボタン押下時の処理
        ticketPageViewModel.onCancelButton.observe(
            viewLifecycleOwner, EventObserver {
                showDistributionDialog(it)
            }
        )

        //配券取り消し完了時の処理
        ticketPageViewModel.onDistributionCanceled.observe(
            viewLifecycleOwner, EventObserver {
                showDistributionDialog(it)
            }
        )

        //送るボタン押下時の処理
        ticketPageViewModel.onSendButton.observe(
            viewLifecycleOwner, EventObserver {
                onSendButtonClick()
            }
        )

        //返却ボタン押下時の処理
        ticketPageViewModel.onReturnButton.observe(
            viewLifecycleOwner, EventObserver {
                showDistributionDialog(it)
            }
        )

        //返却完了時の処理
        ticketPageViewModel.onDistributionReturned.observe(
            viewLifecycleOwner, EventObserver {
                showDistributionDialog(it)
            }
        )

        //譲渡ボタン押下時の処理
        ticketPageViewModel.onTradeButton.observe(
            viewLifecycleOwner, EventObserver { }
        )

        //特典ボタン押下時の処理
        ticketPageViewModel.onPrivilegeButton.observe(
            viewLifecycleOwner, EventObserver {
                onPrivilegeButtonClick(ticketPageViewModel.mTickets)
            }
        )

        //消しこみボタン押下時の処理
        ticketPageViewModel.onConsumeButton.observe(
            viewLifecycleOwner, EventObserver {
                onConsumeButtonClick()
            }
        )

        //公演詳細ボタン押下時の処理
        ticketPageViewModel.onConcertDetailsButton.observe(
            viewLifecycleOwner, EventObserver {
                // Passes the ticket's detail content for the concert details screen.
                onConcertDetailsButtonClick(ticketPageViewModel.mTickets.win_ticket_detail_sp_content)
            }
        )

        //ワクチンボタン押下時の処理（0:解除画面へ、1:ロックダイアログ）
        ticketPageViewModel.onVaccineButton.observe(
            viewLifecycleOwner, EventObserver {
                // 0 opens the unlock screen after its delay, 1 shows the lock dialog, and any
                // other value does nothing.
                when (it) {
                    0 -> {
                        openScreenToUnlock(ticketPageViewModel)
                    }
                    1 -> {
                        showVaccineLockDialog()
                    }
                }
            }
        )
        //ワクチン証明書の表示
        ticketPageViewModel.onVaccineGreenButton.observe(
            viewLifecycleOwner, EventObserver {
                // The event payload must hold at least two elements. The first two are passed with
                // the root view.
                setCertificateView(
                    view,
                    it[0],
                    it[1]
                )
            }
        )

        //APIエラー時の処理
        ticketPageViewModel.onError.observe(
            viewLifecycleOwner, EventObserver {
                showErrorDialogByApi(it)
            }
        )
        //地図アイコン押下時の処理
        ticketPageViewModel.onMapIcon.observe(
            viewLifecycleOwner, EventObserver {
                // As with the certificate, the first two elements of the payload are used, and a
                // shorter payload would throw.
                openMapApp(it[0], it[1])
            }
        )

    }


}
