/*
 * Stand-in for com.github.chrisbanes.photoview.PhotoView (PhotoView 2.x, not served by Maven
 * Central; the served 1.2.4 has the older uk.co.senab package): an ImageView with a zoom scale
 * bounded by a minimum and a maximum. Only the members the app calls.
 */
package com.github.chrisbanes.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class PhotoView extends ImageView {

    private float minimumScale = 1f;
    private float maximumScale = 3f;
    private float scale = 1f;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getMinimumScale() {
        return minimumScale;
    }

    public float getMaximumScale() {
        return maximumScale;
    }

    public void setMaximumScale(float maximumScale) {
        if (maximumScale <= minimumScale) {
            throw new IllegalArgumentException("Maximum zoom has to be greater than minimum zoom");
        }
        this.maximumScale = maximumScale;
    }

    public float getScale() {
        return scale;
    }

    /** Zooms the image about its centre; a scale outside the bounds is refused as PhotoView does. */
    public void setScale(float scale, boolean animate) {
        if (scale < minimumScale || scale > maximumScale) {
            throw new IllegalArgumentException("Scale must be within the range of minScale and maxScale");
        }
        this.scale = scale;
        setScaleX(scale);
        setScaleY(scale);
    }
}
