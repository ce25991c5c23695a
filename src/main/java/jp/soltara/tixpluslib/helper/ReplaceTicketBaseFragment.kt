/*
 * Decides, when its view is created, whether to show the ticket list or a login web page, then
 * commits that child into ticket_replace_base_fragment on the parent fragment manager.
 * onCreateView stores the incoming "url" argument in url before calling replaceTicketSDK. That
 * method reads the language and project codes from preferences and passes them to
 * checkLoginInformation. The check also needs a non-empty user ID and session ID, and both stored
 * flags must equal "true".
 */
package jp.soltara.tixpluslib.helper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.ticket.BaseFragment
import jp.soltara.tixpluslib.ticket.list.TicketListParentFragment
import jp.soltara.tixpluslib.ticket.web.LoginWebViewFragment

class ReplaceTicketBaseFragment : BaseFragment() {

    /**
     * This is set from the "url" argument in onCreateView before replaceTicketSDK reads it. It
     * goes to the ticket list as "scheme" or to the login page as "url".
     */
    var url = ""

    private fun replaceTicketSDK() {

        // Both values are null when preferences is null, and checkLoginInformation reads the same
        // keys again.
        val langCode = preferences?.getString(SoltaraHelperPlugin.EMTG_KEY_LANG_CODE, "")
        val chanel = preferences?.getString(SoltaraHelperPlugin.EMTG_PROJECT_CODE, "")
        val tran = parentFragmentManager.beginTransaction()
        val args = Bundle()
        val fragment: Fragment

        // Even with complete login data, a url such as "a?url=b" always goes to the login web
        // view, because it contains "?url=".
        if (checkLoginInformation(langCode, chanel) && !url.contains("?url=")) {
            fragment = TicketListParentFragment()
            args.putString("scheme", url)
            // Marks for the ticket list that it was opened from the ticket tab.
            args.putBoolean("ticketTab", true)
        } else {
            fragment = LoginWebViewFragment()
            args.putString("url", url)
        }
        fragment.arguments = args
        tran.replace(R.id.ticket_replace_base_fragment, fragment, null)
        tran.commit()
    }

    private fun checkLoginInformation(langCode: String?, chanel: String?): Boolean {
        val getLangCode =
            preferences?.getString(SoltaraHelperPlugin.EMTG_KEY_LANG_CODE, "")
        val getChanel =
            preferences?.getString(SoltaraHelperPlugin.EMTG_PROJECT_CODE, "")
        val getUserId = preferences?.getString(
            SoltaraHelperPlugin.EMTG_KEY_USER_ID,
            ""
        )
        val getLoginSession =
            preferences?.getString(
                SoltaraHelperPlugin.EMTG_LOGIN_SESSION_ID,
                ""
            )
        // Both flags are stored as strings, so only the exact text "true" passes; a missing key
        // defaults to "false".
        val getIsSms = preferences?.getString(SoltaraHelperPlugin.CALLBACK_KEY_SMS_FINISH, "false")
        val isShow = preferences?.getString(SoltaraHelperPlugin.IS_SHOW_TICKET_LIST, "false")
        // The first two checks can fail only if preferences change between the two reads. If
        // preferences returns null, every value is null and the user ID check returns false.
        return langCode == getLangCode
                && chanel == getChanel
                && getUserId?.isNotEmpty() == true
                && getLoginSession?.isNotEmpty() == true
                && getIsSms == "true"
                && isShow == "true"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val view = inflater.inflate(R.layout.fragment_ticket_replace_base, container, false)
        // Missing arguments make url the text "null", which contains no "?url=" and so does not by
        // itself force the login page.
        url = arguments?.getString("url").toString()
        replaceTicketSDK()

        return view
    }
}
