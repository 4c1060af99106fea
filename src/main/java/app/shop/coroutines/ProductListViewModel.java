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

/**
 * Runs product searches in the view model scope and publishes results as one-shot events.
 */
public final class ProductListViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final ContextNotificationsRepository shopRepository;
    public final SingleLiveEvent searchLiveData;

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
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FetchProductDetailsByIdCoroutine(this, productId).invoke(continuation));
    }
}
