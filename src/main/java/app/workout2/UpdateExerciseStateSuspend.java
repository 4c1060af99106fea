/*
 * Coroutine body that sets a new state and cancellation reason on the view model's current
 * exercise and returns that exercise. The item is changed in place, so any other holder of the
 * same object sees the update; nothing is suspended or published to a flow here.
 */
package app.workout2;

import kotlin.jvm.internal.Intrinsics;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;
import app.workout.ProgramUseCaseG;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UpdateExerciseStateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WorkoutExerciseViewModel viewModel;
    public final StateExercise state;
    public final CancellationReasonWorkout cancellationReason;

    public UpdateExerciseStateSuspend(
            WorkoutExerciseViewModel workoutExerciseViewModel,
            StateExercise stateExercise,
            CancellationReasonWorkout cancellationReasonWorkout,
            Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutExerciseViewModel;
        this.state = stateExercise;
        this.cancellationReason = cancellationReasonWorkout;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateExerciseStateSuspend(this.viewModel, this.state, this.cancellationReason, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateExerciseStateSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ProgramUseCaseG workoutItems = this.viewModel.getManager();
        WorkoutExerciseItem workoutExerciseItem = viewModel.getCurrentExercise();
        // Only checks that the manager is present; it is not used further, but a null manager
        // stops the update with NullPointerException before the exercise is touched.
        Objects.requireNonNull(workoutItems);
        StateExercise newState = this.state;
        // Checks run in a fixed order, manager, then state, then exercise, so the first null
        // decides the exception, and no field changes when any check fails.
        Intrinsics.checkNotNullParameter(newState, "newState");
        Intrinsics.checkNotNullParameter(workoutExerciseItem, "exercise");
        workoutExerciseItem.setState(newState);
        // The cancellation reason is not null-checked, so null is stored as is.
        workoutExerciseItem.setCancellationReasonExercise(this.cancellationReason);
        return workoutExerciseItem;
    }
}
