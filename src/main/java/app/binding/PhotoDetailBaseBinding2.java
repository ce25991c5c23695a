/*
 * Base holder for a photo detail screen. The constructor is given an image, a footer frame, a
 * header layout, a RecyclerView and two text views, and keeps the image, the RecyclerView and both
 * text views as fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

public abstract class PhotoDetailBaseBinding2 extends ViewDataBinding {
    
    public final CustomTextView timeView;
    
    public final CustomTextView titleView;
    
    public final ImageView imageView;
    
    public final RecyclerView recyclerView;

    public PhotoDetailBaseBinding2(Object dataBindingComponent, View view, int i, ImageView imageView, FrameLayout frameLayout, LinearLayout linearLayout, RecyclerView recyclerView, CustomTextView customTextView, CustomTextView customTextView2) {
        super(dataBindingComponent, view, i);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        // The two CustomTextView arguments become titleView and timeView, in that order.
        this.titleView = customTextView;
        this.timeView = customTextView2;
    }
}
