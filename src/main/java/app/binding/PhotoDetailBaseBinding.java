/*
 * Abstract binding base with four constructors for different view sets: no views; a pager and a
 * toolbar; a group of images, layouts, shutters and times; or a single text view. Each constructor
 * forwards its first three arguments to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;
import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;

public abstract class PhotoDetailBaseBinding extends ViewDataBinding
{
    /**
     * Constructor for layouts that pass no views.
     */
    public PhotoDetailBaseBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }
    
    /**
     * The photo detail binding calls this with a ViewPager and a MovieToolBar.
     */
    public PhotoDetailBaseBinding(final Object o, final View view, final int n, final View pagerView, final View toolbarView) {
        super(o, view, n);
    }
    
    public PhotoDetailBaseBinding(final Object o, final View view, final int n, final TopCropImageView largeImage1Left, final TopCropImageView largeImage1Right, final TopCropImageView largeImage2Left, final TopCropImageView largeImage2Right, final TopCropImageView largeImage3Left, final TopCropImageView largeImage3Right, final TopCropImageView largeImage4Right, final LinearLayout largeImageTime1Layout, final LinearLayout largeImageTime2Layout, final LinearLayout largeImageTime3Layout, final LinearLayout largeImageTime4Layout, final View shutter1, final View shutter2, final CustomTextView time1, final CustomTextView time2) {
        super(o, view, n);
    }
    
    /**
     * Takes a single text view on top of the three ViewDataBinding arguments.
     */
    public PhotoDetailBaseBinding(final Object o, final View view, final int n, final CustomTextView customTextView) {
        super(o, view, n);
    }
}
