/*
 * Coroutine body that, given a WorkoutViewModel and an exercise, returns what
 * WorkoutItemsKt.updateExercise yields for that exercise and the model's current workout items.
 * Create copies the captured values into a fresh instance for each run, and invoke runs that
 * instance at once with Unit.
 */
package app.workout4;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import app.workout.WorkoutItemsKt;
import manager.WorkoutManager;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

import java.util.List;

/**
 * Actualiza el ejercicio en los items del workout
 * a través de workoutItemsKt.updateExercise
 */
public final class ExerciseCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutViewModel this$0;
    public final WorkoutExerciseItem $exercise;

    public ExerciseCheck(WorkoutViewModel workoutViewModel, WorkoutExerciseItem workoutExerciseItem, Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutViewModel;
        this.$exercise = workoutExerciseItem;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ExerciseCheck(this.this$0, this.$exercise, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a new instance bound to the given continuation and runs its body directly, so
        // each invocation starts from the captured model and exercise.
        return ((ExerciseCheck) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Calling getClass on the manager throws NullPointerException when getManager returned
        // null. The update itself goes through the static helper, using the list read at this
        // moment.
        WorkoutManager workoutItemsKt = this.this$0.getManager();
        List list = this.this$0.getWorkoutItems();
        workoutItemsKt.getClass();
        return WorkoutItemsKt.updateExercise(this.$exercise, list);
    }
}
