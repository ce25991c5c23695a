/*
 * Abstract binding base for the loop view pager fragment layout. It holds the included header
 * binding and an optional ViewPager2, and offers a static inflate helper.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jp.daichimiura.R;

public abstract class HomePagerBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    @NonNull
    public final HomeHeaderBinding homeHeader;
    @Nullable
    public final ViewPager2 pager;
    public HomePagerBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull HomeHeaderBinding homeHeader
        , @Nullable ViewPager2 pager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeHeader = homeHeader;
        this.pager = pager;
    }

    /**
     * Inflates R.layout.fragment_loop_view_page through the data binding library with no binding
     * component. attachToRoot decides whether the new view is added to root.
     */
    public static HomePagerBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<HomePagerBaseBinding>inflateInternal(inflater, R.layout.fragment_loop_view_page, root, attachToRoot, null);
    }
}
