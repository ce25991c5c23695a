/*
 * Binds a dialog toolbar: a LinearLayout root with header and main item RelativeLayouts, a close
 * knob and close button, undo and redo arrows, a title and an update button. All of these are
 * handed to ToolBarBaseBinding. There are no variables, includes or observed fields, so the one
 * dirty bit is set by invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;
import jp.daichimiura.R;

public class ToolBarDialogBinding extends ToolBarBaseBinding  {

    /**
     * Maps the ids to slots 1 to 8. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Dirty flags of the pending bindings
    public long mDirtyFlags = -1L;

    // Binding indices of the views with ids
    static {
        sViewsWithIds.put(R.id.tool_ber_header, 1);
        sViewsWithIds.put(R.id.closeKnob, 2);
        sViewsWithIds.put(R.id.closeBtn, 3);
        sViewsWithIds.put(R.id.tool_ber_main_item_layout, 4);
        sViewsWithIds.put(R.id.arrowUndo, 5);
        sViewsWithIds.put(R.id.arrowRedo, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.btnUpdate, 8);
    }

    public ToolBarDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root and the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }
    private ToolBarDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in this order: arrowRedo (slot 6), arrowUndo (5), btnUpdate (8),
        // closeBtn (3), closeKnob (2, a LinearLayout), the root (0), title (7), tool_ber_header
        // (1) and tool_ber_main_item_layout (4). Swapping two arguments of the same type would
        // still compile but would bind the wrong view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6], (ImageView) bindings[5]
            , (ImageView) bindings[8], (ImageView) bindings[3]
            , (LinearLayout) bindings[2], (LinearLayout) bindings[0]
            , (CustomTextView) bindings[7], (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[4]);
        // Clears toolbarRoot's tag after mapping.
        this.toolbarRoot.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks everything dirty and overwrites -1 during construction.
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
        // The local field count is 0, so no field is tracked.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on an expression, so resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
}
