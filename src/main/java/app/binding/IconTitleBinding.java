/*
 * Concrete binding for the notice item: mapBindings fills a three-slot array from the root and the
 * two ids in sViewsWithIds, and the constructor casts slots 1 and 2 into the base fields. The
 * rebind methods only move mDirtyFlags between 1 and 0.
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
 * Binds the notice item of the menu header (menu_header_item_view): the root in slot 0, icon in 1
 * and title in 2. There are no variables.
 */
public class IconTitleBinding extends IconTitleBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    // Dirty flags of the pending bindings
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    public IconTitleBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 3 sizes the array for the root plus two ids, so adding an id to the map needs
        // a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private IconTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1], (CustomTextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs and clears it.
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
        // Runs under the same lock as invalidateAll and hasPendingBindings, so a check never sees
        // a half-written long.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
