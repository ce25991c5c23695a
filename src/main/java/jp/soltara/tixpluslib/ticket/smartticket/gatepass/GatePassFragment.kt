/*
 * Runs the gate pass screen, where the user stamps selected tickets or cancels those stamps for
 * one order. onCreateView reads the order and branch arguments, binds the view model to the ticket
 * list and header, and sets up a slider list in the header whose swipe stamps the selection. The
 * stamp button and dialog results follow another path: a dialog is shown with a tag, the
 * positive-button result comes back through a fragment result listener, and the tag decides
 * whether the passcode is checked for stamping or for cancelling. backgroundFlg links onPause to
 * onResume so that a login check runs after the screen returns from the background.
 */
package jp.soltara.tixpluslib.ticket.smartticket.gatepass

import app.dispatch.TaggedCallback
import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.api.dataclass.ApiLogoutError
import jp.soltara.tixpluslib.databinding.FragmentGatepassBinding
import jp.soltara.tixpluslib.ticket.BaseFragment
import jp.soltara.tixpluslib.ticket.Dialog
import jp.soltara.tixpluslib.ticket.EventObserver

class GatePassFragment : BaseFragment() {

    private val gatePassViewModel: GatePassViewModel by viewModels()
    private var mSliderAdapter: GatePassSliderAdapter? = null
    private var mRecycler: RecyclerView? = null
    private var mFinishLabel: TextView? = null
    /**
     * True while the swipe helper reports a nonzero horizontal offset; while it is set, the touch
     * listener leaves the slider's item visibility alone.
     */
    private var mMoving = false
    /**
     * Set to 1 in onPause and reset to 0 after the login check in onResume. It is 0 on creation,
     * so the first resume skips the check.
     */
    var backgroundFlg = 0
    lateinit var mStatusBarMargin: View
    var orderNo: String = ""
    var branchNoList: List<Int> = ArrayList()
    private lateinit var gatePassAdapter: GatePassAdapter

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing "orderNo" argument becomes the text "null", because toString on a null String?
        // yields that literal.
        orderNo = arguments?.getString("orderNo").toString()
        // The caller must supply "branchNoList"; without it the !! throws.
        branchNoList = arguments?.getIntegerArrayList("branchNoList")!!


        val binding = FragmentGatepassBinding.inflate(inflater, container, false)

        val viewLifecycleOwner = viewLifecycleOwner

        // Must be assigned before the companion's onGatePassListChanged runs, because that method
        // reads this lateinit adapter.
        gatePassAdapter = GatePassAdapter(viewLifecycleOwner, gatePassViewModel)


        // Set the view model
        binding.viewModel = gatePassViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Set the adapter
        binding.gatepassRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.gatepassRecyclerView.adapter = gatePassAdapter

        // Bind the header cell
        val headerCellModel = gatePassViewModel.setHeaderCell(orderNo)
        binding.includeGatepassHeaderCell.setHeaderCell(headerCellModel)

        // Diagram rotation animation
        val oval_left_rotation: Animation =
            AnimationUtils.loadAnimation(context, R.anim.rotate_animation_tix)
        binding.includeGatepassHeaderCell.ovalLeft.startAnimation(oval_left_rotation)

        val oval_right_rotation: Animation =
            AnimationUtils.loadAnimation(context, R.anim.rotate_animation_tix)
        binding.includeGatepassHeaderCell.ovalRight.startAnimation(oval_right_rotation)

        binding.includeGatepassNavigationBar.setNavigationBar(gatePassViewModel.setItemDeviceSizeFlg())
        binding.includeGatepassFooter.setViewModel(gatePassViewModel)

        // Loads the ticket rows for this order and its branch numbers into the view model. The
        // list adapter receives them through gatePassList.
        gatePassViewModel.setMainCell(orderNo, branchNoList)

