/*
 * Forwards a menu cell tap to the adapter's ItemActionListener, passing the stored itemId and
 * members-only flag. The adapter's bind step creates one per cell, with mode 0 for text cells and
 * 1 for thumbnail cells; both modes currently lead to the same onMenuItemSelected call.
 */
package app.menu;

import android.view.View;

import app.callback.ItemActionListener;

public final class MenuAdapterClickListener  implements View.OnClickListener
{
    public final MenuAdapter adapter;
    public final int index;
    public final boolean flag;
    public final int mode;

    public MenuAdapterClickListener(MenuAdapter adapter, int index, boolean flag, int mode)
    {
        this.mode = mode;
        this.adapter = adapter;
        this.index = index;
        this.flag = flag;
    }

    @Override
    public final void onClick(View v)
    {
        // A null displayMode makes the tap a no-op in either branch; it is read at click time, so
        // a listener set after binding is still used.
        switch(this.mode)
        {
            case 0:
            {
                ItemActionListener listener = adapter.displayMode;
                if (listener != null) {
                    listener.onMenuItemSelected(this.index,this.flag);
                }
                return;
            }
            default:
            {
                ItemActionListener listener = adapter.displayMode;
                if (listener != null) {
                    listener.onMenuItemSelected(this.index,this.flag);
                }
            }
        }
    }
}
