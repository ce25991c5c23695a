/*
 * Binds a photo detail view whose RelativeLayout root holds a PhotoView and a caption text view,
 * and passes both to AbstractPhotoDetailBinding. There are no variables, includes or observed
 * fields, so the dirty flag is set only by invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;
import jp.daichimiura.R;

public class PhotoDetailBinding3 extends AbstractPhotoDetailBinding  {

    /**
     * photo_detail_image takes slot 1 and photo_detail_caption takes slot 2. The root is slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Dirty flags of the pending bindings
    public long mDirtyFlags = -1L;

    // Binding indices of the views with ids
    static {
        sViewsWithIds.put(R.id.photo_detail_image, 1);
        sViewsWithIds.put(R.id.photo_detail_caption, 2);
    }

    public PhotoDetailBinding3(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root and the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }
    private PhotoDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The caption (slot 2) is passed before the image (slot 1) to match the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[2]
            , (PhotoView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root was cast and its tag cleared above, since it is passed to no field. Here the
        // binding itself is stored on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit, which also replaces -1 during construction.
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
        // No variables are declared, so every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no change is ever tracked.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated, so clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
