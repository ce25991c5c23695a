/*
 * Builds the full-screen photo binding. mapBindings walks the inflated layout using sViewsWithIds,
 * and the constructor casts the found views into the base's fields. It then registers itself on
 * the root and schedules one rebind, which only resets mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import jp.daichimiura.R;

/**
 * Binds the full-screen photo pager (photo_detail_fullscreen_layout): the root in slot 0, the pager
 * in 1 and the close icon in 2. There are no variables.
 */
public class PhotoViewerBinding extends PhotoViewPagerBinding {

    public static final SparseIntArray sViewsWithIds;
    // Dirty flags of the pending bindings
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo_view_pager, 1);
        sViewsWithIds.put(R.id.close_icon, 2);
    }

    public PhotoViewerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PhotoViewerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast fails with ClassCastException if a view in the layout changes type; a missing id
        // yields null, so the matching base field is null.
        super(bindingComponent, root, 0
            , (ViewPager) bindings[1], (ImageView) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Comes after the root's layout tag is cleared, so a later lookup of the binding on that
        // root returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
