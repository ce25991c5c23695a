/*
 * Shows the smart tickets of one order in a list and runs the gate-pass stamping, vaccine unlock,
 * manual stamp and distribution cancel or return flows for it. onCreateView reads orderNo and asks
 * the view model to load the items. onViewCreated then sets the gate button state, registers
 * fragment-result listeners for the child screens and for dialog buttons, and observes one-shot
 * view model events that open dialogs, web views or other screens. Dialogs report back through the
 * "dialog_positive_button" listener, which routes on the dialog tag. backgroundFlg and openedFlg
 * carry state between lifecycle callbacks, controlling the login re-check and the automatic
 * opening of the entry screen.
 */
package jp.soltara.tixpluslib.ticket.smartticket

import app.dispatch.TaggedCallback
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import jp.soltara.tixpluslib.DistributedTickets
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.api.dataclass.ApiLogoutError
import jp.soltara.tixpluslib.databinding.FragmentSmartticketBinding
import jp.soltara.tixpluslib.ticket.BaseFragment
import jp.soltara.tixpluslib.ticket.Dialog
import jp.soltara.tixpluslib.ticket.EventObserver
import jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassFragment
import jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockFragment
import jp.soltara.tixpluslib.ticket.web.WebViewActivity

class SmartTicketFragment : BaseFragment() {
    private val fragmentViewId = R.id.smart_ticket_main_layout
    private val smartTicketViewModel: SmartTicketViewModel by viewModels()
    /**
     * Always visible once onViewCreated runs; its tag "1" or "0" records whether pressing it may
     * start the entry flow.
     */
    lateinit var mGatePassButton: ImageView
    private lateinit var observer: CustomLifecycleObserver2
    var orderNo = ""
    private lateinit var smartTicketAdapter: SmartTicketAdapter
    /**
     * Set to true after a stamp is reported from the gate-pass screen; after that, onResume no
     * longer calls checkIsFirstDisplay.
     */
    private var openedFlg = false
    /**
     * 1 after onPause and 0 otherwise; onResume re-checks the login only when this is 1.
     */
    var backgroundFlg = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // If the "orderNo" argument is absent, Kotlin's nullable toString yields the text "null",
        // not an empty string.
        orderNo = arguments?.getString("orderNo").toString()
        val binding = FragmentSmartticketBinding.inflate(inflater, container, false)
        // The adapter is lateinit and is created here, so onTicketListSubmitted can only run after
        // this point.
        smartTicketAdapter = SmartTicketAdapter(viewLifecycleOwner, smartTicketViewModel)

        binding.viewModel = smartTicketViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.smartTicketRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.smartTicketRecyclerView.adapter = smartTicketAdapter
        // Loading starts here, before onViewCreated reads mTickets to decide the gate button
        // state.
        smartTicketViewModel.setSmartTicketListItem(orderNo)

        binding.includeSmartTicketNavigationBar.setNavigationBar(smartTicketViewModel.setItemDeviceSizeFlg())
        binding.includeSmartticketFooter.setFooter(smartTicketViewModel.setFooterVisibility())
        // The list is clipped to the outline from ClipOutlineProvider, so rows drawn past that
        // shape are cut off.
        binding.smartTicketRecyclerView.outlineProvider = ClipOutlineProvider()
        binding.smartTicketRecyclerView.clipToOutline = true

        mGatePassButton = binding.root.findViewById(R.id.gate_pass_enter)
        mGatePassButton.setOnClickListener { onGatePassButtonClick(this, it) }

