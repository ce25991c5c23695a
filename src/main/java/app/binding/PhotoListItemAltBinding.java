/*
 * Binds a photo list row with three included photo_thumbnail_layout bindings (one under one
 * LinearLayout, two under another) plus title, sub_title and start_time text views. The base class
 * holds the thumbnails as itemLeft, itemCenter and itemRight, and onFieldChange maps local field
 * ids 0, 1 and 2 to them. Each child has its own dirty bit (0x1, 0x2, 0x4), and invalidateAll uses
 * 0x8. Every invalidate, pending check, lifecycle change and pass is fanned out to the three
 * children in left, center, right order.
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

public class PhotoListItemAltBinding extends ItemRowBaseBinding  {

    /**
     * Ten entries, one per binding slot.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds;
    // Dirty flags of the pending bindings
    public long mDirtyFlags = -1L;

    // Binding indices of the included layouts and of the views with ids
    static {
        // The LinearLayout at slot 2 holds one include, bound at slot 4.
        sIncludes.setIncludes(2, new String[]{"photo_thumbnail_layout"}, new int[]{4}, new int[]{R.layout.photo_thumbnail_layout});
        // The LinearLayout at slot 3 holds two includes, bound at slots 5 and 6.
        sIncludes.setIncludes(3, new String[]{"photo_thumbnail_layout", "photo_thumbnail_layout"}, new int[]{5, 6},
                new int[]{R.layout.photo_thumbnail_layout, R.layout.photo_thumbnail_layout});
        sViewsWithIds = new SparseIntArray();
        // The text views take slots 7 to 9, which with root slots 0 to 3 and include slots 4 to 6
        // gives 10 slots.
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.sub_title, 8);
        sViewsWithIds.put(R.id.start_time, 9);
    }

    public PhotoListItemAltBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PhotoListItemAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields. The argument order is not the slot order: slot
        // 4 goes second, start_time (slot 9) third, slots 5 and 6 fourth and fifth, sub_title
        // (slot 8) sixth and title (slot 7) last.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[0], (ThumbnailBaseBinding) bindings[4]
            , (CustomTextView) bindings[9], (ThumbnailBaseBinding) bindings[5]
            , (ThumbnailBaseBinding) bindings[6], (CustomTextView) bindings[8]
            , (CustomTextView) bindings[7]
            );
        // Clears the root frame's tag. Slots 1 to 3 are cleared by the casts below.
        this.container.setTag(null);
        // Each thumbnail binding is registered as contained, so its rebind requests go through
        // this row.
        setContainedBinding(this.itemLeft);
        ((FrameLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        setContainedBinding(this.itemCenter);
        setContainedBinding(this.itemRight);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, separate from the per-child bits 0x1, 0x2 and
                // 0x4. When the constructor calls this method, it overwrites -1.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated outside the lock.
        itemLeft.invalidateAll();
        itemCenter.invalidateAll();
        itemRight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are queried only after the own-flag lock is released. Pending work in any
        // one child makes the row pending.
        if (itemLeft.hasPendingBindings()) {
            return true;
        }
        if (itemCenter.hasPendingBindings()) {
            return true;
        }
        if (itemRight.hasPendingBindings()) {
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
        // Each included binding receives the same owner.
        itemLeft.setLifecycleOwner(lifecycleOwner);
        itemCenter.setLifecycleOwner(lifecycleOwner);
        itemRight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the child: 0 is left, 1 is center and 2 is right. Any other id
        // returns false.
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
     * Only fieldId 0 sets bit 0x1 and returns true, which tells the base class the change counts.
     * Other field ids are ignored. Example: starting from flags 0, a center change and then a left
     * change, both with fieldId 0, give 0x2 | 0x1 = 0x3.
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
     * Same rule as the left thumbnail, using bit 0x2.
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
     * Same rule as the left thumbnail, using bit 0x4.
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
            // All four bits are reset before the children run, so changes that arrive during the
            // child passes set fresh bits.
            mDirtyFlags = 0;
        }
        // This row has no expressions of its own, so the pass only runs each child's pending
        // bindings, starting with the left one.
        executeBindingsOn(itemLeft);
        executeBindingsOn(itemCenter);
        executeBindingsOn(itemRight);
    }
}
