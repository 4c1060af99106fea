/*
 * Receives PagingData emissions and submits each one to the categories fragment's adapter. The two
 * mode branches hold identical code, so mode makes no difference here. A suspension marker from
 * submitData is passed back so the collecting coroutine waits; otherwise, or when there is no
 * adapter, the emission completes with Unit.
 */
package app.di.viewmodel;

import com.zalnerix.shop.ui.fragments.CategoriesShopFragment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.paging.PagingData;

import app.ui.click.CategoriesShopAdapter;

public final class ShopFlowCollector implements FlowCollector {
    public final int mode;
    public final CategoriesShopFragment fragment;

    public ShopFlowCollector(CategoriesShopFragment categoriesShopFragment, int i) {
        this.mode = i;
        this.fragment = categoriesShopFragment;
    }

    public final Object collectState(PagingData submitCoroutine, Continuation continuation) {
        Unit result = Unit.INSTANCE;
        CategoriesShopFragment fragment = this.fragment;
        switch (this.mode) {

            default:
                // Without an adapter the page data is dropped and Unit is returned at once.
                CategoriesShopAdapter shopStateCollector = fragment.getAdapter();
                if (shopStateCollector != null) {
                    Object collectState = shopStateCollector.submitData(submitCoroutine, continuation);
                    // Only the suspension marker is passed up; any other value from submitData is
                    // replaced by Unit.
                    if (collectState == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return collectState;
                    }
                }
                return result;
            case 1:
                CategoriesShopAdapter shopStateCollector2 = fragment.getAdapter();
                if (shopStateCollector2 != null) {
                    Object collectState2 = shopStateCollector2.submitData(submitCoroutine, continuation);
                    if (collectState2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return collectState2;
                    }
                }
                return result;
        }
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        switch (this.mode) {

            default:
                // Values that are not PagingData fail the cast with ClassCastException.
                return collectState((PagingData) object, continuation);
            case 1:
                return collectState((PagingData) object, continuation);
        }
    }

}