        // A null color means the project has none, so the ticket_background drawable is used
        // instead.
        val projectBackgroundColor = setProjectBackgroundColor("smartTicket")
        if (projectBackgroundColor != null) {
            binding.smartTicketMainLayout.setBackgroundColor(projectBackgroundColor)
        } else {
            binding.smartTicketMainLayout.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ticket_background)
        }
        // The navigation bar color is derived from the same value, including when it is null.
        binding.includeSmartTicketNavigationBar.navigationMainLayout.setBackgroundColor(
            setNavigationColor(
                projectBackgroundColor,
                "smartTicket"
            )
        )
        binding.includeSmartTicketNavigationBar.headerTitle.text = ""

        val fragment = binding.root
        updateLayout(fragment)
        // The vaccine frame starts hidden on every new view.
        binding.root.findViewById<FrameLayout>(R.id.vaccine_view_frame).visibility = GONE
        // A freshly created view must not trigger the login re-check in onResume.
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
        // The login is checked only when returning from the background; only an ApiLogoutError is
        // acted on, and every other result is ignored.
        if (backgroundFlg == 1) {
            when (val result = smartTicketViewModel.checkLogin()) {
                is ApiLogoutError -> {
                    showLogoutDialog(result)
                }
                else -> {}
            }
            backgroundFlg = 0
        }
        // Until a stamp has been made, each resume can reopen the entry flow through
        // checkIsFirstDisplay.
        if (!openedFlg) {
            checkIsFirstDisplay(smartTicketViewModel)
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val backButtonView = setBackButton(view, true)
        backButtonView.setOnClickListener { onBackButtonClick(this, it) }

        // The button is enabled only when the stamp term is current and the order's tickets can be
        // displayed; otherwise it shows the off image and its clicks do nothing.
        if (smartTicketViewModel.withinStampTerm(smartTicketViewModel.mTickets) && smartTicketViewModel.isCanDisplayTickets(orderNo)) {
            mGatePassButton.setImageResource(R.drawable.gatepass_enter_on)
            mGatePassButton.visibility = VISIBLE
            mGatePassButton.tag = "1"
        } else {
            mGatePassButton.setImageResource(R.drawable.gatepass_enter_off)
            mGatePassButton.visibility = VISIBLE
            mGatePassButton.tag = "0"
        }

        // AndroidX delivers a pending result once this fragment is started again, ahead of
        // onResume, so resetting backgroundFlg here skips the login check on the way back from the
        // gate-pass screen.
        setFragmentResultListener("gate_pass") { _, bundle: Bundle ->
            backgroundFlg = 0
            val isStamped = bundle.getBoolean("isStamped")
            if (isStamped) {
                openedFlg = true
                // After a successful stamp, the ticket is marked consumed and its vaccine status
                // is updated for this order.
                smartTicketViewModel.consumed(orderNo)
                smartTicketViewModel.changeVaccineStatus(orderNo)
            }
        }
        setFragmentResultListener("vaccine_unlock") { _, bundle: Bundle ->
            backgroundFlg = 0
            val isStamped = bundle.getBoolean("isStamped")
            if (isStamped) {
                smartTicketViewModel.changeVaccineStatus(orderNo)
                // After an unlock, the first-display check runs again, so the entry flow can
                // continue right away.
                checkIsFirstDisplay(smartTicketViewModel)
            }
        }

        // A single listener handles the positive buttons of every dialog; the checks are
        // independent ifs keyed on the tag each dialog was shown with.
        setFragmentResultListener("dialog_positive_button") { _, bundle: Bundle ->
            val dialogTag = bundle.getString("dialog_tag")
            if (dialogTag == smartTicketViewModel.logout) {
                val passThroughBundle = Dialog.getPassThroughBundle(bundle)
                // The error code and transfer URL come from the pass-through bundle attached to
                // the logout dialog; either may be null.
                smartTicketViewModel.execLogout(passThroughBundle?.getInt("err_code"))
                openLoginWebView(passThroughBundle?.getString("transfer_url"))
            }
            if (dialogTag == "cancelButtonClick") {
                smartTicketViewModel.onExecuteCancel()
            }
            if (dialogTag == "cancelDistributionSuccess") {
                // The parent is notified before this screen is popped, so it can react to the
                // finished cancel.
                setFragmentResult("distribution_cancel_end", bundleOf())
                parentFragmentManager.popBackStack()
            }
            if (dialogTag == "returnButtonClick") {
                smartTicketViewModel.onExecuteReturn()
            }
            if (dialogTag == "returnDistributionSuccess") {
                setFragmentResult("distribution_return_end", bundleOf())
                parentFragmentManager.popBackStack()
            }
            if (dialogTag == "vaccineLock") {
                smartTicketViewModel.changeDisplayForVaccineStatus()
            }
            if (dialogTag == "consumed") {
                // input_data holds the passcode typed in the dialog that onConsumeButtonClick
                // showed with this tag.
                val inputCode = bundle.getString("input_data")
                onPasscodeInput(inputCode, true)
            }
            if (dialogTag == "cancelConsumed") {
                val inputCode = bundle.getString("input_data")
                onPasscodeInput(inputCode, false)
            }
            if (dialogTag == "warningMessage") {
                // The warning is marked as shown and the tickets are reloaded from mCid, so later
                // checks skip the warning; the entry flow then opens directly.
                smartTicketViewModel.changeWarningMessageStatus(smartTicketViewModel.mTickets, true)
                smartTicketViewModel.mTickets =
                    smartTicketViewModel.mTicketsUpdate(smartTicketViewModel.mCid)
                openScreenToEntry(smartTicketViewModel)
            }
            if(dialogTag == "vaccineRegister"){
                openWebSoltara(R.string.vaccinate_register_url)
            }
        }

        setFragmentResultListener("dialog_negative_button") { _, bundle: Bundle ->
        }
        // TaggedCallback is given this fragment and the number 0.
        smartTicketViewModel.smartTicketList.observe(
            viewLifecycleOwner,
            TaggedCallback(this, 0)
        )
        addLogoutObserver()
        smartTicketViewModel.onCancelButton.observe(viewLifecycleOwner, EventObserver {
            showDistributionDialog(it)
        })
        smartTicketViewModel.onDistributionCanceled.observe(viewLifecycleOwner, EventObserver {
            showDistributionDialog(it)
        })
        smartTicketViewModel.onSendButton.observe(viewLifecycleOwner, EventObserver {
            onSendButtonClick()
        })
        smartTicketViewModel.onReturnButton.observe(viewLifecycleOwner, EventObserver {
            showDistributionDialog(it)
        })
        smartTicketViewModel.onDistributionReturned.observe(viewLifecycleOwner, EventObserver {
            showDistributionDialog(it)
        })
        // Trade events are consumed without any action.
        smartTicketViewModel.onTradeButton.observe(viewLifecycleOwner, EventObserver {
        })
        smartTicketViewModel.onPrivilegeButton.observe(viewLifecycleOwner, EventObserver {
            onPrivilegeButtonClick(smartTicketViewModel.mTickets)
        })
        smartTicketViewModel.onConsumeButton.observe(viewLifecycleOwner, EventObserver {
            onConsumeButtonClick()
        })
        smartTicketViewModel.onConcertDetailsButton.observe(viewLifecycleOwner, EventObserver {
            onConcertDetailsButtonClick(smartTicketViewModel.mTickets.win_ticket_detail_sp_content)
        })
        smartTicketViewModel.onBackInfoButton.observe(viewLifecycleOwner, EventObserver {
            val prefs =
                requireContext().getSharedPreferences(
                    "EmtgPreferences",
                    Context.MODE_PRIVATE
                )
            // Missing preference values fall back to empty strings.
            val dcProjectCode = prefs.getString("emtg_project_code", "").toString()
            val sdkHost = prefs.getString("emtg_KEY_SDK_HOST", "").toString()
            val emtgUserId = prefs.getString("emtg_key_user_id", "")
            // The URL is the SDK host, the back_info_url path, the project code and the user id
            // query; for example, host "h", path "/p/", code "X" and user "u" give
            // "h/p/X?user_id=u".
            val url: String =
                sdkHost + resources.getString(R.string.back_info_url) + dcProjectCode + "?user_id=" + emtgUserId
            val intent = Intent(context, WebViewActivity::class.java).apply {
                putExtra("url", url)
            }
            startActivity(intent)
            // The web view slides up while this screen stays still.
            activity?.overridePendingTransition(
                R.anim.slide_in_up_tix,
                R.anim.slide_dont_move_tix
            )
        })
        smartTicketViewModel.onVaccineButton.observe(viewLifecycleOwner, EventObserver {
            // 0 opens the unlock screen, 1 asks to lock again, and any other value is ignored.
            when (it) {
                0 -> openScreenToUnlock(smartTicketViewModel)
                1 -> showVaccineLockDialog()
            }
        })
        smartTicketViewModel.onVaccineGreenButton.observe(viewLifecycleOwner, EventObserver {
            // The event carries two values, passed in order to setCertificateView along with this
            // view.
            setCertificateView(view, it[0], it[1])
        })
        smartTicketViewModel.onError.observe(viewLifecycleOwner, EventObserver {
            showErrorDialogByApi(it)
        })
        smartTicketViewModel.onMapIcon.observe(viewLifecycleOwner, EventObserver {
            // The first two values of the event are passed to the map app in order.
            openMapApp(it[0], it[1])
        })
        smartTicketViewModel.onVaccinateNotRegister.observe(viewLifecycleOwner, EventObserver {
            setVaccinateDialog()
        })
    }


    private fun onClickGatePassButton(view: View) {
        // Only an enabled button (tag "1") reacts; with tag "0" the click does nothing.
        if (view.tag == "1") {
            checkWarningMessageShow(smartTicketViewModel)
        }
    }

    private fun onConsumeButtonClick() {
        // An already stamped ticket turns this into a stamp cancel, which changes the passcode,
        // the dialog tag and the title.
        val isCanceable = smartTicketViewModel.isStamped(orderNo)
        val tickets = smartTicketViewModel.mTickets
        val passcode = if (isCanceable) {
            smartTicketViewModel.getStampCancelPasscode(tickets)
        } else {
            smartTicketViewModel.getConsumedPasscode(tickets)
        }
        // These tags match the "consumed" and "cancelConsumed" branches of the positive-button
        // listener.
        val tag = if (isCanceable) "cancelConsumed" else "consumed"
        val titleId =
            if (isCanceable) R.string.dialog_title_unconsumption else R.string.dialog_title_consumption
        val title = resources.getString(titleId)
        val message = resources.getString(R.string.dialog_message_consumption)
        val okButtonText = resources.getString(R.string.dialog_button_ok_tix)
        val cancelButtonText = resources.getString(R.string.dialog_button_cancel_tix)
        val dialog = Dialog()
        dialog.setDialogText(tag, title, message, okButtonText, cancelButtonText, requireContext())
        // The passcode field is shown only when the ticket has a non-empty passcode.
        dialog.setPassCodeNeedFlg(!TextUtils.isEmpty(passcode))
        dialog.show(parentFragmentManager, tag)
    }

    private fun onPasscodeInput(inputData: String?, isConsume: Boolean) {
        val tickets = smartTicketViewModel.mTickets
        // The expected code is read again from mTickets when the dialog returns, not kept from the
        // time it was shown.
        val requiredPasscode = if (isConsume)
            smartTicketViewModel.getConsumedPasscode(tickets) else smartTicketViewModel.getStampCancelPasscode(
            tickets
        )
        // An exact, case-sensitive match is needed; on a mismatch, an error dialog is shown and
        // nothing is stamped.
        if (!inputData.equals(requiredPasscode)) {
            showPassCodeErrorDialog()
        } else {
            manualConsumeTicket(isConsume)
        }
    }

    private fun manualConsumeTicket(isConsume: Boolean) {
        if (isConsume) {
            smartTicketViewModel.onManualStamp()
        } else {
            smartTicketViewModel.onCancelStamp()
        }
    }

    private fun onSendButtonClick() {
        val registry = requireActivity().activityResultRegistry
        // A new observer is created and added to the lifecycle on every send click and replaces
        // the field's previous value.
        observer = CustomLifecycleObserver2(registry, this)
        lifecycle.addObserver(observer)
        observer.startSendWebView(orderNo)

    }

    private fun openScreenToEntry(model: SmartTicketViewModel) {
        // Every branch list here is computed for the ticket's auction_level.
        val level = model.mTickets.auction_level
        // Without a vaccine requirement, every displayable branch is passed on; with one, only
        // branches that are also unlockable, e.g. displayable [1,2,3] and unlockable [2,3,4] give
        // [2,3].
        var branchNoList = model.canDisplay(orderNo, level) as MutableList<Int>?
        if(model.checkRequiredVaccineConcert(model.mCid)) {
            // Only branches that can be both displayed and unlocked
            val unlockBranchList = model.canUnlock(orderNo, level) as MutableList<Int>?
            branchNoList = branchNoList?.intersect(unlockBranchList.orEmpty())?.toMutableList()
            }
            // A null or empty result opens nothing, and that includes a null unlock list, which
            // becomes empty.
            if (!branchNoList.isNullOrEmpty()) {
                // The entry screen opens after a one-second delay on the main thread.
                Handler(Looper.getMainLooper()).postDelayed({
                    launchEntryScreen(this, branchNoList)
                }, 1000)
          }
    }
    /**
     * Opens the entry flow by itself only within the stamp term, when stamp_type is 5 and canStamp
     * returns at least one branch.
     */
    fun checkIsFirstDisplay(model: SmartTicketViewModel) {
        val stampType = model.mTickets.stamp_type
        if (model.withinStampTerm(model.mTickets) && stampType == 5) {
            val branchNoList = model.canStamp(orderNo, model.mTickets.auction_level)
            if (!branchNoList.isNullOrEmpty())
                checkWarningMessageShow(model)
        }
    }

    private fun checkWarningMessageShow(model: SmartTicketViewModel) {
        // The warning dialog appears only while warning_message_showed is 0 and there is a
        // message; its positive button later leads to openScreenToEntry.
        if (model.mTickets.warning_message_showed == 0
            && !model.mTickets.warning_message.isNullOrEmpty()) {
            showWarningMessageDialog(model.formatTextForNewLine(model.mTickets.warning_message!!))
        } else {
            openScreenToEntry(model)
        }
    }
    private fun openScreenToUnlock(model: SmartTicketViewModel) {
        // The unlock screen opens after a one-second delay, and launchUnlockScreen asks for the
        // branch list only when the delay ends.
        Handler(Looper.getMainLooper()).postDelayed({
            launchUnlockScreen(model, this)
        }, 1000)
    }

    /**
     * Passes the given tickets to the view model together with this screen's orderNo.
     */
    fun updateDistributedUserTicket(tickets: DistributedTickets) {
        smartTicketViewModel.onDistributed(tickets, orderNo)
    }

    /**
     * Helpers that take the fragment explicitly instead of using this.
     */
    companion object {
        /**
         * Replaces the adapter's list; it needs the adapter built in onCreateView.
         */
        @JvmStatic
        fun onTicketListSubmitted(fragment: SmartTicketFragment, list: List<SmartTicketViewItem>) {
            fragment.smartTicketAdapter.submitList(list)
        }

        private fun onBackButtonClick(fragment: SmartTicketFragment, view: View) {
            // An empty "ticket_list" result is sent to the parent before this screen is popped.
            fragment.setFragmentResult("ticket_list", bundleOf())
            fragment.parentFragmentManager.popBackStack()
        }

        private fun onGatePassButtonClick(fragment: SmartTicketFragment, view: View) {
            fragment.onClickGatePassButton(view)
        }

        private fun launchEntryScreen(fragment: SmartTicketFragment, branchNoList: List<Int>?) {
            val newFragment = GatePassFragment()
            val bundle = Bundle()
            // The gate-pass screen receives this order's number and the allowed branch numbers,
            // and it is shown with the tag "smart_ticket_page".
            bundle.putString("orderNo", fragment.orderNo)
            bundle.putIntegerArrayList(
                "branchNoList",
                branchNoList as java.util.ArrayList<Int>
            )
            newFragment.arguments = bundle
            fragment.showUpFragment(fragment.id, newFragment, "smart_ticket_page")
        }

        private fun launchUnlockScreen(model: SmartTicketViewModel, fragment: SmartTicketFragment) {
            // Only a null list stops the launch; an empty list still opens the unlock screen.
            val branchNoList = model.canUnlock(fragment.orderNo, model.mTickets.auction_level) as MutableList<Int>?
            if (branchNoList != null) {
                val newFragment = VaccineUnlockFragment()
                val bundle = Bundle()
                bundle.putString("orderNo", fragment.orderNo)
                bundle.putIntegerArrayList(
                    "branchNoList",
                    branchNoList as java.util.ArrayList<Int>
                )
                newFragment.arguments = bundle
                fragment.showUpFragment(fragment.id, newFragment, "unlock_page")
            }
        }
    }
}
