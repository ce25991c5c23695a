/*
 * Declares the typed binding for the stamp-check footer layout: its two views (passCodeEnter and
 * specialEventEnter) and a bindable BaseViewModel, with setViewModel left to a concrete subclass.
 * The static inflate and bind overloads resolve a binding component, using DataBindingUtil's
 * default where none is given. They then pass R.layout.include_stamp_check_footer to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, so callers get this type from a fresh
 * inflation or from an existing view.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.BaseViewModel;

public abstract class IncludeStampCheckFooterBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton passCodeEnter;
    @NonNull
    public final ImageView specialEventEnter;

    /**
     * The field is public and is written by the concrete setViewModel, and getViewModel returns it
     * as is.
     */
    @Bindable
    public BaseViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed fields the concrete subclass tracks, handed
     * straight to ViewDataBinding.
     */
    public IncludeStampCheckFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton passCodeEnter, ImageView specialEventEnter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passCodeEnter = passCodeEnter;
        this.specialEventEnter = specialEventEnter;
    }
    /**
     * The stamp-check binding calls this with its own view model on each item or view model
     * change.
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static IncludeStampCheckFooterBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Delegates with the default binding component. The view is
        // not attached to any parent.
        return inflate(inflater, defaultComponent);
    }

    @NonNull
    public static IncludeStampCheckFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // With attachToRoot false, the given parent is used only for layout parameters and the
        // view is not added to it.
        return inflate(inflater, root, attachToRoot, defaultComponent);
    }

    @NonNull
    @Deprecated
    public static IncludeStampCheckFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.include_stamp_check_footer, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static IncludeStampCheckFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached view with no parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.include_stamp_check_footer, null, false, component);
    }

    @NonNull
    public static IncludeStampCheckFooterBinding bind(@NonNull View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, defaultComponent);
    }

    @NonNull
    @Deprecated
    public static IncludeStampCheckFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the footer layout.
        return (IncludeStampCheckFooterBinding) ViewDataBinding.bind(component, view, R.layout.include_stamp_check_footer);
    }
}
