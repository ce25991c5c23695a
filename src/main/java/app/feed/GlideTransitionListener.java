/*
 * Resumes the postponed enter transition of the page's parent fragment, the fullscreen pager, as
 * soon as the page's image is ready, so the transition starts with the photo already drawn.
 */
package app.feed;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import jp.co.jalmevel.emtgapp.utils.WrapGlide;

public class GlideTransitionListener implements WrapGlide.ImageLoadListener {
    public final PhotoDetailImageFragment fragment;
    
    @Override
    public void onResourceReady(Drawable result) {
        Fragment parentFragment = fragment.getParentFragment();
        
        parentFragment.startPostponedEnterTransition();
    }

    public GlideTransitionListener(PhotoDetailImageFragment parent) {
        fragment = parent;
    }
}
