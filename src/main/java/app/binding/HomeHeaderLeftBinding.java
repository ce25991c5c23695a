/*
 * Binds the left home header item: an image and three text views inside a LinearLayout root,
 * located by mapBindings and handed to AbstractHeaderBinding. There are no variables, observed
 * fields or includes. The dirty flag is set only by invalidateAll and cleared by executeBindings,
 * which has no view to update.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;
import jp.daichimiura.R;

public class HomeHeaderLeftBinding extends AbstractHeaderBinding  {

    /**
     * Maps view ids to slots 1 to 4. Slot 0, the root LinearLayout, has no entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Dirty flags of the pending bindings
    public long mDirtyFlags = -1L;

    // Binding indices of the views with ids
    static {
        sViewsWithIds.put(R.id.home_header_left_item_image, 1);
        sViewsWithIds.put(R.id.home_header_left_item_text_prev, 2);
        sViewsWithIds.put(R.id.home_header_left_item_text, 3);
        sViewsWithIds.put(R.id.home_header_left_item_text_next, 4);
    }

    public HomeHeaderLeftBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }
    private HomeHeaderLeftBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of order. Slot 3 (home_header_left_item_text) becomes primaryText,
        // slot 4 (home_header_left_item_text_next) becomes secondaryText and slot 2
        // (home_header_left_item_text_prev) becomes tertiaryText.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0], (CustomTextView) bindings[3]
            , (CustomTextView) bindings[4], (CustomTextView) bindings[2]
            );
        // container is the slot 0 root, and its tag is cleared.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 stands for the whole binding. The -1 start value is overwritten here
                // during construction.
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
        // No variables are declared, so every call returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields to observe, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all that is needed, since no expression writes to the views.
            mDirtyFlags = 0;
        }
    }
}
