/*
 * Maps Android layout resource ids to the binding classes that wrap inflated views, and converts
 * between layout tag strings, layout ids and binding-variable names. A static table turns each
 * resource id into a small local code from 1 to 72. getDataBinder switches on that code, checks
 * the root view's tag against the one string expected for that layout, and builds the matching
 * binding object around the view. getLayoutId goes the other way, from a tag string to a resource
 * id, and convertBrIdToString turns a numeric variable id into its name. All three tables are
 * filled once in static initializers and are only read by the methods shown; collectDependencies
 * supplies two further mappers for layouts this one does not list.
 */
package jp.co.jalmevel.emtgapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AppBarMainBindingImpl;
import app.binding.BlogItemBinding;
import app.binding.BlogSortCategoryListItemBinding;
import app.binding.CloseBarBinding;
import app.binding.CoachOverlayBinding;
import app.binding.EmtgHelperWebViewBindingImpl;
import app.binding.FragmentMainContainerBinding;
import app.binding.FrameBinding;
import app.binding.HelperWebViewBinding;
import app.binding.HomeBannerBinding;
import app.binding.HomeContentLayoutBinding;
import app.binding.HomeHeaderBinding2;
import app.binding.HomeHeaderBindingImpl;
import app.binding.HomeHeaderLeftBinding;
import app.binding.HomeHeaderPairBinding;
import app.binding.HomeIconBinding;
import app.binding.HomeIconPairBinding;
import app.binding.HomeItemBinding;
import app.binding.HomeItemBindingImpl;
import app.binding.HomePagerBinding;
import app.binding.IconTextTouchBinding;
import app.binding.IconTitleBinding;
import app.binding.ItemInfoBinding;
import app.binding.MenuListItemAltBindingImpl;
import app.binding.MenuListItemBinding;
import app.binding.MenuListItemBinding2;
import app.binding.MenuListItemBindingImpl;
import app.binding.MenuListItemMainBinding;
import app.binding.MenuListLinkItemBinding;
import app.binding.MenuListMainItemBindingImpl;
import app.binding.MenuListMainItemLeftLayoutBinding;
import app.binding.MenuListMainItemRightLayoutBinding;
import app.binding.MenuListOtherItemBinding;
import app.binding.MovieFullscreenBinding;
import app.binding.MovieListItemBinding;
import app.binding.MoviePlayerBinding;
import app.binding.MovieSummaryBinding;
import app.binding.MyPageWebViewBinding;
import app.binding.PhotoDetailBinding;
import app.binding.PhotoDetailBinding2;
import app.binding.PhotoDetailBinding3;
import app.binding.PhotoDetailBinding4;
import app.binding.PhotoDetailImageBinding;
import app.binding.PhotoListItemAltBinding;
import app.binding.PhotoListItemBinding;
import app.binding.PhotoViewerBinding;
import app.binding.PlainFrameBinding;
import app.binding.PlainFrameContainerBinding;
import app.binding.ProfileScreenBinding;
import app.binding.ProgressBinding;
import app.binding.QrScannerBinding;
import app.binding.RecyclerBinding;
import app.binding.RootLayoutBinding;
import app.binding.ScheduleCategoryItemBinding;
import app.binding.ScheduleItemBinding;
import app.binding.ShowsContentLayoutBinding;
import app.binding.SingleLinearLayoutBinding;
import app.binding.SortCategoryBinding;
import app.binding.SortItemBinding;
import app.binding.SplashPlayerBinding;
import app.binding.SwipeWebViewBinding;
import app.binding.ThumbnailBinding2;
import app.binding.ThumbnailBindingImpl;
import app.binding.ThumbnailGridBinding;
import app.binding.ThumbnailItemBinding;
import app.binding.ThumbnailOverlayBindingImpl;
import app.binding.ToolBarDialogBinding;
import app.binding.WebContentBinding;
import app.binding.WebViewFragmentBindingImpl;
import app.binding.WebViewScreenBinding;
import app.binding.WebViewToolbarBinding2;
import app.binding.WideOverlayBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.daichimiura.R;

