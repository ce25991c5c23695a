/*
 * Binds MovieItems into video rows that can play inline. An item's view type comes from
 * TextBuilder.viewTypeOf, and its layout is found by searching TextBuilder.layoutCodes for a
 * matching code. When binding, the holder's layout is mapped back to a code, and
 * AutoPlayMode.fromCode picks the path. Mode 1 draws a square placeholder, modes 0 and 2 do the
 * full binding, and any other mode binds nothing. A full bind sizes the row, fills the title, date
 * and thumbnail, and registers a VideoEntry for rows with a player URL; onSelected then swaps that
 * row's thumbnail for its player.
 */
package app.feed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import jp.daichimiura.R;

import app.blog.list.EpisodeAdapter;
import app.blog.list.ZoomConfig;
import app.quatedor.FontDateUtils;
import app.viewmodel.MovieListViewModel;
import app.click.PhotoClickListener;
import mode.AutoPlayMode;
import util.TextBuilder;

public class MovieAdapter extends EpisodeAdapter {

    /**
     * Pairs a view type with the layout resource that findLayoutId resolves for it.
     */
    public class LayoutType extends ItemLayout {
        public LayoutType(int viewType) {
            super(viewType, findLayoutId(viewType));
        }
    }

    public static class ViewHolder extends EpisodeViewHolder {
        public static final int KIND = 0;

        public ViewHolder(View v, ItemLayout layout) {
            super(v, layout);
        }
    }

    public MovieAdapter(Context context, LayoutInflater inflater) {
        super(context, inflater);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Rows that are not MovieItems, and an empty adapter, report view type -1.
        if (getDataCount() > 0 && getItem(position) instanceof MovieItem) {
            return TextBuilder.viewTypeOf(((MovieItem) getItem(position)).viewType);
        }
        return -1;
    }

