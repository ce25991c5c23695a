/*
 * Handles taps on the external profile buttons and the footer logo. Indices 0 to 6 each open one
 * fixed profile URL through the fragment's routeUrl, matching the order in which onCreateView
 * attaches the buttons. Any other index, such as the footer's 7, switches the host activity to the
 * home tab at section 8, which needs the fragment to be attached to that activity.
 */
package app.menu;

import android.view.View;

import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.views.custom.CustomBottomNavigationViewBar;

public final class MenuItemClickListener   implements View.OnClickListener
{
    public final MenuFragment owner;
    public final int index;

    public MenuItemClickListener(MenuFragment owner, int index)
    {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        switch(this.index)
        {
            case 0:
                owner.routeUrl("https://twitter.com/example_artist_info/",null);
                return;
            case 1:
                owner.routeUrl("https://www.instagram.com/example_artist/",null);
                return;
            case 2:
                owner.routeUrl("https://www.youtube.com/user/ExampleArtistCh/",null);
                return;
            case 3:
                owner.routeUrl("https://lin.ee/ExampleId",null);
                return;
            case 4:
                owner.routeUrl("https://www.tiktok.com/@example_artist/",null);
                return;
            case 5:
                owner.routeUrl("https://music.apple.com/jp/artist/example-artist/000000000",null);
                return;
            case 6:
                owner.routeUrl("https://open.spotify.com/artist/EXAMPLE_ARTIST_ID",null);
                return;
            default:
                ((MainActivity) owner.getActivity()).performMenuClick(CustomBottomNavigationViewBar.NavItem.HOME,8);
        }
    }
}
