/*
 * Click handler shared by the category filter dialog's back and apply buttons, with the action
 * code from ShopCategoriesFilterFragment choosing the behaviour. Code 0 only closes the dialog.
 * Any other code turns the selected filters into an id-to-name map plus display labels, stores
 * them on the listener's selected category and asks the shop fragment to reload, then closes.
 */
package shop.filter.ui;

import app.ui.click.CategoriesShopAdapter;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDtoKt;
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FilterClickListener implements View.OnClickListener {
    public final int action;
    public final ShopCategoriesFilterFragment fragment;

    public FilterClickListener(ShopCategoriesFilterFragment shopCategoriesFilterFragment, int action) {
        this.action = action;
        this.fragment = shopCategoriesFilterFragment;
    }

    @Override
    public final void onClick(View view) {
        ShopCategoriesFilterFragment shopCategoriesFilterFragment = this.fragment;
        // Code 0 is the back button. The fragment gives the apply button code 1, which lands in
        // default.
        switch (this.action) {
            case 0: {
                int stable = ShopCategoriesFilterFragment.$stable;
                Intrinsics.checkNotNullParameter(shopCategoriesFilterFragment, "this$0");

                shopCategoriesFilterFragment.closeFragment(false, false);
                return;
            }
            default: {
                int stable = ShopCategoriesFilterFragment.$stable;
                Intrinsics.checkNotNullParameter(shopCategoriesFilterFragment, "this$0");

                // LinkedHashMap keeps ids in selection order; a repeated id keeps its first
                // position but takes the later name.
                Map linkedHashMap = new LinkedHashMap();
                Iterator it = shopCategoriesFilterFragment.selectedFilters.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    ShopCategoryItemDto shopCategoryItemDto = (ShopCategoryItemDto) entry.getKey();
                    String str = (String) entry.getValue();
                    Integer id = shopCategoryItemDto.getId();
                    String name = shopCategoryItemDto.getName();
                    // A category without a name is stored under an empty string rather than null.
                    if (name == null) {
                        name = "";
                    }
                    linkedHashMap.put(id, name);
                    // Each label gets a middle dot and a space in front, so the label "Shoes"
                    // becomes "· Shoes".
                    shopCategoriesFilterFragment.filterLabels.add("\u00b7 " + str);
                    // The same map is handed to ShopCategoriesDtoKt.getChildren together with the
                    // selected category item.
                    ShopCategoriesDtoKt.getChildren(shopCategoryItemDto, linkedHashMap);
                }
                CategoriesFilterListener filterListener = shopCategoriesFilterFragment.filterListener;
                // Without a listener the built selection is discarded and the dialog just closes.
                if (filterListener != null) {
                    ArrayList arrayList = shopCategoriesFilterFragment.filterLabels;
                    // The listener is cast to CategoriesShopAdapter, so any other implementation
                    // throws ClassCastException here.
                    CategoriesShopAdapter shopFilterController = (CategoriesShopAdapter) filterListener;
                    Intrinsics.checkNotNullParameter(arrayList, "filterLabelsTvList");
                    shopFilterController.getCategorySelected().setFilters(linkedHashMap);
                    shopFilterController.getCategorySelected().setFiltersLabelsTvList(arrayList);
                    CategoriesShopFragment categoriesShopFragment = (CategoriesShopFragment) shopFilterController.getDelegate();
                    // Filters and labels are both set on the selected category before reload is
                    // called.
                    categoriesShopFragment.reload();
                }

                shopCategoriesFilterFragment.closeFragment(false, false);
                return;
            }
        }
    }
}
