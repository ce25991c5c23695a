/*
 * Shows one tab of the ticket list. onCreateView builds the adapter, asks the view model to
 * generate the list for this tab's position and optional scheme URL, and colours the list.
 * onViewCreated must run after that, because its observers use the adapter. It observes the past
 * list for position 1 or the future list otherwise, and feeds that list to the adapter. It also
 * turns the view model's one-shot events into dialogs, web pages and activity launches. The static
 * backgroundFlg in the parent fragment links the lifecycle steps: onPause sets it to 1, and
 * onResume checks the login only while it is 1, then resets it.
 */
package jp.soltara.tixpluslib.ticket.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.api.dataclass.ApiLogoutError
import jp.soltara.tixpluslib.api.dataclass.ApiResult
import jp.soltara.tixpluslib.databinding.FragmentTicketListBinding
import jp.soltara.tixpluslib.ticket.Dialog
import jp.soltara.tixpluslib.ticket.EventObserver
import jp.soltara.tixpluslib.ticket.web.WebViewActivity

open class TicketListFragment(position: Int?) : TicketListParentFragment() {

    // The system recreates the fragment with no arguments; the position comes back from its
    // arguments.
    constructor() : this(null)

    init {
        // A null position stores nothing, so the position getter later yields null rather than a
        // number.
        if (position != null) arguments = Bundle().apply { putInt("position", position) }
    }

    /**
     * The containsKey check is needed because getInt returns 0 for a missing key, which could not
     * be told apart from a real position 0.
     */
    val position: Int? get() = arguments?.takeIf { it.containsKey("position") }?.getInt("position")

    /**
     * viewModels() scopes the view model to this fragment, so each tab instance holds its own
     * lists and events.
     */
    private val ticketListViewModel: TicketListViewModel by viewModels()
    /**
     * Assigned in onCreateView; the list observers in onViewCreated call submitList on it, so they
     * depend on that order.
     */
    private lateinit var ticketListAdapter: TicketListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val preferences = requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        this.preferences = preferences
        // scheme_url may be absent, in which case null is passed to generateList together with the
        // position.
        val schemeKey = arguments?.getString("scheme_url")
        val binding = FragmentTicketListBinding.inflate(inflater, container, false)
        // The adapter is built per view with viewLifecycleOwner, so LiveData bindings inside rows
        // stop when this view is destroyed.
        ticketListAdapter = TicketListAdapter(viewLifecycleOwner, ticketListViewModel)
        binding.run {
            viewModel = ticketListViewModel
            lifecycleOwner = viewLifecycleOwner
            ticketListRecyclerView.layoutManager = LinearLayoutManager(context)
            ticketListRecyclerView.adapter = ticketListAdapter
        }

        // アプリ起動時のチケットリスト表示
        ticketListViewModel.generateList(position, schemeKey)
        ticketListViewModel.setDeviceSizeFlg()
        // プロジェクトのチケットリストの背景色を設定
        val backgroundColor = setProjectBackgroundColor("ticketList")!!.toInt()
        binding.ticketListRecyclerView.setBackgroundColor(backgroundColor)
        // Resetting to 0 keeps a freshly created view from triggering the login check in the
        // following onResume.
        TicketListParentFragment.backgroundFlg = 0

