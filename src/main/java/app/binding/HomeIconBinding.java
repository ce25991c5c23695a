/*
 * Binds a home icon layout. mapBindings fills four slots: the tagged root RelativeLayout in slot
 * 0, and the thumbnail, item icon and members_only image in slots 1 to 3 through viewIdMap. The
 * private constructor casts each slot to its expected view type. No variables are bound, so the
 * dirty flag is the only state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.HomeItemIconView;
import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;
import jp.daichimiura.R;

public class HomeIconBinding extends HomeIconBaseBinding {

    /**
     * The slot numbers here must match the casts in the private constructor. If a slot held a view
     * of another type, the cast would fail during construction.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * A value of -1 means pending work until executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    public HomeIconBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIdMap));
    }



    private HomeIconBinding(DataBindingComponent dataBindingComponent, View view, Object[] os) {
        super(dataBindingComponent, view, 0, (RelativeLayout) os[0], (TopCropImageView) os[1], (HomeItemIconView) os[2], (ImageView) os[3]);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.home_thumbnail, 1);
        viewIdMap.put(R.id.item_icon, 2);
        viewIdMap.put(R.id.members_only, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

}
