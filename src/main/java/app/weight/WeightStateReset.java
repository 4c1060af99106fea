/*
 * Coroutine body that overwrites WeightViewModel.mutableMessage with a fresh WeightHistoryState,
 * so collectors of its message flow see that state.
 */
package app.weight;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class WeightStateReset extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeightViewModel viewModel;

    public WeightStateReset(WeightViewModel weightViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = weightViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WeightStateReset(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the loader coroutines, invoke ignores what invokeSuspend returns and always gives
        // back Unit.
        WeightStateReset weightStateReset = (WeightStateReset) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        weightStateReset.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown before the state is replaced.
        ResultKt.throwOnFailure(obj);
        // The last argument differs from the 7 used for the initial message state and the 6 used
        // when the list is empty.
        this.viewModel.mutableMessage.setValue(new WeightHistoryState(false, false, 3));
        return Unit.INSTANCE;
    }
}
