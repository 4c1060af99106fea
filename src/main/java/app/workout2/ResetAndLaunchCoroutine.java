/*
 * Puts the exercise history screen back into its initial loading state and then starts a fresh
 * history load. The state is set first, so observers see loading before the load coroutine begins.
 * The load is launched in the view model's scope and is not awaited, so this coroutine ends right
 * away.
 */
package app.workout2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetAndLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExerciseHistoryViewModel this$0;

    public ResetAndLaunchCoroutine(ExerciseHistoryViewModel exerciseHistoryViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = exerciseHistoryViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResetAndLaunchCoroutine(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ResetAndLaunchCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Replaces the whole ui state rather than changing single fields, so any earlier history
        // data or error is dropped.
        this.this$0.uiState.setValue(new HistoricalExerciseUiState(true, null, null, null, null, false, 62));
        // Runs in the view model scope, so the load is cancelled with the view model and is not
        // tied to this coroutine's lifetime.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadHistoryCoroutine(this.this$0, null, null, null));
        return Unit.INSTANCE;
    }
}
