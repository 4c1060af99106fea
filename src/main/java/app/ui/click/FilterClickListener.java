/*
 * Handles a click on a grandchild filter checkbox, keeping its parent checkboxes and the filter
 * fragment in step. At bind time the listener captures the grandchild's binding and item, the
 * parent child row and its item, the top-level item and the owning holder. On click it reads the
 * checkbox's new state and adds or removes the grandchild filter in the fragment. It then updates
 * the child and top checkboxes according to how many siblings remain checked in the holder's
 * childCheckBoxes map. Finally it calls applySelection on the holder twice, child level first and
 * top level second.
 */
package app.ui.click;

import kotlin.jvm.internal.Intrinsics;

import shopbinding.FilterItemBinding;
import shopbinding.SubFilterItemBinding;
import shopbinding.SubSubFilterItemBinding;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import android.view.View;
import android.widget.CheckBox;

import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import shop.filter.ui.ShopCategoriesFilterFragment;

public final class FilterClickListener implements View.OnClickListener {
    public final SubSubFilterItemBinding subSubFilterView;
    public final CategorySelectionAdapter owner;
    public final ShopCategoryItemDto subFilter;
    public final SubFilterItemBinding subFilterView;
    public final ShopCategoryItemDto subSubFilter;
    public final ShopCategoryItemDto filter;

    public FilterClickListener(SubSubFilterItemBinding subSubFilterItemBinding, CategorySelectionAdapter categorySelectionAdapter,
                               ShopCategoryItemDto shopCategoryItemDto, SubFilterItemBinding subFilterItemBinding,
                               ShopCategoryItemDto shopCategoryItemDto2, ShopCategoryItemDto shopCategoryItemDto3) {
        this.subSubFilterView = subSubFilterItemBinding;
        this.owner = categorySelectionAdapter;
        this.subFilter = shopCategoryItemDto;
        this.subFilterView = subFilterItemBinding;
        this.subSubFilter = shopCategoryItemDto2;
        this.filter = shopCategoryItemDto3;
    }

    @Override
    public final void onClick(View view) {
        SubSubFilterItemBinding subSubFilterItemBinding = this.subSubFilterView;
        // Each captured reference is checked for null before use, so a null one throws before any
        // checkbox or filter changes.
        Intrinsics.checkNotNullParameter(subSubFilterItemBinding, "$subSubFilterView");
        CategorySelectionAdapter categorySelectionAdapter = this.owner;
        Intrinsics.checkNotNullParameter(categorySelectionAdapter, "this$0");
        ShopCategoryItemDto shopCategoryItemDto = this.subFilter;
        Intrinsics.checkNotNullParameter(shopCategoryItemDto, "$subFilter");
        SubFilterItemBinding subFilterItemBinding = this.subFilterView;
        Intrinsics.checkNotNullParameter(subFilterItemBinding, "$subFilterView");
        ShopCategoryItemDto shopCategoryItemDto2 = this.subSubFilter;
        Intrinsics.checkNotNullParameter(shopCategoryItemDto2, "$subSubFilter");
        ShopCategoryItemDto shopCategoryItemDto3 = this.filter;
        Intrinsics.checkNotNullParameter(shopCategoryItemDto3, "$filter");

        // A checkbox toggles itself before its click listener runs, so this is the state after the
        // click.
        boolean isChecked = subSubFilterItemBinding.checkBox.isChecked();
        FilterSelectionListener filterSelectionListener = categorySelectionAdapter.listener;
        FilterItemBinding filterColorItemBinding = categorySelectionAdapter.binding;
        Map map = categorySelectionAdapter.childCheckBoxes;
        CheckBox checkBox = subFilterItemBinding.checkBox;

        if (isChecked) {
            // Si es el único subsubfiltro marcado, se marcan también el subfiltro y el filtro.
            List children2 = shopCategoryItemDto.getChildren();
            if (children2 != null) {
                // Collects the siblings, this one included, whose registered checkbox is checked;
                // a sibling missing from childCheckBoxes yields null, and checkNotNull then
                // throws.
                ArrayList checkedChildren = new ArrayList();
                for (Object obj : children2) {
                    CheckBox checkBox2;
                    Boolean valueOf;
                    checkBox2 = (CheckBox) map.get(((ShopCategoryItemDto) obj).getId());
                    if (checkBox2 != null) {
                        valueOf = checkBox2.isChecked();
                    }
                    else {
                        valueOf = null;
                    }

                    Intrinsics.checkNotNull(valueOf);
                    if (valueOf) {
                        checkedChildren.add(obj);
                    }
                }
                // A count of exactly one means this click checked the first sibling. With three
                // siblings all off, checking one gives 1 and marks both parents, while checking a
                // second gives 2 and leaves the parents as they are. setChecked does not fire
                // their click listeners.
                if (checkedChildren.size() == 1) {
                    checkBox.setChecked(true);
                    filterColorItemBinding.checkBox.setChecked(true);
                }
            }

            String name = shopCategoryItemDto3.getName();
            if (name == null) {
                name = "";
            }
            String name2 = shopCategoryItemDto.getName();
            if (name2 == null) {
                name2 = "";
            }
            String name3 = shopCategoryItemDto2.getName();
            // Null names become empty strings, so the names A, null and C give the label "A /  /
            // C".
            String label = name + " / " + name2 + " / " + (name3 != null ? name3 : "");

            // The fragment receives the grandchild item paired with its full path label; the
            // listener must be a ShopCategoriesFilterFragment or the cast throws.
            Pair<ShopCategoryItemDto, String> cartDataHolder = new Pair<>(shopCategoryItemDto2, label);
            ((ShopCategoriesFilterFragment) filterSelectionListener).addFilter(cartDataHolder);
        }
        else {
            // Si no queda ningún subsubfiltro marcado, se desmarca el subfiltro.
            ((ShopCategoriesFilterFragment) filterSelectionListener).removeFilter(shopCategoryItemDto2);

            List children3 = shopCategoryItemDto.getChildren();
            if (children3 != null) {
                Iterator it = children3.iterator();
                // Counts the unchecked siblings; the negative check catches int overflow of the
                // counter.
                int i = 0;
                while (it.hasNext()) {
                    CheckBox checkBox3 = (CheckBox) map.get(
                            ((ShopCategoryItemDto) it.next()).getId()
                    );

                    Boolean valueOf;
                    if (checkBox3 != null) {
                        valueOf = checkBox3.isChecked();
                    } else {
                        valueOf = null;
                    }
                    Intrinsics.checkNotNull(valueOf);

                    if (!valueOf) {
                        i++;
                        if (i < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // Equality means no sibling stays checked. With three siblings and the last one
                // just unchecked, the count is 3 == 3, so the child checkbox is cleared, and the
                // top one too when the holder's allUnchecked returns true.
                if (Intrinsics.compare(i, children3.size()) == 0) {
                    checkBox.setChecked(false);
                    if (categorySelectionAdapter.allUnchecked()) {
                        filterColorItemBinding.checkBox.setChecked(false);
                    }
                }
            }
        }

        // Both branches end here; the child level is applied with the top item as its parent
        // before the top level, which is applied with none.
        categorySelectionAdapter.applySelection(shopCategoryItemDto, shopCategoryItemDto3, SelectionMode.UPDATE_SUBSUBFILTER);
        categorySelectionAdapter.applySelection(shopCategoryItemDto3, null, SelectionMode.UPDATE_SUBFILTER);
    }
}
