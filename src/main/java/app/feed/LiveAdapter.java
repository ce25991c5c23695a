/*
 * Binds live-content entries into a RecyclerView, sending each entry's kind through TextBuilder to
 * get a view type and then back to a layout resource. getItemViewType gives the view type,
 * onCreateViewHolder wraps it in a LiveLayout and inflates that layout, and onBindViewHolder fills
 * the row from the entry's news record. Each bound row is made square from computeItemWidth, gets
 * an alternating background and, when it has content, a LiveClickListener keyed by the entry's
 * gravity. Entries with no usable thumbnail URL show the empty-thumbnail view and get no click
 * handling.
 */
package app.feed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.blog.list.EpisodeAdapter;
import app.viewmodel.NewsListViewModel;
import util.TextBuilder;
import mode.AutoPlayMode;
import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;
import jp.daichimiura.R;

public class LiveAdapter extends EpisodeAdapter {

    /**
     * Item layout whose resource id is looked up from the view type passed in, so each view type
     * inflates its own layout.
     */
    public class LiveLayout extends ItemLayout {

        public LiveLayout(int kind) {
            super(kind, liveLayoutIdFor(kind));
        }


    }

    @Override
    public int getItemViewType(int position) {
        // An empty list or a non-LiveItem entry yields -1; onCreateViewHolder then hands -1 to
        // liveLayoutIdFor, which keeps the dummy layout unless some live kind happens to map to
        // -1.
        if (getDataCount() <= 0 || !(getItem(position) instanceof LiveItem)) {
            return -1;
        }
        return TextBuilder.liveViewType(((LiveItem)getItem(position)).kind);
    }

    public static class LiveViewHolder extends EpisodeViewHolder {
        public static final int VIEW_TYPE = 0;

        public LiveViewHolder(View itemView, ItemLayout layout) {
            super(itemView, layout);

        }
    }

    /**
     * kindに合わせた正しいレイアウトを取得する
     *
     * @return 得られなかった場合は R.layout.dummy_content_layout
     */
    private static int liveLayoutIdFor(int kind) {
        int defaultKind = R.layout.dummy_content_layout;
        int[] liveKinds = TextBuilder.getLiveKinds();
        // Reverse lookup: every live kind is tried in order, and the layout of the first kind
        // whose view type equals the requested one is returned; an unmatched view type falls
        // through to the dummy layout.
        for (int aKind : liveKinds) {
            if (TextBuilder.liveViewType(aKind) == kind) {
                return TextBuilder.liveLayoutId(aKind);
            }
        }
        return defaultKind;
    }

