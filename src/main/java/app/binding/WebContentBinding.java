/*
 * Wraps the inflated web page layout. mapBindings walks the root and fills a seven-slot array
 * using the id table. The private constructor then casts slots 1 to 6, in order, into the base
 * class fields. The dirty flag is the only state: construction sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import jp.co.jalmevel.emtgapp.views.custom.CustomButton;
import jp.co.jalmevel.emtgapp.views.custom.WebViewToolBar;
import jp.daichimiura.R;

/**
 * Binds the plain web page (fragment_web_view): slot 0 is the root, and slots 1 to 6 follow the id
 * table. There are no variables.
 */
public class WebContentBinding extends WebContentBaseBinding {

    /**
     * Maps each view id to its slot for mapBindings. Each slot number must match the cast in the
     * private constructor, so R.id.web_view at 3 becomes the WebView argument.
     */
    public static final SparseIntArray sViewsWithIds;
    // Dirty flags of the pending bindings
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.movie_fullscreen_view, 2);
        sViewsWithIds.put(R.id.web_view, 3);
        sViewsWithIds.put(R.id.empty, 4);
        sViewsWithIds.put(R.id.updateButton, 5);
        sViewsWithIds.put(R.id.now_loading, 6);
    }

    public WebContentBinding(DataBindingComponent bindingComponent, View root) {
        // Seven is the root slot plus the six ids in the table, and no includes are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private WebContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WebViewToolBar) bindings[1], (FrameLayout) bindings[2]
            , (WebView) bindings[3], (LinearLayout) bindings[4]
            , (CustomButton) bindings[5], (FrameLayout) bindings[6]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding in a tag on the root, so the binding can be looked up again from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // sets it back to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
