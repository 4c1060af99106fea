/*
 * Maps the profile module's one bound layout, fragment_app_fit, to FragmentAppFitBinding and lists
 * thirteen dependency mappers for other layouts. A global layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local code. The root view must then carry a tag, and only the
 * expected tag string yields a binding. The array form c checks the first view's tag but returns
 * null for every layout.
 */
package com.zalnerix.profile;

import profilebinding.FragmentAppFitBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.health.platform.client.proto.OutlineHelper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * This local code is stored as the lookup value. It must be above 0, because get returns 0 for
   * unmapped ids and the > 0 test treats 0 as not mapped here.
   */
  private static final int LAYOUT_FRAGMENTAPPFIT = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // Filled once when the class loads, before any lookup can run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.profile.R.layout.fragment_app_fit, LAYOUT_FRAGMENTAPPFIT);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaltalin.common.DataBinderMapperImpl());
    result.add(new com.zalnerix.calendaritem.DataBinderMapperImpl());
    result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    result.add(new com.zalnerix.health.DataBinderMapperImpl());
    result.add(new com.zalnerix.healthconnect.DataBinderMapperImpl());
    result.add(new com.zalnerix.healthtest.DataBinderMapperImpl());
    result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    result.add(new com.zalnerix.qr.DataBinderMapperImpl());
    result.add(new com.zalnerix.settings.DataBinderMapperImpl());
    result.add(new com.zalnerix.training.DataBinderMapperImpl());
    result.add(new com.zalnerix.wallet.DataBinderMapperImpl());
    result.add(new com.zalnerix.workout.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding b(View view, int layoutId) {
    // For example, R.layout.fragment_app_fit gives 1 and enters the switch. Any other id gives 0
    // and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTAPPFIT: {
          // The tag must equal the string exactly. Any other tag on this layout id is rejected
          // with an exception that quotes the tag received.
          if ("layout/fragment_app_fit_0".equals(tag)) {
            return new FragmentAppFitBinding(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for fragment_app_fit is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding c(View[] views, int layoutId) {
    if(views.length == 0) {
      return  null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No switch follows, so even a tagged view leads to
      // return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
