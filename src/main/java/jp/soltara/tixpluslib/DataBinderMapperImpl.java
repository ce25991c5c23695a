/*
 * Resolves Android layout resource ids and root-view tags to generated binding classes for the 27
 * layouts in this package. A resource id is first turned into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that local id, checks the view's tag
 * against the one string expected for that layout, and constructs the matching binding.
 * getLayoutId goes the other way, from a tag string to the resource id, through
 * InnerLayoutIdLookup. convertBrIdToString turns a binding variable id into its name through
 * InnerBrLookup, and all of these tables are filled in static initializers.
 */
package jp.soltara.tixpluslib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.soltara.tixpluslib.databinding.FragmentGatepassBindingImpl;
import jp.soltara.tixpluslib.databinding.FragmentQrCheckBindingImpl;
import jp.soltara.tixpluslib.databinding.FragmentSmartticketBindingImpl;
import jp.soltara.tixpluslib.databinding.FragmentStampCheckBindingImpl;
import jp.soltara.tixpluslib.databinding.FragmentTicketListBindingImpl;
import jp.soltara.tixpluslib.databinding.FragmentTicketPageBindingImpl;
import jp.soltara.tixpluslib.databinding.FragmentVaccineUnlockBindingImpl;
import jp.soltara.tixpluslib.databinding.FragmentViewPagerTixBindingImpl;
import jp.soltara.tixpluslib.databinding.IncludeGatepassCellBindingImpl;
import jp.soltara.tixpluslib.databinding.IncludeGatepassFooterBindingImpl;
import jp.soltara.tixpluslib.databinding.IncludeGatepassHeaderBindingImpl;
import jp.soltara.tixpluslib.databinding.IncludeNavigationBarTixBindingImpl;
import jp.soltara.tixpluslib.databinding.IncludeNewCollectionCellBindingImpl;
import jp.soltara.tixpluslib.databinding.IncludeQrCheckBindingImpl;
import jp.soltara.tixpluslib.databinding.IncludeSmartticketHeaderCellBindingImpl;
import jp.soltara.tixpluslib.databinding.IncludeSmartticketMainCellBindingImpl;
import jp.soltara.tixpluslib.databinding.IncludeSmartticketSubCellBindingImpl;
import jp.soltara.tixpluslib.databinding.IncludeStampCheckBindingImpl;
import jp.soltara.tixpluslib.databinding.IncludeStampCheckFooterBindingImpl;
import jp.soltara.tixpluslib.databinding.IncludeTicketPageBindingImpl;
import jp.soltara.tixpluslib.databinding.IncludeTicketPageFooterBindingImpl;
import jp.soltara.tixpluslib.databinding.IncludeTicketPageFullScreenBindingImpl;
import jp.soltara.tixpluslib.databinding.IncludeTicketSubCellBindingImpl;
import jp.soltara.tixpluslib.databinding.IncludeVaccineUnlockBindingImpl;
import jp.soltara.tixpluslib.databinding.ViewSmartticketBlurBindingImpl;
import jp.soltara.tixpluslib.databinding.ViewTicketListCellBindingImpl;
import jp.soltara.tixpluslib.databinding.ViewTicketPageBlurBindingImpl;

