/*
 * Binds radio entries built from movie records into a RecyclerView, sending each entry's kind
 * through TextBuilder to get a view type and then back to a layout. onBindViewHolder sizes the row
 * from itemWidth, maxCount and the entry's scale, then fills in the title, the start time and an
 * optional category. It loads the thumbnail with a square or rectangular placeholder that matches
 * the thumbnail view's shape. Rows with content get a RadioClickListener keyed by gravity; other
 * rows show the empty-thumbnail view.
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
import app.viewmodel.MovieListViewModel;
import util.TextBuilder;
import mode.AutoPlayMode;
import jp.daichimiura.R;

public class RadioAdapter extends EpisodeAdapter {

    public class RadioLayout extends ItemLayout {

        public RadioLayout(int kind) {
            super(kind, layoutIdFor(kind));
        }


    }

    @Override
    public int getItemViewType(int position) {
        // An empty list or a non-RadioItem entry yields -1, which layoutIdFor resolves to the
        // dummy layout unless some radio kind maps to -1.
        if (getDataCount() <= 0 || !(getItem(position) instanceof RadioItem)) {
            return -1;
        }
        return TextBuilder.radioViewType(((RadioItem)getItem(position)).kind);
    }

    public static class RadioViewHolder extends EpisodeViewHolder {
        public static final int VIEW_TYPE = 0;

        public RadioViewHolder(View itemView, ItemLayout layout) {
            super(itemView, layout);

        }
    }

    /**
     * kindに合わせた正しいレイアウトを取得する
     *
     * @return 得られなかった場合は R.layout.dummy_content_layout
     */
    private static int layoutIdFor(int kind) {
        int defaultKind = R.layout.dummy_content_layout;
        int[] radioKinds = TextBuilder.getRadioKinds();
        // Reverse lookup: the layout of the first radio kind whose view type equals the requested
        // one wins; if none matches, the dummy layout is used.
        for (int aKind : radioKinds) {
            if (TextBuilder.radioViewType(aKind) == kind) {
                return TextBuilder.radioLayoutId(aKind);
            }
        }
        return defaultKind;
    }

    public RadioAdapter(Context context, LayoutInflater inflater) {
        super(context, inflater);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Other holder types are skipped, and so are layouts whose kind maps to a play mode other
        // than 0 or 1.
        if (!(holder instanceof RadioViewHolder)) {
            return ;
        }
        final RadioViewHolder h = (RadioViewHolder)holder;
        int kind = TextBuilder.kindOfRadioLayout(h.itemLayout);
        int playMode = AutoPlayMode.fromCode(kind);
        if (playMode != 0
        && playMode != 1
        ) {
            return ;
        }
        if (!(getItem(position) instanceof RadioItem)) {
            return ;
        }
        RadioItem item = (RadioItem)getItem(position);
        // The width grows with the columns spanned, and a scaled entry's height is width times
        // scale: itemWidth 360, maxCount 1 and scale 0.5602 give a height of (int)201.67 = 201 px.
        int width  = itemWidth * item.maxCount;
        int height = item.isScaled() ? (int)(width * item.scale) : width;
        ViewGroup.LayoutParams params;
        params = h.itemView.getLayoutParams();
        params.height = height;

        View containerView = h.itemView;
        ViewGroup emptyThumb =
            containerView.findViewById(R.id.empty_thumbnail);
        ImageView thumbImage =
            emptyThumb.findViewById(R.id.empty_thumbnail_image);
        // Recycled rows are reset before binding: the placeholder is set up and any earlier click
        // listener is removed.
        setPlaceholder(emptyThumb, thumbImage, 0);
        containerView.setOnClickListener(null);

        // An entry without a program reveals the placeholder only for kind 2, the kind showError
        // gives its filler rows.
        if (item.program == null) {
            if (item.kind == 2) {
                emptyThumb.setVisibility(View.VISIBLE);
            }
        } else {
            // Without a thumbnail URL the row keeps only the placeholder and gets no click
            // listener.
            if (!TextUtils.isEmpty(item.program.thumbnailUrl)) {
                emptyThumb.setVisibility(View.GONE);

                TextView title =
                    containerView.findViewById(R.id.title);
                TextView runningTime =
                    containerView.findViewById(R.id.start_time);
                TextView hyphen =
                    containerView.findViewById(R.id.haihun);
                TextView category =
                        containerView.findViewById(R.id.category_name);
                ImageView thumbnail =
                    containerView.findViewById(R.id.thumbnail);

                MovieListViewModel.MovieInfo program = item.program;
                String title0 = program.title;
                String startTime = program.startTime;
                String categoryName = program.categoryName;
                String thumbnailUrl = program.thumbnailUrl;
                int gravity = item.gravity;

                if (title != null) {
                    title.setText(title0);
                }
                if (runningTime != null) {
                    // The start time is formatted with false as the last argument, whereas the
                    // live rows pass true.
                    formatDate(runningTime, startTime, false);
                }
                // The hyphen and the category name are shown together only when a category name
                // exists; otherwise both are removed from layout with GONE.
                if (!TextUtils.isEmpty(categoryName)) {
                    if (hyphen != null) {
                        hyphen.setVisibility(View.VISIBLE);
                    }
                    if (category != null) {
                        category.setText(categoryName);
                        category.setVisibility(View.VISIBLE);
                    }
                } else {
                    // カテゴリ名が無い場合非表示
                    if (hyphen != null) {
                        hyphen.setVisibility(View.GONE);
                    }
                    if (category != null) {
                        category.setVisibility(View.GONE);
                    }
                }
                if (thumbnail != null) {
                    // The placeholder follows the thumbnail view's current size; before layout
                    // both getWidth and getHeight return 0, which counts as square.
                    int placeholderResId = thumbnail.getWidth() == thumbnail.getHeight() ?
                        R.drawable.empty_dummy_thumbnail_image_square :
                        R.drawable.empty_dummy_thumbnail_image_rectangle;
                    loadThumbnail(thumbnail, thumbnailUrl, placeholderResId);
                }
                // The listener carries the entry's gravity, which the fragment's onItemPicked
                // matches against each entry.
                containerView.setOnClickListener(new RadioClickListener(RadioAdapter.this, gravity));
            } else {
                emptyThumb.setVisibility(View.VISIBLE);
            }
        }
        animateEntry(h.itemView, position, item.gravity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base class's holder creation runs first, but the returned holder is the
        // RadioViewHolder built from this view type's layout.
        super.onCreateViewHolder(parent, viewType);
        ItemLayout layout = new RadioLayout(viewType);
        return new RadioViewHolder(layoutInflater.inflate(layout.fixedWidth, parent, false), layout);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (!(holder instanceof RadioViewHolder)) {
            return ;
        }
        RadioViewHolder h = (RadioViewHolder)holder;
        int kind = TextBuilder.kindOfRadioLayout(h.itemLayout);
        int playMode = AutoPlayMode.fromCode(kind);
        // Only play mode 0 holders have their thumbnail drawable cleared on recycling.
        if (playMode != 0) {
            return ;
        }

        View containerView = h.itemView;
        ImageView imageView = (ImageView)containerView
            .findViewById(R.id.thumbnail);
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
