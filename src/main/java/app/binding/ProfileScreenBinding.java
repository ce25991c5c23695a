/*
 * Binds a profile view: a NestedScrollView root with header views, three RecyclerViews, a logo row
 * and seven logo frames, all located by mapBindings and handed to ProfileBaseBinding. There are no
 * variables, includes or observed fields. The single dirty bit is set by invalidateAll and cleared
 * by executeBindings without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.daichimiura.R;

public class ProfileScreenBinding extends ProfileBaseBinding  {

    /**
     * Maps ids to slots 3 to 15. Slots 0 to 2 have no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Dirty flags of the pending bindings
    public long mDirtyFlags = -1L;

    // Binding indices of the views with ids
    static {
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.header_sub_layout, 4);
        sViewsWithIds.put(R.id.primary_recycler_view, 5);
        sViewsWithIds.put(R.id.sns_logo, 6);
        sViewsWithIds.put(R.id.sns_logo_twitter, 7);
        sViewsWithIds.put(R.id.sns_logo_instagram, 8);
        sViewsWithIds.put(R.id.sns_logo_youtube, 9);
        sViewsWithIds.put(R.id.sns_logo_line, 10);
        sViewsWithIds.put(R.id.sns_logo_tiktok, 11);
        sViewsWithIds.put(R.id.sns_logo_spotify, 12);
        sViewsWithIds.put(R.id.sns_logo_applemusic, 13);
        sViewsWithIds.put(R.id.member_recycler_view, 14);
        sViewsWithIds.put(R.id.secondary_recycler_view, 15);
    }

    public ProfileScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots, numbered 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }
    private ProfileScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. header_layout (slot 3)
        // and header_sub_layout (slot 4) come first, then slot 2. Next come the recycler views
        // from slots 14, 5 and 15, then sns_logo (slot 6), then the logo frames in slot order 13,
        // 8, 10, 12, 11, 7, 9.
        super(bindingComponent, root, 0
            , (View) bindings[3], (View) bindings[4]
            , (LinearLayout) bindings[2], (RecyclerView) bindings[14]
            , (RecyclerView) bindings[5], (RecyclerView) bindings[15]
            , (LinearLayout) bindings[6], (FrameLayout) bindings[13]
            , (FrameLayout) bindings[8], (FrameLayout) bindings[10]
            , (FrameLayout) bindings[12], (FrameLayout) bindings[11]
            , (FrameLayout) bindings[7], (FrameLayout) bindings[9]);
        // Clears contentLayout's tag. The root and slot 1 have their tags cleared by cast below.
        this.contentLayout.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole binding dirty and overwrites -1 during
                // construction.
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
        // The local field count is 0, so this never marks a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written to; resetting the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
