/*
 * Declares the typed binding for the new collection cell layout: two variables, the cell and the
 * ticket list view model, and static inflate and bind factories for include_new_collection_cell.
 * The constructor takes no views, so a subclass reaches the root only through its own bindings
 * array. The short factory overloads pass a null component to the deprecated ones.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.list.TicketListViewItem;
import jp.soltara.tixpluslib.ticket.list.TicketListViewModel;

/**
 * Binding for include_new_collection_cell, the ticket list row that opens a concert's collection
 * (or its gacha) page. It holds no views of its own; the subclass wires the row's click.
 */
public abstract class IncludeNewCollectionCellBinding extends ViewDataBinding {
    /**
     * Read by the subclass when the row is clicked, then passed to the view model.
     */
    @Bindable
    public TicketListViewItem.NewCollectionCell mNewCollectionCell;

    /**
     * Receives the row's clicks; getViewModel returns whatever the setter last stored.
     */
    @Bindable
    public TicketListViewModel mViewModel;

    public IncludeNewCollectionCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setNewCollectionCell(@Nullable TicketListViewItem.NewCollectionCell newCollectionCell);

    @Nullable
    public TicketListViewItem.NewCollectionCell getNewCollectionCell() {
        return mNewCollectionCell;
    }

    public abstract void setViewModel(@Nullable TicketListViewModel viewModel);

    @Nullable
    public TicketListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static IncludeNewCollectionCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static IncludeNewCollectionCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeNewCollectionCellBinding>inflateInternal(inflater, R.layout.include_new_collection_cell, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeNewCollectionCellBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static IncludeNewCollectionCellBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from include_new_collection_cell.
        return (IncludeNewCollectionCellBinding)bind(component, view, R.layout.include_new_collection_cell);
    }
}
