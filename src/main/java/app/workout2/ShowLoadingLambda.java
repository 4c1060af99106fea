/*
 * Coroutine body that moves ProgramDetailViewModel through two states in a row. It first publishes
 * a loading EventDetailUiState, then a non-loading one that carries the view model's current
 * programDetails.
 */
package app.workout2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShowLoadingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProgramDetailViewModel viewModel;

    public ShowLoadingLambda(ProgramDetailViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new ShowLoadingLambda(viewModel, completion);
    }

    public final Object invoke(Object p1, Object p2) {
        return ((ShowLoadingLambda)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Publishes the loading state first.
        this.viewModel.uiStateFlow.setValue(new EventDetailUiState(true, null, 2));
        // Both writes run with no suspension between them, and StateFlow keeps only the latest
        // value, so a collector may see only this second state; programDetails is read at this
        // moment and stays null until other code assigns it.
        this.viewModel.uiStateFlow.setValue(new EventDetailUiState(false, this.viewModel.programDetails, 1));
        return Unit.INSTANCE;
    }
}
