/*
 * Binds the photo detail layout. mapBindings fills seven slots: the tagged root LinearLayout in
 * slot 0 and six views found by id in slots 1 to 6. The private constructor reorders them into the
 * base constructor's parameter order. There are no variables, so rebinding only sets and clears
 * dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;
import jp.daichimiura.R;

public class PhotoDetailBinding2 extends PhotoDetailBaseBinding2 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1 so the binding reports pending work until the first pass.
     */
    public long dirtyFlags = -1L;

    public PhotoDetailBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIdMap));
    }



    private PhotoDetailBinding2(DataBindingComponent dataBindingComponent, View view, Object[] os) {
        // Arguments are picked by slot, not in slot order. close_icon (slot 2) comes first as the
        // image, followed by the footer (slot 6), the header (slot 1) and the recycler view (slot
        // 5).
        super(dataBindingComponent, view, 0, (ImageView) os[2], (FrameLayout) os[6], (LinearLayout) os[1], (RecyclerView) os[5], (CustomTextView) os[4], (CustomTextView) os[3]);
        ((LinearLayout) os[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    static {
        viewIdMap.put(R.id.photo_detail_header_layout, 1);
        viewIdMap.put(R.id.close_icon, 2);
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(R.id.start_time, 4);
        viewIdMap.put(R.id.photo_detail_recycler_view, 5);
        viewIdMap.put(R.id.photo_detail_footer_layout, 6);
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
