/*
 * Coroutine body that writes a new observation text onto the view model's current exercise and
 * returns that same exercise object. Like UpdateExerciseStateSuspend, it reads the manager only to
 * null-check it and changes the item in place.
 */
package app.workout2;

import kotlin.jvm.internal.Intrinsics;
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

public final class UpdateObservationSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WorkoutExerciseViewModel viewModel;
    public final String observation;

    public UpdateObservationSuspend(
            WorkoutExerciseViewModel workoutExerciseViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutExerciseViewModel;
        this.observation = str;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateObservationSuspend(this.viewModel, this.observation, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateObservationSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ProgramUseCaseG workoutItems = this.viewModel.getManager();
        // Read through the getter, so the exercise is fetched when the body runs, not when it was
        // created.
        WorkoutExerciseItem workoutExerciseItem = viewModel.getCurrentExercise();
        Objects.requireNonNull(workoutItems);
        String newObservation = this.observation;
        // A null observation or exercise throws before setObservationMember runs, leaving the item
        // unchanged.
        Intrinsics.checkNotNullParameter(newObservation, "newObservation");
        Intrinsics.checkNotNullParameter(workoutExerciseItem, "exercise");
        workoutExerciseItem.setObservationMember(newObservation);
        return workoutExerciseItem;
    }
}
