/*
 * Modal screen that hosts a ModalTicketWebFragment, passing the "intent_extra_url" extra to it as
 * "initial_url_string" and sliding it in from the bottom. The fragment is added only on a fresh
 * start, and Back closes the whole modal.
 */
package jp.co.jalmevel.emtgapp.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.binding.FrameBaseBinding;

import jp.daichimiura.R;

import app.webview.ModalTicketWebFragment;

import base.BaseActivity;

// チケット用モーダル
public class TicketModalActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;

    public final FragmentManager fragmentManager;
    {
        fragmentManager = getSupportFragmentManager();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A refused orientation lock is ignored so the modal still opens.
        try {
            // 縦画面固定
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (IllegalStateException e) {
        }
        FrameBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_modal);
        /**
         * Intent取得
         */
        if (savedInstanceState != null) {
            // After recreation the fragment added earlier comes back with the activity, so adding
            // it again would put a second copy in base_layout.
            return;
        }
        Intent intent = getIntent();
        String url = intent.getStringExtra("intent_extra_url");
        ModalTicketWebFragment fragment = new ModalTicketWebFragment();
        Bundle args = new Bundle();
        args.putString("initial_url_string", url);
        fragment.setArguments(args);
        FragmentTransaction t = fragmentManager.beginTransaction();
        t.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom, 0, 0);
        t.add(R.id.base_layout, fragment);
        t.commit();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-up of Back is consumed to finish the modal; its key-down and all other keys
        // go through normal dispatch.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
            finish();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
