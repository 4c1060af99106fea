package app.workout2;

import coroutines.CoroutineScope;
import core.Unit;
import result.ResultKt;
import continuation.Continuation;
import intrinsics.CoroutineSingletons;
import internal.SuspendLambda;
import functions.Function2;

/**
 * Coroutine body that replaces the QR state with a fresh WorkoutIntegrationState2.
 */
public final class ClearErrorSuspend extends SuspendLambda implements Function2 {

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
        return ((ClearErrorSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Replaces the whole QR state, so any other values in the previous state are lost as well.
        this.viewModel.qrStateFlow.setValue(new WorkoutIntegrationState2(false, false, false, false, true, false, false, 111));
        return Unit.INSTANCE;
    }
}
