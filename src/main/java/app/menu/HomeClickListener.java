/*
 * Sends a tap to the host activity as a home navigation-bar selection with section 0; owner must
 * be attached to an activity of that type when the tap arrives.
 */
package app.menu;

import android.view.View;

import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.views.custom.CustomBottomNavigationViewBar;

public class HomeClickListener implements View.OnClickListener
{
    public final MenuFragment owner;

    public HomeClickListener(MenuFragment owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View v)
    {
        ((MainActivity) owner.getActivity()).performMenuClick(CustomBottomNavigationViewBar.NavItem.HOME, 0);
    }
}
