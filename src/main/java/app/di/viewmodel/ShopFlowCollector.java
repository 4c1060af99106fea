package app.di.viewmodel;

import com.zalnerix.shop.ui.fragments.CategoriesShopFragment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import paging.ShopStateCollector;
import paging.SubmitCoroutine;

/**
 * Flow collector that forwards each emission to the fragment's adapter; both modes behave the
 * same.
 */
public final class ShopFlowCollector implements FlowCollector {
    public final int mode;
    public final CategoriesShopFragment fragment;

    public ShopFlowCollector(CategoriesShopFragment categoriesShopFragment, int i) {
        this.mode = i;
        this.fragment = categoriesShopFragment;
    }

    /**
     * Returns COROUTINE_SUSPENDED when the adapter suspends, so the caller resumes later. With no
     * adapter yet, the value is dropped and Unit is returned.
     */
    public final Object collectState(SubmitCoroutine submitCoroutine, Continuation continuation) {
        Unit result = Unit.INSTANCE;
        CategoriesShopFragment fragment = this.fragment;
        switch (this.mode) {

            default:
                ShopStateCollector shopStateCollector = fragment.adapter;
                if (shopStateCollector != null) {
                    Object collectState = shopStateCollector.collect(submitCoroutine, continuation);
                    if (collectState == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return collectState;
                    }
                }
                return result;
            case 1:
                ShopStateCollector shopStateCollector2 = fragment.adapter;
                if (shopStateCollector2 != null) {
                    Object collectState2 = shopStateCollector2.collect(submitCoroutine, continuation);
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
                return collectState((SubmitCoroutine) object, continuation);
            case 1:
                return collectState((SubmitCoroutine) object, continuation);
        }
    }

}
