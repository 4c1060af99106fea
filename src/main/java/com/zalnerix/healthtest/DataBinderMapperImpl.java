/*
 * Maps the eighteen health test layouts of this module to their bindings and lists six mappers
 * from other packages. INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a local index
 * from 1 to 18, and b switches on that index after requiring a tag on the root view. Sixteen cases
 * compare the tag with the expected layout string and construct the binding from the view.
 * content_strength_test and content_weiging_history instead gather views through e_2.I1, pass them
 * to the binding's constructor, set dirtyFlags, store the binding on the root view and call G1. c
 * only checks for a tag and returns null.
 */
package com.zalnerix.healthtest;

import app.ui.bindings.ButtonCardBindingImpl;
import app.ui.bindings.ChartTabsBindingImpl;
import healthtestbinding.ContentStrengthTestBindingImpl;
import healthtestbinding.ContentWeigingHistoryBindingImpl;
import healthtestbinding.FragmentBloodPressureTestBindingImpl;
import healthtestbinding.FragmentCooperTestBindingImpl;
import healthtestbinding.FragmentFlexibilityTestBindingImpl;
import healthtestbinding.FragmentMeasurementsBindingImpl;
import healthtestbinding.FragmentMicrofitBindingImpl;
import healthtestbinding.FragmentNutritionalAnalysisBindingImpl;
import healthtestbinding.FragmentParQBindingImpl;
import healthtestbinding.FragmentRockportTestBindingImpl;
import healthtestbinding.FragmentStrengthTestBindingImpl;
import app.ui.bindings.IconTextBindingImpl;
import app.ui.bindings.ProgressRecyclerAltBindingImpl;
import app.ui.bindings.ProgressRecyclerBindingImpl;
import app.ui.bindings.ProgressRecyclerWideBindingImpl;
import app.ui.bindings.ThreeTextIconBindingImpl;

