/*
 * Shows the home sections as a horizontally swiped ViewPager2 and keeps a header of icons and
 * titles in step with the drag, jumping from either end page to the opposite end. onAttach calls
 * loadSections, which builds the section list from the sorted home menu entries of
 * IdentityManager.INSTANCE.userInfo. onCreateView then builds one ContainerFragment per section,
 * or finds restored ones by saved tag, plus a matching pageStates array. The lists fragments,
 * sections and pageStates are index-aligned and are read by the pager adapter, the page-change
 * callback and updatePages. onPageVisible rebuilds all three when the ready flag of
 * IdentityManager has changed since the sections were last loaded.
 */
package app.blog.list;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.HomePagerBaseBinding;

import app.feed.CategoryFragment;
import app.feed.HomeFragment;
import app.feed.ListFragment;
import app.feed.LiveFragment;
import app.feed.RadioFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import jp.daichimiura.R;

import app.quatedor.IdentityManager;

import listeners.HostCallbacks;
import listeners.PageCallbacks;
import state.PageState;

import app.viewmodel.HomeOrderComparator;
import app.viewmodel.MenuViewModel;

import logging.Log2;

public class MainTabFragment extends UrlRouteFragment implements PageCallbacks, HostCallbacks {
    /**
     * Ordinal of HOME in the Section declaration order, which is 0.
     */
    public static final int INITIAL_POSITION = Section.HOME.ordinal();

    public HomePagerBaseBinding binding;
    /**
     * Pages in pager order; entry i is the page for sections.get(i), and each entry is cast to
     * ContainerFragment wherever it is read.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the page the header is centred on, written by updatePages and read by the
     * wrap-around checks and getCurrentPage.
     */
    public int currentPosition = 0;
    /** The pages were rebuilt while the view was away. */
    public boolean pagesRebuilt = false;
    /**
     * One-shot listener that slides the header in after the first layout; it clears this field
     * once it has run.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = null;
    public ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    /**
     * Value of IdentityManager.INSTANCE.ready captured by the last loadSections; onPageVisible
     * compares it with the live value to decide whether to rebuild.
     */
    public boolean appFlag = false;

