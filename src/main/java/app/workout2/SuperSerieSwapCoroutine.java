/*
 * Coroutine body that calls WorkoutItemsKt.cloneSeriesLoadsInSuperSerie for a captured super-serie
 * and two exercise items, passing the editor view model's current exercises, and yields the
 * helper's result. Every instance that create builds carries the same view model, super-serie and
 * item pair.
 */
package app.workout2;

import app.workout.WorkoutItemsKt;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SuperSerieSwapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * fromItem and toItem reach the helper in that order, so swapping the fields swaps the
     * helper's arguments.
     */
    public final WorkoutExerciseItem fromItem;
    public final WorkoutSuperSerieItem superSerie;
    public final WorkoutExerciseItem toItem;

    public final WorkoutEditorViewModel viewModel;

    /**
     * Arguments map in order: the view model, the super-serie, the first item to fromItem and the
     * second to toItem.
     */
    public SuperSerieSwapCoroutine(WorkoutEditorViewModel workoutEditorViewModel, WorkoutSuperSerieItem workoutSuperSerieItem, WorkoutExerciseItem workoutExerciseItem, WorkoutExerciseItem workoutExerciseItem2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutEditorViewModel;
        this.superSerie = workoutSuperSerieItem;
        this.fromItem = workoutExerciseItem;
        this.toItem = workoutExerciseItem2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create forwards the same four captured values, and only the continuation changes.
        WorkoutExerciseItem workoutExerciseItem = this.fromItem;
        WorkoutExerciseItem workoutExerciseItem2 = this.toItem;
        return new SuperSerieSwapCoroutine(this.viewModel, this.superSerie, workoutExerciseItem, workoutExerciseItem2, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SuperSerieSwapCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        WorkoutEditorViewModel workoutEditorViewModel = this.viewModel;
        // Nothing is written back to the view model here. The result leaves only as the returned
        // value.
        return WorkoutItemsKt.cloneSeriesLoadsInSuperSerie(this.superSerie, this.fromItem, this.toItem, workoutEditorViewModel.exercises);
    }
}
