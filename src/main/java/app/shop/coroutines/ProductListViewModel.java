package app.shop.coroutines;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.api.shop.Product;
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import common.result.Success;
import kotlin.Pair;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.account.usecase.SettingsRepository;
import app.shop.repository.ContextNotificationsRepository;
import app.ui.SingleLiveEvent;

/**
 * Runs product searches in the view model scope and publishes results as one-shot events.
 */
public final class ProductListViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final ContextNotificationsRepository shopRepository;
    public final SingleLiveEvent searchLiveData;
    /** The shop's categories once loaded; null until then. */
    public final MutableLiveData<Success<List<ShopCategoryItemDto>>> shopCategories = new MutableLiveData<>();
    /** The list's rows: the filtered products two by two. */
    public final MutableStateFlow<List<Pair<Product, Product>>> productRows = StateFlowKt.MutableStateFlow(Collections.emptyList());
    /** The category last searched; null lists every product. */
    public Integer categoryId;
    /** Category ids in the order their products are listed. */
    public List<Integer> categoryOrder = Collections.emptyList();
    /** Category ids whose products are left out. */
    public List<Integer> deactivatedItems = Collections.emptyList();

    public ProductListViewModel(SettingsRepository settingsRepository, ContextNotificationsRepository shopRepository) {
        super();
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(shopRepository, "shopRepository");
        this.settingsRepository = settingsRepository;
        this.shopRepository = shopRepository;
        this.searchLiveData = new SingleLiveEvent();
    }

    /**
     * The coroutine is tied to the view model scope, so it is cancelled when the view model is
     * cleared.
     */
    public final void search(Integer productId) {
        // The id is also the category the filtered rows are loaded for.
        this.categoryId = productId;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FetchProductDetailsByIdCoroutine(this, productId).invoke(continuation));
    }

    public final ContextNotificationsRepository getRepository() {
        return shopRepository;
    }

    public final LiveData<Success<List<ShopCategoryItemDto>>> categoriesLiveData() {
        return shopCategories;
    }

    public final Flow<List<Pair<Product, Product>>> getCategories() {
        return productRows;
    }

    /** Keeps the categories' order, children after their parent, for sorting the rows. */
    public final void updateCategoriesOrder(List<ShopCategoryItemDto> categories) {
        List<Integer> order = new ArrayList<>();
        addInOrder(categories, order);
        this.categoryOrder = order;
    }

    private static void addInOrder(List<ShopCategoryItemDto> categories, List<Integer> order) {
        if (categories == null) {
            return;
        }
        for (ShopCategoryItemDto category : categories) {
            order.add(category.getId());
            addInOrder(category.getChildren(), order);
        }
    }

    public final void updateActivitiesAndSports(List<Integer> deactivatedItems) {
        this.deactivatedItems = new ArrayList<>(deactivatedItems);
    }

    /** Reloads the rows with the current category, order and deactivated categories. */
    public final void updateCoroutineFilter() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FilterProductsCoroutine(this).invoke(continuation));
    }
}