import N1.a_2;
import N1.e_2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.health.platform.client.proto.OutlineHelper;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.charts.LineChartExt;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a_2 {
  /**
   * Indexes run from 1 to 18 with no gaps and none is 0, because the lookup's get returns 0 for a
   * layout id that was never put.
   */
  private static final int LAYOUT_CONTENTMEASUREMENTSTEST = 1;

  private static final int LAYOUT_CONTENTSTRENGTHTEST = 2;

  private static final int LAYOUT_CONTENTWEIGINGHISTORY = 3;

  private static final int LAYOUT_FRAGMENTBLOODPRESSURETEST = 4;

  private static final int LAYOUT_FRAGMENTCOOPERTEST = 5;

  private static final int LAYOUT_FRAGMENTFLEXIBILITYTEST = 6;

  private static final int LAYOUT_FRAGMENTMEASUREMENTS = 7;

  private static final int LAYOUT_FRAGMENTMICROFIT = 8;

  private static final int LAYOUT_FRAGMENTNUTRITIONALANALYSIS = 9;

  private static final int LAYOUT_FRAGMENTPAR30Q = 10;

  private static final int LAYOUT_FRAGMENTROCKPORTTEST = 11;

  private static final int LAYOUT_FRAGMENTSTRENGTHTEST = 12;

  private static final int LAYOUT_FRAGMENTTRACING = 13;

  private static final int LAYOUT_FRAGMENTV02TEST = 14;

  private static final int LAYOUT_FRAGMENTWEIGINGHISTORY = 15;

  private static final int LAYOUT_ITEMINFOWEIGINGHISTORY = 16;

  private static final int LAYOUT_ITEMRESOURCEDOWNLOAD = 17;

  private static final int LAYOUT_SNACKINFOHEALTHTEST = 18;

  // Layout resource id -> local binding index
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each put pairs a layout with the index that a case in b handles. A mapped index with no case
    // would fall out of the switch, and b would return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_measurements_test, LAYOUT_CONTENTMEASUREMENTSTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_strength_test, LAYOUT_CONTENTSTRENGTHTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_weiging_history, LAYOUT_CONTENTWEIGINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_pressure_test, LAYOUT_FRAGMENTBLOODPRESSURETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cooper_test, LAYOUT_FRAGMENTCOOPERTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flexibility_test, LAYOUT_FRAGMENTFLEXIBILITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_measurements, LAYOUT_FRAGMENTMEASUREMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_microfit, LAYOUT_FRAGMENTMICROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nutritional_analysis, LAYOUT_FRAGMENTNUTRITIONALANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_par_q, LAYOUT_FRAGMENTPAR30Q);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rockport_test, LAYOUT_FRAGMENTROCKPORTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strength_test, LAYOUT_FRAGMENTSTRENGTHTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tracing, LAYOUT_FRAGMENTTRACING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_v02_test, LAYOUT_FRAGMENTV02TEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weiging_history, LAYOUT_FRAGMENTWEIGINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_weiging_history, LAYOUT_ITEMINFOWEIGINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resource_download, LAYOUT_ITEMRESOURCEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snack_info_health_test, LAYOUT_SNACKINFOHEALTHTEST);
  }

  @Override
  public final e_2 b(View view, int layoutId) {
    // An unmapped layout gives 0 and returns null without reading the tag. For example, a layout
    // id that is not a key here yields null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A mapped layout whose root has no tag raises a RuntimeException rather than returning
      // null, so the tag must be set before b is called.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CONTENTMEASUREMENTSTEST: {
          // Equals is called on the literal, so a tag that is not a String, or that names another
          // layout, throws IllegalArgumentException with the received tag in the message.
          if ("layout/content_measurements_test_0".equals(tag)) {
            return new ChartTabsBindingImpl(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for content_measurements_test is invalid. Received: ", tag));
        }
        case  LAYOUT_CONTENTSTRENGTHTEST: {
          // The tag is checked before any views are collected, so a wrong tag throws before
          // anything is built or stored on the view.
          if (!"layout/content_strength_test_0".equals(tag)) {
            throw new IllegalArgumentException(OutlineHelper.concat("The tag for content_strength_test is invalid. Received: ", tag));
          }
          Object viewsWithIdsRef = ContentStrengthTestBindingImpl.viewsWithIds;
          // Collects the layout's views, indexed by their position in the layout
          Object[] boundViews = e_2.I1(view, 10, null, ContentStrengthTestBindingImpl.viewsWithIds);
          // Slots 0 to 9 are read, matching the count 10 passed to e_2.I1. Slot 0 is the root
          // LinearLayout, 1 the TabLayout, 2 the HeaderAssistant, 3, 4, 8 and 9 TextViews, 5 and 7
          // LinearLayouts, and 6 the LineChartExt. A view of another type at an index throws
          // ClassCastException.
          LinearLayout rootLayout = (LinearLayout) boundViews[0];
          HeaderAssistant headerAssistant = (HeaderAssistant) boundViews[2];
          LinearLayout innerLayout = (LinearLayout) boundViews[5];
          LineChartExt lineChart = (LineChartExt) boundViews[6];
          LinearLayout chartLayout = (LinearLayout) boundViews[7];
          TabLayout tabLayout = (TabLayout) boundViews[1];
          TextView textView4 = (TextView) boundViews[4];
          TextView textView3 = (TextView) boundViews[3];
          TextView textView8 = (TextView) boundViews[8];
          TextView textView9 = (TextView) boundViews[9];
          // Argument order matters. After null and the root view come slots 0, 2, 6, 7, 1, 4, 3
          // and 9 in that order, so any change in the layout's view order must be matched here.
          ContentStrengthTestBindingImpl binding = new ContentStrengthTestBindingImpl(null, view, rootLayout,
              headerAssistant, lineChart, chartLayout, tabLayout, textView4, textView3, textView9);
          // -1L has all 64 bits set, so every flag in dirtyFlags is marked before G1 runs.
          binding.dirtyFlags = -1L;
          // Clears the tags on contentLayout and tabLayout after the root tag has been checked
          // above.
          binding.contentLayout.setTag(null);
          binding.tabLayout.setTag(null);
          // Stores the binding on its root view
          view.setTag(2131362312, binding);
          // G1 is called only after dirtyFlags is set and the binding is stored on the root view.
          binding.G1();
          return binding;
        }
        case  LAYOUT_CONTENTWEIGINGHISTORY: {
          // Follows the same sequence as content_strength_test, but with six slots: 0 is the root
          // LinearLayout, 1 the TabLayout, 2 the HeaderAssistant, 3 and 4 TextViews, and 5 the
          // LineChartExt.
          if (!"layout/content_weiging_history_0".equals(tag)) {
            throw new IllegalArgumentException(OutlineHelper.concat("The tag for content_weiging_history is invalid. Received: ", tag));
          }
          Object viewsWithIdsRef = ContentWeigingHistoryBindingImpl.viewsWithIds;
          // Collects the layout's views, indexed by their position in the layout
          Object[] boundViews = e_2.I1(view, 6, null, ContentWeigingHistoryBindingImpl.viewsWithIds);
          LinearLayout rootLayout = (LinearLayout) boundViews[0];
          HeaderAssistant headerAssistant = (HeaderAssistant) boundViews[2];
          LineChartExt lineChart = (LineChartExt) boundViews[5];
          TabLayout tabLayout = (TabLayout) boundViews[1];
          TextView textView4 = (TextView) boundViews[4];
          TextView textView3 = (TextView) boundViews[3];
          // After null and the root view, the arguments take slots 0, 2, 5, 1, 4 and 3 in that
          // order, so all six collected views reach the constructor.
          ContentWeigingHistoryBindingImpl binding = new ContentWeigingHistoryBindingImpl(null, view, rootLayout,
              headerAssistant, lineChart, tabLayout, textView4, textView3);
          // Every dirty bit is set here too, before the tags are cleared and G1 runs.
          binding.dirtyFlags = -1L;
          binding.contentLayout.setTag(null);
          binding.tabLayout.setTag(null);
          // Stores the binding on its root view
          view.setTag(2131362312, binding);
          binding.G1();
          return binding;
        }
        case  LAYOUT_FRAGMENTBLOODPRESSURETEST: {
          // Each remaining case constructs its binding directly from the root view once the tag
          // matches.
          if ("layout/fragment_blood_pressure_test_0".equals(tag)) {
            return new FragmentBloodPressureTestBindingImpl(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for fragment_blood_pressure_test is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCOOPERTEST: {
          if ("layout/fragment_cooper_test_0".equals(tag)) {
            return new FragmentCooperTestBindingImpl(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for fragment_cooper_test is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFLEXIBILITYTEST: {
          if ("layout/fragment_flexibility_test_0".equals(tag)) {
            return new FragmentFlexibilityTestBindingImpl(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for fragment_flexibility_test is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMEASUREMENTS: {
          if ("layout/fragment_measurements_0".equals(tag)) {
            return new FragmentMeasurementsBindingImpl(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for fragment_measurements is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMICROFIT: {
          if ("layout/fragment_microfit_0".equals(tag)) {
            return new FragmentMicrofitBindingImpl(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for fragment_microfit is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTNUTRITIONALANALYSIS: {
          if ("layout/fragment_nutritional_analysis_0".equals(tag)) {
            return new FragmentNutritionalAnalysisBindingImpl(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for fragment_nutritional_analysis is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPAR30Q: {
          if ("layout/fragment_par_q_0".equals(tag)) {
            return new FragmentParQBindingImpl(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for fragment_par_q is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTROCKPORTTEST: {
          if ("layout/fragment_rockport_test_0".equals(tag)) {
            return new FragmentRockportTestBindingImpl(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for fragment_rockport_test is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSTRENGTHTEST: {
          if ("layout/fragment_strength_test_0".equals(tag)) {
            return new FragmentStrengthTestBindingImpl(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for fragment_strength_test is invalid. Received: ", tag));
        }
        // Here the layout name and binding class differ: fragment_tracing gives a
        // ProgressRecyclerBindingImpl, and the tag must still name fragment_tracing.
        case  LAYOUT_FRAGMENTTRACING: {
          if ("layout/fragment_tracing_0".equals(tag)) {
            return new ProgressRecyclerBindingImpl(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for fragment_tracing is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTV02TEST: {
          if ("layout/fragment_v02_test_0".equals(tag)) {
            return new ProgressRecyclerAltBindingImpl(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for fragment_v02_test is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWEIGINGHISTORY: {
          if ("layout/fragment_weiging_history_0".equals(tag)) {
            return new ProgressRecyclerWideBindingImpl(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for fragment_weiging_history is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMINFOWEIGINGHISTORY: {
          if ("layout/item_info_weiging_history_0".equals(tag)) {
            return new ThreeTextIconBindingImpl(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for item_info_weiging_history is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRESOURCEDOWNLOAD: {
          if ("layout/item_resource_download_0".equals(tag)) {
            // item_resource_download and snack_info_health_test use binding classes from
            // app.ui.bindings rather than the healthtestbinding package.
            return new IconTextBindingImpl(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for item_resource_download is invalid. Received: ", tag));
        }
        case  LAYOUT_SNACKINFOHEALTHTEST: {
          if ("layout/snack_info_health_test_0".equals(tag)) {
            return new ButtonCardBindingImpl(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for snack_info_health_test is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for unmapped layout ids, because every mapped index either returns a binding or
    // throws.
    return null;
  }

  @Override
  public final e_2 c(View[] views, int layoutId) {
    // Returns null for an empty array before views[0] can be read.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // There is no switch in c, so a mapped layout whose first view has a tag still returns null.
    // Only a missing tag throws.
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
    // The capacity of 6 matches the six mappers added, and a fresh list is built on each call in
    // the order shown.
    ArrayList<a_2> result = new ArrayList<a_2>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaltalin.common.DataBinderMapperImpl());
    result.add(new com.zalnerix.charts.DataBinderMapperImpl());
    result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    result.add(new com.zalnerix.settings.DataBinderMapperImpl());
    return result;
  }
}
