/*
 * Coroutine body that VirtualViewModel.loadDalvoTix launches in the view model's scope. When it
 * runs, it writes one new value into the view model's uiStateFlow and ends without ever
 * suspending.
 */
package app.classes.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class EmitUiStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VirtualViewModel viewModel;

    public EmitUiStateCoroutine(VirtualViewModel virtualViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = virtualViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmitUiStateCoroutine(this.viewModel, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance for the given continuation and runs it at once, with
        // Unit as the resume value.
        return ((EmitUiStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Mask 6 sets bits 2 and 4, so validated falls back to false and error takes the passed
        // false. The pair now holds TRUE in place of the initial FALSE, beside an all-false state.
        this.viewModel.uiStateFlow.setValue(new Pair(Boolean.TRUE, new ValidationUiState(false, false, 6)));
        return Unit.INSTANCE;
    }
}
