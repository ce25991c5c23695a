/*
 * Shows a tabbed ticket list with pull-to-refresh and a receive-ticket button, and swaps a
 * TicketListFragment into view_pager each time a tab is selected, passing the tab index, or 3
 * while the refresh spinner is on. The refresh spinner lives in a static companion field, so the
 * tab listener, the fragment-result listeners and onStateChanged all share one spinner state.
 * Pull-to-refresh and the "receive_ticket", "distribution_cancel_end" and
 * "distribution_return_end" results all turn the spinner on and then select tab 0, which triggers
 * the reload. Web screens are launched through one result launcher that reloads the list when they
 * report a change.
 */
package jp.soltara.tixpluslib.ticket.list

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.setFragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.api.dataclass.DefaultProjectColor
import jp.soltara.tixpluslib.ticket.BaseFragment
import jp.soltara.tixpluslib.ticket.Dialog
import jp.soltara.tixpluslib.ticket.smartticket.SmartTicketFragment
import jp.soltara.tixpluslib.ticket.tickets.TicketPageFragment
import jp.soltara.tixpluslib.ticket.web.InputKanaNameWebViewActivity
import jp.soltara.tixpluslib.ticket.web.ReceiveTicketWebViewActivity
import jp.soltara.tixpluslib.ticket.web.WebViewActivity

open class TicketListParentFragment : BaseFragment() {

    interface RefreshCallback{
        fun refreshCompleted()
    }

    /**
     * Nullable and only set in onViewCreated, and every use goes through ?. so a call made before
     * the view exists quietly does nothing.
     */
    var mTabLayout: TabLayout? = null
    /**
     * Assigned in onViewCreated before setReceiveTicketButtonColor reads it, so that call must
     * stay after both button lookups.
     */
    lateinit var mReceiveTicketButton: FrameLayout
    lateinit var mReceiveTicketButtonText: TextView

    /**
     * Comes from the "ticketTab" argument and is null when there are no arguments; true means the
     * first list is opened with the scheme URL, after which it is reset to false.
     */
    var selectedTicketTab: Boolean? = null
    /**
     * toString() on a missing "scheme" argument produces the text "null" rather than a null value.
     */
    var url: String? = null