/**
 * Each layout appears in several places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder with its tag literal, and the
 * same tag as a key in InnerLayoutIdLookup. Adding, renaming or removing a layout means changing
 * all of them together, or lookups in one direction will stop matching the other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 27 with no gaps. Starting at 1 matters because SparseIntArray.get
   * returns 0 for a missing key, so 0 must never be a valid local id.
   */
  private static final int LAYOUT_FRAGMENTGATEPASS = 1;

  private static final int LAYOUT_FRAGMENTQRCHECK = 2;

  private static final int LAYOUT_FRAGMENTSMARTTICKET = 3;

  private static final int LAYOUT_FRAGMENTSTAMPCHECK = 4;

  private static final int LAYOUT_FRAGMENTTICKETLIST = 5;

  private static final int LAYOUT_FRAGMENTTICKETPAGE = 6;

  private static final int LAYOUT_FRAGMENTVACCINEUNLOCK = 7;

  private static final int LAYOUT_FRAGMENTVIEWPAGERTIX = 8;

  private static final int LAYOUT_INCLUDEGATEPASSCELL = 9;

  private static final int LAYOUT_INCLUDEGATEPASSFOOTER = 10;

  private static final int LAYOUT_INCLUDEGATEPASSHEADER = 11;

  private static final int LAYOUT_INCLUDENAVIGATIONBARTIX = 12;

  private static final int LAYOUT_INCLUDENEWCOLLECTIONCELL = 13;

  private static final int LAYOUT_INCLUDEQRCHECK = 14;

  private static final int LAYOUT_INCLUDESMARTTICKETHEADERCELL = 15;

  private static final int LAYOUT_INCLUDESMARTTICKETMAINCELL = 16;

  private static final int LAYOUT_INCLUDESMARTTICKETSUBCELL = 17;

  private static final int LAYOUT_INCLUDESTAMPCHECK = 18;

  private static final int LAYOUT_INCLUDESTAMPCHECKFOOTER = 19;

  private static final int LAYOUT_INCLUDETICKETPAGE = 20;

  private static final int LAYOUT_INCLUDETICKETPAGEFOOTER = 21;

  private static final int LAYOUT_INCLUDETICKETPAGEFULLSCREEN = 22;

  private static final int LAYOUT_INCLUDETICKETSUBCELL = 23;

  private static final int LAYOUT_INCLUDEVACCINEUNLOCK = 24;

  private static final int LAYOUT_VIEWSMARTTICKETBLUR = 25;

  private static final int LAYOUT_VIEWTICKETLISTCELL = 26;

  private static final int LAYOUT_VIEWTICKETPAGEBLUR = 27;

  /**
   * Keyed by R.layout resource id and valued by the local LAYOUT_ constant. The initial capacity
   * of 27 equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each put links one resource id to its local id. The order of the puts does not affect
    // lookups, because SparseIntArray keeps its keys sorted.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gatepass, LAYOUT_FRAGMENTGATEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_check, LAYOUT_FRAGMENTQRCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smartticket, LAYOUT_FRAGMENTSMARTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stamp_check, LAYOUT_FRAGMENTSTAMPCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_list, LAYOUT_FRAGMENTTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_page, LAYOUT_FRAGMENTTICKETPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vaccine_unlock, LAYOUT_FRAGMENTVACCINEUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_pager_tix, LAYOUT_FRAGMENTVIEWPAGERTIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_gatepass_cell, LAYOUT_INCLUDEGATEPASSCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_gatepass_footer, LAYOUT_INCLUDEGATEPASSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_gatepass_header, LAYOUT_INCLUDEGATEPASSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_navigation_bar_tix, LAYOUT_INCLUDENAVIGATIONBARTIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_new_collection_cell, LAYOUT_INCLUDENEWCOLLECTIONCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_qr_check, LAYOUT_INCLUDEQRCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_smartticket_header_cell, LAYOUT_INCLUDESMARTTICKETHEADERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_smartticket_main_cell, LAYOUT_INCLUDESMARTTICKETMAINCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_smartticket_sub_cell, LAYOUT_INCLUDESMARTTICKETSUBCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_stamp_check, LAYOUT_INCLUDESTAMPCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_stamp_check_footer, LAYOUT_INCLUDESTAMPCHECKFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ticket_page, LAYOUT_INCLUDETICKETPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ticket_page_footer, LAYOUT_INCLUDETICKETPAGEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ticket_page_full_screen, LAYOUT_INCLUDETICKETPAGEFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ticket_sub_cell, LAYOUT_INCLUDETICKETSUBCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_vaccine_unlock, LAYOUT_INCLUDEVACCINEUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_smartticket_blur, LAYOUT_VIEWSMARTTICKETBLUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ticket_list_cell, LAYOUT_VIEWTICKETLISTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ticket_page_blur, LAYOUT_VIEWTICKETPAGEBLUR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id that was never put, get returns 0, and the next check treats that as not
    // handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any value above 0 is one of the 27 constants, so the switch below always finds a case. With
    // 0 the tag is never read, and the method falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked for null before the switch. A known layout whose root carries no tag
      // therefore fails with RuntimeException rather than the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch because every positive local id has a case. Each case either
      // returns a binding or throws, so the switch never falls out for a handled layout.
      switch(localizedLayoutId) {
        // Worked case: R.layout.fragment_gatepass maps to 1, the tag must equal
        // "layout/fragment_gatepass_0", and a FragmentGatepassBindingImpl is built around the
        // given view and component.
        case  LAYOUT_FRAGMENTGATEPASS: {
          if ("layout/fragment_gatepass_0".equals(tag)) {
            return new FragmentGatepassBindingImpl(component, view);
          }
          // Reached when the tag is non-null but differs, for example a tag belonging to another
          // layout. The message includes the received tag.
          throw new IllegalArgumentException("The tag for fragment_gatepass is invalid. Received: " + tag);
        }
        // As in every case, equals is called on the string literal, so a tag that is not a String,
        // such as an Integer, never matches and ends in the exception instead of a
        // ClassCastException.
        case  LAYOUT_FRAGMENTQRCHECK: {
          if ("layout/fragment_qr_check_0".equals(tag)) {
            return new FragmentQrCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_check is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMARTTICKET: {
          if ("layout/fragment_smartticket_0".equals(tag)) {
            return new FragmentSmartticketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smartticket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTAMPCHECK: {
          if ("layout/fragment_stamp_check_0".equals(tag)) {
            return new FragmentStampCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stamp_check is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETLIST: {
          if ("layout/fragment_ticket_list_0".equals(tag)) {
            return new FragmentTicketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETPAGE: {
          if ("layout/fragment_ticket_page_0".equals(tag)) {
            return new FragmentTicketPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVACCINEUNLOCK: {
          if ("layout/fragment_vaccine_unlock_0".equals(tag)) {
            return new FragmentVaccineUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vaccine_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWPAGERTIX: {
          if ("layout/fragment_view_pager_tix_0".equals(tag)) {
            return new FragmentViewPagerTixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_pager_tix is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEGATEPASSCELL: {
          if ("layout/include_gatepass_cell_0".equals(tag)) {
            return new IncludeGatepassCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_gatepass_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEGATEPASSFOOTER: {
          if ("layout/include_gatepass_footer_0".equals(tag)) {
            return new IncludeGatepassFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_gatepass_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEGATEPASSHEADER: {
          if ("layout/include_gatepass_header_0".equals(tag)) {
            return new IncludeGatepassHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_gatepass_header is invalid. Received: " + tag);
        }
        // Each tag literal here must match its key in InnerLayoutIdLookup exactly. That way a tag
        // that getLayoutId resolves to this layout also passes this check.
        case  LAYOUT_INCLUDENAVIGATIONBARTIX: {
          if ("layout/include_navigation_bar_tix_0".equals(tag)) {
            return new IncludeNavigationBarTixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_navigation_bar_tix is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDENEWCOLLECTIONCELL: {
          if ("layout/include_new_collection_cell_0".equals(tag)) {
            return new IncludeNewCollectionCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_new_collection_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEQRCHECK: {
          if ("layout/include_qr_check_0".equals(tag)) {
            return new IncludeQrCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_qr_check is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESMARTTICKETHEADERCELL: {
          if ("layout/include_smartticket_header_cell_0".equals(tag)) {
            return new IncludeSmartticketHeaderCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_smartticket_header_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESMARTTICKETMAINCELL: {
          if ("layout/include_smartticket_main_cell_0".equals(tag)) {
            return new IncludeSmartticketMainCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_smartticket_main_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESMARTTICKETSUBCELL: {
          if ("layout/include_smartticket_sub_cell_0".equals(tag)) {
            return new IncludeSmartticketSubCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_smartticket_sub_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESTAMPCHECK: {
          if ("layout/include_stamp_check_0".equals(tag)) {
            return new IncludeStampCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_stamp_check is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESTAMPCHECKFOOTER: {
          if ("layout/include_stamp_check_footer_0".equals(tag)) {
            return new IncludeStampCheckFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_stamp_check_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETICKETPAGE: {
          if ("layout/include_ticket_page_0".equals(tag)) {
            return new IncludeTicketPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_ticket_page is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETICKETPAGEFOOTER: {
          if ("layout/include_ticket_page_footer_0".equals(tag)) {
            return new IncludeTicketPageFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_ticket_page_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETICKETPAGEFULLSCREEN: {
          if ("layout/include_ticket_page_full_screen_0".equals(tag)) {
            return new IncludeTicketPageFullScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_ticket_page_full_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETICKETSUBCELL: {
          if ("layout/include_ticket_sub_cell_0".equals(tag)) {
            return new IncludeTicketSubCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_ticket_sub_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEVACCINEUNLOCK: {
          if ("layout/include_vaccine_unlock_0".equals(tag)) {
            return new IncludeVaccineUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_vaccine_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSMARTTICKETBLUR: {
          if ("layout/view_smartticket_blur_0".equals(tag)) {
            return new ViewSmartticketBlurBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_smartticket_blur is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTICKETLISTCELL: {
          if ("layout/view_ticket_list_cell_0".equals(tag)) {
            return new ViewTicketListCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ticket_list_cell is invalid. Received: " + tag);
        }
        // Last local id, 27. A layout added after it would take 28 and needs its own case here as
        // well as a constant and a table entry.
        case  LAYOUT_VIEWTICKETPAGEBLUR: {
          if ("layout/view_ticket_page_blur_0".equals(tag)) {
            return new ViewTicketPageBlurBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ticket_page_blur is invalid. Received: " + tag);
        }
      }
    }
    // Returned for any resource id missing from INTERNAL_LAYOUT_ID_LOOKUP, meaning this mapper
    // builds no binding for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. The tags of later views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same failure as the single-view method when the first root view of a known layout has no
        // tag.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check on tmpVal is needed because returning a null Integer as int would throw
    // NullPointerException on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The class name is written in full because its simple name is the same as this class's name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable id to variable name, used by convertBrIdToString. Ids run from 0
   * to 18 with no gaps, and the capacity of 19 equals that count.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 is "_all", the data binding name for the value that covers every variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "blur");
      sKeys.put(2, "footer");
      sKeys.put(3, "fullscreen");
      sKeys.put(4, "gatePass");
      sKeys.put(5, "headerCell");
      sKeys.put(6, "mainCell");
      // "mainCell" at 6 and "maincell" at 7 are separate entries. Keys are compared
      // case-sensitively, so each keeps its own id.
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
   * Table from tag string to R.layout resource id, used by getLayoutId. It holds the same 27 tags
   * that the single-view getDataBinder compares against, which keeps both directions in agreement.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Worked chain: this tag gives R.layout.fragment_gatepass, INTERNAL_LAYOUT_ID_LOOKUP turns
      // that into 1, and case 1 of getDataBinder accepts the same tag and builds
      // FragmentGatepassBindingImpl.
      sKeys.put("layout/fragment_gatepass_0", R.layout.fragment_gatepass);
      sKeys.put("layout/fragment_qr_check_0", R.layout.fragment_qr_check);
      sKeys.put("layout/fragment_smartticket_0", R.layout.fragment_smartticket);
      sKeys.put("layout/fragment_stamp_check_0", R.layout.fragment_stamp_check);
      sKeys.put("layout/fragment_ticket_list_0", R.layout.fragment_ticket_list);
      sKeys.put("layout/fragment_ticket_page_0", R.layout.fragment_ticket_page);
      sKeys.put("layout/fragment_vaccine_unlock_0", R.layout.fragment_vaccine_unlock);
      sKeys.put("layout/fragment_view_pager_tix_0", R.layout.fragment_view_pager_tix);
      sKeys.put("layout/include_gatepass_cell_0", R.layout.include_gatepass_cell);
      sKeys.put("layout/include_gatepass_footer_0", R.layout.include_gatepass_footer);
      sKeys.put("layout/include_gatepass_header_0", R.layout.include_gatepass_header);
      sKeys.put("layout/include_navigation_bar_tix_0", R.layout.include_navigation_bar_tix);
      sKeys.put("layout/include_new_collection_cell_0", R.layout.include_new_collection_cell);
      sKeys.put("layout/include_qr_check_0", R.layout.include_qr_check);
      sKeys.put("layout/include_smartticket_header_cell_0", R.layout.include_smartticket_header_cell);
      sKeys.put("layout/include_smartticket_main_cell_0", R.layout.include_smartticket_main_cell);
      sKeys.put("layout/include_smartticket_sub_cell_0", R.layout.include_smartticket_sub_cell);
      sKeys.put("layout/include_stamp_check_0", R.layout.include_stamp_check);
      sKeys.put("layout/include_stamp_check_footer_0", R.layout.include_stamp_check_footer);
      sKeys.put("layout/include_ticket_page_0", R.layout.include_ticket_page);
      sKeys.put("layout/include_ticket_page_footer_0", R.layout.include_ticket_page_footer);
      sKeys.put("layout/include_ticket_page_full_screen_0", R.layout.include_ticket_page_full_screen);
      sKeys.put("layout/include_ticket_sub_cell_0", R.layout.include_ticket_sub_cell);
      sKeys.put("layout/include_vaccine_unlock_0", R.layout.include_vaccine_unlock);
      sKeys.put("layout/view_smartticket_blur_0", R.layout.view_smartticket_blur);
      sKeys.put("layout/view_ticket_list_cell_0", R.layout.view_ticket_list_cell);
      // Last of the 27 entries. A duplicate key added here would replace the earlier value,
      // because HashMap.put overwrites.
      sKeys.put("layout/view_ticket_page_blur_0", R.layout.view_ticket_page_blur);
    }
  }
}
