/*
 * Supplies the shared image for the fullscreen side of the transition: it looks up the page
 * fragment at the fragment's currentPosition and maps the first requested transition name to that
 * page's photo_detail_image view.
 */
package app.feed;

import android.view.View;

import androidx.core.app.SharedElementCallback;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;
import java.util.Map;

import jp.daichimiura.R;

public class FullscreenSharedElementCallback extends SharedElementCallback {
    public final FullscreenPhotoFragment fragment;
    
    public FullscreenSharedElementCallback(FullscreenPhotoFragment parent) {
        super();
        fragment = parent;
    }
    
    @Override
    public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
        PagerAdapter adapter = fragment.binding.photoViewPager.getAdapter();
        // On a FragmentStatePagerAdapter, instantiateItem returns the fragment already created for
        // a live page instead of building a new one.
        Fragment selectedFragment = (Fragment)adapter.instantiateItem(fragment.binding.photoViewPager, fragment.currentPosition);
        
        View shareElement = selectedFragment.getView().findViewById(R.id.photo_detail_image);
        
        sharedElements.put(names.get(0), shareElement);
    }
}