        // Set the header-section-background color
        val gatePassNavigationBar = binding.includeGatepassNavigationBar
        val navigationColor = setNavigationColor(null, "gatePass")
        val navigationTextColor = setNavigationTextColor("gatePass")
        gatePassNavigationBar.navigationMainLayout.setBackgroundColor(navigationColor)
        gatePassNavigationBar.headerTitle.setText(R.string.title_enter_ticket)
        gatePassNavigationBar.headerTitle.setTextColor(navigationTextColor)

        // Header-section-background size
        updateLayout(binding.root)
        binding.root.findViewById<FrameLayout>(R.id.vaccine_view_frame).visibility = View.GONE

        binding.root.findViewById<ImageButton>(R.id.pass_code_button)
            .setOnClickListener { onConsumeButtonClick() }

        backgroundFlg = 0

        mRecycler = binding.includeGatepassHeaderCell.gatepassView
        mRecycler!!.layoutManager = LinearLayoutManager(context)
        mSliderAdapter = context?.let { GatePassSliderAdapter(it) }
        mRecycler?.adapter = mSliderAdapter
        // Shows the slider item only while at least one ticket is selected and two or more fingers
        // touch the list. A one-finger touch hides the item. It always returns false, so the
        // ItemTouchHelper below still receives every gesture.
        mRecycler?.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(
                rv: RecyclerView,
                event: MotionEvent
            ): Boolean {
                val touchCount = event.pointerCount
                if (!mMoving) {
                    // Throws if mSelectedCount has no value yet.
                    if (gatePassViewModel.mSelectedCount.value!!.toInt() > 0 && (touchCount >= 2 || event.action == MotionEvent.ACTION_POINTER_DOWN)) {
                        mFinishLabel?.visibility = View.GONE
                        mSliderAdapter?.viewItems(true)
                        mSliderAdapter?.notifyItemInserted(0)
                    } else {
                        mSliderAdapter?.viewItems(false)
                        mSliderAdapter?.notifyItemRemoved(0)
                    }
                    mSliderAdapter?.notifyDataSetChanged()
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })

