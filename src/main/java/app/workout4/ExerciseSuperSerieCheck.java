/*
 * Coroutine body that returns what WorkoutItemsKt.ungroupSuperSerie yields for the captured
 * position and the view model's current workout items. Each run gets its own instance through
 * create and invoke.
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
 * Deshace la superserie de la posición indicada en los items del workout.
 */
public final class ExerciseSuperSerieCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutViewModel this$0;
    /**
     * Passed unchanged to ungroupSuperSerie; this class does no range check on it.
     */
    public final int $position;

    public ExerciseSuperSerieCheck(WorkoutViewModel workoutViewModel, int position, Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutViewModel;
        this.$position = position;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ExerciseSuperSerieCheck(this.this$0, this.$position, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ExerciseSuperSerieCheck) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any item is touched.
        ResultKt.throwOnFailure(result);
        WorkoutManager workoutItemsKt = this.this$0.getManager();
        List list = this.this$0.getWorkoutItems();
        // Throws NullPointerException when getManager returned null; the list work is done by the
        // static helper.
        workoutItemsKt.getClass();
        return WorkoutItemsKt.ungroupSuperSerie(this.$position, list);
    }
}
