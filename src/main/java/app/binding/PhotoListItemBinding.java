/*
 * Binds a photo list row laid out like PhotoListItemAltBinding: three included
 * photo_thumbnail_layout bindings and title, sub_title and start_time text views. Here the lone
 * include is slot 6 and the pair is slots 4 and 5. Local field ids 0 to 2 map to itemLeft,
 * itemCenter and itemRight with dirty bits 0x1, 0x2 and 0x4, and invalidateAll uses 0x8. Children
 * are visited in center, right, left order for invalidation, pending checks, lifecycle changes and
 * passes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;
import jp.daichimiura.R;

public class PhotoListItemBinding extends ItemRowBaseBinding  {

    /**
     * Ten entries, one for each binding slot.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds;
    // Dirty flags of the pending bindings
    public long mDirtyFlags = -1L;

    // Binding indices of the included layouts and of the views with ids
    static {
        // The LinearLayout at slot 2 holds a single include, bound at slot 6.
        sIncludes.setIncludes(2, new String[]{"photo_thumbnail_layout"}, new int[]{6}, new int[]{R.layout.photo_thumbnail_layout});
        // The LinearLayout at slot 3 holds two includes, bound at slots 4 and 5, which reverses
        // the numbering used in PhotoListItemAltBinding.
        sIncludes.setIncludes(3, new String[]{"photo_thumbnail_layout", "photo_thumbnail_layout"}, new int[]{4, 5},
                new int[]{R.layout.photo_thumbnail_layout, R.layout.photo_thumbnail_layout});
        sViewsWithIds = new SparseIntArray();
        // title, sub_title and start_time take slots 7, 8 and 9, for 10 slots in all.
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.sub_title, 8);
        sViewsWithIds.put(R.id.start_time, 9);
    }

    public PhotoListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PhotoListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields. Slot 6 goes second, start_time (slot 9) third, slots 4 and 5
        // fourth and fifth, sub_title (slot 8) sixth and title (slot 7) last. As a result, the
        // lone include fills the same argument position as in the Alt row despite its different
        // slot number.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[0], (ThumbnailBaseBinding) bindings[6]
            , (CustomTextView) bindings[9], (ThumbnailBaseBinding) bindings[4]
            , (ThumbnailBaseBinding) bindings[5], (CustomTextView) bindings[8]
            , (CustomTextView) bindings[7]
            );
        // Clears the root frame's tag. Slots 1 to 3 are cleared by cast below.
        this.container.setTag(null);
        // Registers each thumbnail as contained, so its rebind requests reach this row.
        setContainedBinding(this.itemLeft);
        ((FrameLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        setContainedBinding(this.itemCenter);
        setContainedBinding(this.itemRight);
        // Stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks everything dirty, beside the per-child bits 0x1 to 0x4. During
                // construction it replaces -1.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated after the lock is released.
        itemCenter.invalidateAll();
        itemRight.invalidateAll();
        itemLeft.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work makes the row pending. The children are checked once this
        // binding's own flags are clear.
        if (itemCenter.hasPendingBindings()) {
            return true;
        }
        if (itemRight.hasPendingBindings()) {
            return true;
        }
        if (itemLeft.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The three included bindings share this row's lifecycle owner.
        itemCenter.setLifecycleOwner(lifecycleOwner);
        itemRight.setLifecycleOwner(lifecycleOwner);
        itemLeft.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 routes to the left thumbnail, 1 to the center and 2 to the right. Other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemLeft((ThumbnailBaseBinding) object, fieldId);
            case 1 :
                return onChangeItemCenter((ThumbnailBaseBinding) object, fieldId);
            case 2 :
                return onChangeItemRight((ThumbnailBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true. Example: with flags at 0, a right change
     * followed by this one gives 0x4 | 0x1 = 0x5.
     */
    private boolean onChangeItemLeft(ThumbnailBaseBinding ItemLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Sets 0x2 for the center thumbnail under the same fieldId 0 rule.
     */
    private boolean onChangeItemCenter(ThumbnailBaseBinding ItemCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Sets 0x4 for the right thumbnail under the same fieldId 0 rule.
     */
    private boolean onChangeItemRight(ThumbnailBaseBinding ItemRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are reset before the child passes, so new changes during those passes are
            // not lost.
            mDirtyFlags = 0;
        }
        // No expressions of its own; the children's pending bindings run center first.
        executeBindingsOn(itemCenter);
        executeBindingsOn(itemRight);
        executeBindingsOn(itemLeft);
    }
}
