/*
 * Maps layout resource ids and layout tag strings to binding objects for the 37 data-bound layouts
 * listed here, and maps numeric binding-property ids to their names. A caller passes a layout id
 * and an inflated root view. getDataBinder turns the id into a dense index from 1 to 37 through
 * layoutIndexes, checks the root view's tag against the one string expected for that layout, and
 * constructs the matching binding class. getLayoutId runs the other way, from a tag string to a
 * layout id, through InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup.
 * The tables and the switch cases share keys and must be edited together: a layout added to one
 * but not the others is either ignored (null or 0) or rejected with an exception.
 */
package com.garnetor.withlumpsofoil;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnetor.withlumpsofoil.databinding.BaseFragmentListBindingImpl;
import com.garnetor.withlumpsofoil.databinding.BaseItemRecyclerBindingImpl;
import com.garnetor.withlumpsofoil.databinding.DialogBaseLayoutBindingImpl;
import com.garnetor.withlumpsofoil.databinding.DialogCarBindingImpl;
import com.garnetor.withlumpsofoil.databinding.DialogEtLayoutBindingImpl;
import com.garnetor.withlumpsofoil.databinding.DialogHintLayoutBindingImpl;
import com.garnetor.withlumpsofoil.databinding.DialogListLayoutBindingImpl;
import com.garnetor.withlumpsofoil.databinding.DialogPermissonCommentBindingImpl;
import com.garnetor.withlumpsofoil.databinding.EmptyListLayoutBindingImpl;
import com.garnetor.withlumpsofoil.databinding.FragmentAddLikeBindingImpl;
import com.garnetor.withlumpsofoil.databinding.FragmentAddMaintenanceBindingImpl;
import com.garnetor.withlumpsofoil.databinding.FragmentAddRecordBindingImpl;
import com.garnetor.withlumpsofoil.databinding.FragmentGuideBindingImpl;
import com.garnetor.withlumpsofoil.databinding.FragmentGuideInBindingImpl;
import com.garnetor.withlumpsofoil.databinding.FragmentHomePageBindingImpl;
import com.garnetor.withlumpsofoil.databinding.FragmentLikeBindingImpl;
import com.garnetor.withlumpsofoil.databinding.FragmentMaintenanceBindingImpl;
import com.garnetor.withlumpsofoil.databinding.FragmentMineBindingImpl;
import com.garnetor.withlumpsofoil.databinding.FragmentNewsBindingImpl;
import com.garnetor.withlumpsofoil.databinding.FragmentOrderBindingImpl;
import com.garnetor.withlumpsofoil.databinding.FragmentPricePageBindingImpl;
import com.garnetor.withlumpsofoil.databinding.FragmentRecordBindingImpl;
import com.garnetor.withlumpsofoil.databinding.FragmentStationPageBindingImpl;
import com.garnetor.withlumpsofoil.databinding.FragmentTabHomeBindingImpl;
import com.garnetor.withlumpsofoil.databinding.FragmentVipBindingImpl;
import com.garnetor.withlumpsofoil.databinding.ItemDialogBindingImpl;
import com.garnetor.withlumpsofoil.databinding.ItemEntryBindingImpl;
import com.garnetor.withlumpsofoil.databinding.ItemFlagBindingImpl;
import com.garnetor.withlumpsofoil.databinding.ItemGoodBindingImpl;
import com.garnetor.withlumpsofoil.databinding.ItemLikeBindingImpl;
import com.garnetor.withlumpsofoil.databinding.ItemMaintenanceBindingImpl;
import com.garnetor.withlumpsofoil.databinding.ItemProjectBindingImpl;
import com.garnetor.withlumpsofoil.databinding.ItemRecordBindingImpl;
import com.garnetor.withlumpsofoil.databinding.ItemSearchBindingImpl;
import com.garnetor.withlumpsofoil.databinding.ItemStrBindingImpl;
import com.garnetor.withlumpsofoil.databinding.ItemTimeBindingImpl;
import com.garnetor.withlumpsofoil.databinding.MineItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookups go through static tables that are filled once, in static initializers, when the
 * class loads. The instance holds no fields of its own, so any number of instances give identical
 * answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The key is a layout resource id and the value is a dense index from 1 to 37 that the switch
   * statements use as case labels. No value of 0 is stored, because SparseIntArray.get returns 0
   * for a missing key, so 0 means the layout is not handled here. The capacity of 37 matches the
   * number of puts below.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(37);

  static {
    // Indexes follow the alphabetical order of the layout names. Each index must equal the case
    // label that builds the binding for the same layout; for example, fragment_news is 19 here and
    // case 19 builds FragmentNewsBindingImpl.
    layoutIndexes.put(R.layout.base_fragment_list, 1);
    layoutIndexes.put(R.layout.base_item_recycler, 2);
    layoutIndexes.put(R.layout.dialog_base_layout, 3);
    layoutIndexes.put(R.layout.dialog_car, 4);
    layoutIndexes.put(R.layout.dialog_et_layout, 5);
    layoutIndexes.put(R.layout.dialog_hint_layout, 6);
    layoutIndexes.put(R.layout.dialog_list_layout, 7);
    layoutIndexes.put(R.layout.dialog_permisson_comment, 8);
    layoutIndexes.put(R.layout.empty_list_layout, 9);
    layoutIndexes.put(R.layout.fragment_add_like, 10);
    layoutIndexes.put(R.layout.fragment_add_maintenance, 11);
    layoutIndexes.put(R.layout.fragment_add_record, 12);
    layoutIndexes.put(R.layout.fragment_guide, 13);
    layoutIndexes.put(R.layout.fragment_guide_in, 14);
    layoutIndexes.put(R.layout.fragment_home_page, 15);
    layoutIndexes.put(R.layout.fragment_like, 16);
    layoutIndexes.put(R.layout.fragment_maintenance, 17);
    layoutIndexes.put(R.layout.fragment_mine, 18);
    layoutIndexes.put(R.layout.fragment_news, 19);
    layoutIndexes.put(R.layout.fragment_order, 20);
    layoutIndexes.put(R.layout.fragment_price_page, 21);
    layoutIndexes.put(R.layout.fragment_record, 22);
    layoutIndexes.put(R.layout.fragment_station_page, 23);
    layoutIndexes.put(R.layout.fragment_tab_home, 24);
    layoutIndexes.put(R.layout.fragment_vip, 25);
    layoutIndexes.put(R.layout.item_dialog, 26);
    layoutIndexes.put(R.layout.item_entry, 27);
    layoutIndexes.put(R.layout.item_flag, 28);
    layoutIndexes.put(R.layout.item_good, 29);
    layoutIndexes.put(R.layout.item_like, 30);
    layoutIndexes.put(R.layout.item_maintenance, 31);
    layoutIndexes.put(R.layout.item_project, 32);
    layoutIndexes.put(R.layout.item_record, 33);
    layoutIndexes.put(R.layout.item_search, 34);
    layoutIndexes.put(R.layout.item_str, 35);
    layoutIndexes.put(R.layout.item_time, 36);
    // mine_item gets the last index, 37, which is the only index the View[] overload of
    // getDataBinder also handles.
    layoutIndexes.put(R.layout.mine_item, 37);
  }

  /**
   * Builds the binding for a single inflated root view. Returns null only when layoutId is not one
   * of the keys in layoutIndexes. For a known layout it either returns a new binding or throws,
   * because every index from 1 to 37 has a case that does one or the other.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key reads as 0, for example an id of a layout this table does not list, so the
    // guard below skips straight to the null return.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here. A null view with an
      // unknown layoutId therefore returns null, while a null view with a known layoutId fails
      // here with a NullPointerException.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is treated as an error, not as "not handled", so
      // callers see a RuntimeException instead of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: "layout/", then the layout name, then "_0". The same
      // strings are the keys of InnerLayoutIdLookup, so renaming a layout means changing the
      // string in both places.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the literal, so a tag of any type can be tested, and a non-String
          // tag or a tag for another layout fails the check. Example: the base_fragment_list id
          // with a root tagged "layout/item_str_0" reaches case 1, fails this test and throws
          // below.
          if ("layout/base_fragment_list_0".equals(tag)) {
            return new BaseFragmentListBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the received tag. This shows when a
          // view was inflated from a different layout than the id passed in.
          throw new IllegalArgumentException("The tag for base_fragment_list is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/base_item_recycler_0".equals(tag)) {
            return new BaseItemRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_item_recycler is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dialog_base_layout_0".equals(tag)) {
            return new DialogBaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_layout is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/dialog_car_0".equals(tag)) {
            return new DialogCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_car is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/dialog_et_layout_0".equals(tag)) {
            return new DialogEtLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_et_layout is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/dialog_hint_layout_0".equals(tag)) {
            return new DialogHintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hint_layout is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dialog_list_layout_0".equals(tag)) {
            return new DialogListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_layout is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/dialog_permisson_comment_0".equals(tag)) {
            return new DialogPermissonCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permisson_comment is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/empty_list_layout_0".equals(tag)) {
            return new EmptyListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_list_layout is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_add_like_0".equals(tag)) {
            return new FragmentAddLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_like is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_add_maintenance_0".equals(tag)) {
            return new FragmentAddMaintenanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_maintenance is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_add_record_0".equals(tag)) {
            return new FragmentAddRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_record is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_guide_in_0".equals(tag)) {
            return new FragmentGuideInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_in is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_like_0".equals(tag)) {
            return new FragmentLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_like is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_maintenance_0".equals(tag)) {
            return new FragmentMaintenanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maintenance is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_price_page_0".equals(tag)) {
            return new FragmentPricePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_price_page is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_station_page_0".equals(tag)) {
            return new FragmentStationPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_station_page is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_tab_home_0".equals(tag)) {
            return new FragmentTabHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/item_dialog_0".equals(tag)) {
            return new ItemDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/item_entry_0".equals(tag)) {
            return new ItemEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_entry is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/item_flag_0".equals(tag)) {
            return new ItemFlagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flag is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/item_like_0".equals(tag)) {
            return new ItemLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_like is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/item_maintenance_0".equals(tag)) {
            return new ItemMaintenanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_maintenance is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/item_project_0".equals(tag)) {
            return new ItemProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_project is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/item_record_0".equals(tag)) {
            return new ItemRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/item_search_0".equals(tag)) {
            return new ItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/item_str_0".equals(tag)) {
            return new ItemStrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_str is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/item_time_0".equals(tag)) {
            return new ItemTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time is invalid. Received: " + tag);
        }
        // mine_item is the one layout here whose binding class is built from an array of root
        // views; the View[] overload handles the multi-view form.
        case  37: {
          if ("layout/mine_item_0".equals(tag)) {
            // MineItemBindingImpl takes a View[], so the single view is wrapped in a one-element
            // array. The other overload passes the caller's array to the same constructor.
            return new MineItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the index is 0, because every positive index returns or throws inside the
    // switch.
    return null;
  }

  /**
   * Builds a binding whose root is several views. Only mine_item (index 37) is handled. Any other
   * known layout, for example fragment_mine at index 18, falls out of the switch and returns null,
   * as do unknown layout ids.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the remaining views reach the binding unchecked.
      // A null first element raises a NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // The tag rule matches case 37 of the single-view overload, so a mine_item root tagged
        // correctly is accepted by both overloads.
        case  37: {
          if ("layout/mine_item_0".equals(tag)) {
            // The caller's array goes to the constructor as given, the same constructor the
            // single-view overload calls with a one-element array.
            return new MineItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
      }
    }
    // Null for unknown ids and for every handled layout other than mine_item.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: turns a tag string such as "layout/item_time_0"
   * into the layout resource id of item_time. Returns 0 for a null tag or for any string that is
   * not a key, which is the same "not ours" value layoutIndexes yields for an unknown id.
   */
  @Override
  public final int getLayoutId(String tag) {
    // HashMap.get(null) would also find nothing here, so this check only short-circuits the
    // lookup; the result is 0 either way.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so the missing-key case is
    // turned into 0 before the return.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding-property id from InnerBrLookup; for example, 0 gives
   * "_all" and 24 gives "viewModel". Any id outside 0 to 24, negatives included, gives null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the library modules this module depends on: the data-binding adapters'.
   * The maker's modules hold no data-bound layout of their own, so they need none.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, sized for its single element, so changing one result does
    // not affect the next call's result.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Each call also creates a new instance of the data-binding library's adapter mapper. Another
    // module with its own mapper would have to be added to this list as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Name table for binding-property ids, read by convertBrIdToString.
   */
  public static final class InnerBrLookup {
    /**
     * Keys run from 0 to 24 with no gaps, which fills the capacity of 25 exactly. The names after
     * "_all" are sorted by character code, which is why "onclickAdd" follows
     * "onItemClickListener".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // Id 0 is paired with "_all" rather than with a property of a bound object, so named
      // properties start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
      sKeys.put(2, "descColor");
      sKeys.put(3, "detail");
      sKeys.put(4, "goneImage");
      sKeys.put(5, "goneRight");
      sKeys.put(6, "icon");
      sKeys.put(7, "imgRs");
      sKeys.put(8, "isGone");
      sKeys.put(9, "lineColor");
      sKeys.put(10, "loadMoreState");
      sKeys.put(11, "onClickBack");
      sKeys.put(12, "onClickCancel");
      sKeys.put(13, "onClickClose");
      sKeys.put(14, "onClickConfirm");
      sKeys.put(15, "onClickGotoComment");
      sKeys.put(16, "onClickJump");
      sKeys.put(17, "onItemClickListener");
      sKeys.put(18, "onclickAdd");
      sKeys.put(19, "page");
      sKeys.put(20, "position");
      sKeys.put(21, "title");
      sKeys.put(22, "titleColor");
      sKeys.put(23, "url");
      sKeys.put(24, "viewModel");
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId. Its keys are the tag strings tested in the cases of
   * the single-view getDataBinder, and each value is the layout id that layoutIndexes maps to that
   * case's index.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * The initial capacity of 37 matches the number of entries put below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Example: "layout/base_fragment_list_0" maps to the base_fragment_list id, which
      // layoutIndexes maps to 1, and case 1 expects this same tag.
      sKeys.put("layout/base_fragment_list_0", R.layout.base_fragment_list);
      sKeys.put("layout/base_item_recycler_0", R.layout.base_item_recycler);
      sKeys.put("layout/dialog_base_layout_0", R.layout.dialog_base_layout);
      sKeys.put("layout/dialog_car_0", R.layout.dialog_car);
      sKeys.put("layout/dialog_et_layout_0", R.layout.dialog_et_layout);
      sKeys.put("layout/dialog_hint_layout_0", R.layout.dialog_hint_layout);
      sKeys.put("layout/dialog_list_layout_0", R.layout.dialog_list_layout);
      sKeys.put("layout/dialog_permisson_comment_0", R.layout.dialog_permisson_comment);
      sKeys.put("layout/empty_list_layout_0", R.layout.empty_list_layout);
      sKeys.put("layout/fragment_add_like_0", R.layout.fragment_add_like);
      sKeys.put("layout/fragment_add_maintenance_0", R.layout.fragment_add_maintenance);
      sKeys.put("layout/fragment_add_record_0", R.layout.fragment_add_record);
      sKeys.put("layout/fragment_guide_0", R.layout.fragment_guide);
      sKeys.put("layout/fragment_guide_in_0", R.layout.fragment_guide_in);
      sKeys.put("layout/fragment_home_page_0", R.layout.fragment_home_page);
      sKeys.put("layout/fragment_like_0", R.layout.fragment_like);
      sKeys.put("layout/fragment_maintenance_0", R.layout.fragment_maintenance);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/fragment_price_page_0", R.layout.fragment_price_page);
      sKeys.put("layout/fragment_record_0", R.layout.fragment_record);
      sKeys.put("layout/fragment_station_page_0", R.layout.fragment_station_page);
      sKeys.put("layout/fragment_tab_home_0", R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_vip_0", R.layout.fragment_vip);
      sKeys.put("layout/item_dialog_0", R.layout.item_dialog);
      sKeys.put("layout/item_entry_0", R.layout.item_entry);
      sKeys.put("layout/item_flag_0", R.layout.item_flag);
      sKeys.put("layout/item_good_0", R.layout.item_good);
      sKeys.put("layout/item_like_0", R.layout.item_like);
      sKeys.put("layout/item_maintenance_0", R.layout.item_maintenance);
      sKeys.put("layout/item_project_0", R.layout.item_project);
      sKeys.put("layout/item_record_0", R.layout.item_record);
      sKeys.put("layout/item_search_0", R.layout.item_search);
      sKeys.put("layout/item_str_0", R.layout.item_str);
      sKeys.put("layout/item_time_0", R.layout.item_time);
      // mine_item is looked up here like every other layout; the split between the single-view and
      // View[] overloads exists only in getDataBinder.
      sKeys.put("layout/mine_item_0", R.layout.mine_item);
    }
  }
}
