package mypage;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding.MyPageWebViewBinding;
import app.blog.list.ChildRootFragment;
import app.navigation.IChildRootFragment;
import jp.daichimiura.R;
import jp.soltara.tixpluslib.helper.SoltaraHelper;

/**
 * マイページタブ.
 * チケットライブラリのマイページを emtghelperlibWebviewMYPAGE に表示する
 */
public class MyPageFragment extends ChildRootFragment implements IChildRootFragment {

    public MyPageWebViewBinding binding;
    public SoltaraHelper helper;

    @Override
    public void setupArguments(Context context) {
        Bundle arguments = new Bundle();
        arguments.putString("initial_url_string", "myapp:///ticketsdk/mypage/sampleartist");
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_page, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The library adds its page once; a restored page is kept by the child fragment manager.
        if (savedInstanceState == null) {
            helper = new SoltaraHelper(getChildFragmentManager(), getContext());
            String url = getArguments() != null ? getArguments().getString("initial_url_string") : null;
            // An empty host keeps the SDK host that the app has handed to the library.
            helper.openWebView(binding.bottomLayout, null, url, 1.0F, new Point(0, 0), "", "ja", "1.0.1", "sampleartist");
        }
    }
}
