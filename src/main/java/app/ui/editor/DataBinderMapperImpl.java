package app.ui.editor;

import dietbinding.DietIntakeDetailBindingImpl;
import dietbinding.DietIntakeItemBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Written for androidx.databinding.DataBinderMapperImpl (the data-binding build generates this
 * class; no file holds it): the binding mapper of the diet's intake list, in the form of
 * app.dialog.DataBinderMapperImpl. IntakeListAdapter inflates an intake row
 * (component_intake_menu_diet, its number 2131558477) and IntakeViewHolder an expanded intake's
 * validate block (item_intake_menu_button_diet, 2131558724) through DataBindingUtil; they bind
 * to the dietbinding classes the diet module's mapper names for them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_COMPONENTINTAKEMENUDIET = 1;

  private static final int LAYOUT_ITEMINTAKEMENUBUTTONDIET = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.diet.R.layout.n2131558477, LAYOUT_COMPONENTINTAKEMENUDIET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.diet.R.layout.n2131558724, LAYOUT_ITEMINTAKEMENUBUTTONDIET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 0 means the layout belongs to another mapper, so null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMPONENTINTAKEMENUDIET: {
          if ("layout/component_intake_menu_diet_0".equals(tag)) {
            return new DietIntakeItemBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for component_intake_menu_diet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTAKEMENUBUTTONDIET: {
          if ("layout/item_intake_menu_button_diet_0".equals(tag)) {
            return new DietIntakeDetailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_intake_menu_button_diet is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Neither layout has several roots.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The bindings declare no variables with BR ids.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/component_intake_menu_diet_0", com.zalnerix.diet.R.layout.n2131558477);
      sKeys.put("layout/item_intake_menu_button_diet_0", com.zalnerix.diet.R.layout.n2131558724);
    }
  }
}
