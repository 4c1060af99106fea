/*
 * Sets the centre preferences' scrollToContactKey flag to true in a coroutine that never suspends.
 * HomeBroadcastReceiver launches it for the scroll-to-contact action.
 */
package app.home2;

import app.prefs2.CenterPrefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class MarkContactSeenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HomeViewModel viewModel;

    public MarkContactSeenCoroutine(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MarkContactSeenCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments are cast to CoroutineScope and Continuation, so other argument types throw
        // ClassCastException.
        MarkContactSeenCoroutine markContactSeenCoroutine = (MarkContactSeenCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit2 = Unit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit is returned. This works only because
        // invokeSuspend never suspends.
        markContactSeenCoroutine.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CenterPrefs centerPrefs = this.viewModel.centerLocalPreferences;
        centerPrefs.prefs.edit().putBoolean(centerPrefs.scrollToContactKey, true).apply();
        return Unit.INSTANCE;
    }
}
