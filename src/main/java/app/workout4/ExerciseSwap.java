/*
 * Coroutine body that returns what WorkoutItemsKt.cloneSeriesLoads yields for two captured
 * exercise items and the view model's current workout items. Create rebuilds the instance with the
 * same pair for each continuation, and invoke runs the body straight away.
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
 * Clona las cargas de las series entre dos ejercicios del workout
 */
public final class ExerciseSwap extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutViewModel this$0;
    /**
     * The pair reaches cloneSeriesLoads in this order, first before second. Swapping them in the
     * constructor call changes the arguments the helper receives.
     */
    public final WorkoutExerciseItem $first;
    public final WorkoutExerciseItem $second;

    public ExerciseSwap(WorkoutViewModel workoutViewModel, WorkoutExerciseItem workoutExerciseItem, WorkoutExerciseItem workoutExerciseItem2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutViewModel;
        this.$first = workoutExerciseItem;
        this.$second = workoutExerciseItem2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ExerciseSwap(this.this$0, this.$first, this.$second, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ExerciseSwap) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        WorkoutManager workoutItemsKt = this.this$0.getManager();
        // The items are fetched when the body runs, not when the instance is built.
        List list = this.this$0.getWorkoutItems();
        // Throws NullPointerException if getManager returned null; only the static helper does the
        // cloning.
        workoutItemsKt.getClass();
        return WorkoutItemsKt.cloneSeriesLoads(this.$first, this.$second, list);
    }
}
