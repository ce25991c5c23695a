/*
 * Binding for a photo detail screen with no variables, made of a FrameLayout root, a ViewPager and
 * a toolbar. mapBindings fills three slots. The pager and toolbar go to the PhotoDetailBaseBinding
 * constructor that takes two views, and the root's tag is cleared and replaced by this binding.
 * After that the dirty flag only marks whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import jp.co.jalmevel.emtgapp.views.custom.MovieToolBar;
import jp.daichimiura.R;

public class PhotoDetailBinding extends PhotoDetailBaseBinding {
    /**
     * photo_detail_fullscreen_base is slot 1 and toolbar is slot 2.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.photo_detail_fullscreen_base, 1);
        PhotoDetailBinding.sViewsWithIds.put(R.id.toolbar, 2);
    }
    
    /**
     * The constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;
    
    public PhotoDetailBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Three slots, with the root first.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, PhotoDetailBinding.sViewsWithIds));
    }


    
    private PhotoDetailBinding(final DataBindingComponent dataBindingComponent, final View view, Object[] mapBindings) {
        // These casts select the two-view base constructor: slot 1 as ViewPager and slot 2 as
        // MovieToolBar.
        super(dataBindingComponent, view, 0, (ViewPager)mapBindings[1], (MovieToolBar)mapBindings[2]);
        ((FrameLayout)mapBindings[0]).setTag(null);
        // Tags the root with this binding after its earlier tag was cleared.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views are updated; the flag is just reset.
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Queues a rebind after setting the flag.
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Returns false for every change.
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Any id counts as set.
        return true;
    }
}
