/*
 * Shows a titled, dated grid of photos taken from its arguments, and opens FullscreenPhotoFragment
 * on a tapped photo with a shared-element transition. onCreateView lays the photos out as
 * PhotoGridItem cells on a 3-column GridLayoutManager, builds photoItems in the order the
 * fullscreen pager shows them, and fills positionMap from grid slots to cell indexes.
 * currentPosition links the two screens: the click listener sets it, the fullscreen fragment
 * updates it through onActivityResult, and on return the layout listener and
 * PhotoDetailSharedElementCallback use it with positionMap to scroll to the matching cell and map
 * it.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PhotoDetailBaseBinding2;
import app.blog.list.ChildRootFragment;
import app.blog.list.ZoomConfig;
import app.callback.ItemActionListener;
import listeners.PageCallbacks;
import logging.Log2;
import app.scroll.ScrollRunnable;
import util.TextBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import jp.daichimiura.R;

public class PhotoDetailFragment extends ChildRootFragment implements PageCallbacks {
    /**
     * Created once and reused; on later onCreateView calls its root is detached from its old
     * parent first.
     */
    public PhotoDetailBaseBinding2 binding;
    /**
     * Replaced by a new GridLayoutManager on every onCreateView; PhotoDetailSharedElementCallback
     * scrolls through it.
     */
    public RecyclerView.LayoutManager layoutManager = null; 
    
    /**
     * Set to null in onDestroyView, so the next onCreateView builds and attaches a new adapter.
     */
    public PhotoAdapter adapter = null;
    
    public String title;
    public String date;
    
    /**
     * Counts the slots that got no cell (3 and 11 modulo 18) and feeds into the start value passed
     * to TextBuilder.nextId for later images.
     */
    public int skipCount = 0;
    
    public ArrayList<? super ZoomConfig> items  = new ArrayList<>();
    public ArrayList<PhotoData> images = new ArrayList<>();
    
    /**
     * The photos in the order they were placed in cells, passed as image_list to the fullscreen
     * pager; an index here equals the pager's page index.
     */
    public ArrayList<PhotoData> photoItems = new ArrayList<>();
    /**
     * Raw map from grid slot (a boxed Integer) to the index of a cell in the list built in
     * onCreateView; it is read through getMappedPosition.
     */
    public HashMap positionMap = new HashMap<>(); 
    /**
     * Index into photoItems of the photo last opened or shown fullscreen.
     */
    public int currentPosition = 0;
    
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        
        /**
         * デバッグ用
         */
        Log2.logger.log("savedInstanceState=" + savedInstanceState, new Object[0]);
        
        if (getArguments() != null) {
            title = getArguments().getString("photo_detail_title");
            date = getArguments().getString("photo_detail_date");
            images = (ArrayList<PhotoData>) getArguments().getSerializable("photo_detail_images");
        }
        
        // Title and date are written only when the binding is first created; a reused binding
        // keeps its texts.
        if (binding == null) {
            binding = (PhotoDetailBaseBinding2) DataBindingUtil.inflate(inflater,
                    R.layout.photo_content_detail_layout, container, false, null);
            binding.timeView.setText(title);
            TextView titleView = binding.titleView;
            String uri = date;
            // An empty or null date is shown as it is. Otherwise dashes become slashes, the text
            // is parsed as yyyy/MM/dd hh:mm:ss, and it is shown as yyyy.MM.dd plus the English
            // weekday, in upper case.
            if (TextUtils.isEmpty(uri)) {
                titleView.setText(uri);
            } else {
                SpannableStringBuilder spannable = new SpannableStringBuilder();
                SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss", Locale.ENGLISH);
                try {
                    Date datetime = format.parse(uri.replace("-", "/"));
                    format.applyPattern("yyyy.MM.dd EEE");
                    spannable.append(format.format(datetime).toUpperCase());
                } catch (ParseException ex) {
                    spannable.clear();
                    spannable.append(uri);
                }
                titleView.setText(spannable);
            }
            binding.imageView.setOnClickListener(new BackClickListener(this));

        } else {
            // A reused root may still be attached to the previous container, and Android refuses
            // to add a view that already has a parent.
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(binding.getRoot());
            }
        }
        
        /**
         * デバッグ用
         */
        if (savedInstanceState == null) {
            Log2.logger.log("fragment start!", new Object[0]);
        } else {
            Log2.logger.log("fragment resume!", new Object[0]);
        }

        RecyclerView recyclerView = binding.recyclerView;
        // Three spans per row; PhotoSpanSizeLookup gives each PhotoGridItem its span count.
        GridLayoutManager siteLayoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager = siteLayoutManager;
        siteLayoutManager.setSpanSizeLookup(new PhotoSpanSizeLookup(this));
        
        recyclerView.setLayoutManager(layoutManager);
        
        if (adapter == null) {
            
            // Built once per view. The adapter starts with the current items and routes clicks to
            // clickListener through displayMode.
            PhotoAdapter photoAdapter = new PhotoAdapter(getContext(), inflater, this);
            adapter = photoAdapter;
            adapter.columnCount = 3;
            adapter.replaceItems((ArrayList<ZoomConfig>)items);
            
            PhotoAdapter photoAdapter2 = adapter;
            adapter = photoAdapter2;
            photoAdapter2.displayMode = clickListener;
            recyclerView.setAdapter(adapter);

        }

        // Rebuilds the whole grid each time the view is created; the counter, items, map, adapter
        // contents and photoItems are all cleared first.
        if (images != null) {
            this.skipCount = 0;
            this.items.clear();
            this.positionMap.clear();
            adapter.reset();
            photoItems.clear();

            ArrayList newItems = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                // this.items was just cleared, so the start value passed to nextId here is
                // skipCount alone.
                int position = TextBuilder.nextId(newItems, this.items.size() + skipCount, 1);
                // The slot number modulo 18 picks the cell shape, so the pattern repeats every 18
                // slots.
                switch (position % 18) {

                    // two images stacked in one cell
                    case 2:
                    case 10:
                        // Puts image i, and image i+1 if there is one, into one cell whose
                        // children carry positions position and position+1;
                        // PhotoDetailSharedElementCallback matches against these child positions.
                        final ArrayList<PhotoGridItem> children = new ArrayList<PhotoGridItem>();
                        children.add(new PhotoGridItem(images.get(i).imageUrl, position, 1, 1, 4));
                        photoItems.add(images.get(i));
                        if (i+1 < images.size()) {
                            children.add(new PhotoGridItem(images.get(i+1).imageUrl, position+1, 1, 1, 4));
                            photoItems.add(images.get(i+1));
                        }
                        PhotoGridItem tmpItem = new PhotoGridItem(images.get(i).imageUrl, position,1, children.size(), 2, children);
                        newItems.add(tmpItem);
                        break;
                        
                    case 3:
                    
                        // Slots 3 and 11 add no cell and leave image i out of photoItems;
                        // skipCount shifts the start value for the numbering of later slots.
                        skipCount+=1;
                        
                        break;
                        
                    
                    case 11:
                        skipCount+=1;
                        
                        break;
                    // large 2x2 cell
                    case 1:
                    case 12:
                        
                        PhotoGridItem tmpItem2 = new PhotoGridItem(images.get(i).imageUrl, position, 2,2, 1);
                        newItems.add(tmpItem2);
                        
                        photoItems.add(images.get(i));
                        
                        break;
                    default:
                        PhotoGridItem tmpItem3 = new PhotoGridItem(images.get(i).imageUrl, position,1,1, 4);
                        newItems.add(tmpItem3);
                        
                        photoItems.add(images.get(i));

                        break;
                }
                
                // Maps the slot to the index of the last cell in newItems, so a skipped slot
                // points at the cell added before it.
                positionMap.put(position, newItems.size()-1);
            }
            
            // With no images the adapter is left with no appended cells.
            if (!newItems.isEmpty()) {
                items.addAll(newItems);
                adapter.appendItems((ArrayList<ZoomConfig>)newItems);
                binding.recyclerView.invalidate();
            }
        }
        
        // Set only once; a fragment that already has an exit transition keeps it.
        if ((Transition)getExitTransition() == null) {
            setExitTransition(TransitionInflater.from(getContext()).inflateTransition(R.transition.photo_exit_transition));
        }
        
        // Maps the returning shared element to the grid cell for currentPosition.
        setExitSharedElementCallback(new PhotoDetailSharedElementCallback(this));
        
        // Holds back this fragment's enter transition until startPostponedEnterTransition is
        // called for it.
        postponeEnterTransition();

        return binding.getRoot();
    }
    
    @Override
    public void onDestroyView() {
        // Clears the adapter's click hook and drops the adapter so a recreated view gets a fresh
        // one, while binding is kept.
        super.onDestroyView();
        Log2.logger.log("onDestroyView", new Object[0]);
        if (adapter != null) {
            adapter.displayMode = null;
            adapter = null;
        }
    }

    
    @Override
    public void onResume() {
        super.onResume();
        Log2.logger.log("onResume", new Object[0]);
        
    }
    
    @Override
    public void onStart() {
        super.onStart();
        
        Log2.logger.log("onStart", new Object[0]);

    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // Removing first keeps a single registration when the view is created again.
        binding.recyclerView.removeOnLayoutChangeListener(this.layoutChangeListener);
        binding.recyclerView.addOnLayoutChangeListener(this.layoutChangeListener);
        
    }


    /**
     * Returns 0 when the position is not a key in positionMap.
     */
    public static int getMappedPosition(PhotoDetailFragment fragment, int clickIndex) {

        // positionMap is raw, so the int key is boxed to Integer to match the keys stored in
        // onCreateView, and the value is read back through toString; a map holding 7→4 returns 4
        // for clickIndex 7.
        final Object mapped = fragment.positionMap.get(clickIndex);
        final String val = mapped == null ? "" : mapped.toString();
        return TextUtils.isEmpty(val)?0:Integer.parseInt(val);
    }

    public void onPageVisibilityChanged(boolean isVisible) {
        
    }
    
    public void onPageReset() {
        
    }
    
    public View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Unregisters itself first, so it acts only on the first layout after onViewCreated.
            binding.recyclerView.removeOnLayoutChangeListener(layoutChangeListener);

            RecyclerView.LayoutManager recyclerLayoutManager = binding.recyclerView.getLayoutManager();
            // currentPosition indexes photoItems, so 1 is added back before the slot lookup,
            // undoing the subtraction in onItemClick.
            int mappedPosition = getMappedPosition(PhotoDetailFragment.this, currentPosition + 1);
            View view = recyclerLayoutManager.findViewByPosition(mappedPosition);

            // Scrolls when the cell isn't laid out or when isViewPartiallyVisible(view, false,
            // true) is true; posting runs ScrollRunnable after the current layout pass.
            if (view == null ||

                    recyclerLayoutManager.isViewPartiallyVisible(view, false, true)) {

                binding.recyclerView.post(new ScrollRunnable(PhotoDetailFragment.this, mappedPosition, 1));
            }
        }
    };
    
    public ItemActionListener clickListener = new ItemActionListener() {

        public void onItemSelected(int view, boolean isSelected) {
            return;
        }

        public void onItemDismissed(int position) {
            return;
        }
        @Override
        public void onItemClick(View view, int position) {
            // One less than the adapter's position is used as the photoItems index and as the
            // fullscreen pager's starting page.
            currentPosition = position - 1;
            
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            
            // Reordering must be allowed for the new fragment's postponed enter transition to
            // work.
            transaction.setReorderingAllowed(true);
            
            String targetTransitionName = view.getTransitionName();
            // The view's transition name must be set and unique in the transaction.
            transaction.addSharedElement(view, targetTransitionName);
            
            FullscreenPhotoFragment fragment = new FullscreenPhotoFragment();
            // Request code 10001 is the value onActivityResult below checks before taking a page
            // update.
            fragment.setTargetFragment(PhotoDetailFragment.this, 10001);
            Bundle args = new Bundle();
            args.putSerializable("image_list", photoItems);
            args.putInt("photo_detail_selecte_item_position", currentPosition);
            fragment.setArguments(args);

            int index = R.id.wide_over_layer;

            String s = FullscreenPhotoFragment.class.getSimpleName();

            // Added over wide_over_layer rather than replacing, so this fragment stays underneath;
            // the back stack entry lets Back remove the fullscreen fragment.
            transaction.add(index, fragment, s);
            transaction.addToBackStack(null);
            transaction.commit();

        }
        
    };
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        
        // Called directly by FullscreenPhotoFragment and its page listener, not by the framework;
        // a missing extra gives position 0.
        if(requestCode == 10001){
            int position = data.getIntExtra("photo_hullscreen_item_position", 0);
            currentPosition = position;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    
    @Override
    public void onDetach() {
        super.onDetach();
    }
    
    @Override
    public void onPause() {
        super.onPause();
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

}
