/*
 * Coroutine body, launched for a categories fragment, that schedules work after a load and never
 * suspends. The first run scrolls the list to the top, posts the mode 0 runnable after 900 ms,
 * then clears isFirstLoad; each later run posts the mode 1 runnable after 700 ms. Both runnables
 * execute on the main looper.
 */
package app.di.viewmodel;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.shop.ui.fragments.CategoriesShopFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import paging.LaunchScope;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import shopbinding.CategoriesShopBinding;

public final class CategoriesRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CategoriesShopFragment this$0;

    public CategoriesRefreshCoroutine(CategoriesShopFragment categoriesShopFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = categoriesShopFragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same fragment.
        return new CategoriesRefreshCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        // Builds a new instance and runs its body at once, returning Unit whatever the body
        // returns.
        CategoriesRefreshCoroutine coroutine = (CategoriesRefreshCoroutine) create((LaunchScope) object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value carries a failure.
        ResultKt.throwOnFailure(obj);
        CategoriesShopFragment categoriesShopFragment = this.this$0;
        if (categoriesShopFragment.isFirstLoad.get()) {
            CategoriesShopBinding categoriesShopBinding = categoriesShopFragment.binding;
            if (categoriesShopBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = categoriesShopBinding.recyclerView;
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
            }
            new Handler(Looper.getMainLooper()).postDelayed(new CategoriesDeferredRunnable(categoriesShopFragment, 0), 900);
            // The flag is cleared only after posting: a first run animates at 900 ms, and any
            // second run takes the 700 ms refresh path.
            categoriesShopFragment.isFirstLoad.set(false);
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(new CategoriesDeferredRunnable(categoriesShopFragment, 1), 700);
        }
        return Unit.INSTANCE;
    }

}
