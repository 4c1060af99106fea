/*
 * Coroutine body that clears the weight detail loading indicator by publishing a StateEvent with
 * every flag false to the view model's healthStatusFlow. invoke builds a fresh instance through
 * create and runs invokeSuspend directly with Unit, so the body completes without suspending.
 */
package app.weight;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HideLoadingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeightDetailViewModel viewModel;

    public HideLoadingContinuation(WeightDetailViewModel weightDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = weightDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Mask 11 sets bits 1, 2 and 8, forcing loading, saveDataSuccess and removeHistorySuccess
        // to false; the other two flags are passed as false.
        this.viewModel.healthStatusFlow.setValue(new StateEvent(false, false, false, false, false, 11));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HideLoadingContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HideLoadingContinuation continuation = (HideLoadingContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }
}
