/*
 * Coroutine body that returns what WorkoutItemsKt.cloneSeriesLoadsInSuperSerie yields for a
 * captured superserie, two of its exercise items and the view model's current workout items.
 * Create copies all four captured values into a new instance bound to the given continuation.
 * Invoke runs that instance's body at once with Unit and returns whatever the helper returned.
 */
package app.workout4;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import manager.WorkoutManager;

import app.workout.WorkoutItemsKt;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import java.util.List;

public final class SuperSerieExerciseSwap extends SuspendLambda implements Function2<Object, Object, Object> {

    // outer class reference
    public final WorkoutViewModel this$0;

    // fields from constructor args
    public final WorkoutSuperSerieItem $superSerie;
    /**
     * Passed to the helper after the superserie and before second, keeping the order given to the
     * constructor.
     */
    public final WorkoutExerciseItem $first;
    public final WorkoutExerciseItem $second;

    public SuperSerieExerciseSwap(WorkoutViewModel this$0, WorkoutSuperSerieItem superSerie, WorkoutExerciseItem first, WorkoutExerciseItem second, Continuation $completion) {
        super(2, $completion);
        this.this$0 = this$0;
        this.$superSerie = superSerie;
        this.$first = first;
        this.$second = second;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new SuperSerieExerciseSwap(
                this.this$0, this.$superSerie,
                this.$first, this.$second, $completion
        );
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SuperSerieExerciseSwap) this.create((CoroutineScope) coroutineScope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before the view model is read.
        ResultKt.throwOnFailure(result);
        WorkoutManager workoutItemsKt = this.this$0.getManager();
        List list = this.this$0.getWorkoutItems();
        // Throws NullPointerException if getManager returned null. The helper is static and
        // receives the list, not the manager.
        workoutItemsKt.getClass();
        return WorkoutItemsKt.cloneSeriesLoadsInSuperSerie(this.$superSerie, this.$first, this.$second, list);
    }
}
