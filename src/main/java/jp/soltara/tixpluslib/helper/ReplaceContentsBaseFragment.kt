/*
 * Inflates a base layout, then commits a transaction on the parent fragment manager each time the
 * view is created. The transaction puts a new LoginWebViewFragment into the
 * contents_replace_base_fragment container and passes it the "url" argument this fragment
 * received.
 */
package jp.soltara.tixpluslib.helper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.ticket.BaseFragment
import jp.soltara.tixpluslib.ticket.web.LoginWebViewFragment

class ReplaceContentsBaseFragment: BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val view = inflater.inflate(R.layout.fragment_contents_replace_base, container, false)

        val args = Bundle()

        val webViewFragment: Fragment = LoginWebViewFragment()

        // If there are no arguments or no "url" entry, the nullable result's toString() gives the
        // text "null", so the child always gets a non-null string.
        args.putString("url", arguments?.getString("url").toString())

        webViewFragment.arguments = args

        val tran = parentFragmentManager.beginTransaction()
        tran.replace(R.id.contents_replace_base_fragment, webViewFragment,null)
        // commit() only schedules the replacement, so it runs after onCreateView has returned.
        tran.commit()

        return view
    }
}