    private static int findLayoutId(int viewType) {
        // Returns the layout of the first code whose view type matches; if none matches, the dummy
        // content layout is used.
        for (int code : TextBuilder.layoutCodes()) {
            if (TextBuilder.viewTypeOf(code) == viewType) {
                return TextBuilder.layoutResOf(code);
            }
        }
        return R.layout.dummy_content_layout;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        ItemLayout layout = vh.itemLayout;
        int state = 3;
        // Finds the first code whose view type equals the layout's widthRatio; if none matches,
        // state stays 3.
        for (int i : TextBuilder.layoutCodes()) {
            if (TextBuilder.viewTypeOf(i) == layout.widthRatio) {
                state = i;
                break;
            }
        }
        int mode = AutoPlayMode.fromCode(state);
        if (mode != 0) {
            if (mode == 1) {
                // Square placeholder only
                ZoomConfig item = (ZoomConfig) getItem(position);
                if (item instanceof MovieItem) {
                    MovieItem photoItem = (MovieItem) item;
                    // The row height follows the width: width is itemWidth times maxCount (1).
                    // With itemWidth 1080 and scale 0.5555556, this placeholder is 1200 high,
                    // because of the doubling, when isScaled() holds, and 1080 when it does not.
                    int width = itemWidth * photoItem.maxCount;
                    int height;
                    if (photoItem.isScaled()) {
                        height = (int) (width * photoItem.scale * 2);
                    } else {
                        height = width;
                    }
                    vh.itemView.getLayoutParams().height = height;
                    ViewGroup viewGroup = vh.itemView.findViewById(R.id.empty_thumbnail);
                    viewGroup.setVisibility(View.VISIBLE);
                    ImageView imageView = viewGroup.findViewById(R.id.empty_thumbnail_image);
                    imageView.setImageResource(R.drawable.empty_dummy_thumbnail_image_square);
                    animateEntry(vh.itemView, position, photoItem.gravity);
                }
                return;
            }
            // Modes other than 0, 1 and 2 leave the row unbound.
            if (mode != 2) {
                return;
            }
        }
        ZoomConfig item = (ZoomConfig) getItem(position);
        if (item instanceof MovieItem) {
            MovieItem photoItem = (MovieItem) item;
            int width = itemWidth * photoItem.maxCount;
            int height;
            if (photoItem.isScaled()) {
                // Same rule without the doubling: 1080 × 0.5555556 gives 600.
                height = (int) (width * photoItem.scale);
            } else {
                height = width;
            }
            vh.itemView.getLayoutParams().height = height;
            View view = vh.itemView;
            ViewGroup viewGroup = view.findViewById(R.id.empty_thumbnail);
            MovieListViewModel.MovieInfo info = photoItem.data;
            // break bind skips the text and player binding for placeholders, whose info is null,
            // while animateEntry below still runs.
            bind:
            {
                if (viewGroup != null) {
                    ImageView imageView = viewGroup.findViewById(R.id.empty_thumbnail_image);
                    // The placeholder image is set whenever the empty-thumbnail group exists; the
                    // group stays visible only when there is no data.
                    setPlaceholder(viewGroup, imageView, R.drawable.empty_dummy_thumbnail_image_rectangle);
                    if (info == null) {
                        viewGroup.setVisibility(View.VISIBLE);
                        break bind;
                    }
                    viewGroup.setVisibility(View.GONE);
                }
                TextView titleView = view.findViewById(R.id.title);
                TextView startTimeView = view.findViewById(R.id.start_time);
                ImageView thumbnailView = view.findViewById(R.id.thumbnail);
                StyledPlayerView playerView = view.findViewById(R.id.player_view);
                String title = info.title;
                String startTime = info.startTime;
                final int gravity = photoItem.gravity;
                String thumbnail = info.thumbnailUrl;
                String url = info.playerUrl;
                if (titleView != null) {
                    titleView.setText(title);
                }
                if (startTimeView != null) {
                    // Converts the start time from the pattern "yyyy-MM-dd hh:mm:ss" to
                    // "yyyy.MM.dd".
                    String text = FontDateUtils.convertDate(startTime, "yyyy-MM-dd hh:mm:ss", "yyyy.MM.dd");
                    startTimeView.setText(text);
                }
                if (thumbnailView != null) {
                    loadThumbnail(thumbnailView, thumbnail, R.drawable.empty_dummy_thumbnail_image_rectangle);
                }
                // A player is set up only when a URL is present and the layout has a player view;
                // otherwise the thumbnail stays visible.
                if (!TextUtils.isEmpty(url) && playerView != null) {
                    playerView.setVisibility(View.VISIBLE);
                    playerView.setUseController(false);
                    playerView.hideController();
                    playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                    playerView.setSoundEffectsEnabled(false);
                    final VideoEntry entry = new VideoEntry(playerView, url, position);
                    // Checking entries before putEntry shows whether this position already had an
                    // entry. Position 0 and rebound positions are selected at once; new rows
                    // elsewhere show their thumbnail until selected.
                    VideoEntry removing = entries.get(position);
                    boolean adding = (removing == null);
                    putEntry(entry);
                    if (position == 0 || !adding) {
                        select(entry);
                    } else {
                        if (thumbnailView != null) {
                            thumbnailView.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (playerView != null) {
                        playerView.setVisibility(View.GONE);
                    }
                    if (thumbnailView != null) {
                        thumbnailView.setVisibility(View.VISIBLE);
                    }
                }
                // The click listener carries the row's gravity, which onItemPicked in the
                // fragments matches.
                view.setOnClickListener(new PhotoClickListener(this, gravity, 1));
            }
            animateEntry(vh.itemView, position, photoItem.gravity);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        // Sets the parent's bottom padding to its height minus 0.5555556 of its width: a 1080 ×
        // 1920 parent gets 1920 − 600 = 1320.
        parent.setPadding(0, 0, 0, parent.getHeight() - (int) (parent.getWidth() * 0.5555556f));
        LayoutInflater inflater = layoutInflater;
        ItemLayout layout = new LayoutType(viewType);
        // Inflates the resource held in layout.fixedWidth.
        View view = inflater.inflate(layout.fixedWidth, parent, false);
        return new ViewHolder(view, layout);
    }

    @Override
    public void onSelected(VideoEntry entry) {
        // A null entry, a missing player or a player with no parent leaves the row unchanged.
        if (entry != null) {
            FrameLayout target = entry.player;
            ViewGroup viewGroup = target == null ? null : (ViewGroup) entry.player.getParent();
            if (viewGroup != null) {
                // サムネイルの非表示
                View view = viewGroup.findViewById(R.id.thumbnail);
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                // プレイヤーの表示
                StyledPlayerView playerView = viewGroup.findViewById(R.id.player_view);
                if (playerView != null) {
                    playerView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
