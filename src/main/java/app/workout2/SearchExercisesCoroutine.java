/*
 * Coroutine body that applies WorkoutItemsKt.renameItemsWithOrder to the editor view model's
 * exercises, using the captured position and query. It returns the helper's result as the
 * coroutine's value rather than Unit.
 */
package app.workout2;

import app.workout.WorkoutItemsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SearchExercisesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int position;
    public final String query;

    public final WorkoutEditorViewModel viewModel;

    public SearchExercisesCoroutine(WorkoutEditorViewModel workoutEditorViewModel, String str, int i, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutEditorViewModel;
        this.query = str;
        this.position = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SearchExercisesCoroutine(this.viewModel, this.query, this.position, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Returning invokeSuspend's value lets the caller receive the helper's result.
        return ((SearchExercisesCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // exercises is read when the body runs, not when the coroutine was created, so the view
        // model's list as it stands at that moment is used.
        return WorkoutItemsKt.renameItemsWithOrder(this.position, this.viewModel.exercises, this.query);
    }
}
