/*
 * Launches the distribution web screen and the QR share screen for a SmartTicketFragment, using
 * activity-result launchers registered on the given registry. It routes what the distribution
 * screen sends back to the fragment. Both launchers are registered when the object is built and
 * unregistered in onDestroy, so the object must observe a lifecycle that reaches onDestroy.
 * onDistributionResult reads a distribution result and can open the LINE or mail app, start the QR
 * share screen, or pass decoded DistributedTickets to the fragment. Whatever the QR share screen
 * returns is dropped.
 */
package jp.soltara.tixpluslib.ticket.smartticket

import app.dispatch.TaggedCallback
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import jp.soltara.tixpluslib.DistributedTickets
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.ticket.QRShareActivity
import jp.soltara.tixpluslib.ticket.web.DistributionWebViewActivity
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * LifecycleObserverを適用したクラス
 *
 * @property registry 各画面遷移の管理を行うオブジェクト
 */

class CustomLifecycleObserver2
internal constructor(
    private val registry: ActivityResultRegistry,
    val fragment: SmartTicketFragment
) :
    DefaultLifecycleObserver {
    private lateinit var startForResult: ActivityResultLauncher<Intent>
    private val startForResultByDistribution = registry.register(
        "distribution", ActivityResultContracts.StartActivityForResult(), TaggedCallback(this, 20)
    )



    // The callback is empty, so any result from QRShareActivity is ignored.
    private val startForResultByQRShare =
        registry.register("qr_share", ActivityResultContracts.StartActivityForResult()) { }



    override fun onCreate(owner: LifecycleOwner) {}

    // These launchers were registered without a LifecycleOwner, so the registry does not release
    // them itself, and this is the only place they are unregistered.
    override fun onDestroy(owner: LifecycleOwner) {
        startForResultByDistribution.unregister()
        startForResultByQRShare.unregister()
    }

    override fun onPause(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    /**
     * 初回処理が入っているため外から呼び出します。
     */
    fun start(
        context: Context,
        view: SmartTicketFragment,
        smartTicketViewModel: SmartTicketViewModel
    ) {
        //スマートチケット画面初回表示の処理
        view.checkIsFirstDisplay(smartTicketViewModel)
    }

    // requireContext throws if the fragment is not attached, so call this only while the fragment
    // is attached.
    fun startSendWebView(orderNo: String) {
        // 配券管理　await処理
        val intent = Intent(fragment.requireContext(), DistributionWebViewActivity::class.java)
        // The order number reaches DistributionWebViewActivity under the "orderNo" key.
        intent.putExtra("orderNo", orderNo)
        startForResultByDistribution.launch(intent, null)
        // Slides the new screen up while the current one stays still; nothing happens if the
        // fragment has no activity.
        fragment.activity?.overridePendingTransition(R.anim.slide_in_up_tix, R.anim.slide_dont_move_tix)
    }

    fun startQR(sessionId: String?) {
        // QRShareActivityを起動
        val intent = Intent(fragment.requireContext(), QRShareActivity::class.java)
        // sessionId may be null, and then the extra is stored as null.
        intent.putExtra("qr_session_id", sessionId)
        startForResultByQRShare.launch(intent, null)
        fragment.activity?.overridePendingTransition(R.anim.slide_in_up_tix, R.anim.slide_dont_move_tix)
    }

    companion object {
        /**
         * Any result code other than RESULT_OK is ignored. The "selected" and "distributedTickets"
         * extras are handled independently, so one result can both open an app and update tickets.
         */
        @JvmStatic
        fun onDistributionResult(observer: CustomLifecycleObserver2, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                //　DistributionWebViewActivityから化状態を受け取る
                val selected = result.data?.getStringExtra("selected")
                val text = result.data?.getStringExtra("text")
                if (selected != null) {
                    // An unknown "selected" value does nothing. For "qr" the "text" extra is
                    // reused as the QR session id.
                    when (selected) {
                        "line" -> observer.fragment.openLineApp(text)
                        "mail" -> observer.fragment.openMailApp(text)
                        "qr" -> observer.startQR(text)
                    }
                }
                val distributedTickets = result.data?.getStringExtra("distributedTickets")
                if (distributedTickets != null) {
                    // Malformed JSON makes decodeFromString throw out of this callback.
                    val distributedTicketsList =
                        Json.decodeFromString<DistributedTickets>(distributedTickets)
                    observer.fragment.updateDistributedUserTicket(distributedTicketsList)

                }
            }
        }
    }
}
