/*
 * Coroutine body that calls WorkoutItemsKt.setSuperSerieExercises with a captured super-serie,
 * that super-serie's own exercises and the editor view model's exercises. It returns the helper's
 * result as the coroutine's value.
 */
package app.workout2;

import app.workout.WorkoutItemsKt;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SuperSerieExercisesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutSuperSerieItem superSerie;

    public final WorkoutEditorViewModel viewModel;

    public SuperSerieExercisesCoroutine(WorkoutEditorViewModel workoutEditorViewModel, WorkoutSuperSerieItem workoutSuperSerieItem, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutEditorViewModel;
        this.superSerie = workoutSuperSerieItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuperSerieExercisesCoroutine(this.viewModel, this.superSerie, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // invoke passes the result through, so the caller gets the helper's value instead of Unit.
        return ((SuperSerieExercisesCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        WorkoutEditorViewModel workoutEditorViewModel = this.viewModel;
        // Both exercise lists are read at run time: getExercises from the captured item, and
        // exercises from the view model as it stands when the body runs.
        return WorkoutItemsKt.setSuperSerieExercises(this.superSerie, this.superSerie.getExercises(), workoutEditorViewModel.exercises);
    }
}
