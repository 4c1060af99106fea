/*
 * Resolves the binding class for the three layouts this module owns and names the mappers of the
 * modules it depends on. getDataBinder(View, int) turns the layout resource id into a local index
 * through the static table. It then requires the root view's tag to equal the expected layout tag
 * string and constructs the matching binding around that view. The array overload only checks the
 * first view's tag and returns null. collectDependencies returns eight dependency mappers.
 */
package com.zalnerix.inductionassistant;

import databinding.BindingBase;
import databinding.DataBinderMapperBase;

import android.util.SparseIntArray;
import android.view.View;

import androidx.health.platform.client.proto.OutlineHelper;

import inductionbinding.FragmentInductionAssistantListBinding;
import inductionbinding.FragmentInductionBookingDetailBinding;
import inductionbinding.SnackbarInductionAssistantProgressBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapperBase {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and the > 0
   * test reads 0 as not this module's layout.
   */
  private static final int LAYOUT_FRAGMENTINDUCTIONASSISTANTLIST = 1;

  private static final int LAYOUT_FRAGMENTINDUCTIONBOOKINGDETAIL = 2;

  private static final int LAYOUT_SNACKBARINDUCTIONASSISTANTPROGRESS = 3;

  /**
   * Filled once in the static block, with capacity 3 for the three put calls; each layout resource
   * id maps to exactly one local index.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_induction_assistant_list, LAYOUT_FRAGMENTINDUCTIONASSISTANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_induction_booking_detail, LAYOUT_FRAGMENTINDUCTIONBOOKINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snackbar_induction_assistant_progress, LAYOUT_SNACKBARINDUCTIONASSISTANTPROGRESS);
  }

  @Override
  public final BindingBase getDataBinder(View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: fragment_induction_booking_detail maps to 2, so a view tagged
    // layout/fragment_induction_booking_detail_0 gets a FragmentInductionBookingDetailBinding. An
    // id that is not in the table returns null without the tag being read.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default: each of the three indices in the table has a case that returns
      // or throws, so the final return null is reached only for unmapped ids.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTINDUCTIONASSISTANTLIST: {
          if ("layout/fragment_induction_assistant_list_0".equals(tag)) {
            return new FragmentInductionAssistantListBinding(view);
          }
          // A mapped layout with a non-matching tag throws, and the message carries the received
          // tag; a non-String tag never equals the expected string and also lands here.
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for fragment_induction_assistant_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTINDUCTIONBOOKINGDETAIL: {
          if ("layout/fragment_induction_booking_detail_0".equals(tag)) {
            return new FragmentInductionBookingDetailBinding(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for fragment_induction_booking_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_SNACKBARINDUCTIONASSISTANTPROGRESS: {
          if ("layout/snackbar_induction_assistant_progress_0".equals(tag)) {
            return new SnackbarInductionAssistantProgressBinding(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for snackbar_induction_assistant_progress is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final BindingBase getDataBinder(View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A missing tag throws; otherwise the method returns
      // null for every layout, mapped or not.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapperBase> collectDependencies() {
    // A fresh list is built on each call; capacity 8 matches the eight mappers added.
    ArrayList<DataBinderMapperBase> result = new ArrayList<DataBinderMapperBase>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaltalin.common.DataBinderMapperImpl());
    result.add(new com.zalnerix.booking.DataBinderMapperImpl());
    result.add(new com.zalnerix.calendaritem.DataBinderMapperImpl());
    result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    result.add(new com.zalnerix.qr.DataBinderMapperImpl());
    result.add(new com.zalnerix.settings.DataBinderMapperImpl());
    return result;
  }
}
