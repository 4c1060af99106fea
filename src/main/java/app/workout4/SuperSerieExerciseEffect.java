/*
 * Opens the dialog for one exercise, carrying its super serie when there is one, by setting a
 * StateWorkoutIntegrationEvent on the view model's dialog state. invoke creates a copy bound to
 * the continuation and runs invokeSuspend directly, which does not suspend. The event uses the
 * same constant and flags as ShowExercisesEffect; only the wrapped state differs.
 */
package app.workout4;

import app.workout.model.ExerciseState;
import app.workout.model.ExerciseSuperSerieState;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuperSerieExerciseEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutExerciseItem $exercise;
    /**
     * May be null; a null super serie gives a dialog state holding the exercise alone.
     */
    public final WorkoutSuperSerieItem $superSerie;
    public final WorkoutViewModel this$0;

    public SuperSerieExerciseEffect(WorkoutViewModel workoutViewModel, WorkoutSuperSerieItem workoutSuperSerieItem, WorkoutExerciseItem workoutExerciseItem, Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutViewModel;
        this.$superSerie = workoutSuperSerieItem;
        this.$exercise = workoutExerciseItem;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        return new SuperSerieExerciseEffect(this.this$0, this.$superSerie, this.$exercise, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The receiver must be a CoroutineScope or the cast throws.
        return ((SuperSerieExerciseEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A non-null super serie yields ExerciseSuperSerieState with both items; null yields
        // ExerciseState with only the exercise.
        this.this$0.getDialogState().setValue(new StateWorkoutIntegrationEvent(16365, this.$superSerie != null ? new ExerciseSuperSerieState(this.$exercise, this.$superSerie) : new ExerciseState(this.$exercise), null, false, false, false, true, false, false, false, false, false, false, false));
        return Unit.INSTANCE;
    }
}
