/*
 * Recycler header holder for the category shop screen: it keeps the filters binding, the shared
 * CategorySelectedProperties and the listeners, and switches the header between the product list
 * and a search panel. The constructor builds three listeners once, and each keeps a reference back
 * to this holder, so bind can attach the same instances again on every rebind. showProductSearch
 * stores the GETPRODUCTS mode with an empty query in the selected properties, while showSearchMode
 * hides the list controls and shows the search panel. The listeners read and update that same
 * selected-properties object to decide what to load next.
 */
package app.ui.click;

import kotlin.jvm.internal.Intrinsics;

import recycler.BaseHolder;

import androidx.fragment.app.FragmentManager;

import android.view.View;
import android.widget.TextView;

import com.zalnerix.common.component.SearchComponent;
import com.zalnerix.common.entities.api.Currency;
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts;
import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDto;
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;
import com.zalnerix.common.entities.uimodel.shop.CategorySelectedProperties;
import com.zalnerix.common.entities.uimodel.shop.ModeShopAdapterTypeEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import kotlin.Pair;

import listeners.SendMessageTextWatcher;

import bindings.FiltersBinding;

import shop.filter.ui.CategoriesFilterListener;
import shop.filter.ui.SortOptionListener;

import tvi.webrtc.OutlinedCode;

public final class CategoriesHeader extends BaseHolder {
    public static final int DEFAULT_INDEX = 0;
    public final FiltersBinding binding;
    public final HeaderShopDelegate headerDelegate;
    public final CategorySelectedProperties selectedProperties;
    public final ShopCategoriesDto categories;
    public final SortOptionListener orderByListener;
    public final CategoriesFilterListener filterByListener;
    public final FragmentManager childFragmentManager;
    public final Currency currency;
    public boolean isDefaultMode;
    /**
     * Handles the keyboard search action; it reads the query from selectedProperties, not from the
     * text field.
     */
    public final SearchEditorActionListener searchActionListener;
    /**
     * Starts null; the search action cancels it when one has been assigned.
     */
    public Timer searchTimer;
    /**
     * Attached by bind as the text watcher on the search field's edit text.
     */
    public final SendMessageTextWatcher filterClickListener;
    /**
     * Built with id 2, which lands in the listener's default branch, so a tap on the sort button
     * either clears the current order or opens the sort dialog.
     */
    public final CategoriesHeaderClickListener sortClickListener;

    /**
     * Every argument except the binding is null-checked; the binding's root is read first, for the
     * super call.
     */
    public CategoriesHeader(FiltersBinding filtersBinding, HeaderShopDelegate headerShopDelegate, CategorySelectedProperties categorySelectedProperties, ShopCategoriesDto shopCategoriesDto, SortOptionListener sortOptionListener, CategoriesFilterListener categoriesFilterListener, FragmentManager childFragmentManager, Currency currency) {
        super(filtersBinding.root);
        Intrinsics.checkNotNullParameter(headerShopDelegate, "headerShopDelegate");
        Intrinsics.checkNotNullParameter(categorySelectedProperties, "categorySelected");
        Intrinsics.checkNotNullParameter(shopCategoriesDto, "categories");
        Intrinsics.checkNotNullParameter(sortOptionListener, "listenerOrderBy");
        Intrinsics.checkNotNullParameter(categoriesFilterListener, "listenerFilterBy");
        Intrinsics.checkNotNullParameter(childFragmentManager, "childFragmentManager");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.binding = filtersBinding;
        this.headerDelegate = headerShopDelegate;
        this.selectedProperties = categorySelectedProperties;
        this.categories = shopCategoriesDto;
        this.orderByListener = sortOptionListener;
        this.filterByListener = categoriesFilterListener;
        this.childFragmentManager = childFragmentManager;
        this.currency = currency;
        this.isDefaultMode = true;
        // Created once here and not in bind, so that bind can remove and re-add the very same
        // watcher instance.
        this.searchActionListener = new SearchEditorActionListener(this);
        this.filterClickListener = new SendMessageTextWatcher(12, this);
        this.sortClickListener = new CategoriesHeaderClickListener(this, 2);
    }

