/*
 * Click handler for the modal ticket toolbar, choosing its behavior from action. Actions 0 and 1
 * log which control was pressed and finish the fragment's activity. Any other value, such as 2
 * from the update button, calls loadWebView to open the page again.
 */
package app.webview;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Objects;
import logging.Log2;

public final class ModalToolbarClickListener implements View.OnClickListener {
    // 0: 閉じる, 1: closeKnob, その他: 再読み込み
    public final int action;
    public final ModalTicketWebFragment fragment;

    public ModalToolbarClickListener(ModalTicketWebFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Fragment fragment = this.fragment;
                Objects.requireNonNull(fragment);
                Log2 printer = Log2.logger;
                printer.log("closeButton click!", new Object[0]);
                // getActivity returns null once the fragment is detached, so a click then is only
                // logged.
                if (fragment.getActivity() != null) {
                    fragment.getActivity().finish();
                    return;
                }
                return;
            case 1:
                Fragment fragment2 = this.fragment;
                Objects.requireNonNull(fragment2);
                Log2.logger.log("closeKnob click!", new Object[0]);
                // Same guard as the close button: with no activity the knob click only logs.
                if (fragment2.getActivity() != null) {
                    fragment2.getActivity().finish();
                    return;
                }
                return;
            // Every action other than 0 and 1 lands here, so an unknown value reloads rather than
            // doing nothing.
            default:
                ModalTicketWebFragment modalTicketWebFragment = this.fragment;
                modalTicketWebFragment.loadWebView();
                return;
        }
    }
}
