/*
 * Base holder shared by list item layouts of three different shapes. Each constructor takes that
 * layout's child views and keeps only the root FrameLayout, as container.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;
import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;

public abstract class ListItemBaseBinding extends ViewDataBinding {

    public final FrameLayout container;

    /**
     * Overload for a layout with four plain child views.
     */
    public ListItemBaseBinding(Object obj, View view, int i, FrameLayout frameLayout, View view2, View view3, View view4, View view5) {
        super(obj, view, i);
        this.container = frameLayout;
    }

    /**
     * Overload for a layout with a single text view.
     */
    public ListItemBaseBinding(Object obj, View view, int i, FrameLayout frameLayout, CustomTextView customTextView) {
        super(obj, view, i);
        this.container = frameLayout;
    }

    /**
     * Overload for a richer item layout with several text views, a top-cropped image and three
     * linear layouts.
     */
    public ListItemBaseBinding(Object obj, View view, int i, FrameLayout frameLayout, CustomTextView customTextView, CustomTextView customTextView2, CustomTextView customTextView3, TopCropImageView topCropImageView, CustomTextView customTextView4, LinearLayout linearLayout, CustomTextView customTextView5, LinearLayout linearLayout2, LinearLayout linearLayout3, CustomTextView customTextView6) {
        super(obj, view, i);
        this.container = frameLayout;
    }
}
