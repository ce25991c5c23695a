/*
 * Binds the QR scanner layout. mapBindings fills five slots: the tagged root FrameLayout in slot 0
 * and four views found by id through viewIdMap in slots 1 to 4. The root's inflation tag is
 * cleared straight from slot 0. No variables are bound, so invalidateAll and executeBindings only
 * set and clear dirtyFlags, and onFieldChange never asks for a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import jp.daichimiura.R;

public class QrScannerBinding extends QrScannerBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    public QrScannerBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIdMap));
    }



    private QrScannerBinding(DataBindingComponent dataBindingComponent, View view, Object[] os) {
        // closeButton receives slot 3 (qr_close_button) and lightContainer receives slot 4
        // (qr_light_button). barcodeView is slot 1, and the finder image is slot 2.
        super(dataBindingComponent, view, 0, (FrameLayout) os[3], (DecoratedBarcodeView) os[1], (ImageView) os[2], (FrameLayout) os[4]);
        ((FrameLayout) os[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // Slot numbers start at 1 because slot 0 is reserved for the tagged root. The size of 5
        // passed to mapBindings is one more than the highest slot here.
        viewIdMap.put(R.id.qr_decorated_barcode_view, 1);
        viewIdMap.put(R.id.qr_finder_view, 2);
        viewIdMap.put(R.id.qr_close_button, 3);
        viewIdMap.put(R.id.qr_light_button, 4);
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
