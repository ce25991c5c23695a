/*
 * A PlainWebFragment that, once initialized, finishes its activity when asked for ticket mode,
 * dismisses the DialogManager dialog on pause, and reloads on resume.
 */
package app.webview;

import app.quatedor.DialogManager;

public class ClosableWebFragment extends PlainWebFragment {

    @Override
    public boolean isTicketMode() {
        if (isInitialized) {
            getActivity().finish();
        }
        return true;
    }

    @Override public void onPause() {
        super.onPause();
        if (isInitialized) {
            DialogManager.INSTANCE.dismissDialog();
        }
    }

    @Override public void onResume() {
        super.onResume();
        if (isInitialized) {
            reloadPage();
        }
    }
}