        val mSwipeHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Only left and right swipes are enabled and no drag directions are given, so
                // onMove is never reached by a drag.
                return makeFlag(
                    ItemTouchHelper.ACTION_STATE_SWIPE,
                    ItemTouchHelper.RIGHT or ItemTouchHelper.LEFT
                )
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return true
            }

            // A completed swipe hides the label, stamps through onSwipeEnded, then hides the
            // slider item and clears mMoving so the touch listener reacts again.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                mFinishLabel = binding.includeGatepassHeaderCell.slideBgView
                mFinishLabel!!.visibility = View.INVISIBLE
                onSwipeEnded()
                mSliderAdapter?.notifyItemRemoved(viewHolder.adapterPosition)
                mSliderAdapter?.viewItems(false)
                mSliderAdapter?.notifyItemRemoved(0)
                mSliderAdapter?.notifyDataSetChanged()
                mMoving = false
            }

            // Tracks swipe state and tints the whole row by distance in 100-pixel bands. For
            // example, dX = -250 becomes 250, then band 2 and gate_pass_swiping_2. Any distance of
            // 600 or more uses swipe_ended_tix.
            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                val p = Paint()
                var intDX = dX
                // An offset back at zero while still marked as moving means the swipe was released
                // without completing, so the item is hidden the same way as after a finished
                // swipe.
                if (dX == 0f && mMoving) {
                    mSliderAdapter?.notifyItemRemoved(viewHolder.adapterPosition)
                    mSliderAdapter?.viewItems(false)
                    mSliderAdapter?.notifyItemRemoved(0)
                    mSliderAdapter?.notifyDataSetChanged()
                    mMoving = false
                } else if (dX != 0f) {
                    mMoving = true
                }
                if (intDX < 0) {
                    intDX *= -1f
                }

                val i = intDX.toInt()
                val dXInt = i / 100 // Change the status of the background

                val changeColor: Int = when (dXInt) {
                    0 -> R.color.gate_pass_swiping_0
                    1 -> R.color.gate_pass_swiping_1
                    2 -> R.color.gate_pass_swiping_2
                    3 -> R.color.gate_pass_swiping_3
                    4 -> R.color.gate_pass_swiping_4
                    5 -> R.color.gate_pass_swiping_5
                    else -> R.color.swipe_ended_tix
                }

                // The colour is drawn before super.onChildDraw, so the swiped item is painted on
                // top of it.
                c.drawColor(getColorByResources(changeColor))
                super.onChildDraw(
                    c,
                    recyclerView,
                    viewHolder,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive
                )
            }
        })

        mSwipeHelper.attachToRecyclerView(mRecycler)

        // The label starts hidden and appears only when onSwipeEnded shows it after a completed
        // swipe.
        mFinishLabel = binding.includeGatepassHeaderCell.slideBgView

        // Hide mFinishLabel
        mFinishLabel!!.visibility = View.INVISIBLE

        return binding.root
    }

    private fun onConsumeButtonClick() {
        // Get button state
        val isConsumed = gatePassViewModel.consumedStatus() ?: return
        // This passcode only decides whether the dialog asks for input. onPasscodeInput fetches it
        // again for the comparison.
        val passcode =
            if (isConsumed) gatePassViewModel.getStampCancelPasscode(gatePassViewModel.mTickets)
            else gatePassViewModel.getConsumedPasscode(gatePassViewModel.mTickets)
        // An already consumed state leads to the cancel flow. These tags must match the ones
        // checked in the positive-button listener in onViewCreated.
        val tag =
            if (isConsumed) "cancelConsumed"
            else "consumed"

        val dialogTitle = resources.getString(
            if (isConsumed) R.string.dialog_title_unconsumption
            else R.string.dialog_title_consumption
        )

        val dialogMessage = resources.getString(R.string.dialog_message_consumption)
        val dialogPositiveButton = resources.getString(R.string.dialog_button_ok_tix)
        val dialogNegativeButton = resources.getString(R.string.dialog_button_cancel_tix)

        val dialog = Dialog()
        dialog.setDialogText(
            tag,
            dialogTitle,
            dialogMessage,
            dialogPositiveButton,
            dialogNegativeButton,
            requireContext()
        )
        // An empty or null passcode means the dialog asks for no passcode input.
        dialog.setPassCodeNeedFlg(!TextUtils.isEmpty(passcode))
        dialog.show(parentFragmentManager, tag)
    }

    /**
     * Dispatch passcode result function
     */
    private fun onPasscodeInput(input: String?, isConsumed: Boolean) {
        // isConsumed here means "stamp now", not "already stamped". The "consumed" tag passes true
        // and uses the consumed passcode, while "cancelConsumed" passes false and uses the
        // stamp-cancel passcode.
        val passcode =
            if (isConsumed) gatePassViewModel.getConsumedPasscode(gatePassViewModel.mTickets)
            else gatePassViewModel.getStampCancelPasscode(gatePassViewModel.mTickets)

        // A mismatch changes nothing and only shows the error dialog.
        if (input.equals(passcode)) {
            manualConsumeTicket(isConsumed)
        } else {
            // show dialog
            showPassCodeErrorDialog()
        }
    }

    /**
     * Manual consume
     */
    private fun manualConsumeTicket(isConsumed: Boolean) {
        if (isConsumed) {
            // The true argument marks the button-and-passcode path. The swipe path in onSwipeEnded
            // calls onStamp(false).
            gatePassViewModel.onStamp(true)
        } else {
            gatePassViewModel.onCancelStamp()
        }
    }

    fun onSwipeEnded() {
        // The count is read before onStamp runs, so the label shows how many tickets this swipe
        // stamps. For example, 3 gives "3" followed by the gate_pass_used_count text.
        val count = gatePassViewModel.mSelectedCount.value
        val text = this.resources.getString(R.string.gate_pass_used_count)
        // mFinishLabel is set in onCreateView and again in onSwiped before this runs, so the !!
        // holds on the swipe path.
        mFinishLabel!!.text = "$count$text"
        mFinishLabel!!.visibility = View.VISIBLE
        val animation: Animation =
            AnimationUtils.loadAnimation(context, R.anim.finish_label_fadeout_tix)
        mSliderAdapter!!.notifyItemChanged(0)
        mFinishLabel!!.startAnimation(animation)
        gatePassViewModel.onStamp(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with addLogoutObserver in onViewCreated, so the observer is removed with each view
        // it was added for.
        removeLogoutObserver()
    }

    override fun onPause() {
        backgroundFlg = 1
        super.onPause()
    }

    override fun onResume() {
        if (backgroundFlg == 1) {
            // Runs only after the fragment was paused. A logout error opens the logout dialog, and
            // the flag is reset either way.
            val result = gatePassViewModel.checkLogin()
            if (result is ApiLogoutError) {
                showLogoutDialog(result)
            }
            backgroundFlg = 0
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Closing reports isStamped = true to the "gate_pass" result key, then pops everything up
        // to and including the "smart_ticket_page" back stack entry.
        setCloseButton(view, true).setOnClickListener {
            // When passing data to an outside fragment, use Fragment Result API
            setFragmentResult("gate_pass", bundleOf("isStamped" to true))
            // Leave the SmartTicket fragment through the back stack
            parentFragmentManager.popBackStack("smart_ticket_page",
                FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        // Every dialog's positive button returns through this one key, and the "dialog_tag" value
        // picks the action. A tag that matches none of the checks does nothing.
        setFragmentResultListener("dialog_positive_button") { _, bundle ->
            val tag = bundle.getString("dialog_tag")

            if (tag == gatePassViewModel.logout) {
                val passThroughBundle = Dialog.getPassThroughBundle(bundle)

                // The error code and transfer URL come from the pass-through bundle, so each is
                // null when that bundle or key is absent.
                gatePassViewModel.execLogout(passThroughBundle?.getInt("err_code"))
                openLoginWebView(passThroughBundle?.getString("transfer_url"))
            }

            if (tag == "vaccineLock") {
                // After the vaccine lock dialog is confirmed, the display is updated and the
                // screen closes the same way as the close button.
                gatePassViewModel.changeDisplayForVaccineStatus()
                setFragmentResult("gate_pass", bundleOf("isStamped" to true))
                parentFragmentManager.popBackStack("smart_ticket_page",
                    FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }

            if (tag == "consumed") {
                onPasscodeInput(
                    bundle.getString("input_data"),
                    true
                )
            }

            if (tag == "cancelConsumed") {
                onPasscodeInput(
                    bundle.getString("input_data"),
                    false
                )
            }
        }

        // A negative button needs no action, but the listener is still registered for that key.
        setFragmentResultListener("dialog_negative_button") { _, _ ->
            // Nothing to do
        }

        gatePassViewModel.gatePassList.observe(viewLifecycleOwner,
            TaggedCallback(this, 1))

        addLogoutObserver()

        // Only state 1 opens the vaccine lock dialog; other values are ignored.
        gatePassViewModel.onVaccineButton.observe(viewLifecycleOwner, EventObserver { state ->
            if(state == 1) {
                showVaccineLockDialog()
            }
        })
        // Reads the first two entries, so the list must hold at least two URLs.
        gatePassViewModel.onVaccineGreenButton.observe(viewLifecycleOwner, EventObserver { certificateUrlList ->
            setCertificateView(view, certificateUrlList[0], certificateUrlList[1])
        })
    }

    companion object {
        @JvmStatic
        fun onGatePassListChanged(fragment: GatePassFragment, list: List<GatePassViewItem>) {
            fragment.gatePassAdapter.submitList(list)
        }
    }
}
