/*
 * Binds MenuItem2 entries into grid cells for the menu screen. A cell's view type comes from the
 * item's layoutType through ScanUtils.toPosition, and layoutOf maps that type to a layout resource
 * when the holder is created. At bind time the holder's widthRatio is matched back to a layout
 * key, and AutoPlayMode.fromCode on that key picks one of four binding paths: spacer sizing,
 * labelled cells, thumbnail cells or text cells. Clicks go through MenuAdapterClickListener or
 * PhotoClickListener, carrying the item's itemId.
 */
package app.menu;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.blog.list.EpisodeAdapter;
import app.click.PhotoClickListener;
import mode.AutoPlayMode;
import app.viewmodel.MenuViewModel;

import jp.daichimiura.R;

public class MenuAdapter extends EpisodeAdapter
{
    /**
     * Returns -1 while the adapter holds no data or the entry is not a MenuItem2; otherwise
     * returns the value ScanUtils.toPosition gives for the item's layoutType.
     */
    @Override
    public int getItemViewType(int position)
    {
        final int count = getDataCount();
        int viewType = -1;

        if(count >0 && getItem(position) instanceof MenuItem2) {
            viewType=ScanUtils.toPosition(((MenuItem2) getItem(position)).layoutType);
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        super.onCreateViewHolder(parent,viewType);

        // The view type goes to MenuViewType, whose constructor asks layoutOf for the matching
        // layout resource; the view is inflated from that resource, read back through fixedWidth.
        EpisodeAdapter.ItemLayout layout = new MenuViewType(viewType);
        return new MenuViewHolder(layoutInflater.inflate(
                layout.fixedWidth, parent, false),layout);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        if(holder instanceof  MenuViewHolder)
        {
            // 11 stays as the key when no layout key maps to this holder's widthRatio, so such
            // holders fall through to whatever AutoPlayMode.fromCode gives for 11.
            int key = 11;
            MenuViewHolder vh = (MenuViewHolder) holder;
            EpisodeAdapter.ItemLayout layout = vh.itemLayout;

            // Reverses the lookup used by getItemViewType: the first key whose toPosition equals
            // the stored widthRatio is the one used.
            for(int i: ScanUtils.getLayoutKeys())
            {
                if(ScanUtils.toPosition(i)== layout.widthRatio)
                {
                    key = i;
                    break;
                }
            }

            // Results 0, 3 and 6 only size the cell; 7 to 9 size it and fill a label; 2 binds a
            // thumbnail cell; 1 binds a text cell. Any other result binds nothing.
            switch(AutoPlayMode.fromCode(key))
            {
                case 0:
                case 3:
                case 6:
                {
                    if(getItem(position) instanceof MenuItem2) {
                        MenuItem2 data = (MenuItem2) getItem(position);

                        // MenuItem2.getMaxCount returns 1, so rowWidth equals itemWidth. With
                        // itemWidth 300 and scale 0.0666 the height is round(19.98) = 20; an item
                        // with scale 1.0 keeps height 300.
                        float ratio = data.getScale();
                        int rowWidth = itemWidth * data.getMaxCount();
                        int height = rowWidth;

                        if (data.isScaled())
                            height = Math.round(rowWidth * ratio);


                        // The layout params are changed in place on the recycled view; this relies
                        // on the view having params after inflation with a parent.
                        vh.itemView.getLayoutParams().height = height;
                    }
                }
                return;
                case 7:
                case 8:
                case 9:
                    if(getItem(position) instanceof MenuItem2) {
                        MenuItem2 data = (MenuItem2) getItem(position);

                        float ratio = data.getScale();
                        int rowWidth = itemWidth * data.getMaxCount();
                        int height = rowWidth;

                        // Unlike the first branch this truncates: itemWidth 300 with scale 0.1111
                        // gives 33.33, stored as 33.
                        if (data.isScaled())
                            height = (int) (rowWidth * ratio);

                        vh.itemView.getLayoutParams().height = height;

                        int menuId = data.itemId;

                        // Spacer entries have itemId 0, so only labelled entries get a click
                        // target.
                        if (menuId > 0) {
                            View target2 = vh.itemView.findViewById(R.id.menu_list_item_view);
                            if (target2 != null) {
                                target2.setOnClickListener(new PhotoClickListener(this, menuId, 3));
                            }
                        }

                        View view = vh.itemView;
                        MenuItem2.MenuLabel item = data.label;

                        // Spacer entries carry no label, so binding ends here for them after the
                        // height is set.
                        if (item == null) {
                            return;
                        }

                        String category = item.title;

                        TextView text = view.findViewById(R.id.menu_list_other_item_category);

                        if (null != text) {
                            text.setText(category);
                        }
                    }
                return;
                // Thumbnail cell: the whole cell is clickable, with mode 1 in the listener.
                case 2:{
                    if(getItem(position) instanceof MenuItem2) {

                        MenuItem2 data = (MenuItem2) getItem(position);

                        int menuId = data.itemId;
                        // bFill tells the selection handler whether the entry is members-only; a
                        // missing MenuInfo counts as false.
                        boolean bFill = data.item != null && data.item.membersOnly;

                        if (menuId > 0) {
                            vh.itemView.setOnClickListener(new MenuAdapterClickListener(this, menuId, bFill, 1));
                        }

                        View view = vh.itemView;
                        MenuViewModel.MenuInfo item = data.item;

                        if (item == null) {
                            return;
                        }

                        // Only the exact string "1" shows the new badge; any other value hides it
                        // with GONE, so it takes no space.
                        boolean NewFlag = item.newFlag.equals("1");
                        String url = item.thumbnailUrl;
                        TextView text = view.findViewById(R.id.menu_list_item_main);
                        ImageView image = view.findViewById(R.id.image_menu_list_sub_item);
                        ImageView newFlag = view.findViewById(R.id.image_sub_item_new);

                        if (null != text) {
                            text.setText(item.name);
                        }

                        newFlag.setVisibility(NewFlag ? View.VISIBLE : View.GONE);

                        if (null != image && !TextUtils.isEmpty(url)) {

                            int res = 0;

                            // Before the image view has been laid out both sizes are 0, which
                            // counts as square and picks the square placeholder.
                            boolean isSquare = (image.getWidth() == image.getHeight());

                            if (isSquare)
                                res = R.drawable.empty_dummy_thumbnail_image_square;
                            else
                                res = R.drawable.empty_dummy_thumbnail_image_rectangle;

                            // The placeholder resource is passed along with the URL; an empty URL
                            // skips loading, leaving the view's current drawable.
                            loadThumbnail(image, url, res);
                        }
                    }

                    return;
                }
                // Text cell: only the main text view is clickable, with mode 0 in the listener.
                case 1:
                {
                    if(getItem(position) instanceof MenuItem2) {

                        MenuItem2 data = (MenuItem2) getItem(position);
                        int menuId = data.itemId;
                        boolean bFill = data.item != null && data.item.membersOnly;

                        if (menuId > 0) {
                            View mainView = vh.itemView.findViewById(R.id.menu_list_item_main);
                            if (mainView != null) {
                                mainView.setOnClickListener(new MenuAdapterClickListener(this, menuId, bFill, 0));
                            }
                        }

                        View view = vh.itemView;
                        MenuViewModel.MenuInfo item = data.item;

                        if (item == null) {
                            return;
                        }

                        String description = item.name;

                        TextView text = view.findViewById(R.id.menu_list_item_main);

                        // An empty name clears the recycled view's previous text.
                        if (null != text) {
                            text.setText(description);
                        }
                    }
                }
                return;
            }

        }
    }

    @Override
    public void finalize() throws Throwable
    {
        super.finalize();
    }

    public MenuAdapter(Context context, LayoutInflater layoutInflater)
    {
        super(context,layoutInflater);
    }

    @Override
    public int getItemCount()
    {
        // Every data entry becomes a row; getDataCount comes from EpisodeAdapter.
        return getDataCount();
    }

    /**
     * Scans the layout keys for one whose toPosition equals the given view type and returns its
     * menu layout; the dummy content layout is the result when none matches, including for view
     * type -1.
     */
    @LayoutRes
    static private int layoutOf(int widthRatio)
    {
        int layout = R.layout.dummy_content_layout;

        for (int j: ScanUtils.getLayoutKeys())
        {
            if (ScanUtils.toPosition(j) == widthRatio)
            {
                layout = ScanUtils.getMenuLayout(j);
                break;
            }
        }

        return layout;
    }

    /**
     * An item layout built from a view type, with the resource that layoutOf finds for it.
     */
    public class MenuViewType extends EpisodeAdapter.ItemLayout
    {
        public MenuViewType(int an)
        {
            super(an, layoutOf(an));
        }
    }

    public static class MenuViewHolder extends EpisodeViewHolder
    {
        final static public int VIEW_TYPE_DEFAULT = 0;

        public MenuViewHolder(@NonNull View view, ItemLayout layout)
        {
            super(view, layout);
        }
    }
}
