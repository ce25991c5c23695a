/*
 * Adapter for the home video list. Each HomeItem's itemKind maps through TextBuilder to a view
 * type and a layout. Binding sizes the row, shows an empty thumbnail for rows without content,
 * loads the thumbnail, and registers a VideoEntry when the content has a player URL. The first
 * row, or a row whose position already had an entry, is selected at bind time; onSelected then
 * hides the thumbnail next to that player and shows the player view. Row clicks go through
 * ItemClickListener to the displayMode listener, and every bound row is passed to animateEntry
 * with its row number.
 */
package app.feed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;
import jp.daichimiura.R;
import app.blog.list.EpisodeAdapter;
import app.blog.list.ZoomConfig;
import mode.AutoPlayMode;
import util.TextBuilder;
import state.PageState;
import app.viewmodel.TopListViewModel;

public class VideoAdapter extends EpisodeAdapter {

    public VideoAdapter(Context context, LayoutInflater inflater) {
        super(context, inflater);

        this.visibilityState = PageState.VISIBLE_FIRST_ANIME;
    }

    @Override
    public int computeItemWidth(ZoomConfig caption, int index){
        // Only position 0 with content of positive width and height gets a height from its aspect
        // ratio. Example: 720/1280 with itemWidth 360 and maxCount 1 gives 202. Every other row
        // keeps the base value.
        int w = super.computeItemWidth(caption, index);
        if(index == 0){
            TopListViewModel.TopInfo info = ((HomeItem) caption).content;
            if(info != null && (info.width > 0d && info.height > 0d)){
                return (int)((info.height / info.width) * (itemWidth * caption.getMaxCount()));
            }
        }
        return w;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int pos) {
        // Empty data, or a row that is not a HomeItem, gets view type -1.
        return getDataCount() <= 0 ? -1 : (!(getItem(pos) instanceof HomeItem) ? -1 : TextBuilder.videoViewType(((HomeItem)getItem(pos)).itemKind));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder
            (@NonNull ViewGroup parent, int viewType) {
        // The base method still runs, but the holder returned is built here from the VideoViewType
        // layout.
        super.onCreateViewHolder(parent, viewType);
        ItemLayout type = new VideoViewType(viewType);
        return new VideoViewHolder(this.layoutInflater
                .inflate(type.fixedWidth,
                        parent, false), type);
    }

    @Override
    public void onBindViewHolder
            (@NonNull RecyclerView.ViewHolder holder, final int pos) {
        if (holder instanceof VideoViewHolder) {

            EpisodeViewHolder vh = (VideoViewHolder) holder;
            ItemLayout layout = vh.itemLayout;
            // ViewTypeから項目種別を引く。見つからなければ 2
            int kind = 2;
            for (int t : TextBuilder.videoKinds()) {
                if (TextBuilder.videoViewType(t) == layout.widthRatio) {
                    kind = t;
                    break;
                }
            }
            // Only kind codes 0 and 1 are bound; the default 2 and every other code return here.
            switch(AutoPlayMode.fromCode(kind)){
                case 0:
                case 1:
                    break;  // Nothing to do からの、switch外の処理でOK
                default:
                    return;
            }

            ZoomConfig temp = getItem(pos);
            if (temp instanceof HomeItem) {
                HomeItem item = (HomeItem) temp;
                // The row height comes from computeItemWidth for this position.
                vh.itemView.getLayoutParams().height = computeItemWidth(item, pos);
                // -----
                // data
                View holderView = vh.itemView;
                ViewGroup parentEmptyThumbnail = holderView.findViewById(R.id.empty_thumbnail);
                ImageView emptyThumbnail = null;
                TopListViewModel.TopInfo info = item.content;
                boolean thumbNullData = (info == null);
                // The empty thumbnail shows only for rows without content and hides for rows with
                // content.
                if (parentEmptyThumbnail != null) {
                    emptyThumbnail = parentEmptyThumbnail.findViewById(R.id.empty_thumbnail_image);
                    setPlaceholder(parentEmptyThumbnail, emptyThumbnail,
                            R.drawable.empty_dummy_thumbnail_image_rectangle);
                    if (thumbNullData) {
                        parentEmptyThumbnail.setVisibility(View.VISIBLE);
                    } else {
                        parentEmptyThumbnail.setVisibility(View.GONE);
                    }
                }
                // Content is read only when the item has content.
                if (!thumbNullData) {
                    String thumbnailUrl = info.thumbnailUrl;
                    int iconKind = info.iconKindId;
                    String playerUrl = info.playerUrl;
                    TopCropImageView thumbnailImage = holderView.findViewById(R.id.thumbnail);
                    StyledPlayerView playerView = holderView.findViewById(R.id.player_view);
                    ImageView image_home_video = holderView.findViewById(R.id.image_home_video);
                    if (thumbnailImage != null && !TextUtils.isEmpty(thumbnailUrl)) {
                        loadThumbnail(thumbnailImage, thumbnailUrl, R.drawable.empty_dummy_thumbnail_image_rectangle);
                    }
                    if(iconKind != 7){  // 動画は再生ボタン付き
                        image_home_video.setVisibility(View.GONE);
                    } else {
                        image_home_video.setVisibility(View.VISIBLE);
                    }

                    // With no player URL or no player view, the player is hidden and the thumbnail
                    // shows instead.
                    if (TextUtils.isEmpty(playerUrl) || playerView == null) {
                        if (playerView != null) {
                            playerView.setVisibility(View.GONE);
                        }
                        if (thumbnailImage != null) {
                            thumbnailImage.setVisibility(View.VISIBLE);
                        }
                    } else {
                        playerView.setVisibility(View.VISIBLE);
                        playerView.setUseController(false);
                        playerView.hideController();
                        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                        playerView.setSoundEffectsEnabled(false);
                        VideoEntry e = new VideoEntry(playerView, playerUrl, pos);

                        // Checked before putEntry, so it reflects an entry left by an earlier bind
                        // of this position.
                        boolean alreadyEntered = (entries.get(pos) != null);   // 既にエントリがあるか?
                        putEntry(e);

                        // Row 0 and rebound rows are selected at once; other rows show their
                        // thumbnail until the scroll handling selects them.
                        if (pos == 0 || alreadyEntered) {
                            select(e);
                        } else {
                            if (thumbnailImage != null) {    // サムネイルを出す
                                thumbnailImage.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                    // -----
                    holderView.setOnClickListener(new ItemClickListener(this, item));
                }
                // Placeholder rows are animated too, using their row number.
                animateEntry(vh.itemView, pos, item.gravity);
            }
            return;
        }
    }

    @Override
    public void onSelected(VideoEntry entry) {
        // Without an entry, a player or a parent view, nothing changes; otherwise the thumbnail
        // and player_view are looked up among the player's siblings.
        if(entry == null) return;
        FrameLayout player = entry.player;
        ViewGroup parent = (player == null) ? null : (ViewGroup) player.getParent();
        if(parent == null) { return; }
        View thumb = parent.findViewById(R.id.thumbnail);
        if (thumb != null) {
            thumb.setVisibility(View.GONE);
        }
        StyledPlayerView player0 = parent.findViewById(R.id.player_view);
        if (player0 != null) {
            player0.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the layout of the first video kind whose view type equals type, or the dummy layout
     * when none matches.
     */
    private static int findVideoLayout(int type) {
        int layout = R.layout.dummy_content_layout;

        for (int t : TextBuilder.videoKinds()) {
            if (TextBuilder.videoViewType(t) == type) {
                layout = TextBuilder.videoLayoutOf(t);
                break;
            }
        }

        return layout;
    }

    public class VideoViewType extends ItemLayout {
        /**
         * The view type goes in as widthRatio, and its layout goes in as the second argument,
         * which onCreateViewHolder inflates from fixedWidth.
         */
        public VideoViewType(int widthRatio) {
            super(widthRatio, findVideoLayout(widthRatio));
        }
    }

    public static class VideoViewHolder extends EpisodeViewHolder {
        public static final int viewType = 0;

        public VideoViewHolder(@NonNull View itemView, ItemLayout type) {
            super(itemView, type);
        }
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }

}
