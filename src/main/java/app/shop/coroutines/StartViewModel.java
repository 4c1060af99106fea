/*
 * Feeds the shop start screen from four repositories. Each load method starts a coroutine on the
 * view model's scope, and those coroutines publish into state flows that start at null. Three of
 * the flows are turned into LiveData for the UI, while the centre flow is reachable only as a
 * StateFlow. Because every flow starts at null, observers first receive null and must treat it as
 * not loaded yet.
 */
package app.shop.coroutines;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.account.usecase.CentersRepository;
import app.account.usecase.LoginRepository;
import app.account.usecase.SettingsRepository;
import app.shop.repository.ContextNotificationsRepository;

public final class StartViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final LoginRepository loginRepository;
    public final CentersRepository centersRepository;
    public final ContextNotificationsRepository shopRepository;
    /**
     * Each mutable flow is paired with a read-only asStateFlow view that shares its current value.
     */
    public final MutableStateFlow centerState;
    public final StateFlow centerFlow;
    public final MutableStateFlow loginState;
    public final StateFlow loginFlow;
    public final MutableStateFlow shopState;
    public final StateFlow shopFlow;
    /** The shop's categories (FetchCategoriesCoroutine); null until loaded. */
    public final MutableStateFlow categoriesState;

    /**
     * The shop's start (MainShopFragment) observes these: the highlighted products (shopState), the
     * categories (categoriesState) and the recommended products (loginState, FetchRecommendedCoroutine's).
     */
    public final LiveData highlightedProducts;
    public final LiveData categories;
    public final LiveData recommendedProducts;

    public StartViewModel(SettingsRepository settingsRepository, LoginRepository loginRepository, CentersRepository centersRepository, ContextNotificationsRepository shopRepository) {
        super();
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        Intrinsics.checkNotNullParameter(shopRepository, "shopRepository");

        this.settingsRepository = settingsRepository;
        this.loginRepository = loginRepository;
        this.centersRepository = centersRepository;
        this.shopRepository = shopRepository;

        // Seeding with null gives every flow a value before any load finishes, which a StateFlow
        // requires.
        centerState = StateFlowKt.MutableStateFlow(null);
        centerFlow = FlowKt.asStateFlow(centerState);

        loginState = StateFlowKt.MutableStateFlow(null);
        loginFlow = FlowKt.asStateFlow(loginState);

        shopState = StateFlowKt.MutableStateFlow(null);
        shopFlow = FlowKt.asStateFlow(shopState);

        categoriesState = StateFlowKt.MutableStateFlow(null);
        // These conversions must come after the flows above are assigned; placed earlier, they
        // would receive null fields. Each LiveData starts collecting its flow when it gains an
        // active observer.
        highlightedProducts = FlowLiveDataConversions.asLiveData(shopFlow);
        // Built from the mutable flow directly rather than from a read-only view; observers see
        // the same value either way.
        categories = FlowLiveDataConversions.asLiveData(categoriesState);
        recommendedProducts = FlowLiveDataConversions.asLiveData(loginFlow);
    }

    /** Loads the highlighted products into highlightedProducts. */
    public final void loadHighlights() {
        // Every call launches a fresh coroutine; repeated calls are not merged, so two loads can
        // overlap.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new FetchHighlightsCoroutine(this).invoke(continuation));
    }

    /** Loads the shop's categories into categories. */
    public final void loadCategories() {
        // The coroutine is cancelled along with viewModelScope when the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new FetchCategoriesCoroutine(this).invoke(continuation));
    }

    /** Loads the recommended products into recommendedProducts. */
    public final void loadRecommended() {
        // Independent of the other two loads; nothing here enforces an order between highlights,
        // categories and recommendations.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new FetchRecommendedCoroutine(this).invoke(continuation));
    }
}
