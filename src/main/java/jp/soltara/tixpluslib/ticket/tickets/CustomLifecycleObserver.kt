/*
 * Starts two screens for a result on behalf of a TicketPageFragment and turns the distribution web
 * view's answer into a follow-up action. Both launchers are registered on the given registry when
 * the object is built and are unregistered in onDestroy; the other lifecycle callbacks do nothing.
 * onDistributionResult reads the returned extras, passes the shared text to the fragment's line or
 * mail method or to startQR, then updates distributed tickets.
 */
package jp.soltara.tixpluslib.ticket.tickets

import app.dispatch.TaggedCallback
import android.app.Activity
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

class CustomLifecycleObserver(registry: ActivityResultRegistry, private val fragment: TicketPageFragment): DefaultLifecycleObserver {
    // ActivityResultLauncher
    // 譲渡機能アプリ切替後の処理
    private val startForResultByDistribution: ActivityResultLauncher<Intent> = registry.register("distribution", ActivityResultContracts.StartActivityForResult(), TaggedCallback(this, 19))
    /**
     * Its callback is empty, so whatever QRShareActivity returns is discarded; this launcher only
     * starts that screen.
     */
    private val startForResultByQRShare: ActivityResultLauncher<Intent> = registry.register("qr_share", ActivityResultContracts.StartActivityForResult()) {
    }
    private var startForResult: ActivityResultLauncher<Intent>? = null

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    /**
     * Both launchers were registered without a LifecycleOwner, so the registry keeps them until
     * this call frees the "distribution" and "qr_share" keys; neither may be launched afterward.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        startForResultByDistribution.unregister()
        startForResultByQRShare.unregister()
    }

    fun startQR(session_id: String?) {
        val i = Intent(this.fragment.requireContext(), QRShareActivity::class.java)
        i.putExtra("qr_session_id", session_id)
        startForResultByQRShare.launch(i)
        // The transition is set right after launch so the new screen slides up over a page that
        // stays still; with no attached activity it is skipped.
        this.fragment.activity?.overridePendingTransition(R.anim.slide_in_up_tix, R.anim.slide_dont_move_tix)
    }

    fun startSendWebView(orderNo: String) {
        val i = Intent(this.fragment.requireContext(), DistributionWebViewActivity::class.java)
        i.putExtra("orderNo", orderNo)
        startForResultByDistribution.launch(i)
        this.fragment.activity?.overridePendingTransition(R.anim.slide_in_up_tix, R.anim.slide_dont_move_tix)
    }

    companion object {
        @JvmStatic
        fun onDistributionResult(observer: CustomLifecycleObserver, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                val selected = result.data?.getStringExtra("selected") // どのアプリから呼び出されたか判別するための変数
                val session_id = result.data?.getStringExtra("text") // QRコードに渡すための共有用のsession_id or URL
                // Example: selected "qr" with text "abc" calls startQR("abc"), opening
                // QRShareActivity with qr_session_id "abc"; a null or unknown value starts nothing
                // but still reaches the ticket update below.
                when(selected) {
                    "line" -> observer.fragment.openLineApp(session_id)
                    "mail" -> observer.fragment.openMailApp(session_id)
                    "qr" -> observer.startQR(session_id)

                }

                // webview から distributedTickets が渡ってきていれば、譲渡済みチケットを更新する
                result.data?.getStringExtra("distributedTickets")?.let {
                    // Runs whichever app was chosen; malformed JSON makes decodeFromString throw,
                    // and nothing here catches it.
                    observer.fragment.updateDistributedUserTicket(Json.decodeFromString<DistributedTickets>(it))
                }
            }
        }
    }
}
