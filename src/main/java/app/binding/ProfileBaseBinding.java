/*
 * Carries the menu tab's views as final fields filled once by a concrete subclass. It inflates
 * fragment_recycler_menu_list through data binding, so callers get the header, footer, three
 * RecyclerViews, social layout and seven button frames without lookups by id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.daichimiura.R;

/**
 * Base of the menu tab's binding (fragment_recycler_menu_list): header and footer, the three
 * lists and the social links.
 */
public abstract class ProfileBaseBinding extends ViewDataBinding {

    /**
     * Typed as plain View, so callers must cast before using any layout-specific method.
     */
    public final View headerLayout;
    public final View footerLayout;
    public final LinearLayout contentLayout;
    public final RecyclerView loadingView;
    public final RecyclerView mainList;
    public final RecyclerView otherList;
    public final LinearLayout snsLayout;
    public final FrameLayout appleMusicButton;
    public final FrameLayout instagramButton;
    public final FrameLayout lineButton;
    public final FrameLayout spotifyButton;
    public final FrameLayout tiktokButton;
    public final FrameLayout twitterButton;
    public final FrameLayout youtubeButton;

    /**
     * Every argument is stored as given, with no null checks; a subclass that passes null for a
     * view absent from the layout leaves that field null for callers.
     */
    public ProfileBaseBinding(Object bindingComponent, View root, int localFieldCount
        , View headerLayout, View footerLayout
        , LinearLayout contentLayout, RecyclerView loadingView
        , RecyclerView mainList, RecyclerView otherList
        , LinearLayout snsLayout, FrameLayout appleMusicButton
        , FrameLayout instagramButton, FrameLayout lineButton
        , FrameLayout spotifyButton, FrameLayout tiktokButton
        , FrameLayout twitterButton, FrameLayout youtubeButton) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.loadingView = loadingView;
        this.mainList = mainList;
        this.otherList = otherList;
        this.snsLayout = snsLayout;
        this.appleMusicButton = appleMusicButton;
        this.instagramButton = instagramButton;
        this.lineButton = lineButton;
        this.spotifyButton = spotifyButton;
        this.tiktokButton = tiktokButton;
        this.twitterButton = twitterButton;
        this.youtubeButton = youtubeButton;
    }

    /**
     * inflateInternal inflates the layout and returns the binding built for it, typed as this
     * base. A null component means the default one, and with attachToRoot false the caller adds
     * the root to its parent.
     */
    public static ProfileBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProfileBaseBinding>inflateInternal(inflater, R.layout.fragment_recycler_menu_list, root, attachToRoot, null);
    }
}
