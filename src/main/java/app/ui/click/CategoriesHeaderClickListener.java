/*
 * One click listener class serves several buttons of CategoriesHeader, and the clickId given at
 * construction chooses its behavior. Id 0 opens the category filter dialog, id 1 clears the
 * filters and returns the header to the product list, and any other id toggles sorting. Every
 * branch reads or writes the owner's CategorySelectedProperties, and dialogs are shown through the
 * owner's child fragment manager.
 */
package app.ui.click;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;
import com.zalnerix.common.entities.uimodel.shop.CategorySelectedProperties;
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment;

import app.ui.SortOrder;

import shop.filter.ui.CategoriesFilterListener;
import shop.filter.ui.ShopCategoriesFilterFragment;
import shop.filter.ui.SortOptionListener;
import shop.filter.ui.SortOptionsFragment;

import bindings.FiltersBinding;

import tvi.webrtc.OutlinedCode;

public final class CategoriesHeaderClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 and 1 selects the sort branch; CategoriesHeader builds this listener
     * with 0 and 2.
     */
    public final int clickId;
    public final CategoriesHeader owner;

    public CategoriesHeaderClickListener(CategoriesHeader categoriesHeader, int i) {
        this.clickId = i;
        this.owner = categoriesHeader;
    }

    @Override
    public final void onClick(View view) {
        int clickId = this.clickId;
        CategoriesHeader categoriesHeader = this.owner;
        switch (clickId) {
            // Does nothing when no category is selected. Otherwise it builds the filter fragment,
            // gives it the selected category and the filter listener, and shows it under a fixed
            // tag.
            case 0: {
                Intrinsics.checkNotNullParameter(categoriesHeader, "this$0");
                ShopCategoryItemDto category = categoriesHeader.selectedProperties.getCategory();
                if (category != null) {
                    int i = ShopCategoriesFilterFragment.$stable;
                    Intrinsics.checkNotNullParameter(categoriesHeader.categories, "categories");
                    CategoriesFilterListener dialogListener = categoriesHeader.filterByListener;
                    Intrinsics.checkNotNullParameter(dialogListener, "listener");
                    ShopCategoriesFilterFragment shopCategoriesFilterFragment = new ShopCategoriesFilterFragment();
                    shopCategoriesFilterFragment.categorySelected = category;
                    shopCategoriesFilterFragment.filterListener = dialogListener;
                    shopCategoriesFilterFragment.show(categoriesHeader.childFragmentManager, "Shop_FILTER_IN_CATEGORY");
                }
                return;
            }
            // Clears the filters and their labels first, then puts back the filter button and
            // hides the search panel. showProductSearch switches to GETPRODUCTS with an empty
            // query, so the reload at the end sees the cleared state.
            case 1: {
                Intrinsics.checkNotNullParameter(categoriesHeader, "this$0");
                CategorySelectedProperties categorySelectedProperties = categoriesHeader.selectedProperties;
                categorySelectedProperties.setFilters(null);
                categorySelectedProperties.setFiltersLabelsTvList(null);
                FiltersBinding binding = categoriesHeader.binding;
                binding.filterBar.filterButton.setVisibility(View.VISIBLE);
                binding.searchPanel.setVisibility(View.GONE);
                categoriesHeader.showProductSearch();
                ((CategoriesShopFragment) categoriesHeader.headerDelegate).reload();
                return;
            }
            // Acts as a toggle. When an order is set, a tap clears it, resets the sort label and
            // passes null to the adapter. When none is set, it opens the sort dialog. For example,
            // after a sort has been chosen, the next tap removes it instead of opening the dialog.
            default: {
                Intrinsics.checkNotNullParameter(categoriesHeader, "this$0");
                CategorySelectedProperties categorySelectedProperties2 = categoriesHeader.selectedProperties;
                SortOrder orderBy = categorySelectedProperties2.getOrderBy();
                SortOptionListener dialogListener2 = categoriesHeader.orderByListener;
                if (orderBy != null) {
                    categorySelectedProperties2.setOrderBy(null);
                    TextView sortLabel = categoriesHeader.binding.sortLabel;
                    OutlinedCode.setStringResource(categoriesHeader.itemView, 2131953562, sortLabel);
                    ((CategoriesShopAdapter) dialogListener2).applyOrderBy(null);
                } else {
                    int i = SortOptionsFragment.$stable;
                    SortOrder orderBy2 = categorySelectedProperties2.getOrderBy();
                    // This branch runs only after getOrderBy returned null, so the dialog opens
                    // with PRICE_ASCENDING preselected unless the second read gives a value.
                    SortOrder selected = orderBy2 == null ? SortOrder.PRICE_ASCENDING : orderBy2;
                    Intrinsics.checkNotNullParameter(dialogListener2, "listener");
                    SortOptionsFragment sortOptionsFragment = new SortOptionsFragment();
                    sortOptionsFragment.listener = dialogListener2;
                    sortOptionsFragment.selectedSortOrder = selected;
                    sortOptionsFragment.show(categoriesHeader.childFragmentManager, "Shop_SORT_FOR_DIALOG");
                }
                return;
            }
        }
    }
}
