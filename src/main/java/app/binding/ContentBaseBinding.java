/*
 * Abstract base binding that passes its setup to ViewDataBinding and exposes one content view,
 * held as an Object, to subclasses.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBaseBinding extends ViewDataBinding
{
    public final Object contentView;
    
    public ContentBaseBinding(final Object o, final View view, final int n, final View contentView) {
        super(o, view, n);
        this.contentView = contentView;
    }
}
