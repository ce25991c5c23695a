/*
 * Concrete binding for the pager fragment layout, which includes the home header layout as a
 * nested binding. The constructor maps views and the included binding into slots, registers the
 * header as a contained binding, and invalidates both. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the header. A header field change
 * arriving through onFieldChange marks this binding dirty.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomePagerBinding extends app.binding.HomePagerBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Slot 1 (the RelativeLayout) holds an include of home_header_layout, and the include's
        // binding goes into slot 2. The pager takes slot 3 and the LinearLayout root takes slot 0,
        // four slots in all.
        sIncludes.setIncludes(1,
            new String[] {"home_header_layout"},
            new int[] {2},
            new int[] {jp.daichimiura.R.layout.home_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.daichimiura.R.id.pager, 3);
    }

    public HomePagerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomePagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the header binding is handled as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (app.binding.HomeHeaderBinding) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Links the header to this binding as its container, so rebinds of the header are driven
        // through this binding.
        setContainedBinding(this.homeHeader);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; 0x1 is left for header changes, which
                // onChangeHomeHeader sets.
                mDirtyFlags = 0x2L;
        }
        homeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the header counts as pending here, even when this binding's own
        // flags are 0.
        if (homeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        homeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeHeader((app.binding.HomeHeaderBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of any field
    private boolean onChangeHomeHeader(app.binding.HomeHeaderBinding HomeHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's bindings after clearing the flags here, so the nested views are
        // updated in the same pass.
        executeBindingsOn(homeHeader);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
