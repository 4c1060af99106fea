/*
 * Feeds a RecyclerView with one row per top-level category, and each row carries nested rows for
 * that category's children and grandchildren. onCreateViewHolder inflates the top row, sets its
 * depth from the adapter's type and wraps it in a CategorySelectionAdapter holder, which
 * onBindViewHolder then fills. Binding builds the nested rows into the holder's content container.
 * It records each child checkbox in topCheckBoxes and each grandchild checkbox in childCheckBoxes,
 * both keyed by id. The grandchild click handler later reads childCheckBoxes to decide the state
 * of the parent checkboxes, and every nested row gets the same depth as its holder.
 */
package app.ui.click;

import kotlin.jvm.internal.Intrinsics;

import shopbinding.FilterItemBinding;
import shopbinding.ItemFilterInCategoryBinding;
import shopbinding.ItemSubfilterInCategoryBinding;
import shopbinding.ItemSubsubfilterInCategoryBinding;
import shopbinding.SubFilterItemBinding;
import shopbinding.SubSubFilterItemBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.clicks.ActionClickListener;
import app.ui.editor.EditSerieClickListener;

import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;

import java.util.Iterator;
import java.util.List;

public final class CategoryFilterAdapter extends RecyclerView.Adapter {
    /**
     * Top-level ShopCategoryItemDto entries, one per row; the list's size is the item count, so it
     * must not be null.
     */
    public final List items;
    public final FilterSelectionListener listener;
    /**
     * Passed as depth to every top-row binding and to each holder this adapter creates.
     */
    public final int type;

