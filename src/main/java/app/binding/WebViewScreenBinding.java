/*
 * Binds the web view screen layout: a RelativeLayout root and seven views with ids, mapped into
 * eight slots. The seven views are passed to the second WebViewScreenBaseBinding constructor,
 * which keeps now_loading. No variables or expressions exist, so invalidateAll, executeBindings
 * and hasPendingBindings only set, clear and test one dirty bit.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WebViewScreenBinding extends app.binding.WebViewScreenBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here decide the array index each view gets, and the constructor below
        // relies on them. Renumbering an id therefore means changing its cast as well.
        sViewsWithIds.put(jp.daichimiura.R.id.toolbar, 1);
        sViewsWithIds.put(jp.daichimiura.R.id.swipe_refresh, 2);
        sViewsWithIds.put(jp.daichimiura.R.id.webview_container, 3);
        sViewsWithIds.put(jp.daichimiura.R.id.web_view, 4);
        sViewsWithIds.put(jp.daichimiura.R.id.error_view, 5);
        sViewsWithIds.put(jp.daichimiura.R.id.updateButton, 6);
        sViewsWithIds.put(jp.daichimiura.R.id.now_loading, 7);
    }

    public WebViewScreenBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private WebViewScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters: error view (slot 5), now loading (7), swipe refresh
        // (2), toolbar (1), update button (6), web view (4) and container (3).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (jp.co.jalmevel.emtgapp.views.custom.WebViewToolBar) bindings[1]
            , (jp.co.jalmevel.emtgapp.views.custom.CustomButton) bindings[6]
            , (android.webkit.WebView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which only zeroes mDirtyFlags.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    /**
     * The initial all-ones value is overwritten with 0x1 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
