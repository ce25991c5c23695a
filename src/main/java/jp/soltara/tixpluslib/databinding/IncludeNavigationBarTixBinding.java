/*
 * Declares the typed binding for the navigation bar layout: seven view fields that a subclass
 * supplies through the constructor, one navigationBar variable, and static factories. inflate
 * creates the layout's views together with their binding through ViewDataBinding.inflateInternal,
 * while bind attaches a binding to views that already exist. The short overloads pass a null
 * component to the deprecated ones.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.NavigationBarItem;

/**
 * Binding for include_navigation_bar_tix, the bar at the top of the ticket screens: the status bar
 * margin, the bar itself with its title, and its back, close and collection list buttons.
 */
public abstract class IncludeNavigationBarTixBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final TextView customCloseButton;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final ConstraintLayout navigationMainLayout;

    @NonNull
    public final ImageButton newCollectionListButton;

    @NonNull
    public final View statusBarMarginArea;

    /**
     * Stored here so that getNavigationBar can read it without knowing the subclass; only the
     * setter is left to the subclass.
     */
    @Bindable
    public NavigationBarItem mNavigationBar;

    /**
     * The subclass passes views from its bindings array in this parameter order; swapping two
     * views of the same type would still compile but fill the wrong field.
     */
    public IncludeNavigationBarTixBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton backButton, ImageButton closeButton, TextView customCloseButton, TextView headerTitle,
        ConstraintLayout navigationMainLayout, ImageButton newCollectionListButton, View statusBarMarginArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.customCloseButton = customCloseButton;
        this.headerTitle = headerTitle;
        this.navigationMainLayout = navigationMainLayout;
        this.newCollectionListButton = newCollectionListButton;
        this.statusBarMarginArea = statusBarMarginArea;
    }

    public abstract void setNavigationBar(@Nullable NavigationBarItem navigationBar);

    @Nullable
    public NavigationBarItem getNavigationBar() {
        return mNavigationBar;
    }

    @NonNull
    public static IncludeNavigationBarTixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static IncludeNavigationBarTixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeNavigationBarTixBinding>inflateInternal(inflater, R.layout.include_navigation_bar_tix, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeNavigationBarTixBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static IncludeNavigationBarTixBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from include_navigation_bar_tix, the layout
        // id passed to bind.
        return (IncludeNavigationBarTixBinding)bind(component, view, R.layout.include_navigation_bar_tix);
    }
}
