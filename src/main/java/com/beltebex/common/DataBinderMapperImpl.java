/*
 * Maps layout resource ids and root-view tags to binding classes for the two list picker layouts,
 * and turns bindable property ids back into names. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local constant. The view's tag must then equal the
 * expected string before the matching binding is built. collectDependencies returns two further
 * mappers.
 */
package com.beltebex.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltebex.common.databinding.CommonListPickerItemBindingImpl;
import com.beltebex.common.databinding.CommonListPickerPopupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COMMONLISTPICKERITEM = 1;

  private static final int LAYOUT_COMMONLISTPICKERPOPUP = 2;

  /**
   * Capacity 2 fits the two entries put in the static block. A missing key reads as 0, which is
   * why the local constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_list_picker_item, LAYOUT_COMMONLISTPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_list_picker_popup, LAYOUT_COMMONLISTPICKERPOPUP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts get 0 from the lookup and fall through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONLISTPICKERITEM: {
          // Only the exact "_0" tag is accepted; any other non-null tag throws instead of
          // returning null.
          if("layout/common_list_picker_item_0".equals(tag)) {
            return new CommonListPickerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_list_picker_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLISTPICKERPOPUP: {
          if("layout/common_list_picker_popup_0".equals(tag)) {
            return new CommonListPickerPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_list_picker_popup is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both yield 0; the Integer from the map is unboxed only after
    // its null check.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0, 5 and 10 are registered, so any other BR id, such as 1 for amount, returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested class fills its SparseArray on first use by convertBrIdToString, not when the
   * mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.selected, "selected");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/common_list_picker_item_0", com.beltebex.common.R.layout.common_list_picker_item);
      sKeys.put("layout/common_list_picker_popup_0", com.beltebex.common.R.layout.common_list_picker_popup);
    }
  }
}
