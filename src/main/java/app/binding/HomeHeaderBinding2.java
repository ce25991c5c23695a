/*
 * Builds the view binding for the home header's right part. A five-slot id map locates the root
 * and four children, and the constructor hands them to the base in the base's own parameter order.
 * It then tags the root and marks one pending rebind. With no variables or observed fields, the
 * rebind cycle only clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;
import jp.daichimiura.R;

/**
 * Binds the right part of the home header (layout_header_right): the root in slot 0, the image in
 * 1 and the previous, current and next texts in 2 to 4. There are no variables.
 */
public class HomeHeaderBinding2 extends AbstractHeaderAltBinding {

    /**
     * Maps each child's view id to its slot in the array that mapBindings returns; an id missing
     * from the inflated layout leaves its slot null, and that null is passed on to the base.
     */
    public static final SparseIntArray sViewsWithIds;
    // Dirty flags of the pending bindings
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_header_right_item_image, 1);
        sViewsWithIds.put(R.id.home_header_right_item_text_prev, 2);
        sViewsWithIds.put(R.id.home_header_right_item_text, 3);
        sViewsWithIds.put(R.id.home_header_right_item_text_next, 4);
    }

    public HomeHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private HomeHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slots go 1, 0, 3, 4, 2;
        // reordering them without matching that signature would put a view in the wrong field or
        // fail the cast.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0], (CustomTextView) bindings[3]
            , (CustomTextView) bindings[4], (CustomTextView) bindings[2]
            );
        this.container.setTag(null);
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
