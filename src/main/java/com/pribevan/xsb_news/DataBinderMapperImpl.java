/*
 * Maps this module's data binding layouts to their binding classes so views inflated from them can
 * be bound. layoutIdsByKey first turns a layout resource id into a small local id. getDataBinder
 * then checks the root view's tag against the single expected tag string for that layout and
 * constructs the matching binding, throwing if the tag is missing or different. getLayoutId runs
 * the other way, from tag string to resource id. convertBrIdToString names binding variable ids,
 * and collectDependencies returns the mappers of other modules.
 */
package com.pribevan.xsb_news;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevan.xsb_news.databinding.AcitivtyNewsPaperBindingImpl;
import com.pribevan.xsb_news.databinding.ActivityNewsPaperDetailBindingImpl;
import com.pribevan.xsb_news.databinding.FragmentNewsPaperDialogIndexBindingImpl;
import com.pribevan.xsb_news.databinding.FragmentNewsPaperDirectoryListBindingImpl;
import com.pribevan.xsb_news.databinding.LayoutDialogPostersShareBindingImpl;
import com.pribevan.xsb_news.databinding.LayoutDialogPostersShareItemBindingImpl;
import com.pribevan.xsb_news.databinding.LayoutDialogTimeSelectItemBindingImpl;
import com.pribevan.xsb_news.databinding.LayoutNewsPaperDepartmentItemTextBindingImpl;
import com.pribevan.xsb_news.databinding.LayoutNewsPaperReadImageItemBindingImpl;
import com.pribevan.xsb_news.databinding.LayoutNewsPaperReadIndexItemBindingImpl;
import com.pribevan.xsb_news.databinding.LayoutNewsPaperTitleItemBindingImpl;
import com.pribevan.xsb_news.databinding.LayoutNewsPaperTitleListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 12, one per layout. They start at 1 because SparseIntArray.get returns
   * 0 for a missing key, which getDataBinder reads as a layout this mapper does not handle.
   */
  private static final int ID_ACITIVTY_NEWS_PAPER = 1;

  private static final int ID_ACTIVITY_NEWS_PAPER_DETAIL = 2;

  private static final int ID_FRAGMENT_NEWS_PAPER_DIALOG_INDEX = 3;

  private static final int ID_FRAGMENT_NEWS_PAPER_DIRECTORY_LIST = 4;

  private static final int ID_LAYOUT_DIALOG_POSTERS_SHARE = 5;

  private static final int ID_LAYOUT_DIALOG_POSTERS_SHARE_ITEM = 6;

  private static final int ID_LAYOUT_DIALOG_TIME_SELECT_ITEM = 7;

  private static final int ID_LAYOUT_NEWS_PAPER_DEPARTMENT_ITEM_TEXT = 8;

  private static final int ID_LAYOUT_NEWS_PAPER_READ_IMAGE_ITEM = 9;

  private static final int ID_LAYOUT_NEWS_PAPER_READ_INDEX_ITEM = 10;

  private static final int ID_LAYOUT_NEWS_PAPER_TITLE_ITEM = 11;

  private static final int ID_LAYOUT_NEWS_PAPER_TITLE_LIST_ITEM = 12;

  private static final SparseIntArray layoutIdsByKey;
  static {
    // An initial capacity of 12 matches the twelve layouts put below. Every layout added here
    // needs its own id constant and a case in getDataBinder.
    layoutIdsByKey = new SparseIntArray(12);
    layoutIdsByKey.put(R.layout.acitivty_news_paper, ID_ACITIVTY_NEWS_PAPER);
    layoutIdsByKey.put(R.layout.activity_news_paper_detail, ID_ACTIVITY_NEWS_PAPER_DETAIL);
    layoutIdsByKey.put(R.layout.fragment_news_paper_dialog_index, ID_FRAGMENT_NEWS_PAPER_DIALOG_INDEX);
    layoutIdsByKey.put(R.layout.fragment_news_paper_directory_list, ID_FRAGMENT_NEWS_PAPER_DIRECTORY_LIST);
    layoutIdsByKey.put(R.layout.layout_dialog_posters_share, ID_LAYOUT_DIALOG_POSTERS_SHARE);
    layoutIdsByKey.put(R.layout.layout_dialog_posters_share_item, ID_LAYOUT_DIALOG_POSTERS_SHARE_ITEM);
    layoutIdsByKey.put(R.layout.layout_dialog_time_select_item, ID_LAYOUT_DIALOG_TIME_SELECT_ITEM);
    layoutIdsByKey.put(R.layout.layout_news_paper_department_item_text, ID_LAYOUT_NEWS_PAPER_DEPARTMENT_ITEM_TEXT);
    layoutIdsByKey.put(R.layout.layout_news_paper_read_image_item, ID_LAYOUT_NEWS_PAPER_READ_IMAGE_ITEM);
    layoutIdsByKey.put(R.layout.layout_news_paper_read_index_item, ID_LAYOUT_NEWS_PAPER_READ_INDEX_ITEM);
    layoutIdsByKey.put(R.layout.layout_news_paper_title_item, ID_LAYOUT_NEWS_PAPER_TITLE_ITEM);
    layoutIdsByKey.put(R.layout.layout_news_paper_title_list_item, ID_LAYOUT_NEWS_PAPER_TITLE_LIST_ITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table yields 0, fails the check below, and the method
    // returns null.
    int localizedLayoutId = layoutIdsByKey.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once the layout is known to this mapper, a view without a tag cannot be matched to a
      // binding, so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string: the layout name prefixed with layout/ and
      // suffixed with _0. The comparison uses equals, so a non-String tag never matches. For
      // example, R.layout.acitivty_news_paper has local id 1, its tag must be
      // layout/acitivty_news_paper_0, and an AcitivtyNewsPaperBindingImpl is returned. Any other
      // tag throws IllegalArgumentException naming the received value.
      switch(localizedLayoutId) {
        case  ID_ACITIVTY_NEWS_PAPER: {
          if("layout/acitivty_news_paper_0".equals(tag)) {
            return new AcitivtyNewsPaperBindingImpl(component, view);
          }
          // The message names the layout and the tag actually found, which separates a wrong tag
          // from a missing one, since a missing tag throws earlier.
          throw new IllegalArgumentException("The tag for acitivty_news_paper is invalid. Received: " + tag);
        }
        case  ID_ACTIVITY_NEWS_PAPER_DETAIL: {
          if("layout/activity_news_paper_detail_0".equals(tag)) {
            return new ActivityNewsPaperDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_paper_detail is invalid. Received: " + tag);
        }
        case  ID_FRAGMENT_NEWS_PAPER_DIALOG_INDEX: {
          if("layout/fragment_news_paper_dialog_index_0".equals(tag)) {
            return new FragmentNewsPaperDialogIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_paper_dialog_index is invalid. Received: " + tag);
        }
        case  ID_FRAGMENT_NEWS_PAPER_DIRECTORY_LIST: {
          if("layout/fragment_news_paper_directory_list_0".equals(tag)) {
            return new FragmentNewsPaperDirectoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_paper_directory_list is invalid. Received: " + tag);
        }
        case  ID_LAYOUT_DIALOG_POSTERS_SHARE: {
          if("layout/layout_dialog_posters_share_0".equals(tag)) {
            return new LayoutDialogPostersShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_posters_share is invalid. Received: " + tag);
        }
        case  ID_LAYOUT_DIALOG_POSTERS_SHARE_ITEM: {
          if("layout/layout_dialog_posters_share_item_0".equals(tag)) {
            return new LayoutDialogPostersShareItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_posters_share_item is invalid. Received: " + tag);
        }
        case  ID_LAYOUT_DIALOG_TIME_SELECT_ITEM: {
          if("layout/layout_dialog_time_select_item_0".equals(tag)) {
            return new LayoutDialogTimeSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_time_select_item is invalid. Received: " + tag);
        }
        case  ID_LAYOUT_NEWS_PAPER_DEPARTMENT_ITEM_TEXT: {
          if("layout/layout_news_paper_department_item_text_0".equals(tag)) {
            return new LayoutNewsPaperDepartmentItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_news_paper_department_item_text is invalid. Received: " + tag);
        }
        case  ID_LAYOUT_NEWS_PAPER_READ_IMAGE_ITEM: {
          if("layout/layout_news_paper_read_image_item_0".equals(tag)) {
            return new LayoutNewsPaperReadImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_news_paper_read_image_item is invalid. Received: " + tag);
        }
        case  ID_LAYOUT_NEWS_PAPER_READ_INDEX_ITEM: {
          if("layout/layout_news_paper_read_index_item_0".equals(tag)) {
            return new LayoutNewsPaperReadIndexItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_news_paper_read_index_item is invalid. Received: " + tag);
        }
        case  ID_LAYOUT_NEWS_PAPER_TITLE_ITEM: {
          if("layout/layout_news_paper_title_item_0".equals(tag)) {
            return new LayoutNewsPaperTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_news_paper_title_item is invalid. Received: " + tag);
        }
        case  ID_LAYOUT_NEWS_PAPER_TITLE_LIST_ITEM: {
          if("layout/layout_news_paper_title_list_item_0".equals(tag)) {
            return new LayoutNewsPaperTitleListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_news_paper_title_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids without a local id, because ids 1 to 12 each have a case that
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root view to read a tag from, so this returns null before the
    // table lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByKey.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no layouts, so once a known layout passes the tag check, this overload
      // returns null for all twelve.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 before the HashMap lookup. Unknown tags also give 0, since the boxed
    // result is then null.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested holder class, so its table is built the first time this line
    // runs, not when the mapper class loads.
    Integer tmpVal = InnerLayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 3, so callers receive null for unknown
    // variable ids.
    return InnerBrLookup.brNames.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 4 matches the four mappers added. Each call builds new instances rather than
    // returning a shared list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.daily.news.analytics.DataBinderMapperImpl());
    result.add(new com.jxrmdn.res.DataBinderMapperImpl());
    result.add(new com.pribevan.mvp.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Names for binding variable ids 0 to 3, read only through convertBrIdToString.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(4);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "model");
      brNames.put(2, "selected");
      brNames.put(3, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps each of the twelve tag strings checked in getDataBinder to its layout resource id.
     * Adding a layout means keeping this table, the tag check and layoutIdsByKey in step.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(12);
    static {
      layoutIdsByTag.put("layout/acitivty_news_paper_0", com.pribevan.xsb_news.R.layout.acitivty_news_paper);
      layoutIdsByTag.put("layout/activity_news_paper_detail_0", com.pribevan.xsb_news.R.layout.activity_news_paper_detail);
      layoutIdsByTag.put("layout/fragment_news_paper_dialog_index_0", com.pribevan.xsb_news.R.layout.fragment_news_paper_dialog_index);
      layoutIdsByTag.put("layout/fragment_news_paper_directory_list_0", com.pribevan.xsb_news.R.layout.fragment_news_paper_directory_list);
      layoutIdsByTag.put("layout/layout_dialog_posters_share_0", com.pribevan.xsb_news.R.layout.layout_dialog_posters_share);
      layoutIdsByTag.put("layout/layout_dialog_posters_share_item_0", com.pribevan.xsb_news.R.layout.layout_dialog_posters_share_item);
      layoutIdsByTag.put("layout/layout_dialog_time_select_item_0", com.pribevan.xsb_news.R.layout.layout_dialog_time_select_item);
      layoutIdsByTag.put("layout/layout_news_paper_department_item_text_0", com.pribevan.xsb_news.R.layout.layout_news_paper_department_item_text);
      layoutIdsByTag.put("layout/layout_news_paper_read_image_item_0", com.pribevan.xsb_news.R.layout.layout_news_paper_read_image_item);
      layoutIdsByTag.put("layout/layout_news_paper_read_index_item_0", com.pribevan.xsb_news.R.layout.layout_news_paper_read_index_item);
      layoutIdsByTag.put("layout/layout_news_paper_title_item_0", com.pribevan.xsb_news.R.layout.layout_news_paper_title_item);
      layoutIdsByTag.put("layout/layout_news_paper_title_list_item_0", com.pribevan.xsb_news.R.layout.layout_news_paper_title_list_item);
    }
  }
}