    /**
     * Tracks one drag gesture at a time: dragging is true from SCROLL_STATE_DRAGGING until
     * SCROLL_STATE_IDLE, and the header offsets are only driven in between.
     */
    public ViewPager2.OnPageChangeCallback pageListener = new ViewPager2.OnPageChangeCallback() {
        boolean dragging = false;
        boolean firstScroll = false;
        // -1 until the first drag or idle state; afterwards it holds the pager item at the last
        // rest.
        int settledPosition = -1;
        // -1 means not yet computed for the current drag; it is filled on the first scroll
        // callback and reset on idle.
        int neighbourPosition = -1;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            // firstScroll is cleared on the first scroll callback of each drag, so the edge checks
            // see the pager's first report for the gesture; the header follows every callback.
            if (dragging) {
                int lastIndex = fragments.size() - 1;
                boolean edgeCheck = firstScroll;
                firstScroll = false;

                // wrap around from the last page to the first
                if (edgeCheck && currentPosition == position && position == lastIndex && positionOffset == 0 && positionOffsetPixels == 0) {
                    selectPage(getNextIndex());
                    return;
                }

                // wrap around from the first page to the last
                if (edgeCheck && currentPosition == position && position == 0 && positionOffset == 0 && positionOffsetPixels == 0) {
                    selectPage(getPrevIndex());
                    return;
                }

                // The icons slide vertically by one icon height per page; e.g. height 100 and
                // offset 0.3 while dragging left puts the current icon at -30, the previous at
                // -130 and the next at 70.
                float height = binding.homeHeader.currentIcon.getMeasuredHeight();
                float leftFactor; // alpha of the incoming side titles
                float rightFactor; // alpha of the primary titles

                float dragOffset;
                int neighbor;
                boolean toLeft;

                // ViewPager2 reports the left page of the visible pair, so position equals
                // currentPosition when moving toward the next page and currentPosition - 1 when
                // moving toward the previous one.
                if (currentPosition == position) { // dragging left
                    toLeft = true;
                    dragOffset = -1 * height * positionOffset;
                    rightFactor = 1 - positionOffset;
                    leftFactor = positionOffset;
                    neighbor = currentPosition + 1;
                    if (neighbor > sections.size() - 1) {
                        neighbor = 0;
                    }
                } else { // dragging right
                    toLeft = false;
                    leftFactor = 1 - positionOffset;
                    // Dragging right, the offset starts near 1 and falls: at 0.8, leftFactor is
                    // 0.2, so the icons move down by 20 for height 100 and the primary titles keep
                    // alpha 0.8.
                    dragOffset = leftFactor * height;
                    rightFactor = positionOffset;
                    neighbor = currentPosition - 1;
                    if (neighbor < 0) {
                        neighbor = sections.size() - 1;
                    }
                }

                binding.homeHeader.currentIcon.setY(dragOffset);
                binding.homeHeader.previousIcon.setY(dragOffset - height);
                binding.homeHeader.nextIcon.setY(dragOffset + height);

                binding.homeHeader.leftTitles.primaryText.setAlpha(rightFactor);
                binding.homeHeader.rightTitles.primaryText.setAlpha(rightFactor);
                if (toLeft) {
                    binding.homeHeader.leftTitles.secondaryText.setAlpha(leftFactor);
                    binding.homeHeader.rightTitles.secondaryText.setAlpha(leftFactor);
                } else {
                    binding.homeHeader.leftTitles.tertiaryText.setAlpha(leftFactor);
                    binding.homeHeader.rightTitles.tertiaryText.setAlpha(leftFactor);
                }

                // Computed once per drag from where the pager last settled, wrapping past either
                // end the same way as neighbor.
                if (neighbourPosition == -1) {
                    if (settledPosition == position) {
                        neighbourPosition = settledPosition + 1;
                    } else {
                        neighbourPosition = settledPosition - 1;
                    }
                    if (neighbourPosition > sections.size() - 1) {
                        neighbourPosition = 0;
                    } else if (neighbourPosition < 0) {
                        neighbourPosition = sections.size() - 1;
                    }
                }

                Section fromPage = getSection(currentPosition);
                Section toPage = getSection(neighbor);

                // fade the player area when only one of the two sections is enabled
                if (fromPage.enabled != toPage.enabled) {
                    if (getSection(currentPosition).enabled) {
                        binding.homeHeader.playerArea.setAlpha(rightFactor);
                    } else {
                        binding.homeHeader.playerArea.setAlpha(leftFactor);
                    }
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                dragging = false;
                // On rest the header is recentred on the settled item and the drag-only icons and
                // titles are hidden again.
                settledPosition = binding.pager.getCurrentItem();
                neighbourPosition = -1;
                updatePages(settledPosition);
                resetAlphas();
            } else if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                // Only the first drag seeds settledPosition here; after that each idle state
                // refreshes it.
                if (settledPosition == -1) {
                    settledPosition = binding.pager.getCurrentItem();
                }
                dragging = true;
                firstScroll = true;
                // The side icons are visible only while dragging; resetAlphas hides them on idle
                // and on selection.
                binding.homeHeader.previousIcon.setAlpha(1f);
                binding.homeHeader.nextIcon.setAlpha(1f);
            }
        }


