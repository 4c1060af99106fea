/*
 * Coroutine body that replaces the exercise view model's QR state with a new
 * WorkoutIntegrationState2 and returns Unit. It does no suspending work, so it finishes during its
 * first run.
 */
package app.workout2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearErrorSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WorkoutExerciseViewModel viewModel;

    public ClearErrorSuspend(WorkoutExerciseViewModel workoutExerciseViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutExerciseViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearErrorSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Starts the new body with Unit as its input result.
        return ((ClearErrorSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Only the fifth boolean is true; the trailing 111 is passed through unchanged.
        this.viewModel.qrStateFlow.setValue(new WorkoutIntegrationState2(false, false, false, false, true, false, false, 111));
        return Unit.INSTANCE;
    }
}
