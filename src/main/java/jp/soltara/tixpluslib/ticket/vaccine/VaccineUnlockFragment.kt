/*
 * Shows one pager page per branch number of an order, where each ticket is stamped or un-stamped
 * after a passcode dialog. onCreateView reads orderNo and branchNoList from the arguments,
 * attaches the adapter and asks the view model to build the list; onViewCreated then registers the
 * dialog-result listeners and the unlock-button event. The unlock button opens a Dialog tagged
 * "consumed" or "cancelConsumed", and its positive result comes back through onPasscodeInput. A
 * matching passcode either stamps the page through mStampedListener or reverts it. After a stamp,
 * changePageByStamped moves on to the next unstamped page, and backgroundFlg links onPause to
 * onResume so that login is rechecked only after a pause.
 */
package jp.soltara.tixpluslib.ticket.vaccine

import app.dispatch.TaggedCallback
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.api.dataclass.ApiLogoutError
import jp.soltara.tixpluslib.databinding.FragmentVaccineUnlockBinding
import jp.soltara.tixpluslib.ticket.BaseFragment
import jp.soltara.tixpluslib.ticket.Dialog
import jp.soltara.tixpluslib.ticket.EventObserver
import jp.soltara.tixpluslib.ticket.stamp.BaseStampView

class VaccineUnlockFragment : BaseFragment() {

    /**
     * Filled from the arguments in onCreateView; a missing "orderNo" becomes the text "null",
     * because toString is called on a nullable value.
     */
    var orderNo: String = ""
    /**
     * Loops below index the view model's mUserTickets from 0 until this size, so that list must
     * hold at least this many entries.
     */
    var branchNoList: List<Int> = ArrayList()
    /**
     * Set to 1 by onPause and to 0 after the check; onResume checks login only while it is 1.
     */
    var backgroundFlg = 0
    private lateinit var mAdapter : VaccineUnlockAdapter
    private lateinit var mViewPager : ViewPager2
    private val vaccineUnlockViewModel: VaccineUnlockViewModel by viewModels()
    lateinit var mStatusBarMargin: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        orderNo = arguments?.getString("orderNo").toString()
        // The !! throws if the caller did not put "branchNoList" in the arguments.
        branchNoList = arguments?.getIntegerArrayList("branchNoList")!!
        val binding = FragmentVaccineUnlockBinding.inflate(inflater, container, false)
        mAdapter = VaccineUnlockAdapter(viewLifecycleOwner, vaccineUnlockViewModel, this)
        binding.viewModel = vaccineUnlockViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // 初期ステップ　
        val viewPager = binding.includeViewPager.viewPager
        viewPager.adapter = mAdapter
        vaccineUnlockViewModel.generateList(orderNo, branchNoList)

        //インジゲーター（次のページがあるかないか）
        mViewPager = binding.includeViewPager.viewPager
        binding.includeViewPager.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.includeViewPager.indicator.visibility = View.GONE
        binding.includeViewPager.indicator2.visibility = View.VISIBLE
        binding.includeViewPager.indicatorFrame.setBackgroundColor(
            Color.parseColor(
                "#FFEA69"
            )
        )
        binding.includeViewPager.indicator2.setBackgroundColor(Color.parseColor("#FFEA69"))
        binding.includeNavigationBar.setNavigationBar(vaccineUnlockViewModel.setItemDeviceSizeFlg())
        mStatusBarMargin = binding.includeNavigationBar.statusBarMarginArea

        // The tab configurator is empty, so the tabs act only as page dots with no labels.
        TabLayoutMediator(
            binding.includeViewPager.indicator2,
            binding.includeViewPager.viewPager
        ) { tab, position -> }.attach()

        //プロジェクトカラー設定
        val backgroundColor = setProjectBackgroundColor("vaccineUnlock")
        val navigationBackgroundColor =
            setNavigationColor(backgroundColor, "vaccineUnlock")
        val headerTextColor = setNavigationTextColor("vaccineUnlock")
        binding.includeNavigationBar.navigationMainLayout.setBackgroundColor(
            navigationBackgroundColor
        )
        binding.includeNavigationBar.headerTitle.setText(R.string.title_vaccine_unlock)
        binding.includeNavigationBar.headerTitle.setTextColor(headerTextColor)

