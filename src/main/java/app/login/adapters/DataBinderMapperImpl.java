package app.login.adapters;

import ui.binding3.ItemSelectorRowBinding;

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
 * class; no file holds it): the binding mapper of the sign-up selectors' row, in the form of
 * app.dialog.DataBinderMapperImpl. CenterSelectorAdapter (the centres) and CountryCodeAdapter (the
 * phone country codes) inflate item_selector_row (its number 2131558691) through DataBindingUtil
 * into ItemSelectorRowBinding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ITEMSELECTORROW = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.login.R.layout.n2131558691, LAYOUT_ITEMSELECTORROW);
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
      if ("layout/item_selector_row_0".equals(tag)) {
        return new ItemSelectorRowBinding(view);
      }
      throw new IllegalArgumentException("The tag for item_selector_row is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The row has one root.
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
    // The binding declares no variables with BR ids.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/item_selector_row_0", com.zalnerix.login.R.layout.n2131558691);
    }
  }
}
