/*
 * Shows one fullscreen photo with its caption. It reads the PhotoData from the images_data
 * argument, loads its URL into a zoomable PhotoView through WrapGlide, and has the parent pager
 * start its postponed enter transition once the image is ready.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.binding.AbstractPhotoDetailBinding;

import com.github.chrisbanes.photoview.PhotoView;

import jp.co.jalmevel.emtgapp.utils.WrapGlide;
import jp.daichimiura.R;

public class PhotoDetailImageFragment extends Fragment {

    public AbstractPhotoDetailBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        
        // Inflated anew on each call; nothing from an earlier view is kept.
        binding = (AbstractPhotoDetailBinding) DataBindingUtil.inflate(inflater,
                    R.layout.photo_detail_fullscreen_content, container, false, null);

        PhotoData images = null;
        
        if (getArguments() != null) {
            images = (PhotoData) getArguments().getSerializable("images_data");
        }
        
        String photoUrl = images.imageUrl;
        PhotoView photoView = binding.photoView;
        Context context = getContext();
        WrapGlide wrapGlide = new WrapGlide(context);
        // The listener resumes the parent's postponed transition when the load finishes; the cache
        // signature and the target view are applied afterwards on the same WrapGlide object.
        wrapGlide.loadUrl(photoUrl, new GlideTransitionListener(this));
        wrapGlide.applyCacheSignature(WrapGlide.CacheDuration.HOUR_6);
        wrapGlide.loadInto(photoView);
        
        // The transition name is the image URL, so each page gets its own name.
        binding.photoView.setTransitionName(images.imageUrl);
        binding.photoView.setMaximumScale(4f);
        // Zoom is capped at 4x and reset to the minimum scale without animation, so each page
        // opens unzoomed.
        binding.photoView.setScale(binding.photoView.getMinimumScale(), false);
        binding.captionView.setText(images.caption);
        
        
        return binding.getRoot();
    }
    
}