    /**
     * Puts the header back into product-list mode by setting the search hint from a string
     * resource, showing the loading indicator, and resetting the adapter mode with an empty query.
     * The click listener's clear branch calls this just before it asks the fragment to reload.
     */
    public final void showProductSearch() {
        FiltersBinding filtersBinding = this.binding;
        SearchComponent searchComponent = filtersBinding.searchComponent;
        String string = filtersBinding.root.getContext().getString(2131953456);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        searchComponent.setHint(string);
        filtersBinding.loadingIndicator.setVisibility(View.VISIBLE);
        // The empty query makes the search action listener treat the field as empty and return
        // false until a new query is stored.
        Pair chartDataHolder = new Pair(ModeShopAdapterTypeEnum.GETPRODUCTS, "");
        this.selectedProperties.setTypeAdapter(chartDataHolder);
    }

    /**
     * Hides the loading, empty and error views, the sort label and button, the filter button and
     * the product list. It then shows the search panel and the results view, and fills the titles
     * and hint from string resources.
     */
    public final void showSearchMode() {
        FiltersBinding filtersBinding = this.binding;
        filtersBinding.loadingIndicator.setVisibility(View.GONE);
        filtersBinding.emptyView.setVisibility(View.GONE);
        filtersBinding.errorView.setVisibility(View.GONE);
        filtersBinding.sortLabel.setVisibility(View.GONE);
        filtersBinding.filterBar.filterButton.setVisibility(View.GONE);
        filtersBinding.productList.setVisibility(View.GONE);
        filtersBinding.sortButton.setVisibility(View.GONE);
        filtersBinding.searchPanel.setVisibility(View.VISIBLE);
        OutlinedCode.setStringResource(filtersBinding.root, 2131951762, filtersBinding.headerTitle);
        OutlinedCode.setStringResource(filtersBinding.root, 2131953516, filtersBinding.sectionTitle);
        SearchComponent searchComponent = filtersBinding.searchComponent;
        // Puts the cursor at the end of the stored query: a query "shoes" gives position 5, and a
        // null query gives 0.
        String s = this.selectedProperties.getTypeAdapter().getSecond();
        searchComponent.setSelection(s != null ? s.length() : 0);
        // Copies the current search field text into the label shown inside the search panel.
        filtersBinding.searchLabel.setText(filtersBinding.searchComponent.getText());
        OutlinedCode.setStringResource(filtersBinding.root, 2131953322, filtersBinding.hintText);
        filtersBinding.resultsView.setVisibility(View.VISIBLE);
        filtersBinding.searchPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the selected category (its name, and its subcategories' names) and wires the search
     * field and the sort and filter buttons. The loading indicator shows until the highlights
     * have arrived.
     */
    public final void bind(CategorySelectedProperties categorySelected, ShopHighlightsProducts highlights) {
        Intrinsics.checkNotNullParameter(categorySelected, "categorySelected");
        FiltersBinding filtersBinding = this.binding;
        ShopCategoryItemDto category = categorySelected.getCategory();
        // With no selected category the title text is set to null.
        filtersBinding.headerTitle.setText(category != null ? category.getName() : null);
        // Collects only the non-null names of the direct children. For example, children named
        // "A", null and "B" give "A\nB", and no children give an empty string.
        List<String> names = new ArrayList<>();
        List<ShopCategoryItemDto> children = category != null ? category.getChildren() : null;
        if (children != null) {
            for (ShopCategoryItemDto child : children) {
                if (child.getName() != null) {
                    names.add(child.getName());
                }
            }
        }
        filtersBinding.tvCategoryNames.setText(String.join("\n", names));
        // The action listener is replaced on each call; only the text watcher needs the
        // remove-then-add step below.
        filtersBinding.searchComponent.setActionSearch(this.searchActionListener);
        // Removed first so a rebind does not register the watcher twice.
        TextView searchText = (TextView) filtersBinding.searchComponent.binding.editText;
        searchText.removeTextChangedListener(this.filterClickListener);
        searchText.addTextChangedListener(this.filterClickListener);
        filtersBinding.sortButton.setOnClickListener(this.sortClickListener);
        // A new listener with id 0 is made on every bind; that id opens the category filter
        // dialog.
        filtersBinding.filterBar.filterButton.setOnClickListener(new CategoriesHeaderClickListener(this, 0));
        // The indicator stays visible only while highlights is null.
        filtersBinding.loadingIndicator.setVisibility(highlights == null ? View.VISIBLE : View.GONE);
    }
}
