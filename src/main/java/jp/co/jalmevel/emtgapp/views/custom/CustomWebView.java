/*
 * WebView that forwards each scroll change to an optional listener, after the framework has
 * handled it.
 */
package jp.co.jalmevel.emtgapp.views.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CustomWebView extends WebView {

    public interface ScrollListener {
        /**
         * Receives the new and previous scroll offsets, in pixels.
         */
        void onScrollChanged2(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    public ScrollListener scrollListener;

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        // Nothing is forwarded until setScrollListener sets a listener; passing null stops the
        // forwarding.
        if (this.scrollListener != null) {
            this.scrollListener.onScrollChanged2(scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }

    public void setScrollListener(ScrollListener listener) {
        this.scrollListener = listener;
    }
}
