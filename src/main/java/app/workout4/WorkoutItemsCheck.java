/*
 * Coroutine body that returns what WorkoutItemsKt.appendExercisesFromBank yields for a captured
 * list of items and the view model's current workout items. Create and invoke give each run a new
 * instance bound to its continuation.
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

import java.util.List;

/**
 * Añade los ejercicios indicados a los items del workout.
 */
public final class WorkoutItemsCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutViewModel this$0;
    /**
     * Handed to the helper first, ahead of the workout items fetched when the body runs.
     */
    public final List $items;

    public WorkoutItemsCheck(WorkoutViewModel workoutViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutViewModel;
        this.$items = list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WorkoutItemsCheck(this.this$0, this.$items, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((WorkoutItemsCheck) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value.
        ResultKt.throwOnFailure(result);
        WorkoutManager workoutItemsKt = this.this$0.getManager();
        List list = this.this$0.getWorkoutItems();
        // Throws NullPointerException if getManager returned null; the append goes through the
        // static helper.
        workoutItemsKt.getClass();
        return WorkoutItemsKt.appendExercisesFromBank(this.$items, list);
    }
}
