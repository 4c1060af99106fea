/*
 * Opens a dialog showing a list of exercises by publishing a new StateWorkoutIntegrationEvent to
 * the view model's dialog state. invoke creates a copy bound to the continuation and runs
 * invokeSuspend directly. The body sets the value once and returns Unit without suspending.
 */
package app.workout4;

import app.workout.model.ElementsState;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class ShowExercisesEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Wrapped as is in ElementsState; no filtering happens here.
     */
    public final List<WorkoutExerciseItem> $exercises;
    public final WorkoutViewModel this$0;

    public ShowExercisesEffect(WorkoutViewModel workoutViewModel, List<WorkoutExerciseItem> list, Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutViewModel;
        this.$exercises = list;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        return new ShowExercisesEffect(this.this$0, this.$exercises, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The receiver must be a CoroutineScope or the cast throws.
        return ((ShowExercisesEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // SuperSerieExerciseEffect uses the same constant 16365, with the single true flag in the
        // same place, the fourth boolean argument; all other flags are false.
        this.this$0.getDialogState().setValue(new StateWorkoutIntegrationEvent(16365, new ElementsState(this.$exercises), null, false, false, false, true, false, false, false, false, false, false, false));
        return Unit.INSTANCE;
    }
}
