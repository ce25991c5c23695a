/*
 * Shows an order's tickets one per page in a horizontal pager, so each can be stamped as consumed
 * or have its stamp cancelled. The view model holds the ticket lists and stamp state, and the
 * fragment drives paging, dialogs and screen brightness. Stamp callbacks go through
 * mStampedListener, which updates the view model at the current page and then moves to the next
 * unstamped page. A manual consume opens a passcode dialog, and its positive result returns
 * through the fragment result listener to be checked. Completing every stamp, closing, or a
 * vaccine lock posts "isStamped" under "stamp_check" and pops back through the "ticket_page"
 * entry.
 */
package jp.soltara.tixpluslib.ticket.tickets.stampcheck

import app.dispatch.TaggedCallback
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.R.string
import jp.soltara.tixpluslib.api.dataclass.ApiLogoutError
import jp.soltara.tixpluslib.database.table.UserTickets
import jp.soltara.tixpluslib.databinding.FragmentStampCheckBinding
import jp.soltara.tixpluslib.ticket.BaseFragment
import jp.soltara.tixpluslib.ticket.Dialog
import jp.soltara.tixpluslib.ticket.EventObserver
import jp.soltara.tixpluslib.ticket.stamp.BaseStampView

class StampCheckFragment : BaseFragment() {

    /**
     * Created in onCreateView, so submitTicketList must not be called before then or the lateinit
     * access throws.
     */
    private lateinit var mAdapter: StampCheckAdapter
    /**
     * Same pager as the binding's includeViewPager.viewPager, kept so currentItem and paging still
     * work after onCreateView returns.
     */
    private lateinit var mViewPager : ViewPager2
    var orderNo: String = ""
    /**
     * Filled from the "branchNoList" argument. Its size is the page count used when scanning stamp
     * state, so mUserTickets must have at least that many entries.
     */
    var branchNoList: MutableList<Int> = mutableListOf()
    /**
     * 0 while in the foreground and 1 after onPause, so onResume re-checks login only when
     * returning from a pause.
     */
    var backgroundFlg = 0
    lateinit var closeButton: TextView
    /**
     * Null means nothing is saved. This stops a second onResume from overwriting the user's value
     * with the forced maximum.
     */
    private var originalBrightness: Int? = null
    private var originalBrightnessMode: Int? = null

    private val stampCheckViewModel by viewModels<StampCheckViewModel>()

    val currentItem: Int
        get() = mViewPager.currentItem

