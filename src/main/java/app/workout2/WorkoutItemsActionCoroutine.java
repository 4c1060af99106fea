/*
 * Coroutine body that passes a captured list of items and the editor view model's current exercise
 * list to WorkoutItemsKt.appendExercisesFromBank, and returns the helper's result as the
 * coroutine's result.
 */
package app.workout2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.workout.WorkoutItemsKt;
import kotlin.ResultKt;

import java.util.List;

public final class WorkoutItemsActionCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final WorkoutEditorViewModel this$0;
    public final List $items;

    public WorkoutItemsActionCoroutine(WorkoutEditorViewModel workoutEditorViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutEditorViewModel;
        this.$items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the view model and item list into a new instance bound to the given continuation,
        // so each launch runs independently.
        return new WorkoutItemsActionCoroutine(this.this$0, this.$items, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((WorkoutItemsActionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure the coroutine was resumed with, and there is no suspension point
        // after it.
        ResultKt.throwOnFailure(obj);
        // exercises is read at run time, not at construction, so it reflects the view model's list
        // when the body runs.
        return WorkoutItemsKt.appendExercisesFromBank(this.$items, this.this$0.exercises);
    }
}