/**
 * The three lookups must stay in step. Each layout in layoutCodes needs a switch case in
 * getDataBinder(View) whose tag string equals its key in InnerLayoutIdLookup. A missing case makes
 * that layout's binding come back null, and a mismatched string makes every inflation of it throw
 * IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are local codes 1 to 72. Codes start at 1 because
   * SparseIntArray.get returns 0 for an absent key, so 0 is kept free to mean "not a layout of
   * this mapper". The 72 passed here is only the starting capacity; further puts grow the array.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(72);

  static {
    // Entries run in alphabetical order of layout name and are numbered consecutively. The number
    // is what the switch in getDataBinder matches, so renumbering an entry without moving its case
    // sends that layout to another binding class. For example, activity_main gets 1, and case 1
    // builds AppBarMainBindingImpl.
    layoutCodes.put(R.layout.activity_main, 1);
    layoutCodes.put(R.layout.activity_movie_full_screen, 2);
    layoutCodes.put(R.layout.activity_photo_detail_fullscreen, 3);
    layoutCodes.put(R.layout.activity_show_push_notification, 4);
    layoutCodes.put(R.layout.activity_ticket_modal, 5);
    layoutCodes.put(R.layout.blog_content_header_layout, 6);
    layoutCodes.put(R.layout.blog_content_layout, 7);
    layoutCodes.put(R.layout.blog_header_layout, 8);
    layoutCodes.put(R.layout.blog_header_sort_category_list_item, 9);
    layoutCodes.put(R.layout.blog_header_sort_category_list_layout, 10);
    layoutCodes.put(R.layout.dummy_content_layout, 11);
    layoutCodes.put(R.layout.fragment_ar, 12);
    layoutCodes.put(R.layout.fragment_emtg_web_view, 13);
    layoutCodes.put(R.layout.fragment_loop_view_page, 14);
    layoutCodes.put(R.layout.fragment_main_container, 15);
    layoutCodes.put(R.layout.fragment_member, 16);
    layoutCodes.put(R.layout.fragment_modal_ticket_web_view, 17);
    layoutCodes.put(R.layout.fragment_movie_full_screen, 18);
    layoutCodes.put(R.layout.fragment_my_page, 19);
    layoutCodes.put(R.layout.fragment_qr_layout, 20);
    layoutCodes.put(R.layout.fragment_recycler_base_layout, 21);
    layoutCodes.put(R.layout.fragment_recycler_menu_list, 22);
    layoutCodes.put(R.layout.fragment_redirect_web_view, 23);
    layoutCodes.put(R.layout.fragment_splash, 24);
    layoutCodes.put(R.layout.fragment_web_view, 25);
    layoutCodes.put(R.layout.fragment_web_view_music, 26);
    layoutCodes.put(R.layout.home_coach_layout, 27);
    layoutCodes.put(R.layout.home_content_layout, 28);
    layoutCodes.put(R.layout.home_dummy_vertical_content_layout, 29);
    layoutCodes.put(R.layout.home_header_layout, 30);
    layoutCodes.put(R.layout.home_medium_banner_content_layout, 31);
    layoutCodes.put(R.layout.home_movie_content_layout, 32);
    layoutCodes.put(R.layout.home_next_live_banner_content_layout, 33);
    layoutCodes.put(R.layout.home_sample_content_layout, 34);
    layoutCodes.put(R.layout.home_show_icon_content_layout, 35);
    layoutCodes.put(R.layout.home_vertical_content_layout, 36);
    layoutCodes.put(R.layout.layout_header_left, 37);
    layoutCodes.put(R.layout.layout_header_right, 38);
    layoutCodes.put(R.layout.media_content_layout, 39);
    layoutCodes.put(R.layout.menu_header_item_view, 40);
    layoutCodes.put(R.layout.menu_list_divider_layout, 41);
    layoutCodes.put(R.layout.menu_list_link_item_left_layout, 42);
    layoutCodes.put(R.layout.menu_list_link_item_right_layout, 43);
    layoutCodes.put(R.layout.menu_list_main_item_layout, 44);
    layoutCodes.put(R.layout.menu_list_main_item_left_layout, 45);
    layoutCodes.put(R.layout.menu_list_main_item_right_layout, 46);
    layoutCodes.put(R.layout.menu_list_main_item_view, 47);
    layoutCodes.put(R.layout.menu_list_other_item_left_layout, 48);
    layoutCodes.put(R.layout.menu_list_other_item_middle_layout, 49);
    layoutCodes.put(R.layout.menu_list_other_item_right_layout, 50);
    layoutCodes.put(R.layout.menu_list_sub_item_layout, 51);
    layoutCodes.put(R.layout.news_content_layout, 52);
    layoutCodes.put(R.layout.photo_content_detail_layout, 53);
    layoutCodes.put(R.layout.photo_content_layout, 54);
    layoutCodes.put(R.layout.photo_content_primary_layout, 55);
    layoutCodes.put(R.layout.photo_content_secondary_layout, 56);
    layoutCodes.put(R.layout.photo_detail_fullscreen_content, 57);
    layoutCodes.put(R.layout.photo_detail_fullscreen_layout, 58);
    layoutCodes.put(R.layout.photo_detail_normal_content_layout, 59);
    layoutCodes.put(R.layout.photo_detail_vertical_content_layout, 60);
    layoutCodes.put(R.layout.photo_thumbnail_layout, 61);
    layoutCodes.put(R.layout.radio_content_layout, 62);
    layoutCodes.put(R.layout.schedule_content_layout, 63);
    layoutCodes.put(R.layout.shows_content_layout, 64);
    layoutCodes.put(R.layout.thumbnail_layout, 65);
    layoutCodes.put(R.layout.thumbnail_layout_home, 66);
    layoutCodes.put(R.layout.video_content_layout, 67);
    layoutCodes.put(R.layout.videos_content_layout, 68);
    layoutCodes.put(R.layout.view_circle_progress, 69);
    layoutCodes.put(R.layout.view_custom_button, 70);
    layoutCodes.put(R.layout.view_movie_fragment_tool_bar, 71);
    // 72 is the highest code, so the switch has exactly one case for each value 1 to 72. A new
    // layout would take 73 and would need its own case 73 plus a tag entry in InnerLayoutIdLookup.
    layoutCodes.put(R.layout.view_web_fragment_tool_bar, 72);
  }

  /**
   * Works in three steps: resource id to local code, a root-tag check, then construction of the
   * binding. Returns null when layoutId is not in layoutCodes, so a caller combining several
   * mappers can try the others. For a listed layout it either returns a binding or throws; it
   * never returns null for a listed layout whose code has a case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray finds the key by binary search over its sorted keys and yields 0 when the id
    // is absent. Any resource id from another module therefore lands on 0 here.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Non-positive codes skip every check, so an untagged view of an unlisted layout gives null
    // rather than an exception.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed. It must be the exact
      // "layout/<name>_0" string that the matching case compares against.
      final Object tag = view.getTag();
      // A missing tag on a listed layout is an error, not a miss. It raises RuntimeException so
      // the failure is not passed quietly on to other mappers as a null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so control never falls from one case
      // into the next. A positive code without a case would leave the switch and reach the final
      // return null.
      switch(localizedLayoutId) {
        // Trace: layoutId R.layout.activity_main gives code 1. If the tag is
        // "layout/activity_main_0", the result is new AppBarMainBindingImpl(component, view).
        // Every call builds a fresh binding object; nothing is cached here.
        case  1: {
          // The comparison is written as literal.equals(tag), so a tag of another type, such as an
          // Integer, fails to match instead of causing a ClassCastException. The match is exact
          // and case-sensitive, so "layout/activity_main_1" is rejected as well.
          if ("layout/activity_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          // The message includes the received tag through string concatenation, which calls the
          // tag's toString. A wrongly tagged view therefore shows its actual tag in the stack
          // trace.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_movie_full_screen_0".equals(tag)) {
            return new WideOverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movie_full_screen is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_photo_detail_fullscreen_0".equals(tag)) {
            return new PhotoDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_detail_fullscreen is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_show_push_notification_0".equals(tag)) {
            return new PlainFrameContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_push_notification is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_ticket_modal_0".equals(tag)) {
            return new FrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_modal is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/blog_content_header_layout_0".equals(tag)) {
            return new BlogItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for blog_content_header_layout is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/blog_content_layout_0".equals(tag)) {
            return new ItemInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for blog_content_layout is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/blog_header_layout_0".equals(tag)) {
            return new SortItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for blog_header_layout is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/blog_header_sort_category_list_item_0".equals(tag)) {
            return new BlogSortCategoryListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for blog_header_sort_category_list_item is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/blog_header_sort_category_list_layout_0".equals(tag)) {
            return new SortCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for blog_header_sort_category_list_layout is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/dummy_content_layout_0".equals(tag)) {
            return new RootLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dummy_content_layout is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_ar_0".equals(tag)) {
            return new SwipeWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ar is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_emtg_web_view_0".equals(tag)) {
            return new HelperWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emtg_web_view is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_loop_view_page_0".equals(tag)) {
            return new HomePagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loop_view_page is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_main_container_0".equals(tag)) {
            return new FragmentMainContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_container is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_member_0".equals(tag)) {
            return new WebViewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_modal_ticket_web_view_0".equals(tag)) {
            return new EmtgHelperWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modal_ticket_web_view is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_movie_full_screen_0".equals(tag)) {
            return new MovieFullscreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_movie_full_screen is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_my_page_0".equals(tag)) {
            return new MyPageWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_page is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_qr_layout_0".equals(tag)) {
            return new QrScannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_layout is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_recycler_base_layout_0".equals(tag)) {
            return new RecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recycler_base_layout is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_recycler_menu_list_0".equals(tag)) {
            return new ProfileScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recycler_menu_list is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_redirect_web_view_0".equals(tag)) {
            return new WebViewToolbarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redirect_web_view is invalid. Received: " + tag);
        }
        // Trace in the middle of the range: R.layout.fragment_splash maps to 24 in the static
        // table. With the tag "layout/fragment_splash_0", the result is a SplashPlayerBinding.
        case  24: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new SplashPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new WebContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_web_view_music_0".equals(tag)) {
            return new WebViewScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view_music is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/home_coach_layout_0".equals(tag)) {
            return new CoachOverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_coach_layout is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/home_content_layout_0".equals(tag)) {
            return new HomeContentLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_content_layout is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/home_dummy_vertical_content_layout_0".equals(tag)) {
            return new HomeHeaderPairBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dummy_vertical_content_layout is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/home_header_layout_0".equals(tag)) {
            return new HomeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_header_layout is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/home_medium_banner_content_layout_0".equals(tag)) {
            return new HomeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_medium_banner_content_layout is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/home_movie_content_layout_0".equals(tag)) {
            return new HomeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_movie_content_layout is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/home_next_live_banner_content_layout_0".equals(tag)) {
            return new HomeBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_next_live_banner_content_layout is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/home_sample_content_layout_0".equals(tag)) {
            return new PlainFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_sample_content_layout is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/home_show_icon_content_layout_0".equals(tag)) {
            return new HomeIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_show_icon_content_layout is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/home_vertical_content_layout_0".equals(tag)) {
            return new HomeIconPairBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_vertical_content_layout is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/layout_header_left_0".equals(tag)) {
            return new HomeHeaderLeftBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header_left is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/layout_header_right_0".equals(tag)) {
            return new HomeHeaderBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header_right is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/media_content_layout_0".equals(tag)) {
            return new ThumbnailItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for media_content_layout is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/menu_header_item_view_0".equals(tag)) {
            return new IconTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_header_item_view is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/menu_list_divider_layout_0".equals(tag)) {
            return new SingleLinearLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_list_divider_layout is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/menu_list_link_item_left_layout_0".equals(tag)) {
            return new MenuListItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_list_link_item_left_layout is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/menu_list_link_item_right_layout_0".equals(tag)) {
            return new MenuListLinkItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_list_link_item_right_layout is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/menu_list_main_item_layout_0".equals(tag)) {
            return new MenuListItemMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_list_main_item_layout is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/menu_list_main_item_left_layout_0".equals(tag)) {
            return new MenuListMainItemLeftLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_list_main_item_left_layout is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/menu_list_main_item_right_layout_0".equals(tag)) {
            return new MenuListMainItemRightLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_list_main_item_right_layout is invalid. Received: " + tag);
        }
        // Cases 42 to 51 cover the menu list layouts. Each case accepts only its own tag, so a
        // view from one of these layouts that carries the tag of a sibling layout throws here
        // instead of getting the sibling's binding.
        case  47: {
          if ("layout/menu_list_main_item_view_0".equals(tag)) {
            return new MenuListMainItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_list_main_item_view is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/menu_list_other_item_left_layout_0".equals(tag)) {
            return new MenuListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_list_other_item_left_layout is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/menu_list_other_item_middle_layout_0".equals(tag)) {
            return new MenuListItemAltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_list_other_item_middle_layout is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/menu_list_other_item_right_layout_0".equals(tag)) {
            return new MenuListOtherItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_list_other_item_right_layout is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/menu_list_sub_item_layout_0".equals(tag)) {
            return new MenuListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_list_sub_item_layout is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/news_content_layout_0".equals(tag)) {
            return new MovieSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_content_layout is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/photo_content_detail_layout_0".equals(tag)) {
            return new PhotoDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_content_detail_layout is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/photo_content_layout_0".equals(tag)) {
            return new ThumbnailGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_content_layout is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/photo_content_primary_layout_0".equals(tag)) {
            return new PhotoListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_content_primary_layout is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/photo_content_secondary_layout_0".equals(tag)) {
            return new PhotoListItemAltBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_content_secondary_layout is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/photo_detail_fullscreen_content_0".equals(tag)) {
            return new PhotoDetailBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_detail_fullscreen_content is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/photo_detail_fullscreen_layout_0".equals(tag)) {
            return new PhotoViewerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_detail_fullscreen_layout is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/photo_detail_normal_content_layout_0".equals(tag)) {
            return new PhotoDetailImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_detail_normal_content_layout is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/photo_detail_vertical_content_layout_0".equals(tag)) {
            return new PhotoDetailBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_detail_vertical_content_layout is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/photo_thumbnail_layout_0".equals(tag)) {
            return new ThumbnailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_thumbnail_layout is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/radio_content_layout_0".equals(tag)) {
            return new ScheduleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for radio_content_layout is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/schedule_content_layout_0".equals(tag)) {
            return new ScheduleCategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_content_layout is invalid. Received: " + tag);
        }
        // Every case passes the same two arguments, component and then view. The component is
        // handed on exactly as the caller gave it, null included, with no check in this method.
        case  64: {
          if ("layout/shows_content_layout_0".equals(tag)) {
            return new ShowsContentLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shows_content_layout is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/thumbnail_layout_0".equals(tag)) {
            return new ThumbnailOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for thumbnail_layout is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/thumbnail_layout_home_0".equals(tag)) {
            return new ThumbnailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for thumbnail_layout_home is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/video_content_layout_0".equals(tag)) {
            return new MovieListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_content_layout is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/videos_content_layout_0".equals(tag)) {
            return new MoviePlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for videos_content_layout is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/view_circle_progress_0".equals(tag)) {
            return new ProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_circle_progress is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/view_custom_button_0".equals(tag)) {
            return new IconTextTouchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_custom_button is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/view_movie_fragment_tool_bar_0".equals(tag)) {
            return new CloseBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_movie_fragment_tool_bar is invalid. Received: " + tag);
        }
        // Last case. Because layoutCodes holds no value above 72, no positive code can go past
        // this case.
        case  72: {
          if ("layout/view_web_fragment_tool_bar_0".equals(tag)) {
            return new ToolBarDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_web_fragment_tool_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for codes of 0 or below, meaning an unlisted layout, or for a positive code
    // that has no case. The null tells the caller that this mapper does not handle the layout.
    return null;
  }

  /**
   * Returns a new ArrayList of capacity 2 on each call, holding new instances of both dependency
   * mappers. Nothing is kept between calls, so repeated calls create fresh mapper objects each
   * time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Written fully qualified because this class also has the simple name DataBinderMapperImpl, so
    // an import would clash. This entry is the data binding library's own adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Also fully qualified for the same name clash. It adds the mapper of a second package, so
    // layouts registered there can be resolved alongside this one's.
    result.add(new jp.soltara.tixpluslib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variant for a layout given as several root views. No layout here has a case for it, so it
   * always returns null. For a listed layout, though, the first view must still carry a tag, or it
   * throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early for a null or empty array keeps views[0] below from throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is checked; the tags of the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path ends here with null, including a listed layout whose first view is correctly
    // tagged.
    return null;
  }

  /**
   * Inverse of the tag step in getDataBinder: it turns a tag string into a resource id, or 0 when
   * the tag is unknown. For example, "layout/fragment_splash_0" gives R.layout.fragment_splash,
   * and layoutCodes then turns that id into 24.
   */
  @Override
  public int getLayoutId(String tag) {
    // No null key is ever put in the map, so a lookup would find nothing anyway. This guard only
    // returns 0 without doing the lookup.
    if (tag == null) {
      return 0;
    }
    // Keys are exact strings, so a different suffix or different letter case gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing. The ternary's result type is int, so unboxing a
    // null Integer would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a numeric id, or null for any id outside 0 to 18, because
   * SparseArray.get gives null for an absent key. For example, 18 gives "viewModel" and 0 gives
   * "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Numeric binding-variable ids mapped to their names. Because the table sits in a nested static
   * class, Java builds it on the first access to sKeys, not when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * A capacity of 19 matches the keys 0 to 18, so the puts below fill it without growing it.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "blur");
      sKeys.put(2, "footer");
      sKeys.put(3, "fullscreen");
      sKeys.put(4, "gatePass");
      sKeys.put(5, "headerCell");
      // "mainCell" at 6 and "maincell" at 7 are separate ids because the names differ only in
      // letter case. Any lookup by name has to keep that case exactly.
      sKeys.put(6, "mainCell");
      sKeys.put(7, "maincell");
      sKeys.put(8, "navigationBar");
      sKeys.put(9, "newCollectionCell");
      sKeys.put(10, "qrCheck");
      sKeys.put(11, "smartTicketList");
      sKeys.put(12, "stampCheck");
      sKeys.put(13, "subCell");
      sKeys.put(14, "ticketCell");
      sKeys.put(15, "ticketPage");
      sKeys.put(16, "ticketSubCell");
      sKeys.put(17, "vaccineUnlock");
      sKeys.put(18, "viewModel");
    }
  }

  /**
   * Tag strings mapped to resource ids. Its keys are the same strings the switch in getDataBinder
   * compares against, so a tag changed in one place must be changed in both. Like InnerBrLookup,
   * the table is built only when sKeys is first used.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap asked for 72 rounds its table up to 128 buckets with a resize threshold of 96 at
     * the default load factor of 0.75. The 72 entries below therefore load without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(72);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and each value is R.layout for that
      // same name. Chaining getLayoutId with layoutCodes gives back the switch code:
      // "layout/activity_main_0" gives R.layout.activity_main, which gives 1.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_movie_full_screen_0", R.layout.activity_movie_full_screen);
      sKeys.put("layout/activity_photo_detail_fullscreen_0", R.layout.activity_photo_detail_fullscreen);
      sKeys.put("layout/activity_show_push_notification_0", R.layout.activity_show_push_notification);
      sKeys.put("layout/activity_ticket_modal_0", R.layout.activity_ticket_modal);
      sKeys.put("layout/blog_content_header_layout_0", R.layout.blog_content_header_layout);
      sKeys.put("layout/blog_content_layout_0", R.layout.blog_content_layout);
      sKeys.put("layout/blog_header_layout_0", R.layout.blog_header_layout);
      sKeys.put("layout/blog_header_sort_category_list_item_0", R.layout.blog_header_sort_category_list_item);
      sKeys.put("layout/blog_header_sort_category_list_layout_0", R.layout.blog_header_sort_category_list_layout);
      sKeys.put("layout/dummy_content_layout_0", R.layout.dummy_content_layout);
      sKeys.put("layout/fragment_ar_0", R.layout.fragment_ar);
      sKeys.put("layout/fragment_emtg_web_view_0", R.layout.fragment_emtg_web_view);
      sKeys.put("layout/fragment_loop_view_page_0", R.layout.fragment_loop_view_page);
      sKeys.put("layout/fragment_main_container_0", R.layout.fragment_main_container);
      sKeys.put("layout/fragment_member_0", R.layout.fragment_member);
      sKeys.put("layout/fragment_modal_ticket_web_view_0", R.layout.fragment_modal_ticket_web_view);
      sKeys.put("layout/fragment_movie_full_screen_0", R.layout.fragment_movie_full_screen);
      sKeys.put("layout/fragment_my_page_0", R.layout.fragment_my_page);
      sKeys.put("layout/fragment_qr_layout_0", R.layout.fragment_qr_layout);
      sKeys.put("layout/fragment_recycler_base_layout_0", R.layout.fragment_recycler_base_layout);
      sKeys.put("layout/fragment_recycler_menu_list_0", R.layout.fragment_recycler_menu_list);
      sKeys.put("layout/fragment_redirect_web_view_0", R.layout.fragment_redirect_web_view);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/fragment_web_view_music_0", R.layout.fragment_web_view_music);
      sKeys.put("layout/home_coach_layout_0", R.layout.home_coach_layout);
      sKeys.put("layout/home_content_layout_0", R.layout.home_content_layout);
      sKeys.put("layout/home_dummy_vertical_content_layout_0", R.layout.home_dummy_vertical_content_layout);
      sKeys.put("layout/home_header_layout_0", R.layout.home_header_layout);
      sKeys.put("layout/home_medium_banner_content_layout_0", R.layout.home_medium_banner_content_layout);
      sKeys.put("layout/home_movie_content_layout_0", R.layout.home_movie_content_layout);
      sKeys.put("layout/home_next_live_banner_content_layout_0", R.layout.home_next_live_banner_content_layout);
      sKeys.put("layout/home_sample_content_layout_0", R.layout.home_sample_content_layout);
      sKeys.put("layout/home_show_icon_content_layout_0", R.layout.home_show_icon_content_layout);
      sKeys.put("layout/home_vertical_content_layout_0", R.layout.home_vertical_content_layout);
      sKeys.put("layout/layout_header_left_0", R.layout.layout_header_left);
      sKeys.put("layout/layout_header_right_0", R.layout.layout_header_right);
      sKeys.put("layout/media_content_layout_0", R.layout.media_content_layout);
      sKeys.put("layout/menu_header_item_view_0", R.layout.menu_header_item_view);
      sKeys.put("layout/menu_list_divider_layout_0", R.layout.menu_list_divider_layout);
      sKeys.put("layout/menu_list_link_item_left_layout_0", R.layout.menu_list_link_item_left_layout);
      sKeys.put("layout/menu_list_link_item_right_layout_0", R.layout.menu_list_link_item_right_layout);
      sKeys.put("layout/menu_list_main_item_layout_0", R.layout.menu_list_main_item_layout);
      sKeys.put("layout/menu_list_main_item_left_layout_0", R.layout.menu_list_main_item_left_layout);
      sKeys.put("layout/menu_list_main_item_right_layout_0", R.layout.menu_list_main_item_right_layout);
      sKeys.put("layout/menu_list_main_item_view_0", R.layout.menu_list_main_item_view);
      sKeys.put("layout/menu_list_other_item_left_layout_0", R.layout.menu_list_other_item_left_layout);
      sKeys.put("layout/menu_list_other_item_middle_layout_0", R.layout.menu_list_other_item_middle_layout);
      sKeys.put("layout/menu_list_other_item_right_layout_0", R.layout.menu_list_other_item_right_layout);
      sKeys.put("layout/menu_list_sub_item_layout_0", R.layout.menu_list_sub_item_layout);
      sKeys.put("layout/news_content_layout_0", R.layout.news_content_layout);
      sKeys.put("layout/photo_content_detail_layout_0", R.layout.photo_content_detail_layout);
      sKeys.put("layout/photo_content_layout_0", R.layout.photo_content_layout);
      sKeys.put("layout/photo_content_primary_layout_0", R.layout.photo_content_primary_layout);
      sKeys.put("layout/photo_content_secondary_layout_0", R.layout.photo_content_secondary_layout);
      sKeys.put("layout/photo_detail_fullscreen_content_0", R.layout.photo_detail_fullscreen_content);
      sKeys.put("layout/photo_detail_fullscreen_layout_0", R.layout.photo_detail_fullscreen_layout);
      sKeys.put("layout/photo_detail_normal_content_layout_0", R.layout.photo_detail_normal_content_layout);
      sKeys.put("layout/photo_detail_vertical_content_layout_0", R.layout.photo_detail_vertical_content_layout);
      sKeys.put("layout/photo_thumbnail_layout_0", R.layout.photo_thumbnail_layout);
      sKeys.put("layout/radio_content_layout_0", R.layout.radio_content_layout);
      sKeys.put("layout/schedule_content_layout_0", R.layout.schedule_content_layout);
      sKeys.put("layout/shows_content_layout_0", R.layout.shows_content_layout);
      sKeys.put("layout/thumbnail_layout_0", R.layout.thumbnail_layout);
      sKeys.put("layout/thumbnail_layout_home_0", R.layout.thumbnail_layout_home);
      sKeys.put("layout/video_content_layout_0", R.layout.video_content_layout);
      sKeys.put("layout/videos_content_layout_0", R.layout.videos_content_layout);
      sKeys.put("layout/view_circle_progress_0", R.layout.view_circle_progress);
      sKeys.put("layout/view_custom_button_0", R.layout.view_custom_button);
      sKeys.put("layout/view_movie_fragment_tool_bar_0", R.layout.view_movie_fragment_tool_bar);
      // Last of 72 entries, one for each layout in layoutCodes, with the same names in the same
      // alphabetical order.
      sKeys.put("layout/view_web_fragment_tool_bar_0", R.layout.view_web_fragment_tool_bar);
    }
  }
}
