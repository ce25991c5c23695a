/*
 * Chooses the grid view that takes part in the shared image transition when the detail grid is the
 * exit side. It turns currentPosition into a slot, maps the slot to an adapter index through
 * positionMap, and scrolls there. Then, going by the holder's view type, it picks either the whole
 * item or one child of a stacked cell, and maps that view's photo_detail_image to the first
 * transition name.
 */
package app.feed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.SharedElementCallback;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

import mode.AutoPlayMode;
import util.TextBuilder;
import jp.daichimiura.R;

public class PhotoDetailSharedElementCallback extends SharedElementCallback {
    public final PhotoDetailFragment fragment;

    @Override
    public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {

        // currentPosition indexes photoItems; adding 1 gives the slot key used in positionMap and
        // in the position field of stacked children.
        int mappedPosition = 1 + fragment.currentPosition;
        RecyclerView recyclerView = fragment.binding.recyclerView;
        int position = PhotoDetailFragment.getMappedPosition(fragment, mappedPosition);
        // findViewHolderForAdapterPosition returns null until the cell has been laid out, and in
        // that case nothing is mapped.
        fragment.layoutManager.scrollToPosition(position);
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);

        if (viewHolder != null) {

            if (viewHolder.itemView != null) {
                int viewType = fragment.adapter.getItemViewType((int)position);
                View startView = null;
                // 5 stays the kind when no photo kind's view type matches the holder's view type.
                int kind = 5;
                for (int k : TextBuilder.photoKinds()) {
                    if (TextBuilder.photoViewType(k) == viewType) {
                        kind = k;
                        break;
                    }
                }
                
                switch (AutoPlayMode.fromCode(kind)) {
                    case 0:
                        startView = viewHolder.itemView;
                        break;
                    // For stacked cells, the child whose position equals the slot gives the index
                    // of the matching view in base_layout; for a pair built at slot s, slot s+1
                    // picks child 1.
                    case 1:
                    case 2:

                        PhotoGridItem tmpItem = (PhotoGridItem)fragment.adapter.getItem(position);
                        PhotoGridItem item = tmpItem;
                        
                        for (int i = 0; i<item.children.size(); i++) {
                            if(((PhotoGridItem)item.children.get(i)).position == mappedPosition) {
                                View baseView = viewHolder.itemView.findViewById(R.id.base_layout);
                                if(baseView!=null){
                                    startView = ((ViewGroup)baseView).getChildAt(i);
                                    break;
                                }
                            }
                        }
                        
                        break;
                    case 3:
                        startView = viewHolder.itemView;
                        break;
                }
                
                // When no view is found the map gets no entry for this name, and no shared element
                // is moved.
                if (startView != null){

                    View imageView = startView.findViewById(R.id.photo_detail_image);

                    sharedElements.put(names.get(0), imageView);
                }
            }
        }
        
    }
    
    public PhotoDetailSharedElementCallback(PhotoDetailFragment parent) {
        fragment = parent;
    }
}