    public LiveAdapter(Context context, LayoutInflater inflater) {
        super(context, inflater);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Other holder types are left untouched, and so are holders whose layout kind does not map
        // to play mode 0 or 1 through AutoPlayMode.fromCode.
        if (!(holder instanceof LiveViewHolder)) {
            return ;
        }
        final LiveViewHolder h = (LiveViewHolder)holder;
        int kind = TextBuilder.kindOfLiveLayout(h.itemLayout);
        int playMode = AutoPlayMode.fromCode(kind);
        if (playMode != 0
        && playMode != 1
        ) {
            return ;
        }
        if (!(getItem(position) instanceof LiveItem)) {
            return ;
        }
        LiveItem item = (LiveItem)getItem(position);
        int width;
        // Rows are square: the height copies the width computed for this entry and position, so a
        // width of 360 px gives a row 360 px high.
        width = computeItemWidth(item, position);

        int height = width;
        ViewGroup.LayoutParams params;
        params = h.itemView.getLayoutParams();
        params.height = height;

        // Even positions (0, 2, 4) get the primary background and odd positions (1, 3) get the
        // secondary one.
        if (position % 2 == 0) {
            h.itemView.setBackgroundResource(R.color.shows_item_background_primary_color);
        } else {
            h.itemView.setBackgroundResource(R.color.shows_item_background_secondary_color);
        }

        View containerView = h.itemView;
        ViewGroup emptyThumb =
                containerView.findViewById(R.id.empty_thumbnail);
        ImageView
                thumbImage = emptyThumb.findViewById(R.id.empty_thumbnail_image);
        // Recycled rows are reset before binding: the square placeholder is set up and any earlier
        // click listener is removed, so a row without content cannot keep a previous entry's click
        // target.
        setPlaceholder(emptyThumb, thumbImage, R.drawable.empty_dummy_thumbnail_image_square);
        containerView.setOnClickListener(null);

        // An entry without a program reveals the placeholder only for kind 2, the kind the
        // fragment's showError gives its ten filler entries.
        if (item.program == null) {
            if (item.kind == 2) {
                emptyThumb.setVisibility(View.VISIBLE);
            }
        } else {
            // A program is shown only when it has a non-empty thumbnail URL; otherwise the row
            // keeps just the placeholder and stays unclickable.
            if (!TextUtils.isEmpty(item.program.thumbnailUrl)) {
                emptyThumb.setVisibility(View.GONE);

                TextView title =
                        containerView.findViewById(R.id.title);
                TextView place =
                        containerView.findViewById(R.id.place);
                CustomTextView eventFrom =
                        containerView.findViewById(R.id.event_start_time);
                TextView eventTo =
                        containerView.findViewById(R.id.event_end_time);
                ImageView thumbnail =
                        containerView.findViewById(R.id.news_thumbnail);

                ViewGroup primaryLayout = containerView.findViewById(R.id.primary_layout);
                CustomTextView secondaryEventStart = containerView.findViewById(R.id.secondary_event_start_time);

                NewsListViewModel.NewsInfo program = item.program;
                String title0 = program.title;
                String place0 = program.place;
                String eventFrom0 = program.eventStartTime;
                String imageUrl = program.thumbnailUrl;
                int gravity = item.gravity;

                // The inflated layout for a given view type may lack any of these ids, so every
                // lookup result is null-checked before use.
                if (title != null) {
                    title.setText(title0);
                }
                if (place != null) {
                    place.setText(place0);
                }
                // no end time is available, so only the start time is shown
                String eventTo0 = null;
                // The two-part start/end block turns INVISIBLE, so it still takes up its space,
                // while the single start-time view becomes visible and shows the formatted start.
                if (TextUtils.isEmpty(eventTo0)) {
                    if (primaryLayout != null) {
                        primaryLayout.setVisibility(View.INVISIBLE);
                    }
                    if (secondaryEventStart != null) {
                        secondaryEventStart.setVisibility(View.VISIBLE);
                        formatDate(secondaryEventStart, eventFrom0, true);
                    }
                } else {
                    if (primaryLayout != null) {
                        primaryLayout.setVisibility(View.VISIBLE);
                    }
                    if (secondaryEventStart != null) {
                        secondaryEventStart.setVisibility(View.GONE);
                    }
                    String _beginTitle = eventFrom != null ? formatDate(eventFrom, eventFrom0, true) : "";
                    String _endTitle = eventTo != null ? formatDate(eventTo, eventTo0, true) : "";
                    // When start and end format to the same text, the single start-time view
                    // replaces the range, as in the case where there is no end time.
                    if (TextUtils.equals(_beginTitle, _endTitle)) {
                        if (primaryLayout != null) {
                            primaryLayout.setVisibility(View.INVISIBLE);
                        }
                        if (secondaryEventStart != null) {
                            secondaryEventStart.setVisibility(View.VISIBLE);
                            formatDate(secondaryEventStart, eventFrom0, true);
                        }
                    }
                }
                if (thumbnail != null) {
                    int placeholderResId = R.drawable.empty_dummy_thumbnail_image_square;

                    loadThumbnail(thumbnail, imageUrl, placeholderResId);
                }
                // The listener carries the entry's gravity, not the adapter position; the
                // fragment's onItemPicked looks the entry up by that value.
                containerView.setOnClickListener(new LiveClickListener(LiveAdapter.this, gravity));
            } else {
                emptyThumb.setVisibility(View.VISIBLE);

            }
        }
        // The entry animation runs for every bound LiveItem row, whether or not it has content.
        animateEntry(h.itemView, position, item.gravity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base class's holder creation runs first, but the holder returned is the
        // LiveViewHolder built from this view type's own layout.
        super.onCreateViewHolder(parent, viewType);
        ItemLayout layout = new LiveLayout(viewType);
        return new LiveViewHolder(layoutInflater.inflate(layout.fixedWidth, parent, false), layout);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (!(holder instanceof LiveViewHolder)) {
            return ;
        }
        LiveViewHolder h = (LiveViewHolder)holder;
        int kind = TextBuilder.kindOfLiveLayout(h.itemLayout);
        int playMode = AutoPlayMode.fromCode(kind);
        // Only holders in play mode 0 have their news thumbnail cleared when they go back to the
        // pool.
        if (playMode != 0) {
            return ;
        }

        View containerView = h.itemView;
        ImageView imageView = (ImageView)containerView
            .findViewById(R.id.news_thumbnail);
        imageView.setImageDrawable(null);
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