        return binding.root
    }

    /**
     * Viewが作成された後に呼ばれる
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val preferences = requireContext().getSharedPreferences("EmtgPreferences",
                Context.MODE_PRIVATE)
        // An unset preference counts as false. The returned button is searched from the root view,
        // not only from this fragment's view.
        val collectionListFlg = preferences.getBoolean("collection_list_flg",
                false)
        setCollectionListButton(view.rootView, collectionListFlg).setOnClickListener {
            onNewCollectionListButtonClick()
        }

        // 以下のイベントは確認ダイアログでOKを押した場合に走る
        setFragmentResultListener("dialog_positive_button") { requestKey, bundle ->
            val dialogTag = bundle.getString("dialog_tag")
            // The two tag checks are independent ifs; a tag matching neither is ignored.
            if (dialogTag == "receiveTickets") {
                ticketListViewModel.openTickets()
            }
            if (dialogTag == ticketListViewModel.logout) {
                // If no pass-through bundle exists, both err_code and transfer_url reach their
                // calls as null.
                val returnValue = Dialog.getPassThroughBundle(bundle)
                ticketListViewModel.execLogout(returnValue?.getInt("err_code"))
                openLoginWebView(returnValue?.getString("transfer_url"))
            }
        }

        // ViewModel通信開始処理
        ticketListViewModel.mStatus.observe(viewLifecycleOwner, EventObserver {
            onStateChanged(it)
            if (it != ticketListViewModel.loading) {
                // Runs for every status except loading. Positions 3 and null map to list 0 and all
                // others pass through, so position 2 gives 2 and position 3 gives 0.
                ticketListViewModel.displayTicketList(if (position == 3 || position == null) 0 else position!!)
            }
        })

        // position別チケットリストを表示
        when (position) {
            // 過去公演リストのLiveDataを監視
            1 -> {
                // Only position 1 shows past performances; every other position, including null,
                // falls to the future list below.
                ticketListViewModel.pastList.observe(viewLifecycleOwner, {
                    ticketListAdapter.submitList(it)
                })
            }

            // 未来公演/全公演リストのLiveDataを監視
            else -> {
                ticketListViewModel.futureList.observe(viewLifecycleOwner, {
                    ticketListAdapter.submitList(it)
                })
                // 引っ張って更新処理解除
                if (TicketListParentFragment.mSwipeRefresh.isRefreshing) {
                    // Only the future-list branch ends an active pull-to-refresh.
                    TicketListParentFragment.mSwipeRefresh.setRefreshing(false)
                }
            }
        }

        // ログアウトオブザーバーセット
        addLogoutObserver()

        /**
         * API通信エラー処理イベント発火
         */
        ticketListViewModel.onError.observe(viewLifecycleOwner, EventObserver {
            it.toString()
            showErrorDialogByApi(it)
        })

        /**
         * チケット受取リンクタップ後受取ダイアログ表示イベント発火
         */
        ticketListViewModel.onReceiveTickets.observe(viewLifecycleOwner, EventObserver { showReceiveTicketDialog() })

        /**
         * カナ氏名登録イベント発火
         */
        ticketListViewModel.onKanaNameRegister.observe(viewLifecycleOwner, EventObserver {
            // Any event string other than the kana-registration resource value is ignored.
            if (it == resources.getString(R.string.event_kana_register)) {
                showKanaNameRegisterWeb()
            }
        })

        /**
         * ポップアップ画面遷移イベント発火
         */
        ticketListViewModel.onTransition.observe(viewLifecycleOwner, EventObserver {
            // The event must carry at least three elements, passed in order; fewer would throw an
            // index exception.
            openTicketPage(it[0], it[1], it[2])
        })

        /**
         * コレ集リスト画面遷移イベント発火
         */
        ticketListViewModel.onCollection.observe(viewLifecycleOwner, EventObserver {
            val preferences = activity?.getSharedPreferences("EmtgPreferences",
                    Context.MODE_PRIVATE)
            // When activity is null, the safe call yields null and toString turns it into the text
            // "null", which then becomes part of the URL.
            val projectCode = preferences?.getString("emtg_project_code", "").toString()
            var schemeName = preferences?.getString("emtg_KEY_SDK_HOST", "").toString()
            val pathName = resources.getString(R.string.memocolle_url)
            // コレ集のときはコレ集画面へ遷移
            var collectionUrl = ""
            // The URL is host, path and project code followed by a query. A first element of "1"
            // selects type lc, "2" selects lc_gacha, and the second element is the concert_id.
            if (it[0] == "1") {
                collectionUrl = schemeName + pathName + projectCode + "?type=lc&concert_id=" + it[1]
            }
            // コレクションガチャの時はガチャ画面へ遷移
            else if (it[0] == "2") {
                collectionUrl = schemeName + pathName + projectCode + "?type=lc_gacha&concert_id=" + it[1]
            }

            // For any other first element, collectionUrl stays empty and WebViewActivity is still
            // started with it.
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", collectionUrl)
            startActivity(intent)
            // Called right after startActivity so the slide-up animation applies to this launch.
            activity?.overridePendingTransition(R.anim.slide_in_up_tix, R.anim.slide_dont_move_tix)
        })

        /**
         * チケット受け取りイベント発火
         */
        ticketListViewModel.onOpenTickets.observe(viewLifecycleOwner, EventObserver { phoneNumberErrorFlg ->
            receiveTicketsWithPhoneNumberError(phoneNumberErrorFlg)
        })
    }

    /**
     * 画面描画時
     * backgroundFlgを判定して開かれた段階で自動ログインが行われていないかを判定する
     * エラーが発生しているときはログアウトダイアログを表示する
     * @return なし
     */
    override fun onResume() {
        // The check runs only when the fragment tagged ticket_list_fragment exists and is visible.
        // Otherwise backgroundFlg stays 1 until a later resume.
        val mTicketListFragment: Fragment? = parentFragmentManager.findFragmentByTag("ticket_list_fragment")
        if (mTicketListFragment != null && mTicketListFragment.isVisible) {
            if (TicketListParentFragment.backgroundFlg == 1) {
                // チケットリスト表示時に自動ログインが行われていないかを判定し、エラーが発生して
                // いるときのみアラートを表示
                val mError: ApiResult = ticketListViewModel.checkLogin()
                // Only an ApiLogoutError opens the dialog; any other result is dropped silently.
                if (mError is ApiLogoutError) {
                    showLogoutDialog(mError)
                }
                TicketListParentFragment.backgroundFlg = 0
            }
        }
        super.onResume()
    }

    /*
     * チケットリストがバックグラウンドに移行されたときの処理
     * @param なし
     * @return なし
     */
    override fun onPause() {
        // Set before super.onPause so the next onResume knows the list went to the background.
        TicketListParentFragment.backgroundFlg = 1
        super.onPause()
    }

    /**
     * ViewのDestroy時の処理
     * アラートのリスナー削除を実行する
     * @param なし
     * @return なし
     */
    override fun onDestroyView() {
        super.onDestroyView()
        removeLogoutObserver()
    }
}
