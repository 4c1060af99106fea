/*
 * Coroutine body that passes a captured exercise and the editor view model's exercise list to
 * WorkoutItemsKt.updateExercise and returns the helper's result. create builds a fresh instance
 * with the same captures and a new continuation, and invoke runs it straight away.
 */
package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.workout.WorkoutItemsKt;
import kotlin.ResultKt;

public final class WorkoutExerciseActionCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final WorkoutEditorViewModel this$0;
    public final WorkoutExerciseItem $newExercise;

    public WorkoutExerciseActionCoroutine(WorkoutEditorViewModel workoutEditorViewModel, WorkoutExerciseItem workoutExerciseItem, Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutEditorViewModel;
        this.$newExercise = workoutExerciseItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WorkoutExerciseActionCoroutine(this.this$0, this.$newExercise, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each call goes through create, so every run gets its own instance around the same
        // captured exercise.
        return ((WorkoutExerciseActionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Fails fast if resumed with an exception. No suspension point follows, so the body
        // completes in one step.
        ResultKt.throwOnFailure(obj);
        // The exercise list is read from the view model when this runs, so the call uses whatever
        // list the view model holds at that moment.
        return WorkoutItemsKt.updateExercise(this.$newExercise, this.this$0.exercises);
    }
}
