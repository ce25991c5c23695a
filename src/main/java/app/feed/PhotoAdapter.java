/*
 * Adapter for the photo detail list. Each PhotoGridItem's kind maps through TextBuilder to a view
 * type and a layout; binding either fills one photo cell or walks a row's child items into the
 * matching children of a LinearLayout. Every photo is loaded with WrapGlide into
 * photo_detail_image, named for transitions by its URL, and given an ImageClickListener.
 * ImageLoadCallback uses the shared TransitionState to start the owning PhotoDetailFragment's
 * postponed transition once. Cell heights are itemWidth times maxCount, multiplied by scale when
 * the item is scaled, and recycled holders have their drawables cleared.
 */
package app.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.atomic.AtomicBoolean;

import jp.co.jalmevel.emtgapp.utils.WrapGlide;
import jp.daichimiura.R;
import app.blog.list.EpisodeAdapter;
import app.blog.list.ZoomConfig;
import mode.AutoPlayMode;
import util.TextBuilder;

public class PhotoAdapter extends EpisodeAdapter {
    public final TransitionState transitionState;

    public PhotoAdapter(Context con, LayoutInflater inf, PhotoDetailFragment fragment) {
        super(con, inf);

        transitionState = new TransitionState(fragment);
    }

    @Override
    public int getItemCount() {
        return this.getDataCount();
    }

    @Override
    public int getItemViewType(int pos) {
        // Empty data, or a row that is not a PhotoGridItem, gets view type -1.
        return this.getDataCount() <= 0 ? -1 : (!(this.getItem(pos) instanceof PhotoGridItem) ? -1 : TextBuilder.photoViewType(((PhotoGridItem)this.getItem(pos)).kind));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder
            (@NonNull ViewGroup parent, int viewType) {
        // The base method still runs, but the holder returned is built here from the PhotoViewType
        // layout.
        super.onCreateViewHolder(parent, viewType);
        ItemLayout type = new PhotoViewType(viewType);
        return new PhotoViewHolder(this.layoutInflater
                .inflate(type.fixedWidth,
                        parent, false), type);
    }

    @Override
    public void onBindViewHolder
            (@NonNull RecyclerView.ViewHolder holder, final int pos) {
        if (holder instanceof PhotoViewHolder) {
            // The view type maps back to a kind code: 1 and 2 bind a row of children, while 0, 3
            // and 4 bind a single cell. Any other code binds nothing.
            switch (AutoPlayMode.fromCode(TextBuilder.photoKindOf(((PhotoViewHolder) holder).itemLayout))) {
                case 1:
                case 2:
                    ZoomConfig data = getItem(pos);
                    if (data instanceof PhotoGridItem) {
                        int index = 0;
                        LinearLayout ll = ((LinearLayout) ((PhotoViewHolder) holder).itemView);
                        // index advances for every child, photo or not, so child k is always bound
                        // to view k of the row.
                        for (Object ch : ((PhotoGridItem) data).children) {
                            if(ch instanceof PhotoGridItem){
                                View childView = ll.getChildAt(index) ;
                                bindPhoto(childView, (PhotoGridItem)ch);
                                LinearLayout.LayoutParams prm = (LinearLayout.LayoutParams) childView.getLayoutParams();
                                // Example: itemWidth 300 and maxCount 2 give 600, and a scaled
                                // item with scale 0.5 gets 300.
                                int wid = this.itemWidth * (((PhotoGridItem) ch).maxCount);
                                wid = ((PhotoGridItem) ch).isScaled() ? (int)(wid * ((PhotoGridItem) ch).scale) : wid;
                                prm.height = wid;
                                ll.updateViewLayout(childView, prm);
                            }
                            index++;
                        }
                        // The row's own height follows the same rule, using the parent item's
                        // maxCount and scale.
                        int wid = this.itemWidth * (((PhotoGridItem) data).maxCount);
                        wid = ((PhotoGridItem) data).isScaled() ? (int)(wid * ((PhotoGridItem) data).scale) : wid;
                        ((PhotoViewHolder) holder).itemView.getLayoutParams().height = wid;
                    }
                    return;
                case 0:
                case 3:
                case 4:
                    bindItem((PhotoViewHolder) holder, pos);
                    break;
                default:
                    return;
            }
            return;
        }
    }

    /**
     * Binds a single cell: its height comes from itemWidth times maxCount, scaled when needed, and
     * then the photo is bound into the holder's own view.
     */
    public final void bindItem(PhotoViewHolder holder, int pos) {
        ZoomConfig data = getItem(pos);
        if (data instanceof PhotoGridItem) {
            int w = this.itemWidth * (((PhotoGridItem) data).maxCount);
            w = ((PhotoGridItem) data).isScaled() ? (int)(w * ((PhotoGridItem) data).scale) : w;
            holder.itemView.getLayoutParams().height = w;
            bindPhoto(holder.itemView, (PhotoGridItem) data);
        }
    }

    /**
     * The item's gravity is used as the position for both the load callback and the click
     * listener.
     */
    public final void bindPhoto(View targetItemView, final PhotoGridItem item) {
        final String url = item.url;
        final int index = item.gravity;

        ImageView image = targetItemView.findViewById(R.id.photo_detail_image);
        if (image != null) {
            image.setVisibility(View.VISIBLE);
            WrapGlide wrapGlide = new WrapGlide(context);
            // The request is started with its callback and then given its cache signature and
            // fit-center option before loadInto sends the image to the view.
            wrapGlide.loadUrl(url, new ImageLoadCallback(this, url, image, index));
            wrapGlide.applyCacheSignature(WrapGlide.CacheDuration.HOUR_6);
            wrapGlide.requestBuilder.optionalFitCenter();
            wrapGlide.loadInto(image);

            // TransitionのNameを設定
            image.setTransitionName(url);
        }

        // The whole cell view takes the click, not just the image.
        targetItemView.setOnClickListener(new ImageClickListener(this, image, index));
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);

        if (holder instanceof PhotoViewHolder) {
            View imageView = null;
            // Kind codes 0 and 3 clear the cell's own image, and code 1 clears the images of the
            // first two children of base_layout. Any other code returns without clearing.
            switch (AutoPlayMode.fromCode(TextBuilder.photoKindOf(((PhotoViewHolder) holder).itemLayout))) {
                case 0:
                case 3:
                    imageView = ((PhotoViewHolder) holder).itemView;
                    break;
                case 1:
                    LinearLayout ll = ((PhotoViewHolder) holder).itemView.findViewById(R.id.base_layout);
                    ((ImageView) ll.getChildAt(0).findViewById(R.id.photo_detail_image)).setImageDrawable(null);
                    imageView = ll.getChildAt(1);
                    break;
                default:
                    return;
            }
            ((ImageView) imageView.findViewById(R.id.photo_detail_image)).setImageDrawable(null);
        }
    }