        updateLayout(binding.root)

        // Reset so that the first resume of a fresh view does not run the login check.
        backgroundFlg = 0
        return binding.root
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
        if (backgroundFlg == 1){
            // Any result other than ApiLogoutError is ignored.
            when(val error = vaccineUnlockViewModel.checkLogin()){
                is ApiLogoutError -> {
                    showLogoutDialog(error)
                }
                else -> {}
            }
            backgroundFlg = 0
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setCloseButton(view, true).setOnClickListener {
            // Closing always reports isStamped=true, whatever the ticket statuses are, and then
            // pops back to the "unlock_page" entry; flag 1 is POP_BACK_STACK_INCLUSIVE, so that
            // entry is removed as well.
            setFragmentResult( "vaccine_unlock", bundleOf("isStamped" to true) )
            parentFragmentManager.popBackStack(
                "unlock_page",
                1
            )
        }

        // One listener serves every positive dialog button and branches on the tag the dialog was
        // shown with.
        setFragmentResultListener("dialog_positive_button") { requestKey, bundle ->
            val dialogTag = bundle.getString("dialog_tag")

            if (dialogTag == vaccineUnlockViewModel.logout) {
                // execLogout and openLoginWebView read the bundle passed through the dialog; if
                // that bundle is absent, both get null.
                val errorBundle = Dialog.getPassThroughBundle(bundle)
                vaccineUnlockViewModel.execLogout(errorBundle?.getInt("err_code"))
                openLoginWebView(errorBundle?.getString("transfer_url"))
            }
            if (dialogTag == "consumed") {
                val inputData = bundle.getString("input_data")
                // A "consumed" dialog checks against the consumed passcode and then stamps; the !!
                // throws if the dialog returned no input_data.
                onPasscodeInput(inputData!!, true)
            }
            if (dialogTag == "cancelConsumed") {
                val inputData = bundle.getString("input_data")
                // A "cancelConsumed" dialog checks against the stamp-cancel passcode and then
                // reverts the current page.
                onPasscodeInput(inputData!!, false)
            }
        }
        setFragmentResultListener("dialog_negative_button") { _: String, _: Bundle -> }

        vaccineUnlockViewModel.vaccineUnlocks.observe(viewLifecycleOwner, TaggedCallback(this, 5))
        addLogoutObserver()
        vaccineUnlockViewModel.onUnlockButton.observe(viewLifecycleOwner, EventObserver<String> {
            onUnlockButtonClick()
        })
    }

    /**
     * mViewPager is lateinit, so a call before onCreateView throws.
     */
    fun getCurrentItem() = mViewPager.currentItem

    /**
     * Finds the first page after the current one whose status is 0. For example, with three
     * branches, current page 0 and statuses [1,1,0], the loop moves the pager to page 2 and
     * returns.
     */
    fun changePageByStamped(checkAll : Boolean){
        for (i in (mViewPager.currentItem+1) until branchNoList.size){
            val userTicketId = vaccineUnlockViewModel.mUserTickets[i].user_ticket_id
            val vaccineStatus = vaccineUnlockViewModel.getVaccineStatus(userTicketId)
            if (vaccineStatus == 0){
                mViewPager.currentItem = i
                return
            }
        }
        // The fragment closes only when checkAll is false and no page has status 0; with checkAll
        // true it stays on the current page.
        if (!checkAll && canStampedByAll()) {
            setFragmentResult( "vaccine_unlock", bundleOf("isStamped" to true) )
            parentFragmentManager.popBackStack(
                "unlock_page",
                1
            )
        }
    }

    /**
     * Returns true when every ticket's status is non-zero; an empty branch list also returns true.
     */
    private fun canStampedByAll(): Boolean{
        for (i in 0 until branchNoList.size){
            val userTicketId = vaccineUnlockViewModel.mUserTickets[i].user_ticket_id
            if (vaccineUnlockViewModel.getVaccineStatus(userTicketId) == 0)
                return false
        }
        return true
    }

