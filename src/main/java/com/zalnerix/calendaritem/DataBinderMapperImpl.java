/*
 * Supplies data-binding mappers: four mappers from other packages, plus lookups that resolve no
 * binding of their own. Both binder methods look the layout up in INTERNAL_LAYOUT_ID_LOOKUP and
 * return null. The one exception is a listed layout whose root view has no tag, which throws.
 */
package com.zalnerix.calendaritem;

import bindingmapper.DataBinderMapperBase;
import bindingmapper.DataBindingBase;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapperBase {

  @Override
    public final List<DataBinderMapperBase> getBinderMappers() {
        ArrayList<DataBinderMapperBase> result = new ArrayList<DataBinderMapperBase>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zaltalin.common.DataBinderMapperImpl());
        result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
        result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
        return result;
    }

  @Override
  public final DataBindingBase getDataBinder(View view, int layoutId) {

    // SparseIntArray.get returns 0 for an absent key, so an unknown layout goes straight to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }

      }
      return null;
    }

  @Override
  public final DataBindingBase getDataBinderForViews(View[] views, int layoutId) {
    // An empty array returns null before any lookup; otherwise only the first view's tag is
    // checked.
    if(views.length == 0) {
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

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
}