    /**
     * Returns the layout of the first photo kind whose view type equals type, or the dummy layout
     * when none matches.
     */
    private static int findPhotoLayout(int type) {
        int layout = R.layout.dummy_content_layout;

        for (int t : TextBuilder.photoKinds()) {
            if (TextBuilder.photoViewType(t) == type) {
                layout = TextBuilder.photoLayoutOf(t);
                break;
            }
        }

        return layout;
    }

    /**
     * The view type goes in as widthRatio, and the layout found for it goes in as the second
     * argument, which onCreateViewHolder inflates from fixedWidth.
     */
    public class PhotoViewType extends ItemLayout {
        public PhotoViewType(int widthRatio) {
            super(widthRatio, PhotoAdapter.findPhotoLayout(widthRatio));
        }
    }

    public static class PhotoViewHolder extends EpisodeViewHolder {
        public static final int viewType = 0;

        public PhotoViewHolder(@NonNull View itemView, ItemLayout type) {
            super(itemView, type);
        }
    }

    /**
     * One per adapter and shared by every ImageLoadCallback; started flips to true only once.
     */
    public class TransitionState {
        public PhotoDetailFragment fragment;
        public AtomicBoolean started;

        public TransitionState(PhotoDetailFragment fragment) {
            this.fragment = fragment;
            this.started = new AtomicBoolean();
        }
    }
}