        @Override
        public void onPageSelected(int pageNumber) {
            super.onPageSelected(pageNumber);
            updatePages(pageNumber);
            resetAlphas();
            binding.homeHeader.pageIndicator.setCurrentIndex(pageNumber);
        }
    };
    public ArrayList<Section> sections = new ArrayList<>();
    public PageState[] pageStates = null;

    /**
     * Maps a menu name to a Section code by turning "!" and spaces into "_", dropping "∞" and "’",
     * and looking up the enum constant. For example, "PREMIUM MOVIE" becomes PREMIUM_MOVIE and
     * gives 13, while "DAICHISHIKI Radio" fails valueOf, falls back to sectionFromName as RADIO
     * and gives 9. Unmatched names are logged and give -1. The name must be non-null.
     */
    public static int sectionIdOf(MenuViewModel.MenuInfo menuInfo) {
        Section section = null;
        try {
            section = Section.valueOf(menuInfo.name.replaceAll("!| ", "_").replaceAll("∞|’", ""));
        } catch (IllegalArgumentException e) {
            section = sectionFromName(menuInfo.name);
        }
        if (section != null) {
            return section.code;
        }
        Log2.logger.log("Unknown name: " + menuInfo.name);
        return Section.INVALID.code;
    }

    @Override
    public void handleScheme(SchemeType type, String schema, String href) {
    }

    /**
     * Recentres the header on position, showing icons for it and its two neighbours and titles for
     * it and two pages either side, and stores currentPosition. Autoplay is left on only for the
     * current list page.
     */
    public final void updatePages(int position) {
        // binding must already be set; the header check only skips the work when that part of the
        // binding is absent.
        if (binding.homeHeader == null) {
            return;
        }
        int size = fragments.size();
        if (size <= 0) {
            return;
        }

        // position must index fragments, or get throws before the clamp below is reached.
        Fragment fragment = (Fragment) fragments.get(position);
        if (fragment.getView() != null) {
            fragment.getView().invalidate();
        }

        // the current page and two neighbours on each side
        int hoverPage = (size <= position) ? size - 1 : position;
        int i1 = wrapBack(hoverPage, size);
        int i2 = wrapForward(hoverPage, size);
        int i3 = wrapBack(i1, size);
        int i4 = wrapForward(i2, size);

        String text0 = getSectionName(hoverPage);
        String text1 = getSectionName(i1);
        String text2 = getSectionName(i2);
        String text3 = getSectionName(i3);
        String text4 = getSectionName(i4);

        // Only the three visible icon slots need images; names outside getSectionIcon's switch get
        // the schedule image.
        int id0 = getSectionIcon(text0);
        int id1 = getSectionIcon(text1);
        int id2 = getSectionIcon(text2);

        // update widgets
        binding.homeHeader.currentIcon.setImageResource(id0);
        binding.homeHeader.previousIcon.setImageResource(id1);
        binding.homeHeader.nextIcon.setImageResource(id2);

        // primary neighbour1
        binding.homeHeader.leftTitles.primaryText.setText(wrapTitle(text1));
        // tertiary neighbour2
        binding.homeHeader.leftTitles.tertiaryText.setText(wrapTitle(text3));
        // secondary center
        binding.homeHeader.leftTitles.secondaryText.setText(wrapTitle(text0));

        // primary neighbour1
        binding.homeHeader.rightTitles.primaryText.setText(wrapTitle(text2));
        // tertiary center
        binding.homeHeader.rightTitles.tertiaryText.setText(wrapTitle(text0));
        // secondary neighbour2
        binding.homeHeader.rightTitles.secondaryText.setText(wrapTitle(text4));

        // Clears any offset left by an interrupted drag. Before the first measure the height is 0,
        // so all three icons then sit at Y 0.
        int w = binding.homeHeader.currentIcon.getMeasuredHeight();
        binding.homeHeader.currentIcon.setY(0);
        binding.homeHeader.previousIcon.setY(-1 * w);
        binding.homeHeader.nextIcon.setY(1 * w);

        currentPosition = position;

        PageState firstAnime = PageState.VISIBLE_FIRST_ANIME;
        PageState noAnime = PageState.VISIBLE_NO_ANIME;

        if (fragments == null || fragments.isEmpty()) {
            return;
        }

        RecyclerListFragment listFragment = null;
        // Every page's child is inspected: list pages other than the current one have autoplay
        // turned off, and the current one is handled after the loop.
        for (int i = 0; i < fragments.size(); i++) {
            ChildRootFragment fragment2 = ((ContainerFragment) fragments.get(i)).child;
            if (fragment2 != null && fragment2 instanceof RecyclerListFragment) {
                boolean matched = (i == position);
                RecyclerListFragment page = (RecyclerListFragment) fragment2;
                if (matched) {
                    listFragment = page;
                } else {
                    page.setAutoPlayEnabled(matched);
                    if (matched) {
                        PageState state = pageStates[i];
                        if (state == firstAnime) {
                            pageStates[i] = noAnime;
                        }
                        if (page.adapter.visibilityState != noAnime) {
                            page.adapter.notifyDataSetChanged();
                        }
                        page.adapter.visibilityState = state;
                    }
                }
            }
        }

        // The first visit reads VISIBLE_FIRST_ANIME and stores VISIBLE_NO_ANIME for later. Trace:
        // the adapter gets FIRST_ANIME; on the next visit it is not NO_ANIME, so it is notified
        // and set to NO_ANIME; from the third visit on there is no notify.
        if (listFragment != null) {
            listFragment.setAutoPlayEnabled(true);
            PageState state = pageStates[position];
            if (state == firstAnime) {
                pageStates[position] = noAnime;
            }
            if (listFragment.adapter.visibilityState != noAnime) {
                listFragment.adapter.notifyDataSetChanged();
            }
            listFragment.adapter.visibilityState = state;
        }
    }

    @Nullable
    public final RecyclerListFragment getCurrentPage() {
        if (fragments != null && !fragments.isEmpty() && fragments.size() > currentPosition) {
            ChildRootFragment fragment = ((ContainerFragment) fragments.get(currentPosition)).child;
            if (fragment != null && fragment instanceof RecyclerListFragment) {
                return (RecyclerListFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Builds a page without a view: the ContainerFragment receives the fragment class and title as
     * arguments, and a "load_url" argument when the section has a label, which loadSections takes
     * from the menu URL.
     */
    public final Fragment createFragment(Section entry) {
        Class clazz = entry.fragmentClass;
        String name = entry.displayName;
        Fragment fragment = new ContainerFragment<>();
        Bundle bundle = new Bundle();
        bundle.putSerializable("create_class", clazz);
        bundle.putString("title_name", name);
        fragment.setArguments(bundle);

        if (entry.label != null) {
            Bundle arguments = fragment.getArguments();
            if (arguments == null) {
                arguments = new Bundle();
            }
            arguments.putString("load_url", entry.label);
            fragment.setArguments(arguments);
        }
        return fragment;
    }

    @Override
    public void onHostChanged(boolean refresh) {
    }

    @Override
    public void onHostRefresh() {
    }

    @Override
    public void onPageVisible(boolean fromDragScroll) {
        RecyclerListFragment fragment = getCurrentPage();
        if (fragment != null) {
            // reload the sections when the flag changed since they were loaded
            if (fromDragScroll && appFlag != IdentityManager.INSTANCE.ready) {
                loadSections();
                // The pages follow the reloaded sections; the old pages leave the activity's
                // manager, and a pager made while the tab was away does not restore its saved
                // state, which names them.
                ArrayList<Fragment> oldPages = new ArrayList<>(fragments);
                fragments.clear();
                for (Section entry : sections) {
                    fragments.add(createFragment(entry));
                }
                // Every rebuilt page starts as a first visit; the updatePages call below turns the
                // current one into VISIBLE_NO_ANIME after handing it the animated state.
                pageStates = new PageState[fragments.size()];
                Arrays.fill(pageStates, PageState.VISIBLE_FIRST_ANIME);
                // Keeps the old index inside the new range; e.g. position 6 with 4 new pages
                // becomes 3, and no pages gives 0.
                currentPosition = Math.max(0, Math.min(currentPosition, fragments.size() - 1));
                if (getView() != null) {
                    binding.homeHeader.pageIndicator.setIndicatorSize(sections.size());
                    binding.pager.setAdapter(new SectionPagerAdapter(getActivity().getSupportFragmentManager(), getActivity().getLifecycle()));
                    binding.pager.setCurrentItem(currentPosition, false);
                } else {
                    // Read by the next onCreateView to turn off restoring the pager's saved state.
                    pagesRebuilt = true;
                }
                // The removal is committed after the new adapter is set, and only for pages that
                // are still added to the activity's manager.
                FragmentTransaction removal = getActivity().getSupportFragmentManager().beginTransaction();
                for (Fragment page : oldPages) {
                    if (page.isAdded()) {
                        removal.remove(page);
                    }
                }
                removal.commit();
                updatePages(currentPosition);
            }
            // fragment is the page found before any rebuild above.
            fragment.setAdapterAutoPlay(fromDragScroll);
        }
    }

    @Override
    public void onPageHidden(boolean fromDragScroll) {
        // Passes the hide to the current list page, if there is one.
        RecyclerListFragment fragment = getCurrentPage();
        if (fragment != null) {
            fragment.onUserVisibleChanged(fromDragScroll);
        }
    }

    /**
     * Rebuilds the sections from the sorted menu entries that are shown on the home screen.
     */
    public final void loadSections() {
        sections.clear();
        MenuViewModel viewModel = IdentityManager.INSTANCE.userInfo;
        ArrayList<MenuViewModel.MenuInfo> entries = new ArrayList<>();
        // With no menu array the entry list stays empty, so no sections are built.
        if (viewModel.menuInfoArray != null) {
            ArrayList<MenuViewModel.MenuInfo> original = new ArrayList();
            Iterator iterator = viewModel.menuInfoArray.iterator();

            while (iterator.hasNext()) {
                MenuViewModel.MenuInfo info = (MenuViewModel.MenuInfo) iterator.next();
                if (info.homeFlag) {
                    // Only entries flagged for the home screen are kept, each copied through the
                    // view model before sorting.
                    original.add(viewModel.copyMenuInfo(info));
                }
            }

            Collections.sort(original, new HomeOrderComparator(viewModel));
            entries = original;
        }

        // Captured before the sections are filled, so onPageVisible compares against the flag
        // these sections were built under.
        appFlag = IdentityManager.INSTANCE.ready;

        for (int i = 0; i < entries.size(); i++) {
            String name = "";
            boolean enabled = false;
            Section section = null;
            try {
                name = entries.get(i).name;
                enabled = entries.get(i).membersOnly;
                // Same name rewrite as sectionIdOf. The log also fires for names that
                // sectionFromName then recognises.
                section = Section.valueOf(name.replaceAll("!| ", "_").replaceAll("∞|’", ""));
            } catch (IllegalArgumentException e) {
                Log2.logger.log("Unknown name: " + name);
                section = sectionFromName(name);
            }

            if (section != null) {
                // Section values are enum constants, so these writes are seen wherever the
                // constant is used. If two entries map to one constant it is added twice, and both
                // positions carry the last entry's name, flag and URL.
                section.displayName = name;
                section.enabled = enabled;
                section.label = entries.get(i).url;
                sections.add(section);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Sections are built here so that onCreateView can read them.
        loadSections();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        int initPosition = 0;

        // A fresh view starts on HOME, or on index 0 if HOME is absent; a restored view starts on
        // the saved position, which is 0 when the key is missing.
        if (state == null) {
            for (int i = 0; i < sections.size(); i++) {
                if (sections.get(i) == Section.HOME) {
                    initPosition = i;
                    break;
                }
            }
        } else {
            initPosition = state.getInt("current_position");
        }

        binding = HomePagerBaseBinding.inflate(inflater, container, false);
        // The flag is consumed here, so only the first view created after a rebuild skips
        // restoring the pager's saved state.
        binding.pager.setSaveFromParentEnabled(!pagesRebuilt);
        pagesRebuilt = false;
        List<Fragment> outFragments = fragments;
        List<Section> entries = sections;
        ArrayList<String> tags = null;

        // With saved state, the pages are looked up by tag in the activity's manager. A null,
        // empty or unmatched tag is replaced by a new page from the section at the same index, so
        // there must be no more tags than sections.
        if (state != null) {
            outFragments.clear();
            tags = state.getStringArrayList("fragment_tags");
        }

        if (tags != null && !tags.isEmpty()) {
            for (int i = 0; i < tags.size(); i++) {
                String tag = tags.get(i);
                boolean addNew = true;
                ContainerFragment fragment = null;
                if (!TextUtils.isEmpty(tag)) {
                    fragment = (ContainerFragment) getActivity().getSupportFragmentManager().findFragmentByTag(tag);
                }
                if (fragment != null) {
                    addNew = false;
                    outFragments.add(fragment);
                }
                if (addNew) {
                    outFragments.add(createFragment(entries.get(i)));
                }
            }
        } else if (outFragments.isEmpty()) {
            for (int i = 0; i < entries.size(); i++) {
                outFragments.add(createFragment((Section) entries.get(i)));
            }
        }

        // Only the starting page skips the first-visit animation.
        pageStates = new PageState[fragments.size()];

        for (int i = 0; i < pageStates.length; i++) {
            if (i == initPosition) {
                pageStates[i] = PageState.VISIBLE_NO_ANIME;
            } else {
                pageStates[i] = PageState.VISIBLE_FIRST_ANIME;
            }
        }

        updatePages(initPosition);
        resetAlphas();

        // The adapter uses the activity's fragment manager and lifecycle, which is why a rebuild
        // removes old pages from that manager.
        SectionPagerAdapter adapter = new SectionPagerAdapter(getActivity().getSupportFragmentManager(), getActivity().getLifecycle());
        binding.homeHeader.pageIndicator.setIndicatorSize(sections.size());
        binding.pager.setAdapter(adapter);
        binding.pager.registerOnPageChangeCallback(pageListener);
        binding.homeHeader.pageIndicator.setCurrentIndex(initPosition);

        // The three header targets share one listener type, told apart by the index passed.
        binding.homeHeader.leftTitles.container.setOnClickListener(new ActionClickListener(this, 0));
        binding.homeHeader.rightTitles.container.setOnClickListener(new ActionClickListener(this, 1));

        binding.homeHeader.actionButton.setOnClickListener(new ActionClickListener(this, 2));

        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // slide the header in from above once, then remove this listener
                int by = -1 * binding.homeHeader.headerContainer.getHeight();
                binding.homeHeader.headerContainer.setTranslationY(by);
                binding.homeHeader.headerContainer.animate().translationY(0f).setDuration(750).start();
                // Removing the listener here and clearing the field makes the slide-in run once
                // per view.
                binding.homeHeader.headerContainer.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                layoutListener = null;
            }
        };
        binding.homeHeader.headerContainer.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        // This smooth setCurrentItem triggers onPageSelected, which runs updatePages and the
        // indicator update again.
        binding.pager.setCurrentItem(initPosition);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so the receiver is registered only while the
        // fragment is resumed.
        getActivity().unregisterReceiver(connectivityReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        getActivity().registerReceiver(connectivityReceiver, filter);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);
        if (fragments != null && !fragments.isEmpty()) {
            List<Section> entries = sections;
            ArrayList<String> tags = new ArrayList<>();

            for (int i = 0; i < entries.size(); i++) {
                String key = entries.get(i).fragmentClass.toString();
                Fragment fragment = (ContainerFragment) fragments.get(i);
                tags.add(fragment.getTag());
                out.putSerializable(key, fragment.getTag());
            }
            if (!tags.isEmpty()) {
                out.putStringArrayList("fragment_tags", tags);
            }
        }
        // Written even when there are no pages; onCreateView reads it as the starting position.
        out.putInt("current_position", currentPosition);
    }

    @Override
    public void onAfterRoute() {
        RecyclerListFragment page = getCurrentPage();
        if (page != null) {
            page.onAfterRoute();
        }
    }

    public class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any connectivity broadcast reruns the current page's onAfterRoute, the same call
            // made after routing.
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                RecyclerListFragment page = getCurrentPage();
                if (page != null) {
                    page.onAfterRoute();
                }
            }
        }
    }

    /**
     * Returns the pages built ahead of time instead of creating new ones. getItemId is not
     * overridden, so items are identified by position, and the pager rebinds only when a new
     * adapter is set.
     */
    public class SectionPagerAdapter extends FragmentStateAdapter {
        public SectionPagerAdapter(@NonNull FragmentManager supportFragmentManager, @NonNull Lifecycle lifecycle) {
            super(supportFragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

    /**
     * Throws IndexOutOfBoundsException when position is outside sections.
     */
    public final String getSectionName(int position) {
        Section entry = sections.get(position);
        return entry.displayName;
    }

    /**
     * Puts each space-separated word on its own line: "PREMIUM MOVIE" becomes "PREMIUM\nMOVIE",
     * and a single word is unchanged. Two spaces in a row leave an empty line, since split keeps
     * empty inner pieces.
     */
    public final String wrapTitle(String text) {
        String wrapped = "";
        String[] words = text.split(" ");
        for (int i = 0; i < words.length; i++) {
            if (i > 0) {
                wrapped += "\n";
            }
            wrapped += words[i];
        }
        return wrapped;
    }

    /**
     * Matches the display name exactly, so "MEDIA" and any name the menu spells differently get
     * the default image.
     */
    public final int getSectionIcon(String sectionName) {
        int id = 0;
        switch (sectionName) {
            case "PREMIUM MOVIE":
                id = R.drawable.title08_movie;
                break;

            case "DAICHISHIKI Radio":
                id = R.drawable.title09_radio;
                break;

            case "HOME":
                id = R.drawable.title01_home;
                break;

            case "LIVE":
                id = R.drawable.title04_live;
                break;

            case "NEWS":
                id = R.drawable.title02_news;
                break;

            case "VIDEO":
                id = R.drawable.title05_video;
                break;

            default:
                id = R.drawable.title03_schedule;
        }

        return id;
    }

    /**
     * Expects position in [0, size); e.g. wrapBack(0, 5) = 4 and wrapBack(3, 5) = 2.
     */
    public final int wrapBack(int position, int size) {
        int index = position - 1;
        if (index < 0) {
            index += size;
        }
        return index;
    }

    /**
     * Expects position in [0, size); e.g. wrapForward(4, 5) = 0.
     */
    public final int wrapForward(int position, int size) {
        int index = position + 1;
        if (size <= index) {
            index -= size;
        }
        return index;
    }

    /**
     * Fallback for menu names that do not become an enum constant after the rewrite. "HOME" is
     * absent because it already matches HOME directly. Unmatched names give null.
     */
    public static Section sectionFromName(String name) {
        switch (name) {
            case "PREMIUM MOVIE":
                return Section.PREMIUM_MOVIE;
            case "DAICHISHIKI Radio":
                return Section.RADIO;
            case "LIVE":
                return Section.LIVE;
            case "NEWS":
                return Section.NEWS;
            case "MEDIA":
                return Section.SCHEDULE;
            case "VIDEO":
                return Section.VIDEO;
        }
        return null;
    }

    /**
     * Wraps on the section count; with no sections it gives 0.
     */
    public final int getNextIndex() {
        int page = currentPosition;
        if (sections != null && !sections.isEmpty()) {
            int size = sections.size();
            return wrapForward(page, size);
        }
        return 0;
    }

    public final int getPrevIndex() {
        int page = currentPosition;
        if (sections != null && !sections.isEmpty()) {
            int size = sections.size();
            return wrapBack(page, size);
        }
        return 0;
    }

    /**
     * Only the upper bound is checked: an index past the end gives INVALID, but a negative index
     * makes get throw.
     */
    public final Section getSection(int position) {
        Section section = Section.INVALID;
        if (position < sections.size()) {
            section = sections.get(position);
        }
        return section;
    }

    /**
     * Resting header state: only the primary titles and the current icon are visible; the player
     * area's alpha is not touched here.
     */
    public final void resetAlphas() {
        binding.homeHeader.previousIcon.setAlpha(0f);
        binding.homeHeader.nextIcon.setAlpha(0f);
        binding.homeHeader.leftTitles.primaryText.setAlpha(1f);
        binding.homeHeader.leftTitles.tertiaryText.setAlpha(0f);
        binding.homeHeader.leftTitles.secondaryText.setAlpha(0f);
        binding.homeHeader.rightTitles.primaryText.setAlpha(1f);
        binding.homeHeader.rightTitles.tertiaryText.setAlpha(0f);
        binding.homeHeader.rightTitles.secondaryText.setAlpha(0f);
    }

    /**
     * Out-of-range or empty cases are ignored. The jump is not animated, so the pager lands
     * directly on the target and fires onPageSelected.
     */
    public final void selectPage(int position) {
        if (sections != null && !sections.isEmpty() && position >= 0 && position < sections.size()) {
            binding.pager.setCurrentItem(position, false);
        }
    }

    /**
     * code is an identifier separate from the ordinal. displayName, label and enabled are
     * overwritten by loadSections on the shared constants, so the declared text is only a default
     * until a menu entry maps to the constant.
     */
    public enum Section {
        HOME(0, HomeFragment.class, "HOME"),
        RADIO(9, RadioFragment.class, "DAICHISHIKI Radio"),
        SCHEDULE(10, ListFragment.class, "MEDIA"),
        NEWS(1, ListFragment.class, "NEWS"),
        LIVE(12, LiveFragment.class, "LIVE"),
        PREMIUM_MOVIE(13, CategoryFragment.class, "PREMIUM MOVIE"),
        VIDEO(14, ListFragment.class, "VIDEO"),
        INVALID(-1, null, "");

        /**
         * The value sectionIdOf returns; INVALID holds -1.
         */
        public int code;
        public Class fragmentClass;
        public String displayName;
        public String label;
        public boolean enabled;

        Section(int code, Class clazz, String text) {
            this.code = code;
            this.fragmentClass = clazz;
            this.displayName = text;
            this.enabled = false;
        }
    }
}
