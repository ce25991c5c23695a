/*
 * Binds a button-like layout. Four slots hold the root FrameLayout, an icon image, a text view and
 * a plain touch view, and slots 1 to 3 are passed to ImageLabelBaseBinding in that order. The
 * root's tag is cleared straight from slot 0. Rebinding only sets and clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;
import jp.daichimiura.R;

public class IconTextTouchBinding extends ImageLabelBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starting at -1 marks bindings as pending from construction on.
     */
    public long dirtyFlags = -1L;

    public IconTextTouchBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIdMap));
    }



    private IconTextTouchBinding(DataBindingComponent dataBindingComponent, View view, Object[] os) {
        super(dataBindingComponent, view, 0, (ImageView) os[1], (CustomTextView) os[2], (View) os[3]);
        ((FrameLayout) os[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // buttonIcon, buttonText and touch_view go to slots 1, 2 and 3. The casts to ImageView,
        // CustomTextView and View in the constructor depend on this order.
        viewIdMap.put(R.id.buttonIcon, 1);
        viewIdMap.put(R.id.buttonText, 2);
        viewIdMap.put(R.id.touch_view, 3);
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
