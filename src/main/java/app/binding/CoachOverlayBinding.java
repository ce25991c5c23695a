/*
 * Concrete binding for the coach overlay layout, which has no variables or expressions. The static
 * id table tells mapBindings which array slot each view with an id lands in. The private
 * constructor casts those slots into the base constructor, tags the root and marks everything
 * dirty. The dirty-flag methods then follow one cycle: invalidateAll sets a bit and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether the bit is still set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CoachOverlayBinding extends app.binding.CoachOverlayBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is taken by the root view, so ids are numbered from 1. The array passed to
        // mapBindings therefore has 11 slots, one for each number from 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.daichimiura.R.id.coach_base_layout, 1);
        sViewsWithIds.put(jp.daichimiura.R.id.coach_close_icon, 2);
        sViewsWithIds.put(jp.daichimiura.R.id.coach_flick_view, 3);
        sViewsWithIds.put(jp.daichimiura.R.id.coach_bottom_layout, 4);
        sViewsWithIds.put(jp.daichimiura.R.id.coach_menu_layout, 5);
        sViewsWithIds.put(jp.daichimiura.R.id.coach_pointing_icon, 6);
        sViewsWithIds.put(jp.daichimiura.R.id.layout_bottom_icon, 7);
        sViewsWithIds.put(jp.daichimiura.R.id.coach_icon_menu, 8);
        sViewsWithIds.put(jp.daichimiura.R.id.coach_menu_icon, 9);
        sViewsWithIds.put(jp.daichimiura.R.id.coach_no_operation_area, 10);
    }

    public CoachOverlayBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private CoachOverlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, slot 8
        // (coach_icon_menu) goes in fifth and becomes bottomLayout, while slot 4
        // (coach_bottom_layout) goes in second and is not kept.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variable id without storing anything.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
