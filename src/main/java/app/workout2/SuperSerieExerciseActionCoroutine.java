/*
 * Coroutine body that hands a captured WorkoutSuperSerieItem, an edited WorkoutExerciseItem and
 * the editor view model's exercise list to WorkoutItemsKt.updateExerciseInSuperSerie. create
 * rebuilds the lambda with the same captures and a new continuation, and invoke runs the rebuilt
 * copy immediately.
 */
package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.workout.WorkoutItemsKt;
import kotlin.ResultKt;

public final class SuperSerieExerciseActionCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final WorkoutEditorViewModel this$0;
    /**
     * Typed WorkoutSuperSerieItem, and passed first to updateExerciseInSuperSerie, ahead of the
     * edited exercise.
     */
    public final WorkoutSuperSerieItem $exercise;
    public final WorkoutExerciseItem $editedExercise;

    public SuperSerieExerciseActionCoroutine(WorkoutEditorViewModel workoutEditorViewModel, WorkoutSuperSerieItem workoutSuperSerieItem, WorkoutExerciseItem workoutExerciseItem, Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutEditorViewModel;
        this.$exercise = workoutSuperSerieItem;
        this.$editedExercise = workoutExerciseItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuperSerieExerciseActionCoroutine(this.this$0, this.$exercise, this.$editedExercise, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SuperSerieExerciseActionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws any failure the coroutine was resumed with before doing any work. No suspension
        // follows, so the body finishes in one step.
        ResultKt.throwOnFailure(obj);
        // The view model's exercises field is read at run time, so changes made to it before the
        // coroutine runs are seen. The helper's return value becomes the result.
        return WorkoutItemsKt.updateExerciseInSuperSerie(this.$exercise, this.$editedExercise, this.this$0.exercises);
    }
}
