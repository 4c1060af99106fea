/*
 * Coroutine body that returns what WorkoutItemsKt.addExercisesToSuperSerie yields for a captured
 * superserie, a captured list of items to add and the view model's current workout items. Create
 * and invoke give each run its own instance.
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
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import java.util.List;

/**
 * Añade ejercicios a una superserie del workout.
 */
public final class SuperSerieRemoval extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutViewModel this$0;
    public final WorkoutSuperSerieItem $superSerie;
    /**
     * Handed to the helper second. These items are separate from the workout item list, which is
     * fetched when the body runs.
     */
    public final List $items;

    public SuperSerieRemoval(WorkoutViewModel workoutViewModel, WorkoutSuperSerieItem workoutSuperSerieItem, List list, Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutViewModel;
        this.$superSerie = workoutSuperSerieItem;
        this.$items = list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SuperSerieRemoval(this.this$0, this.$superSerie, this.$items, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SuperSerieRemoval) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before anything is read.
        ResultKt.throwOnFailure(result);
        WorkoutManager workoutItemsKt = this.this$0.getManager();
        List list = this.this$0.getWorkoutItems();
        // Throws NullPointerException if getManager returned null; the change itself runs through
        // the static helper.
        workoutItemsKt.getClass();
        return WorkoutItemsKt.addExercisesToSuperSerie(this.$superSerie, this.$items, list);
    }
}
