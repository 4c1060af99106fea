/*
 * Maps the two weight layouts of this module to binding classes by checking the root view's tag,
 * and lists seven mappers from other packages. The lookup turns a layout resource id into index 1
 * or 2, b switches on that index and constructs the binding, c returns null, and a builds the
 * list.
 */
package com.zalnerix.health;

import N1.a_2;
import N1.e_2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.health.platform.client.proto.OutlineHelper;

import ui.binding2.ExerciseFormBindingImpl;
import ui.binding2.HeaderToolbarBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a_2 {
  /**
   * Indexes start at 1 because the lookup's get returns 0 for an unmapped layout.
   */
  private static final int LAYOUT_FRAGMENTMANUALREGISTERWEIGHT = 1;

  private static final int LAYOUT_FRAGMENTWEIGH = 2;

  // Layout resource id -> local binding index
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manual_register_weight, LAYOUT_FRAGMENTMANUALREGISTERWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weigh, LAYOUT_FRAGMENTWEIGH);
  }

  @Override
  public final e_2 b(View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, R.layout.fragment_weigh gives 2, so the root tag must equal
    // "layout/fragment_weigh_0" and a HeaderToolbarBindingImpl is returned. Any other tag throws
    // IllegalArgumentException.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMANUALREGISTERWEIGHT: {
          if ("layout/fragment_manual_register_weight_0".equals(tag)) {
            return new ExerciseFormBindingImpl(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for fragment_manual_register_weight is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWEIGH: {
          if ("layout/fragment_weigh_0".equals(tag)) {
            return new HeaderToolbarBindingImpl(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for fragment_weigh is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final e_2 c(View[] views, int layoutId) {
    // Returns null before indexing when there are no views.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // There is no switch here, so a mapped layout with a tagged first view also returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<a_2> a() {
    // The capacity of 7 matches the seven mappers added.
    ArrayList<a_2> result = new ArrayList<a_2>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaltalin.common.DataBinderMapperImpl());
    result.add(new com.zalnerix.charts.DataBinderMapperImpl());
    result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    result.add(new com.zalnerix.qr.DataBinderMapperImpl());
    result.add(new com.zalnerix.settings.DataBinderMapperImpl());
    return result;
  }
}
