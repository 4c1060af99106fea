/*
 * Coroutine body that answers whether any exercise in a successful result also appears among the
 * view model's workout items, matching by idExercise. An exercise counts whether it stands alone
 * or sits inside a superserie. The captured Result is cast to Success, so any other result type
 * throws ClassCastException. The body returns a boxed Boolean and stops at the first match.
 */
package app.workout4;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import common.result.Result;
import common.result.Success;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Indica si alguno de los ejercicios se encuentra en el workout,
 * ya sea como ejercicio suelto o dentro de una superserie.
 */
public final class ExerciseInWorkoutCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Result $exercises;
    public final WorkoutViewModel this$0;

    public ExerciseInWorkoutCheck(Result result, WorkoutViewModel workoutViewModel, Continuation continuation) {
        super(2, continuation);
        this.$exercises = result;
        this.this$0 = workoutViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ExerciseInWorkoutCheck(this.$exercises, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ExerciseInWorkoutCheck) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The data is iterated as WorkoutExerciseItem values. An empty collection skips the search
        // and yields false.
        Iterable iterable = (Iterable) ((Success) this.$exercises).data;
        boolean found = false;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            exercisesLoop:
            for (WorkoutExerciseItem workoutExerciseItem : (Iterable<WorkoutExerciseItem>) iterable) {
                // The items are read again for every candidate exercise, and an empty list moves
                // on to the next candidate.
                List list = this.this$0.getWorkoutItems();
                if (list instanceof Collection && list.isEmpty()) {
                    continue;
                }
                itemsLoop:
                for (WorkoutItem workoutItem : (List<WorkoutItem>) list) {
                    // A standalone exercise item with the same id falls through to the match. Any
                    // other item goes to the superserie check, and items of any other type are
                    // skipped.
                    if (!(workoutItem instanceof WorkoutExerciseItem)
                            || ((WorkoutExerciseItem) workoutItem).getIdExercise() != workoutExerciseItem.getIdExercise()) {
                        if (!(workoutItem instanceof WorkoutSuperSerieItem)) {
                            continue;
                        }
                        ArrayList<WorkoutExerciseItem> exercises = ((WorkoutSuperSerieItem) workoutItem).getExercises();
                        if (exercises instanceof Collection && exercises.isEmpty()) {
                            continue;
                        }
                        Iterator<WorkoutExerciseItem> iterator = exercises.iterator();
                        // Scans the superserie's exercises until one has the candidate's id.
                        // Running out of exercises resumes with the next workout item instead of
                        // reporting a match.
                        do {
                            if (!iterator.hasNext()) {
                                continue itemsLoop;
                            }
                        } while (iterator.next().getIdExercise() != workoutExerciseItem.getIdExercise());
                    }
                    // Both kinds of match reach this point, and breaking the outer labelled loop
                    // ends the whole search. Example: candidate id 7 inside a superserie holding
                    // ids 3 and 7 sets found on the second inner step.
                    found = true;
                    break exercisesLoop;
                }
            }
        }
        return found;
    }
}
