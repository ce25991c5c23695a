/*
 * Abstract binding base whose only stored member is a nested menu list item binding. That binding
 * is handed in by the subclass that maps the included layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludedBaseBinding extends ViewDataBinding {
    @NonNull
    public final MenuListMainItemBinding includedBinding;
    public IncludedBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull MenuListMainItemBinding includedBinding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
    }
}