    companion object {
        /**
         * Static, so every instance of this fragment shares one layout reference; onDestroyView
         * swaps it out so it does not keep a destroyed view.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var mSwipeRefresh: SwipeRefreshLayout
        /**
         * Reset to 0 whenever the "ticket_list" result arrives.
         */
        var backgroundFlg = 0

    }
    private fun setTabColor(){
        val projectBackgroundColor = setProjectBackgroundColor("ticketList")
        val preferences = preferences
        // The stored value is a hex code without '#'. For example "FF0000" becomes "#FF0000"
        // below, while a null or empty value falls back to white.
        val textColor = preferences?.getString("tab_text", DefaultProjectColor.TEXT.code)
        val unSelectedColor = getColorByResources(R.color.unselected_color_tix)
        val textSelectedColor:Int
        val lineSelectedColor:Int
        if (textColor.isNullOrEmpty()) {
            textSelectedColor = getColorByResources(R.color.white_tix)
            lineSelectedColor = getColorByResources(R.color.white_tix)
        }
        else{
            textSelectedColor = Color.parseColor("#$textColor")
            lineSelectedColor = Color.parseColor("#$textColor")
        }
        // The tab bar background comes from the shared project background for "ticketList", and
        // this line requires that value to be non-null.
        mTabLayout?.setBackgroundColor(projectBackgroundColor!!)
        mTabLayout?.setSelectedTabIndicatorColor(lineSelectedColor)
        mTabLayout?.setTabTextColors(unSelectedColor, textSelectedColor)
    }
    /**
     * チケット受け取り等の完了時にチケット一覧を再取得する
     */
    private val startForResultWithRefresh =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result?.resultCode == Activity.RESULT_OK &&
                (
                    result.data?.getBooleanExtra("receiveTicketByNumber", false) == true ||
                        result.data?.getBooleanExtra("force_receive", false) == true ||
                        result.data?.getBooleanExtra("name_kana_update",false) == true
                    )
            ) {
                // Runs only for RESULT_OK with at least one of the three boolean extras set. Index
                // 3 is the same index the tab listener uses while the spinner is on, so the list
                // is reloaded in refresh mode.
                mSwipeRefresh.isRefreshing = true
                val ticketListFragment = TicketListFragment(3)
                parentFragmentManager.beginTransaction().run {
                    replace(R.id.view_pager, ticketListFragment, "ticket_list_fragment")
                    commit()
                }
            }
        }

    /**
     * チケット受け取り
     */
    fun onReceiveTicketButtonClick() {
        // Every value defaults to an empty string, so a missing preference leaves an empty segment
        // in the URL instead of failing.
        val emtgSharedPreferences = requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        val emgtProjectCode = emtgSharedPreferences.getString("emtg_project_code", "")
        val sdkHost = emtgSharedPreferences.getString("emtg_KEY_SDK_HOST", "")
        val emgtUserId = emtgSharedPreferences.getString("emtg_key_user_id", "")
        val uuid = emtgSharedPreferences.getString("emtg_login_session_id", "")
        val langCode = emtgSharedPreferences.getString("emtg_key_lang_code","")

        // Example: host "H", project "P1", user "U1", session "S1" and lang "ja" give
        // "H/web/recieve.recieve_top/P1?user_id=U1&uuid=S1&lang_code=ja".
        val url = "$sdkHost/web/recieve.recieve_top/$emgtProjectCode?user_id=$emgtUserId"
        val emtgUrl = "$url&uuid=$uuid&lang_code=$langCode"

        val intent = Intent(context, ReceiveTicketWebViewActivity::class.java)
        intent.putExtra("url", emtgUrl)
        // Launching through startForResultWithRefresh means a successful receive reloads the list
        // when the web screen returns.
        startForResultWithRefresh.launch(intent)

        //モーダル画面っぽくなるアニメーション
        activity?.apply {
            // Called right after the launch so the slide-up animation applies to the activity that
            // was just started.
            overridePendingTransition(
                R.anim.slide_in_up_tix,
                R.anim.slide_dont_move_tix
            )
        }
    }

    /**
     * メモコレ一覧を表示する
     */
    fun onNewCollectionListButtonClick() {

        // When offline, the method returns without opening anything.
        if(!isOnline()){
            return
        }

        val sharedPreferences:SharedPreferences?  = requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        // The URL is host + memocolle_url resource + project code + "?type=lc_list", with no
        // separators added between the parts.
        val projectCode:String?   = sharedPreferences?.getString("emtg_project_code", "").toString()
        val emtgHost:String?      = sharedPreferences?.getString("emtg_KEY_SDK_HOST", "").toString()
        val memoCollectString  = resources.getString(R.string.memocolle_url)
        val memoColleUrl = emtgHost + memoCollectString + projectCode + "?type=lc_list"
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("url", memoColleUrl)
        // Started without the result launcher, so returning from this screen never reloads the
        // ticket list.
        startActivity(intent)

        //モーダル画面っぽくなるアニメーション
        activity?.apply {
            overridePendingTransition(
                R.anim.slide_in_up_tix,
                R.anim.slide_dont_move_tix
            )
        }
    }

    /**
     * チケット受け取りダイアログを表示
     */
    fun showReceiveTicketDialog(){
        val receiveMessage = resources.getString(R.string.dialog_message_receive_ticket)
        val receiveButton = resources.getString(R.string.dialog_button_receive_ticket)
        val afterwardButton = resources.getString(R.string.dialog_button_afterwords_tix)
        // The tag "receiveTickets" is passed both as the dialog's identifier and as its fragment
        // tag.
        Dialog().apply {
            setDialogText(
                "receiveTickets", "",
                message = receiveMessage,
                positive = receiveButton,
                negative = afterwardButton,
                context = this@TicketListParentFragment.requireContext()
            )
        }.show(parentFragmentManager, "receiveTickets")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Read on every view creation. onViewCreated later overwrites the arguments with
        // ticketTab=false, so a recreated view does not repeat the deep-link handling.
        selectedTicketTab = this.arguments?.getBoolean("ticketTab")
        url = this.arguments?.getString("scheme").toString()

        val layout = inflater.inflate(
            R.layout.fragment_parent_ticket_list,
            container,
            false
        )
        updateLayout(layout)
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // TabLayoutの設定
        mTabLayout = view.findViewById(R.id.tab_layout)
        //チケット受け取りボタンの設定
        mReceiveTicketButton = view.findViewById(R.id.receive_ticket_button)
        mReceiveTicketButton.visibility = View.VISIBLE
        mReceiveTicketButton.setOnClickListener { onReceiveTicketButtonClick() }

        mReceiveTicketButtonText = view.findViewById(R.id.receive_ticket_text)
        // Runs after both mReceiveTicketButton and mReceiveTicketButtonText are assigned, because
        // it writes to both of them.
        setReceiveTicketButtonColor()
        setTabColor()
        
        //ナビゲーションカラーの設定
        val ticketNavigationLayout: ConstraintLayout? = view.findViewById(R.id.navigation_main_layout)
        val backgroundColor = setProjectBackgroundColor("ticketList")
        // The navigation bar color is derived from the project background color rather than read
        // on its own.
        val buttonColor = setNavigationColor(backgroundColor, "ticketList")
        val setTextColor = setNavigationTextColor("ticketList")
        ticketNavigationLayout?.setBackgroundColor(buttonColor)
        //各ナビゲーションリンクの設定
        val headerTitleTextView: TextView = view.findViewById(R.id.header_title)
        headerTitleTextView.setText(R.string.title_ticket_list)
        headerTitleTextView.setTextColor(setTextColor)


        mTabLayout?.apply {
            val tabClickListener = object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // The tab position is used directly as the list index, for example tab 1 gives
                    // TicketListFragment(1), unless a refresh is running.
                    var i = tab.position
                    //  tab.position = ticketList_fragment_id
                    if(mSwipeRefresh.isRefreshing){
                        i = 3
                    }
                    //チケット一覧の再取得
                    val ticketListFragment = TicketListFragment(i)
                    parentFragmentManager.beginTransaction().run {
                        replace(R.id.view_pager, ticketListFragment, "ticket_list_fragment")
                        commit()
                    }
                    // Any tab change ends the one-time deep-link state.
                    if(selectedTicketTab == true){
                        selectedTicketTab = false
                    }
                }
                override fun onTabUnselected(tab: TabLayout.Tab) {}
                // Selecting a tab that is already selected fires onTabReselected, not
                // onTabSelected. When a refresh starts while tab 0 is showing, this branch is the
                // only path that reloads the list with index 3.
                override fun onTabReselected(tab: TabLayout.Tab) {
                    var i = tab.position
                    if(mSwipeRefresh.isRefreshing && i == 0){
                        i = 3
                        //チケット一覧の再取得
                        val ticketListFragment = TicketListFragment(i)
                        parentFragmentManager.beginTransaction().run {
                            replace(R.id.view_pager, ticketListFragment, "ticket_list_fragment")
                            commit()
                        }
                    }
                    if(selectedTicketTab == true){
                        selectedTicketTab = false
                    }
                }
            }
            // The listeners read mSwipeRefresh when an event fires, not when they are created, so
            // assigning it below is in time for them.
            addOnTabSelectedListener(tabClickListener)
        }

        // SwipeRefreshLayoutの設定
        mSwipeRefresh = view.findViewById(R.id.refresh)
        mSwipeRefresh.setOnRefreshListener {
            // By the time this callback runs, the layout has already switched the spinner on, so
            // selecting tab 0 leads to TicketListFragment(3) through either the selected or the
            // reselected callback.
            mTabLayout?.getTabAt(0)?.select()
        }

        /**
         * 一覧更新リクエストを受け取り、一覧更新。
         */
        setFragmentResultListener("ticket_list") { requestKey, bundle ->
            mSwipeRefresh.isRefreshing = false
            // The spinner is switched off before tab 0 is selected. If another tab was showing,
            // the list reloads with index 0; if tab 0 was already showing, the reselect callback
            // does nothing because no refresh is running.
            backgroundFlg = 0
            //初期タブを選択
            mTabLayout?.getTabAt(0)?.select()
        }
        /**
         * 受け取り完了通知を受け取り、チケットリスト取得処理を行う
         */
        setFragmentResultListener("receive_ticket") { requestKey, bundle ->
            if(bundle.getBoolean("receive_end")){
                //チケット一覧の取得
                mSwipeRefresh.isRefreshing = true
                // Only a bundle with receive_end set to true reloads; any other bundle is ignored.
                mTabLayout?.getTabAt(0)?.select()
            }
        }
        //配券終了リクエストを受け取る
        setFragmentResultListener("distribution_cancel_end"){ _, _->
            //初期タブを選択
            mSwipeRefresh.isRefreshing = true
            // Turning the spinner on first makes the tab 0 selection load index 3.
            mTabLayout?.getTabAt(0)?.select()
        }
        //配券終了リクエストを受け取る
        setFragmentResultListener("distribution_return_end"){ _, _->
            //初期タブを選択
            mSwipeRefresh.isRefreshing = true
            // Same sequence as the cancel result above: spinner on, then tab 0, which gives index
            // 3.
            mTabLayout?.getTabAt(0)?.select()
        }

        // The deep-link path hands the scheme URL to a list created with a null index instead of a
        // tab index.
        if(selectedTicketTab == true){
            selectedTicketTab = false
            val bundle = Bundle().apply {
                putString("scheme_url", url)
            }
            val ticketListFragment = TicketListFragment(null).apply {
                arguments = bundle
            }
            parentFragmentManager.beginTransaction().run {
                replace(R.id.view_pager, ticketListFragment, "ticket_list_fragment")
                commit()
            }
            // The arguments are replaced so that the next view creation takes the normal path with
            // index 0.
            arguments?.clear()
            arguments = Bundle().apply {
                putBoolean("ticketTab", false)
            }
        } else{
            //チケットリストタブのフラグメントを取得する
            parentFragmentManager.beginTransaction().run {
                // Unlike the other replacements, this one adds the list without the
                // "ticket_list_fragment" tag.
                replace(R.id.view_pager, TicketListFragment(0),null)
                commit()
            }
        }
    }

    /**
     * チケットページの表示をおこなう
     * @param orderNo 受注ナンバー
     * @param smartTicketFlg 特別仕様（スマートチケット）のフラグ
     * @param type 遷移先の画面にわたす種類
     */
    fun openTicketPage(orderNo: String, smartTicketFlg: String, type: String) {

        //スマートチケット画面の表示を分岐
        val fragment = if (smartTicketFlg == "1") {
            SmartTicketFragment()
        } else {
            TicketPageFragment()
        }

        val bundle = Bundle()
        bundle.putString("orderNo", orderNo)
        bundle.putString("type", type)
        fragment.arguments = bundle

        //  特別仕様チケットのフラグメントに移動
        parentFragmentManager.beginTransaction().run {
            setCustomAnimations(
                R.anim.slide_in_right_tix,
                R.anim.slide_out_left_tix,
                R.anim.slide_in_left_tix,
                R.anim.slide_out_right_tix
            )
            // The detail page replaces the whole base container and is added to the back stack as
            // "ticket_list", so back navigation returns to the list using the two reverse
            // animations.
            replace(R.id.ticket_replace_base_fragment, fragment, null)
            addToBackStack("ticket_list")
            commit()

        }
    }
    /**
     * 電話番号エラーが帰ってきた場合に、電話番号入力画面にWeb画面を遷移させる
     *
     */
    fun receiveTicketsWithPhoneNumberError(url:String){
        val intent = Intent(context, ReceiveTicketWebViewActivity::class.java)
        intent.putExtra("url", url)
        // Uses the same launcher as the receive button, so finishing the phone-number flow with a
        // matching result reloads the list.
        startForResultWithRefresh.launch(intent)

        //モーダル画面っぽくなるアニメーション
        activity?.apply {
            overridePendingTransition(
                R.anim.slide_in_up_tix,
                R.anim.slide_dont_move_tix
            )
        }
    }

    /**
     * カナが入力されていない場合に、カナ登録を促す画面を表示
     *
     */
    fun showKanaNameRegisterWeb () {
        val preferences = activity?.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        val projectCode:String?   = preferences?.getString("emtg_project_code", "")
        val sdkHost    : String?  = preferences?.getString("emtg_KEY_SDK_HOST", "")
        val registerKanaUrl : String = resources.getString(R.string.register_kana_name)
        // Plain concatenation; a null host or project code is written into the URL as the text
        // "null".
        val url = sdkHost + registerKanaUrl + projectCode
        val intent = Intent(context, InputKanaNameWebViewActivity::class.java)
        intent.putExtra("url", url)
        // The list reloads only if this screen returns RESULT_OK with one of the extras the
        // launcher checks, such as name_kana_update.
        startForResultWithRefresh.launch(intent)
        activity?.apply {
            overridePendingTransition(
                R.anim.slide_in_up_tix,
                R.anim.slide_dont_move_tix
            )
        }
    }

    private fun setReceiveTicketButtonColor(){
        val preferences = preferences
        // Both the button and the text colors fall back to the project default codes when the
        // preference is missing.
        val backGroundColor = preferences?.getString("receive_button_background",DefaultProjectColor.BACKGROUND.code)
        val colorCode = setProjectButtonBackgroundColor(backGroundColor)
        mReceiveTicketButton.background = makeOriginalShape(100F,colorCode)
        val backTextColor = preferences?.getString("receive_button_text",DefaultProjectColor.TEXT.code)
        val colorCodeText = setProjectButtonTextColor(backTextColor)
        mReceiveTicketButtonText.setTextColor(colorCodeText)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        if (mSwipeRefresh === view?.findViewById<SwipeRefreshLayout>(R.id.refresh)) {
            mSwipeRefresh = SwipeRefreshLayout(requireContext().applicationContext)
        }
        super.onDestroyView()
    }

    /**
     * Only "Success" turns the spinner off; "Failure", "Loading" and any other string leave it as
     * it is.
     */
    fun onStateChanged(status: String) {
        when(status){
            "Success"->{
                mSwipeRefresh.isRefreshing = false
            }
            "Failure"->{

            }
            "Loading"->{

            }
        }
    }
}
