/*
 * Toolbar click handler for RedirectWebFragment's modal close button (action 0) and close knob
 * (action 1). Both branches, and any other action, forward to the activity's onBackPressed.
 */
package app.webview;

import android.view.View;

public final class RedirectBackClickListener implements View.OnClickListener {
    public final int action;
    public final RedirectWebFragment fragment;

    public RedirectBackClickListener(RedirectWebFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.getActivity().onBackPressed();
                return;
            default:
                this.fragment.getActivity().onBackPressed();
                return;
        }
    }
}
