/*
 * Coroutine body that asks a WorkoutExerciseViewModel to run checkMachineStatus. create copies the
 * view model reference into a new instance for each continuation, and invoke runs the body and
 * returns Unit whatever the body produced.
 */
package app.workout2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RefreshMyTrainingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WorkoutExerciseViewModel viewModel;

    public RefreshMyTrainingCoroutine(WorkoutExerciseViewModel workoutExerciseViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutExerciseViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshMyTrainingCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        RefreshMyTrainingCoroutine checkMachine = (RefreshMyTrainingCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        checkMachine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, before the view model is touched.
        ResultKt.throwOnFailure(obj);
        // Called on the view model. It is invoked once per launch.
        this.viewModel.checkMachineStatus();
        return Unit.INSTANCE;
    }
}
