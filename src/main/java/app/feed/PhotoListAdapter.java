/*
 * Binds news entries to cells for an EpisodeAdapter subclass. Each ListItem's viewType kind
 * becomes a RecyclerView view type through TextBuilder.listViewType, and findLayout maps that type
 * back to a layout for onCreateViewHolder. onBindViewHolder fills only holders whose layout kind
 * AutoPlayMode.fromCode turns into 0 to 3. It shows a placeholder when the item has no data, and
 * otherwise title, date, category or thumbnail plus a PhotoClickListener. onViewRecycled clears
 * thumbnails for kinds 0 to 2.
 */
package app.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.blog.list.EpisodeAdapter;
import app.blog.list.ZoomConfig;
import app.click.PhotoClickListener;
import app.quatedor.FontDateUtils;
import mode.AutoPlayMode;
import util.TextBuilder;
import app.viewmodel.NewsListViewModel;

import jp.daichimiura.R;

public class PhotoListAdapter extends EpisodeAdapter {
    /**
     * Scans TextBuilder.listKinds for the kind whose view type matches; an unmatched type gets
     * dummy_content_layout.
     */
    private static int findLayout(int viewType) {
        for (int kind : TextBuilder.listKinds()) {
            if (TextBuilder.listViewType(kind) == viewType) {
                return TextBuilder.listLayout(kind);
            }
        }
        return R.layout.dummy_content_layout;
    }

    @Override
    public int getItemViewType(int position) {
        // -1 when there is no data or the entry is not a ListItem.
        return getDataCount() > 0 && getItem(position) instanceof ListItem
                ? TextBuilder.listViewType(((ListItem) getItem(position)).viewType)
                : -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof PhotoItemViewHolder)) {
            return;
        }
        PhotoItemViewHolder viewHolder = (PhotoItemViewHolder) holder;
        
        // Holders whose layout kind maps to anything other than 0 to 3 are left unbound.
        switch (AutoPlayMode.fromCode(TextBuilder.kindOf(viewHolder.itemLayout))) {
            case 0:
            case 1:
            case 2:
            case 3:
                break;
            default:
                return;
        }
        
        ZoomConfig entry = getItem(position);
        if (!(entry instanceof ListItem)) {
            return;
        }
        
        ListItem item = (ListItem) entry;
        
        // The height is set from computeItemWidth for this item and position.
        holder.itemView.getLayoutParams().height = computeItemWidth(item, position);
        
        NewsListViewModel.NewsInfo data = item.data;
        View view = holder.itemView;
        // 4 stays the kind when no list kind's view type matches; kind 2 switches the time shown
        // to eventStartTime.
        int kind = 4;
        int viewType = getItemViewType(position);
        for (int k : TextBuilder.listKinds()) {
            if (TextBuilder.listViewType(k) == viewType) {
                kind = k;
                break;
            }
        }
        
        ViewGroup placeholder = ((ViewGroup) view.findViewById(R.id.empty_thumbnail));
        if (placeholder != null) {
            ImageView ph = placeholder.findViewById(R.id.empty_thumbnail_image);
            setPlaceholder(placeholder, ph, R.drawable.empty_dummy_thumbnail_image_rectangle);
            // Items without data show only the placeholder and the entry animation, and get no
            // click listener.
            if (data == null) {
                placeholder.setVisibility(View.VISIBLE);
                animateEntry(viewHolder.itemView, position, item.gravity);
                return;
            } else
                placeholder.setVisibility(View.GONE);
        }
        
        TextView titleView = ((TextView)view.findViewById(R.id.title));
        TextView timeView = ((TextView)view.findViewById(R.id.start_time));
        TextView categoryView = ((TextView)view.findViewById(R.id.category_name));
        ImageView thumbnailView = ((ImageView)view.findViewById(R.id.thumbnail));
        
        String title = data.title;
        String startTime = data.startTime;
        if (kind == 2)
            startTime = data.eventStartTime;
        String categoryName = data.categoryName;
        int clickIndex = item.gravity;
        // The thumbnail is loaded only in layouts without a category view; a layout that has one
        // shows the category name instead.
        String thumbnailUrl = data.thumbnailUrl;
        
        if (titleView != null)
            titleView.setText(title);
        // Times in yyyy-MM-dd hh:mm:ss form are shown as yyyy.MM.dd through FontDateUtils.
        if (timeView != null)
            timeView.setText(FontDateUtils.convertDate(startTime, "yyyy-MM-dd hh:mm:ss", "yyyy.MM.dd"));
        
        /**
         * 表示切替用
         */
        if (categoryView != null)
            categoryView.setText(categoryName);
        else if (thumbnailView != null)
            loadThumbnail(thumbnailView, thumbnailUrl, R.drawable.empty_dummy_thumbnail_image_rectangle);
        
        // item.gravity is passed as the click index, and the entry animation runs after binding.
        view.setOnClickListener(new PhotoClickListener(this, clickIndex, 2));
        animateEntry(viewHolder.itemView, position, item.gravity);
    
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The superclass holder is discarded; the returned holder inflates the resource in
        // layoutInfo.fixedWidth, and PhotoItemLayoutInfo hands findLayout's result for this view
        // type to ItemLayout.
        super.onCreateViewHolder(parent, viewType);
        PhotoItemLayoutInfo layoutInfo = new PhotoItemLayoutInfo(viewType);
        return new PhotoItemViewHolder(layoutInflater.inflate(layoutInfo.fixedWidth, parent, false), layoutInfo);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof PhotoItemViewHolder) {
            PhotoItemViewHolder viewHolder = (PhotoItemViewHolder) holder;
            // Clears the thumbnail of recycled kind 0 to 2 holders, so a reused cell doesn't show
            // the old picture while a new one loads.
            switch (AutoPlayMode.fromCode(TextBuilder.kindOf(viewHolder.itemLayout))) {
                case 0:
                case 1:
                case 2:
                    ImageView view = viewHolder.itemView.findViewById(R.id.thumbnail);
                    if (view != null) {
                        view.setImageDrawable(null);
                    }
                    break;
            }
        }
    }

    public static class PhotoItemViewHolder extends EpisodeAdapter.EpisodeViewHolder {
        public static final int TYPE_DEFAULT = 0;
        public PhotoItemViewHolder(View view, EpisodeAdapter.ItemLayout layout) {
            super(view, layout);
        }
    }

    public PhotoListAdapter(Context context, LayoutInflater layoutInflater) {
        super(context, layoutInflater);
    }
    
    @Override
    public void finalize() throws Throwable {
        super.finalize();
    } 
    
    @Override
    public int getItemCount() {
        return super.getItemCount();
    } 

    public class PhotoItemLayoutInfo extends EpisodeAdapter.ItemLayout {
        public PhotoItemLayoutInfo(int viewType) {
            super(viewType, PhotoListAdapter.findLayout(viewType));
        }
    }

}
