/*
 * Maps six diet layout resource ids to their binding classes and lists mappers from other
 * packages. INTERNAL_LAYOUT_ID_LOOKUP turns a layout id into a local index from 1 to 6. b switches
 * on that index, checks the root view's tag against the expected layout string, and constructs the
 * matching binding. c only checks that a tag is present and then returns null. a returns six
 * mapper instances of the same base type.
 */
package com.zalnerix.diet;

import N1.a_2;
import N1.e_2;

import dietbinding.ComponentInfoDietBindingImpl;
import dietbinding.DietIntakeDetailBindingImpl;
import dietbinding.DietIntakeItemBindingImpl;
import dietbinding.FragmentDietBindingImpl;
import dietbinding.FragmentDietLopdBindingImpl;
import dietbinding.FragmentGenerateDietBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.health.platform.client.proto.OutlineHelper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a_2 {
  /**
   * Indexes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only mean
   * that the layout is not one of this module's.
   */
  private static final int LAYOUT_COMPONENTINFODIET = 1;

  private static final int LAYOUT_COMPONENTINTAKEMENUDIET = 2;

  private static final int LAYOUT_FRAGMENTDIET = 3;

  private static final int LAYOUT_FRAGMENTDIETLOPD = 4;

  private static final int LAYOUT_FRAGMENTGENERATEDIET = 5;

  private static final int LAYOUT_ITEMINTAKEMENUBUTTONDIET = 6;

  // Layout resource id -> local binding index
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    // Each put pairs a layout with the constant that a case in b handles. A layout added here
    // without a matching case would fall out of the switch, and b would return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_info_diet, LAYOUT_COMPONENTINFODIET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_intake_menu_diet, LAYOUT_COMPONENTINTAKEMENUDIET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diet, LAYOUT_FRAGMENTDIET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diet_lopd, LAYOUT_FRAGMENTDIETLOPD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generate_diet, LAYOUT_FRAGMENTGENERATEDIET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intake_menu_button_diet, LAYOUT_ITEMINTAKEMENUBUTTONDIET);
  }

  @Override
  public final e_2 b(View view, int layoutId) {
    // For example, a layout id that was never put above gives 0, and b returns null without ever
    // reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A mapped layout must carry a tag. A missing tag is treated as an error, not as a null
      // result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMPONENTINFODIET: {
          // Equals is called on the literal, so a tag that is not a String, or that names a
          // different layout, throws IllegalArgumentException with the received tag in its
          // message.
          if ("layout/component_info_diet_0".equals(tag)) {
            return new ComponentInfoDietBindingImpl(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for component_info_diet is invalid. Received: ", tag));
        }
        case  LAYOUT_COMPONENTINTAKEMENUDIET: {
          if ("layout/component_intake_menu_diet_0".equals(tag)) {
            return new DietIntakeItemBindingImpl(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for component_intake_menu_diet is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDIET: {
          if ("layout/fragment_diet_0".equals(tag)) {
            return new FragmentDietBindingImpl(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for fragment_diet is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDIETLOPD: {
          if ("layout/fragment_diet_lopd_0".equals(tag)) {
            return new FragmentDietLopdBindingImpl(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for fragment_diet_lopd is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTGENERATEDIET: {
          if ("layout/fragment_generate_diet_0".equals(tag)) {
            return new FragmentGenerateDietBindingImpl(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for fragment_generate_diet is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMINTAKEMENUBUTTONDIET: {
          if ("layout/item_intake_menu_button_diet_0".equals(tag)) {
            return new DietIntakeDetailBindingImpl(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for item_intake_menu_button_diet is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final e_2 c(View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, which would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // There is no switch here, so even a mapped layout with a tagged first view reaches the final
    // return null. Only a mapped layout whose first view has no tag throws.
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
    // The capacity of 6 matches the six mappers added, and a new list is built on each call.
    ArrayList<a_2> result = new ArrayList<a_2>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaltalin.common.DataBinderMapperImpl());
    result.add(new com.zalnerix.calendaritem.DataBinderMapperImpl());
    result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    result.add(new com.zalnerix.qr.DataBinderMapperImpl());
    return result;
  }
}