    /**
     * A confirmed stamp goes through the full onStamped path, including the page change; a
     * confirmed cancel only reverts the display of the current page and stays there.
     */
    private fun manualUnlockTicket(consumed: Boolean){
        if (consumed) mStampedListener.onStamped(true)
        else vaccineUnlockViewModel.changeDisplayByVaccineUnlock(getCurrentItem(),false)
    }

    /**
     * Every callback acts on the page the pager currently shows.
     */
    val mStampedListener = object : BaseStampView.StampedListener{
        override fun setStampImage(consumed: Boolean) {
            vaccineUnlockViewModel.setStampImage(getCurrentItem(), consumed)
        }
        override fun setStampVisibility(visible: Boolean) {
            vaccineUnlockViewModel.setStampVisibility(getCurrentItem(), visible)
        }
        // Marks the current page as unlocked, then passes consumed on as checkAll to
        // changePageByStamped.
        override fun onStamped(consumed: Boolean) {
            vaccineUnlockViewModel.changeDisplayByVaccineUnlock(getCurrentItem(), true)
            changePageByStamped(consumed)
        }
    }
    //--------------------------------------------------------------------------------
    // dialog result listeners
    //--------------------------------------------------------------------------------
    private fun onPasscodeInput(passcode: String, consumed: Boolean) {

        // The expected code depends on the direction: stamping is checked against the consumed
        // passcode, and cancelling against the stamp-cancel passcode.
        val targetPasscode = if (consumed) {
            vaccineUnlockViewModel.getConsumedPasscode(vaccineUnlockViewModel.mTickets)
        } else {
            vaccineUnlockViewModel.getStampCancelPasscode(vaccineUnlockViewModel.mTickets)
        }
        // A mismatch shows the error dialog and leaves every status unchanged.
        if (passcode != targetPasscode) {
            // dialog
            showPassCodeErrorDialog()
        } else {
            // 一意パスコード確認 ミッションOK
            manualUnlockTicket(consumed)
        }
    }

    private fun onUnlockButtonClick(){
        // The status of the page on screen picks the direction: 0 or any unknown value means
        // stamp, 1 means cancel, and 2 opens no dialog.
        val userTicketId = vaccineUnlockViewModel.mUserTickets[getCurrentItem()].user_ticket_id
        val vaccineStatus = vaccineUnlockViewModel.getVaccineStatus(userTicketId)
        val consumed = when(vaccineStatus){
            0 -> false
            1 -> true
            2 -> return
            else -> false
        }
        val passcode = if (consumed) {
            vaccineUnlockViewModel.getStampCancelPasscode(vaccineUnlockViewModel.mTickets)
        } else {
            vaccineUnlockViewModel.getConsumedPasscode(vaccineUnlockViewModel.mTickets)
        }
        // This tag sends the positive result back into onPasscodeInput with the matching consumed
        // flag.
        val request = if (consumed) {
            "cancelConsumed"
        } else {
            "consumed"
        }
        val title = if (consumed) {
            resources.getString(R.string.dialog_title_unconsumption)
        } else {
            resources.getString(R.string.dialog_title_consumption)
        }
        val message = getString(R.string.dialog_message_consumption)
        val positiveButtonText = getString(R.string.dialog_button_ok_tix)
        val negativeButtonText = getString(R.string.dialog_button_cancel_tix)
        val dialog = Dialog()
        val context = requireContext()
        dialog.setDialogText(
            tag = request,
            title = title,
            message = message,
            positive = positiveButtonText,
            negative = negativeButtonText,
            context = context
        )
        // Passcode entry is requested only when the view model returns a non-empty expected
        // passcode.
        dialog.setPassCodeNeedFlg(!TextUtils.isEmpty(passcode))
        dialog.show(parentFragmentManager, request)
    }

    companion object {
        @JvmStatic
        fun onUnlocksChanged(fragment: VaccineUnlockFragment, list: List<VaccineUnlockViewItem>) {
            // Replaces the adapter's page list; mAdapter must already have been set in
            // onCreateView.
            fragment.mAdapter.submitList(list)
        }
    }
}
