/*
 * Base holder for a QR scanning screen. It keeps the close button frame, the DecoratedBarcodeView
 * and the light button frame, and offers inflate to build the binding from fragment_qr_layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import jp.daichimiura.R;

public abstract class QrScannerBaseBinding extends ViewDataBinding {

    public final FrameLayout closeButton;

    public final DecoratedBarcodeView barcodeView;

    public final FrameLayout lightContainer;

    public QrScannerBaseBinding(Object obj, View view, int i, FrameLayout frameLayout, DecoratedBarcodeView decoratedBarcodeView, ImageView imageView, FrameLayout frameLayout2) {
        super(obj, view, i);
        this.closeButton = frameLayout;
        this.barcodeView = decoratedBarcodeView;
        this.lightContainer = frameLayout2;
    }

    /**
     * Inflates fragment_qr_layout with no DataBindingComponent. attachToRoot decides whether the
     * inflated view is added to root.
     */
    public static QrScannerBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<QrScannerBaseBinding>inflateInternal(inflater, R.layout.fragment_qr_layout, root, attachToRoot, null);
    }
}
