/*
 * Forwards every click on the view it is attached to into handleBack on the
 * FullscreenPhotoFragment given at construction.
 */
package app.feed;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {
    public final FullscreenPhotoFragment fragment;
    
    public CloseClickListener(FullscreenPhotoFragment parent) {
        fragment = parent;
    }
    
    @Override
    public void onClick(View v) {
        fragment.handleBack();
    }
}
