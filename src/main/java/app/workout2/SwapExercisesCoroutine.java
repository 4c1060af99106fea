/*
 * Coroutine body that calls WorkoutItemsKt.cloneSeriesLoads for two captured exercise items over
 * the editor view model's current exercises and returns the helper's result. It works like
 * SuperSerieSwapCoroutine but without a super-serie.
 */
package app.workout2;

import app.workout.WorkoutItemsKt;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SwapExercisesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutExerciseItem fromItem;
    public final WorkoutExerciseItem toItem;

    public final WorkoutEditorViewModel viewModel;

    /**
     * The first item becomes fromItem and the second toItem, and they are handed to the helper in
     * that order.
     */
    public SwapExercisesCoroutine(WorkoutEditorViewModel workoutEditorViewModel, WorkoutExerciseItem workoutExerciseItem, WorkoutExerciseItem workoutExerciseItem2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutEditorViewModel;
        this.fromItem = workoutExerciseItem;
        this.toItem = workoutExerciseItem2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SwapExercisesCoroutine(this.viewModel, this.fromItem, this.toItem, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The helper's value travels out through invoke rather than being replaced by Unit.
        return ((SwapExercisesCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        WorkoutEditorViewModel workoutEditorViewModel = this.viewModel;
        // The view model's exercises field is read here, each time the body runs, so earlier
        // changes to it are included.
        return WorkoutItemsKt.cloneSeriesLoads(this.fromItem, this.toItem, workoutEditorViewModel.exercises);
    }
}
