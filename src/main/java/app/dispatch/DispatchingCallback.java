package app.dispatch;

import android.graphics.Point;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.views.custom.CustomBottomNavigationViewBar;

import analytics.Collector;
import analytics.StatsListener;

import app.blog.list.ChildRootFragment;
import app.blog.list.ContainerFragment;
import app.blog.list.BackStackFragment;

import callback.SelectionListener;

import collect.Checks;
import collect.FixedCollection;
import collect.FixedList;
import collect.ListCursor;
import collect.Order;

import db.CompiledStatement;
import db.Database;

import function.Mapper;

import meta.TagList;

import player.Entry;
import player.Failure;
import player.Playback;
import player.PlaybackState;
import player.PlayerCore;
import player.Settings;
import player.Snapshot;
import player.TrackFormat;

import scheme.CustomSchemeHandler;
import listeners.PageCallbacks;

import selection.SelectionInfo;
import selection.Selections;
import selection.Selector;

import source.FormatGroup;

import util.EventDispatcher;
import util.EventFlags;
import util.Numbers;

import video.Dimensions;

/**
 * One class stands in for several callbacks. kind picks the branch in create() and invoke(), and
 * capturedA and capturedB must hold the types that branch casts them to.
 */
public final class DispatchingCallback implements Mapper, EventDispatcher.Event, EventDispatcher.FlushCallback,
        Selector.Candidate.Factory, SelectionListener {

    public final int kind;

    public final Object capturedA;
    public final Object capturedB;

    public DispatchingCallback(final Object a, final Object b,
                               final int wat) {
        this.kind = wat;
        this.capturedA = a;
        this.capturedB = b;
    }

    /**
     * capturedA must be a MainActivity and capturedB the nav item captured when this callback was
     * made; v is the newly selected item.
     */
    @Override
    public void onTabSelected(Object v) {
        toolbarHandler((MainActivity) capturedA,
                (CustomBottomNavigationViewBar.NavItem) capturedB,
                (CustomBottomNavigationViewBar.NavItem) v);
    }

    @Override
    public Object apply(Object v) {
        return db_apply((DelegatingDatabase.SqlStatement) this.capturedA,
                (Mapper) this.capturedB, (Database) v);
    }

    private static void toolbarHandler(final MainActivity self,
                                       final CustomBottomNavigationViewBar.NavItem prevNavItem,
                                       CustomBottomNavigationViewBar.NavItem newNavItem) {

        // Selections that arrive before the activity has started are ignored.
        if (!self.isStarted) return;

        final BackStackFragment _prevTab = self.getTabFragment(self.currentTab);

        if (_prevTab != null)
            _prevTab.dispatchVisibility(true, false);

        CustomSchemeHandler.Tab newTab = self.mapNavItemToTab(newNavItem);

        // An item that maps to no tab falls back to HOME.
        if (CustomSchemeHandler.Tab.INVALID.equals(newTab)) {
            Objects.toString(newNavItem);
            newTab = CustomSchemeHandler.Tab.HOME;
        }

        // Looked up again after the outgoing tab was notified, then compared with the new fragment
        // below.
        final ChildRootFragment prev = self.getTabFragment(self.currentTab);

        self.selectTab(newTab, false);

        final BackStackFragment fragment = self.getTabFragment(self.currentTab);

        if (fragment != null) {

            final Fragment tf = fragment.getCurrentFragment();

            if (tf instanceof PageCallbacks)
                ((PageCallbacks) tf).setActive(false);

            // Assumes every tab fragment is a ContainerFragment; any other type throws
            // ClassCastException here.
            final ChildRootFragment child = ((ContainerFragment<?>) fragment).child;
            if (child != null)
                self.setFragmentVisible(child, true);
        }

        // When the same tab is selected again, prev equals fragment and hiding is skipped, so the
        // child just made visible stays visible.
        if (prev != null && prev != fragment) {
            final ChildRootFragment child = ((ContainerFragment<?>) prev).child;
            if (child != null)
                self.setFragmentVisible(child, false);
        }
    }

    /**
     * capturedA must be the Collector whose eventTimes map supplies the times for the flushed
     * events, and capturedB the Playback.
     */
    @Override
    public void onFlushed(Object v, EventFlags flags) {
        final Collector collector = (Collector) this.capturedA;
        final Playback playback = (Playback) this.capturedB;
        ((StatsListener) v).onEvents(playback, new StatsListener.Events(flags, collector.eventTimes));
    }

    /**
     * kind 12 builds labeled candidates and every other kind builds sized candidates, one per
     * format in sizeInfo. widthWeights needs at least sizeInfo.length entries.
     */
    @Override
    public List create(int totalFixedWidth, FormatGroup sizeInfo, int[] widthWeights) {
        switch (this.kind) {
            case 12: {
                final Selector.Parameters spec = (Selector.Parameters) this.capturedA;
                final String label = (String) this.capturedB;
                Order<Integer> order = Selector.ORDER;
                ListCursor emptyCursor = FixedList.EMPTY_CURSOR;
                // The array starts at capacity 4 and grows through expandedCapacity only when
                // count would exceed it; wrap exposes just the first count slots. For example,
                // five formats grow the array once, at the fifth.
                Checks.checkNonNegative(4, "initialCapacity");
                Object[] items = new Object[4];
                int index = 0;
                int count = 0;
                while (index < sizeInfo.length) {
                    Selector.LabeledCandidate candidate = new Selector.LabeledCandidate(totalFixedWidth, sizeInfo,
                            index, spec, widthWeights[index], label);
                    int newCount = count + 1;
                    if (items.length < newCount) {
                        items = Arrays.copyOf(items, FixedCollection.Builder.expandedCapacity(items.length, newCount));
                    }
                    items[count] = candidate;
                    index++;
                    count = newCount;
                }
                return FixedList.wrap(items, count);
            }
            default: {
                final Selector.Parameters spec = (Selector.Parameters) this.capturedA;
                final int[] rendererSupports = (int[]) this.capturedB;
                Order<Integer> order = Selector.ORDER;
                // In this branch totalFixedWidth is an index into rendererSupports, so it must be
                // within that array.
                int rendererSupport = rendererSupports[totalFixedWidth];
                int viewportWidth = spec.viewportWidth;
                int viewportHeight = spec.viewportHeight;
                boolean allowRotation = spec.allowRotation;
                int maxPixels;
                // If either viewport side is Integer.MAX_VALUE the cap stays unbounded, and every
                // candidate then counts as within it.
                if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
                    maxPixels = Integer.MAX_VALUE;
                    for (int index = 0; index < sizeInfo.length; index++) {
                        TrackFormat format = sizeInfo.formats[index];
                        int width = format.width;
                        // Formats without a positive width and height never lower the cap.
                        if (width > 0) {
                            int height = format.height;
                            if (height > 0) {
                                int targetHeight;
                                int targetWidth;
                                // swap the viewport sides when the format and viewport orientations differ
                                if (allowRotation && (width > height) != (viewportWidth > viewportHeight)) {
                                    targetHeight = viewportWidth;
                                    targetWidth = viewportHeight;
                                } else {
                                    targetWidth = viewportWidth;
                                    targetHeight = viewportHeight;
                                }
                                // Cross-multiplying compares the format's aspect ratio with the
                                // target box's, so the format is fitted to the box's width or to
                                // its height. For example, 1920x1080 into 1280x720 gives 1382400
                                // on both sides and fits to (1280, 1382400 / 1920 = 720).
                                int scaledWidth = width * targetHeight;
                                int scaledHeight = height * targetWidth;
                                Point point;
                                if (scaledWidth >= scaledHeight) {
                                    point = new Point(targetWidth, Numbers.divide(scaledHeight, width));
                                } else {
                                    point = new Point(Numbers.divide(scaledWidth, height), targetHeight);
                                }
                                int formatWidth = format.width;
                                int formatHeight = format.height;
                                int pixels = formatWidth * formatHeight;
                                // Keeps the smallest pixel count among formats that cover at least
                                // 98% of the fitted size on both sides. A fitted 1280x720 needs at
                                // least 1254x705.
                                if (formatWidth >= (int) (point.x * 0.98F) && formatHeight >= (int) (point.y * 0.98F)
                                        && pixels < maxPixels) {
                                    maxPixels = pixels;
                                }
                            }
                        }
                    }
                } else {
                    maxPixels = Integer.MAX_VALUE;
                }
                ListCursor emptyCursor = FixedList.EMPTY_CURSOR;
                Checks.checkNonNegative(4, "initialCapacity");
                Object[] items = new Object[4];
                int index = 0;
                int count = 0;
                while (index < sizeInfo.length) {
                    TrackFormat format = sizeInfo.formats[index];
                    int width = format.width;
                    int height;
                    int pixels;
                    // An unknown dimension (-1) makes pixels -1, which fails any finite cap.
                    if (width != -1 && (height = format.height) != -1) {
                        pixels = width * height;
                    } else {
                        pixels = -1;
                    }
                    // && binds tighter than ||, so an unbounded cap accepts every format,
                    // including unknown sizes.
                    boolean withinMaxPixels = maxPixels == Integer.MAX_VALUE || pixels != -1 && pixels <= maxPixels;
                    Selector.SizedCandidate candidate = new Selector.SizedCandidate(totalFixedWidth, sizeInfo, index,
                            spec, widthWeights[index], rendererSupport, withinMaxPixels);
                    int newCount = count + 1;
                    if (items.length < newCount) {
                        items = Arrays.copyOf(items, FixedCollection.Builder.expandedCapacity(items.length, newCount));
                    }
                    items[count] = candidate;
                    index++;
                    count = newCount;
                }
                return FixedList.wrap(items, count);
            }
        }
    }

    /**
     * v is the listener. Kinds 1 to 8 and 10 forward one payload each; 9 and any other unmatched
     * kind fall through to the dimensions case.
     */
    @Override
    public void invoke(Object v) {
        switch (kind) {
            case 1: {
                final PlaybackState state = (PlaybackState) this.capturedA;
                final Selections selections = (Selections) this.capturedB;
                final Playback.EventListener listener = (Playback.EventListener) v;
                int defaultValue = PlayerCore.defaultValue;
                listener.onSelectionChanged(state.tracks, selections);
                return;
            }
            case 2: {
                final StatsListener.EventTime eventTime = (StatsListener.EventTime) this.capturedA;
                final SelectionInfo info = (SelectionInfo) this.capturedB;
                ((StatsListener) v).onTrackInfo(eventTime, info);
                return;
            }
            case 3: {
                final StatsListener.EventTime eventTime = (StatsListener.EventTime) this.capturedA;
                final Snapshot snapshot = (Snapshot) this.capturedB;
                ((StatsListener) v).onSnapshot(eventTime, snapshot);
                return;
            }
            case 4: {
                final StatsListener.EventTime eventTime = (StatsListener.EventTime) this.capturedA;
                final Entry entry = (Entry) this.capturedB;
                ((StatsListener) v).onEntry(eventTime, entry);
                return;
            }
            case 5: {
                final StatsListener.EventTime eventTime = (StatsListener.EventTime) this.capturedA;
                final Failure failure = (Failure) this.capturedB;
                ((StatsListener) v).onFailure(eventTime, failure);
                return;
            }
            case 6: {
                final StatsListener.EventTime eventTime = (StatsListener.EventTime) this.capturedA;
                final Settings settings = (Settings) this.capturedB;
                ((StatsListener) v).onSettings(eventTime, settings);
                return;
            }
            case 7: {
                final StatsListener.EventTime eventTime = (StatsListener.EventTime) this.capturedA;
                final TagList tags = (TagList) this.capturedB;
                ((StatsListener) v).onMetadata(eventTime, tags);
                return;
            }
            case 8: {
                final StatsListener.EventTime eventTime = (StatsListener.EventTime) this.capturedA;
                final List items = (List) this.capturedB;
                ((StatsListener) v).onItems(eventTime, items);
                return;
            }
            case 10: {
                final StatsListener.EventTime eventTime = (StatsListener.EventTime) this.capturedA;
                final Playback.Capabilities capabilities = (Playback.Capabilities) this.capturedB;
                ((StatsListener) v).onCapabilities(eventTime, capabilities);
                return;
            }
            default: {
                final StatsListener.EventTime eventTime = (StatsListener.EventTime) this.capturedA;
                final Dimensions size = (Dimensions) this.capturedB;
                final StatsListener listener = (StatsListener) v;
                listener.onDimensions(eventTime, size);
                // Dimensions are reported twice, first as the whole object and then as separate
                // fields, so size must not be null.
                listener.onSizeChanged(eventTime, size.width, size.height, size.degrees, size.ratio);
                return;
            }
        }
    }

    /**
     * capturedA is the SqlStatement to compile, and capturedB is the Mapper that receives the
     * bound statement; its result is returned.
     */
    private static Object db_apply(DelegatingDatabase.SqlStatement self, Mapper function, final Database db) {
        final CompiledStatement statement = db.compile(self.sql);
        // arguments are bound by type at their 1-based positions
        for (int index = 0; index < self.bindArgs.size(); ) {
            final Object value = self.bindArgs.get(index);
            final int p = index + 1;
            if (value == null) {
                statement.bindNull(p);
            } else if (value instanceof Long) {
                statement.bindLong(p, (Long) value);
            } else if (value instanceof Double) {
                statement.bindDouble(p, (Double) value);
            } else if (value instanceof String) {
                statement.bindString(p, (String) value);
            } else if (value instanceof byte[]) {
                statement.bindBlob(p, (byte[]) value);
            }
            index = p;
        }
        return function.apply(statement);
    }
}