    public CategoryFilterAdapter(List list, FilterSelectionListener listener, int i) {
        this.items = list;
        this.listener = listener;
        this.type = i;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The holder always comes from onCreateViewHolder, so this cast holds; the item cast
        // requires the list to contain only ShopCategoryItemDto values.
        CategorySelectionAdapter categorySelectionAdapter2 = (CategorySelectionAdapter) holder;
        ShopCategoryItemDto shopCategoryItemDto = (ShopCategoryItemDto) this.items.get(i);
        Intrinsics.checkNotNullParameter(shopCategoryItemDto, "filter");
        categorySelectionAdapter2.binding.checkBox.setText(shopCategoryItemDto.getName());

        // The expand arrow shows only when the category has at least one child; a null list and an
        // empty list both hide it.
        categorySelectionAdapter2.binding.arrow.setVisibility(
                shopCategoryItemDto.getChildren() == null
                        || shopCategoryItemDto.getChildren().isEmpty()
                        ? View.GONE : View.VISIBLE
        );

        // click listener de checkbox principal
        categorySelectionAdapter2.binding.checkBox.setOnClickListener(
                new ActionClickListener(
                        categorySelectionAdapter2, 22, shopCategoryItemDto
                )
        );

        // Child views are built only while the container is still empty, so a rebind of a recycled
        // holder keeps its old children rather than adding duplicates. A holder reused for a
        // different category first drops the children and checkbox entries of the previous one.
        if (categorySelectionAdapter2.binding.content.getTag() != shopCategoryItemDto) {
            categorySelectionAdapter2.binding.content.removeAllViews();
            categorySelectionAdapter2.topCheckBoxes.clear();
            categorySelectionAdapter2.childCheckBoxes.clear();
            categorySelectionAdapter2.binding.content.setTag(shopCategoryItemDto);
        }
        // Given the tag guard above, the container is empty here either on first bind or after a
        // switch of category; a category whose children list is null gets no nested rows at all.
        if (categorySelectionAdapter2.binding.content.getChildCount() == 0
                && shopCategoryItemDto.getChildren() != null) {

            Iterator subFilter = shopCategoryItemDto.getChildren().iterator();
            while (subFilter.hasNext()) {
                ShopCategoryItemDto subItem = (ShopCategoryItemDto) subFilter.next();

                // Subfiltres
                LayoutInflater layoutInflater = LayoutInflater.from(categorySelectionAdapter2.binding.getRoot().getContext());
                int i2 = SubFilterItemBinding.layoutId;
                // Inflated without a parent, so the row gets no parent layout params and joins the
                // hierarchy only through the addView call below.
                SubFilterItemBinding subFilterItemBinding =
                        SubFilterItemBinding.inflate(layoutInflater, null, false);
                Intrinsics.checkNotNullExpressionValue(subFilterItemBinding, "inflate(...)");

                // The inflated binding is the ItemSubfilterInCategoryBinding subclass. Depth is
                // written straight to the field rather than through a setter, so dirty bit 1 is
                // raised under the binding's lock and invalidateAll forces the next rebind to use
                // the new value.
                ItemSubfilterInCategoryBinding itemSubfilterInCategoryBinding = (ItemSubfilterInCategoryBinding) subFilterItemBinding;

                itemSubfilterInCategoryBinding.depth = categorySelectionAdapter2.depth;
                synchronized (itemSubfilterInCategoryBinding) {
                    itemSubfilterInCategoryBinding.dirtyFlags |= 1;
                }
                itemSubfilterInCategoryBinding.notifyChange();
                itemSubfilterInCategoryBinding.invalidateAll();

                // Hide the expand icon when the subfilter
                // has no children.
                subFilterItemBinding.arrow.setVisibility(
                        (subItem.getChildren() == null || subItem.getChildren().isEmpty()) ? View.GONE : View.VISIBLE
                );

                // click listener de subfiltro
                subFilterItemBinding.checkBox.setOnClickListener(
                        new EditSerieClickListener(subFilterItemBinding, subItem, categorySelectionAdapter2, shopCategoryItemDto, 1)
                );

                subFilterItemBinding.checkBox.setText(subItem.getName());
                categorySelectionAdapter2.binding.content.addView(subFilterItemBinding.getRoot());
                // Registered by id so click handlers can look this checkbox up; a later child with
                // the same id replaces the earlier entry in the map.
                categorySelectionAdapter2.topCheckBoxes.put(subItem.getId(), subFilterItemBinding.checkBox);

                // Subfiltres fills
                if (subFilterItemBinding.content.getChildCount() == 0
                        && subItem.getChildren() != null) {
                    // Grandchild rows go into the child row's own content container rather than
                    // the top row's, so they nest under their child.
                    Iterator subSubFilter = subItem.getChildren().iterator();
                    while (subSubFilter.hasNext()) {
                        ShopCategoryItemDto subSubItem = (ShopCategoryItemDto) subSubFilter.next();

                        LayoutInflater layoutInflater2 = LayoutInflater.from(categorySelectionAdapter2.binding.getRoot().getContext());
                        int i4 = SubSubFilterItemBinding.layoutId;
                        SubSubFilterItemBinding subSubFilterItemBinding =
                                SubSubFilterItemBinding.inflate(layoutInflater2, null, false);
                        Intrinsics.checkNotNullExpressionValue(subSubFilterItemBinding, "inflate(...)");

                        ItemSubsubfilterInCategoryBinding itemSubsubfilterInCategoryBinding = (ItemSubsubfilterInCategoryBinding) subSubFilterItemBinding;

                        // Same depth handling as for the child row: set the field, raise bit 1
                        // under the lock, then notify and invalidate.
                        itemSubsubfilterInCategoryBinding.depth = categorySelectionAdapter2.depth;
                        synchronized (itemSubsubfilterInCategoryBinding) {
                            itemSubsubfilterInCategoryBinding.dirtyFlags |= 1;
                        }
                        itemSubsubfilterInCategoryBinding.notifyChange();
                        itemSubsubfilterInCategoryBinding.invalidateAll();
                        // click listener de subsubfiltro
                        subSubFilterItemBinding.checkBox.setOnClickListener(
                                new FilterClickListener(
                                        subSubFilterItemBinding, categorySelectionAdapter2,
                                        subItem, subFilterItemBinding, subSubItem, shopCategoryItemDto
                                )
                        );

                        subSubFilterItemBinding.checkBox.setText(subSubItem.getName());
                        subFilterItemBinding.content.addView(subSubFilterItemBinding.getRoot());
                        // All grandchildren of the bound category share this one map.
                        // FilterClickListener counts checked siblings through it, so a sibling
                        // missing from the map makes that count throw.
                        categorySelectionAdapter2.childCheckBoxes.put(subSubItem.getId(), subSubFilterItemBinding.checkBox);
                    }
                }

                // click listener de expandir subfiltro
                subFilterItemBinding.arrow.setOnClickListener(
                        new ClickDispatcher(0, subFilterItemBinding));
            }
        }

        // click listener de expandir filtro
        categorySelectionAdapter2.binding.arrow.setOnClickListener(
                new ClickDispatcher(1, categorySelectionAdapter2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // The parent is passed only for layout params; attachToParent is false because
        // RecyclerView adds the row itself.
        LayoutInflater layoutInflater = LayoutInflater.from(recyclerView.getContext());
        int i2 = FilterItemBinding.layoutId;
        FilterItemBinding filterItemBinding =
                FilterItemBinding.inflate(layoutInflater, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(filterItemBinding, "inflate(...)");

        ItemFilterInCategoryBinding itemFilterInCategoryBinding = (ItemFilterInCategoryBinding) filterItemBinding;
        // Depth comes from the adapter's type and is applied with the same dirty-bit, notify and
        // invalidate sequence that the nested rows use.
        itemFilterInCategoryBinding.depth = this.type;
        synchronized (itemFilterInCategoryBinding) {
            itemFilterInCategoryBinding.dirtyFlags |= 1;
        }
        itemFilterInCategoryBinding.notifyChange();
        itemFilterInCategoryBinding.invalidateAll();

        return new CategorySelectionAdapter(filterItemBinding, this.listener, this.type);
    }
}
