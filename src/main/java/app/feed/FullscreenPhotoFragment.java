/*
 * Shows the photo list handed over by PhotoDetailFragment as a swipeable pager with one
 * PhotoDetailImageFragment per photo, opened at the selected index. The page index lives in
 * currentPosition: the page listener updates it, onSaveInstanceState stores it and the restore
 * path reads it back, and each change is pushed to the target fragment through onActivityResult.
 * On a fresh start the enter transition is postponed and resumed by GlideTransitionListener once a
 * page's image is ready. FullscreenSharedElementCallback maps the current page's image as the
 * shared element.
 */
package app.feed;

import android.content.Intent;
import android.os.Bundle;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.binding.PhotoViewPagerBinding;
import app.blog.list.ChildRootFragment;
import app.listener.CloseListener;

import java.util.ArrayList;

import jp.daichimiura.R;

public class FullscreenPhotoFragment extends ChildRootFragment implements CloseListener {
    
    /**
     * Kept when the view is recreated, so a later onCreateView reuses the same pager instead of
     * inflating again.
     */
    public PhotoViewPagerBinding binding;
    public int currentPosition = 0;
    public Fragment targetFragment;
    private FullscreenPageChangeListener pageChangeListener;
    
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        
        if (binding == null) {
            binding = (PhotoViewPagerBinding) DataBindingUtil.inflate(inflater,
                    R.layout.photo_detail_fullscreen_layout, container, false, null);
        }

        if (getArguments() != null) {
            // The target is PhotoDetailFragment when this is opened from its click listener, with
            // request code 10001.
            targetFragment =  getTargetFragment();
            currentPosition = getArguments().getInt("photo_detail_selecte_item_position");
        }
        
        // On restore the saved page overrides the argument and is reported back at once, so the
        // grid's currentPosition matches the page shown.
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt("current_item_position");
            Intent intent = new Intent();
            intent.putExtra("photo_hullscreen_item_position",currentPosition);
            targetFragment.onActivityResult(getTargetRequestCode(),-1, intent);
        } else {
            // Only a fresh open waits for an image; a page fragment's GlideTransitionListener
            // calls startPostponedEnterTransition once its image is ready.
            postponeEnterTransition();
        }
        
        ArrayList<PhotoData> images = new ArrayList<PhotoData>();
        if (getArguments()!=null)
            images = (ArrayList<PhotoData>) getArguments().getSerializable("image_list");
        FullscreenPagerAdapter adapter = new FullscreenPagerAdapter(this, images);
        binding.photoViewPager.setAdapter(adapter);
        // The position is set before the listener below is added, so this initial jump is not
        // reported as a page change.
        binding.photoViewPager.setCurrentItem(currentPosition);
        ViewPager viewPager = binding.photoViewPager;
        // Drops the listener from an earlier onCreateView so a reused pager does not report each
        // page change twice.
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new FullscreenPageChangeListener(this);
        viewPager.addOnPageChangeListener(pageChangeListener);
        
        binding.closeIcon.setOnClickListener(new CloseClickListener(this));

        setEnterTransition(TransitionInflater.from(getContext()).inflateTransition(R.transition.photo_enter_transition));

        setSharedElementEnterTransition(TransitionInflater.from(getContext()).inflateTransition(R.transition.image_shared_element_transiton));

        setEnterSharedElementCallback(new FullscreenSharedElementCallback(this));

        return binding.getRoot();
    }
    
    @Override 
    public void onSaveInstanceState(Bundle outBundle){
        super.onSaveInstanceState(outBundle);
        // Saved so the restore branch in onCreateView can reopen on the same page.
        outBundle.putInt("current_item_position", currentPosition);
    }
    
    public class FullscreenPagerAdapter extends FragmentStatePagerAdapter {
        
        public ArrayList<PhotoData> images = new ArrayList<PhotoData>();
        
        public FullscreenPagerAdapter(Fragment parentFragment, ArrayList<PhotoData> values) {
            // Uses the child fragment manager, so each page's getParentFragment is this fragment,
            // which GlideTransitionListener relies on.
            super(parentFragment.getChildFragmentManager());
            images = values;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Builds a fresh page fragment whenever the adapter needs one; each page receives its
            // PhotoData under images_data, the key PhotoDetailImageFragment reads.
            Fragment fragment = new PhotoDetailImageFragment();
            Bundle args = new Bundle();
            args.putSerializable("images_data", images.get(position));
            fragment.setArguments(args);
            return fragment;
        }
    }
    
}
