/*
 * Forwards every click on the view it is attached to into handleBack on the PhotoDetailFragment
 * given at construction.
 */
package app.feed;

import android.view.View;

public class BackClickListener implements View.OnClickListener {
    
    public final PhotoDetailFragment fragment;
    
    public BackClickListener(PhotoDetailFragment parent) {
        fragment = parent;
    }
    
    @Override
    public void onClick(View v) {
        fragment.handleBack();
    }
}
