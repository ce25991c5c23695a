/*
 * Keeps the fullscreen fragment's currentPosition in step with the page the pager selects, and
 * reports each new index to the target fragment at once.
 */
package app.feed;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

public class FullscreenPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final FullscreenPhotoFragment fragment;
    
    @Override
    public void onPageSelected(int position) {
        fragment.currentPosition = position;

        Intent intent = new Intent();
        intent.putExtra("photo_hullscreen_item_position", position);
        // Calls the target's onActivityResult directly with -1, the RESULT_OK value;
        // PhotoDetailFragment checks only the request code and the position extra.
        fragment.targetFragment.onActivityResult(fragment.getTargetRequestCode(),
                -1, intent);
    }
    
    public FullscreenPageChangeListener(FullscreenPhotoFragment parent) {
        super();
        fragment = parent;
    }
}
