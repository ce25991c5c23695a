/*
 * Works like the contents base fragment but reuses one MyPageWebViewFragment held in a field. Each
 * time the view is created, it places that fragment in the mypage_replace_base_fragment container
 * of the parent fragment manager under the tag "mypage", with the received "url" passed on.
 */
package jp.soltara.tixpluslib.helper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.ticket.BaseFragment
import jp.soltara.tixpluslib.ticket.web.MyPageWebViewFragment

class ReplaceMypageBaseFragment : BaseFragment() {

    /**
     * This is created once per base instance, and every onCreateView call gives this same object
     * new arguments and replaces it again.
     */
    var fragment: MyPageWebViewFragment = MyPageWebViewFragment()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_mypage_replace_base, container, false)

        val args = Bundle()
        // A missing arguments bundle or "url" key becomes the text "null" through toString().
        args.putString("url", arguments?.getString("url").toString())
        fragment.arguments = args
        val tran: FragmentTransaction = parentFragmentManager.beginTransaction()
        // The fixed "mypage" tag lets the parent fragment manager look up this child by tag.
        tran.replace(R.id.mypage_replace_base_fragment, fragment, "mypage")
        tran.commit()

        return view
    }
}
