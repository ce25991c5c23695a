/*
 * Handles a tap on the notice header: it clears the badge, resets the stored push flag, cancels
 * shown notifications, and then opens the notice page inside the fragment.
 */
package app.menu;

import android.view.View;

import app.security.SecurePrefs;

public class NoticeClickListener implements View.OnClickListener
{
    public final MenuFragment owner;

    @Override
    public void onClick(View v)
    {
        owner.setNoticeSelected(false);
        owner.preferences.setPushIncoming(false);
        SecurePrefs.cancelNotifications(owner.getContext().getApplicationContext());
        owner.routeUrl("https://artist.example/notice",null);
    }

    public NoticeClickListener(MenuFragment owner)
    {
        this.owner = owner;
    }
}
