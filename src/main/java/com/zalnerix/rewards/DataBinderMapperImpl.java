/*
 * Acts as this module's data-binding mapper. collectDependencies lists the mappers of four other
 * modules, and both getDataBinder overloads turn layout ids into bindings through
 * INTERNAL_LAYOUT_ID_LOOKUP. The table starts empty and this class adds no entries, so every
 * lookup yields 0, the tag check is skipped and both overloads return null.
 */
package com.zalnerix.rewards;

import databinding.DataBinderMapperBase;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapperBase {
  /**
   * Maps layout resource ids to local indexes. Its capacity is 0, and a missing key reads as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public final List<DataBinderMapperBase> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapperBase> result = new ArrayList<DataBinderMapperBase>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaltalin.common.DataBinderMapperImpl());
    result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only an id found in the table, with an index above 0, leads to the tag check. Otherwise the
    // method goes straight to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, which would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and when the tag is present the result is still null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
