/*
 * Backs a product detail screen. It holds the shop and settings repositories, two one-shot event
 * streams and the last loaded details. fetchProductDetails hands the loading to
 * FetchProductDetailsCoroutine on the view model's own scope, so that work is cancelled when the
 * ViewModel is cleared.
 */
package app.shop.coroutines;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.account.usecase.SettingsRepository;
import app.shop.repository.ContextNotificationsRepository;
import app.ui.SingleLiveEvent;

public final class ProductDetailViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final ContextNotificationsRepository shopRepository;
    public final SingleLiveEvent detailsLiveData = new SingleLiveEvent();
    public final SingleLiveEvent highlightsLiveData = new SingleLiveEvent();
    /**
     * Mutable and null until something assigns it, so readers must handle the unloaded case.
     */
    public ProductDetails productDetails;

    public ProductDetailViewModel(SettingsRepository settingsRepository, ContextNotificationsRepository shopRepository) {
        super();
        // Fails at construction, not later inside a coroutine, when a repository is missing.
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(shopRepository, "shopRepository");

        this.settingsRepository = settingsRepository;
        this.shopRepository = shopRepository;
    }

    /**
     * Loads the product with the given id and its highlights into detailsLiveData (null on
     * error); the loaded details are kept for the product link.
     */
    public final void fetchProductDetails(int idProduct) {
        // Each call starts an independent coroutine; two quick calls for different ids both run,
        // and nothing here orders their results.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FetchProductDetailsCoroutine(this, idProduct).invoke(continuation));
    }
}