    /**
     * Scans forward from the page after the current one and jumps to the first unstamped ticket.
     * With three pages, on page 0, ticket 1 stamped and ticket 2 not, it moves to page 2. Earlier
     * pages are never revisited. If no later page is unstamped, it closes only when this was not a
     * cancel and every ticket is stamped.
     */
    fun changePageByStamped(isCancel: Boolean){
        for(pagerIndex in (mViewPager.currentItem + 1) until branchNoList.size){
            val userTicketId = stampCheckViewModel.mUserTickets[pagerIndex].user_ticket_id
            if (!stampCheckViewModel.isStamped(userTicketId)){
                mViewPager.setCurrentItem(pagerIndex)
                return
            }
        }
        if (!isCancel && canStampedByAll()) {
            setFragmentResult("stamp_check", bundleOf("isStamped" to true))
            // The "ticket_page" entry itself is popped as well.
            parentFragmentManager.popBackStack("ticket_page", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /**
     * An empty branch list gives true.
     */
    private fun canStampedByAll():Boolean {
        for(pagerIndex in 0 until branchNoList.size){
            val userTicketId = stampCheckViewModel.mUserTickets[pagerIndex].user_ticket_id
            if (!stampCheckViewModel.isStamped(userTicketId)){
                return false
            }
        }
        return true
    }

    /**
     * Runs after a correct passcode. true goes through the same listener path as a stamp gesture,
     * passing true as its isCancel flag. false sets the current page's consumption status
     * directly.
     */
    private fun manualConsumeTicket(isStamp: Boolean) {
        if (isStamp) {
            mStampedListener.onStamped(true)
        } else {
            stampCheckViewModel.changeConsumptionStatus(currentItem, false, false)
        }
    }

    /**
     * An already stamped ticket gets the cancel title and cancel passcode, otherwise the consume
     * ones. The tag chosen here is what the positive-button listener in onViewCreated matches to
     * route the typed passcode.
     */
    private fun onConsumeButtonClick() {
        val userTicketId = stampCheckViewModel.mUserTickets[currentItem].user_ticket_id
        val isStamp = stampCheckViewModel.isStamped(userTicketId)
        val tickets = stampCheckViewModel.mTickets
        val passCode =
            when (isStamp) {
                true -> stampCheckViewModel.getStampCancelPasscode(tickets)
                false -> stampCheckViewModel.getConsumedPasscode(tickets)
            }
        val dialogTag = if (isStamp) "cancelConsumed" else "consumed"
        val title: String = resources.getString(if (isStamp) string.dialog_title_unconsumption else string.dialog_title_consumption)
        val message: String = resources.getString(string.dialog_message_consumption)
        val ok: String = resources.getString(string.dialog_button_ok_tix)
        val cancel: String = resources.getString(string.dialog_button_cancel_tix)
        val dialog = Dialog().apply { setDialogText(dialogTag, title, message, ok, cancel, this@StampCheckFragment.requireContext()) }
        // The passcode field is required only when the view model returns a non-empty passcode.
        dialog.setPassCodeNeedFlg(!TextUtils.isEmpty(passCode))
        dialog.show(parentFragmentManager, dialogTag)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // A missing "orderNo" argument becomes the text "null" through toString, and a missing
        // "branchNoList" throws.
        orderNo = arguments?.getString("orderNo").toString()
        branchNoList =  arguments?.getIntegerArrayList("branchNoList")!!
        val scBinding = FragmentStampCheckBinding.inflate(inflater, container, false)
        mAdapter = StampCheckAdapter(viewLifecycleOwner, stampCheckViewModel, this)
        scBinding.setViewModel(stampCheckViewModel)
        scBinding.setLifecycleOwner(viewLifecycleOwner)
        scBinding.includeViewPager.viewPager.setAdapter(mAdapter)
        // Builds the view model's ticket lists for this order and branches; changePageByStamped
        // and canStampedByAll later index mUserTickets by page number.
        stampCheckViewModel.generateList(orderNo, branchNoList)
        mViewPager = scBinding.includeViewPager.viewPager
        scBinding.includeViewPager.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        scBinding.includeViewPager.indicator.visibility = View.GONE
        scBinding.includeViewPager.indicator2.visibility = View.VISIBLE
        // The 00 alpha makes both indicator backgrounds fully transparent.
        scBinding.includeViewPager.indicatorFrame.setBackgroundColor(Color.parseColor("#00FFFFFF"))
        scBinding.includeViewPager.indicator2.setBackgroundColor(Color.parseColor("#00FFFFFF"))
        scBinding.includeNavigationBar.setNavigationBar(stampCheckViewModel.setItemDeviceSizeFlg())
        // Links one tab per pager page; onTabConfigured leaves each tab blank.
        TabLayoutMediator(scBinding.includeViewPager.indicator2, scBinding.includeViewPager.viewPager, ::onTabConfigured).attach()

        // For device size flag 2 the pager height is capped at 1.6 times the display width, so a
        // 1080 px wide display gives a 1728 px maximum.
        if (stampCheckViewModel.setDeviceSizeFlg() == 2){
            val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT).apply {
                matchConstraintMaxHeight = (stampCheckViewModel.getDisplayWidth(requireContext()) * 1.6).toInt()
                bottomMargin = resources.getDimensionPixelSize(R.dimen.stamp_fragment_bottom_margin_1)
            }
            scBinding.includeViewPager.viewPager.layoutParams = layoutParams
        }
        
        val projectColor = setProjectBackgroundColor("stampCheck")
        // Throws if no project colour is returned.
        scBinding.stampCheckMainLayout.setBackgroundColor(projectColor!!)
        val navigationColor = setNavigationColor(projectColor, "stampCheck")
        val navigationTextColor = setNavigationTextColor("stampCheck")
        scBinding.includeNavigationBar.navigationMainLayout.setBackgroundColor(navigationColor)
        scBinding.includeNavigationBar.headerTitle.setText(string.title_enter_ticket)
        scBinding.includeNavigationBar.headerTitle.setTextColor(navigationTextColor)
        updateLayout(scBinding.root)
        scBinding.includeNavigationBar.customCloseButton.visibility = View.VISIBLE
        scBinding.includeNavigationBar.customCloseButton.setTextColor(navigationTextColor)
        // Kept for onViewCreated to attach its click handler, which relies on onCreateView having
        // run first.
        closeButton = scBinding.includeNavigationBar.customCloseButton
        scBinding.enterMessage.setBackgroundColor(navigationColor)
        scBinding.enterMessage.setTextColor(navigationTextColor)
        // The vaccine frame starts hidden; setCertificateView is driven later by
        // onVaccineGreenButton.
        scBinding.root.findViewById<FrameLayout>(R.id.vaccine_view_frame).visibility = View.GONE
        backgroundFlg = 0
        return scBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Balances the addLogoutObserver call made in onViewCreated.
        removeLogoutObserver()
    }

    override fun onPause() {
        backgroundFlg = 1
        // Brightness is restored whenever the fragment leaves the foreground, not only when it is
        // closed.
        restoreBrightness()
        super.onPause()
    }

    /**
     * Clears each saved value even if the write fails, so the next onResume saves fresh values.
     * Write exceptions are ignored.
     */
    private fun restoreBrightness() {
        if (originalBrightness != null) {
            try {
                Settings.System.putInt(context?.contentResolver, "screen_brightness", originalBrightness!!)
            } catch (e: Exception) {
            }
            originalBrightness = null
        }

        if (originalBrightnessMode != null) {
            try {
                Settings.System.putInt(context?.contentResolver, "screen_brightness_mode", originalBrightnessMode!!)
            } catch (e: Exception) {
            }
            originalBrightnessMode = null
        }
    }

    override fun onResume() {
        if (backgroundFlg == 1) {
            // Only a login result of type ApiLogoutError shows the logout dialog.
            val login = stampCheckViewModel.checkLogin()
            if (login is ApiLogoutError){
                showLogoutDialog(login)
            }
            backgroundFlg = 0
        }
        setMaxBrightness()
        super.onResume()
    }

    /**
     * Saves the current brightness and mode only when nothing is saved yet, then sets manual mode
     * and level 255. The mode is set before the level because automatic brightness could override
     * a manual value. Each step catches its own exception, so one failed read or write does not
     * stop the rest.
     */
    private fun setMaxBrightness() {
        if (originalBrightness == null) {
            try {
                originalBrightness = Settings.System.getInt(context?.contentResolver, "screen_brightness")
                Settings.System.getInt(
                    context?.contentResolver, "screen_brightness")
            } catch (e: Exception) {
            }
        }

        if (originalBrightnessMode == null) {
            try {
                originalBrightnessMode = Settings.System.getInt(
                    context?.contentResolver, "screen_brightness_mode")
            } catch (e: Exception) {
            }
        }

        try {
            Settings.System.putInt(
                context?.contentResolver,
                "screen_brightness_mode",
                0 // 手動調整
            )
        } catch (e: Exception) {
        }

        try {
            Settings.System.putInt(
                context?.contentResolver,
                "screen_brightness",
                255 // 実機では 0-255 範囲で指定
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Reports isStamped true, just as finishing all stamps does, then pops through "ticket_page"
     * inclusive.
     */
    private fun onCloseClicked(v: View) {
        setFragmentResult("stamp_check", bundleOf("isStamped" to true))
        parentFragmentManager.popBackStack("ticket_page", FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    // Tabs only serve as page indicators and need no text or icon.
    private fun onTabConfigured(tab: TabLayout.Tab, position: Int) {
    }

    fun submitTicketList(list: List<StampCheckViewItem>?) {
        mAdapter.submitList(list)
    }

    companion object {
        /**
         * Static entry for Java callers that forwards to the instance method.
         */
        @JvmStatic
        fun submitTicketList(fragment: StampCheckFragment, list: List<StampCheckViewItem>?) {
            fragment.submitTicketList(list)
        }
    }

    /**
     * Each callback acts on the page currently shown.
     */
    val mStampedListener: BaseStampView.StampedListener = object : BaseStampView.StampedListener {
        override fun onStamped(isCancel: Boolean) {
            // Status is updated before paging so the forward scan already sees this ticket's new
            // state.
            stampCheckViewModel.changeConsumptionStatus(currentItem, true, isCancel)
            changePageByStamped(isCancel)
        }

        override fun setStampVisibility(isCancel: Boolean) {
            stampCheckViewModel.setStampVisibility(currentItem, isCancel)
        }

        override fun setStampImage(isCancel: Boolean) {
            stampCheckViewModel.setStampImage(currentItem, isCancel)
        }
    }

    /**
     * Here isStamp true means the user is stamping (tag "consumed"), so it compares against the
     * consume passcode, and false uses the cancel passcode. A mismatch only shows an error dialog.
     */
    private fun onPasscodeInput(password: String?, isStamp: Boolean) {
        val tickets = stampCheckViewModel.mTickets
        val passcode =
            when (isStamp) {
                true -> stampCheckViewModel.getConsumedPasscode(tickets)
                false -> stampCheckViewModel.getStampCancelPasscode(tickets)
            }
        if (!password.equals(passcode)) {
            showPassCodeErrorDialog()
        } else {
            manualConsumeTicket(isStamp)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // closeButton is the lateinit set in onCreateView.
        closeButton.setOnClickListener {
            onCloseClicked(it)
        }

        // One listener serves every dialog. The "dialog_tag" string picks the branch, and
        // unmatched tags do nothing.
        setFragmentResultListener("dialog_positive_button") { requestKey, bundle ->
            val dialogTag = bundle.getString("dialog_tag")
            if (dialogTag == stampCheckViewModel.logout) {
                // If no pass-through bundle comes back, both the error code and the URL passed on
                // are null.
                val passThrough = Dialog.getPassThroughBundle(bundle)
                stampCheckViewModel.execLogout(passThrough?.getInt("err_code"))
                openLoginWebView(passThrough?.getString("transfer_url"))
            }
            if (dialogTag == "vaccineLock") {
                // Updates the current page's vaccine display, then closes just as a completed
                // stamp would.
                stampCheckViewModel.changeDisplayForVaccineStatus(mViewPager.currentItem)
                setFragmentResult("stamp_check", bundleOf("isStamped" to true))
                parentFragmentManager.popBackStack("ticket_page", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
            if (dialogTag == "consumed") {
                val passCode = bundle.getString("input_data")
                onPasscodeInput(passCode, true)
            }
            if (dialogTag == "cancelConsumed") {
                val passCode = bundle.getString("input_data")
                onPasscodeInput(passCode, false)
            }
        }

        // Negative buttons need no action in this screen.
        setFragmentResultListener("dialog_negative_button") { _, _ ->
        }

        stampCheckViewModel.stampTickets.observe(viewLifecycleOwner, TaggedCallback(this, 4))

        addLogoutObserver()

        stampCheckViewModel.onConsumeButton.observe(viewLifecycleOwner, EventObserver {
            onConsumeButtonClick()
        })

        // Only value 1 shows the lock dialog; any other value is ignored.
        stampCheckViewModel.onVaccineButton.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                1 -> showVaccineLockDialog()
            }
        })

        stampCheckViewModel.onVaccineGreenButton.observe(viewLifecycleOwner, EventObserver {
            // Uses the first two values carried by the event as the certificate view's arguments.
            setCertificateView(view, it[0], it[1])
        })
    }
}
