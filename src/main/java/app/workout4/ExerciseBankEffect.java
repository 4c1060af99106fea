/*
 * Replaces one exercise in the view model's workout with an entry from the exercise bank and
 * returns the resulting item list as the coroutine's result. invoke builds a new instance bound to
 * the supplied continuation and runs invokeSuspend at once; the body does not suspend. The workout
 * items are fetched from WorkoutViewModel when the body runs, and the replacement itself is done
 * by WorkoutItemsKt.replaceExercise.
 */
package app.workout4;

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem;
import app.workout.WorkoutItemsKt;
import manager.WorkoutManager;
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

public final class ExerciseBankEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExerciseBankItem $bankItem;
    public final WorkoutExerciseItem $exercise;
    public final WorkoutViewModel this$0;

    public ExerciseBankEffect(WorkoutViewModel workoutViewModel, WorkoutExerciseItem workoutExerciseItem, ExerciseBankItem exerciseBankItem, Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutViewModel;
        this.$exercise = workoutExerciseItem;
        this.$bankItem = exerciseBankItem;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        // Carries over the view model, the exercise and the bank item; the receiver argument is
        // not kept.
        return new ExerciseBankEffect(this.this$0, this.$exercise, this.$bankItem, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The receiver must be a CoroutineScope or the cast throws.
        return ((ExerciseBankEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any workout data is touched.
        ResultKt.throwOnFailure(obj);
        WorkoutManager workoutItemsKt = this.this$0.getManager();
        WorkoutExerciseItem workoutExerciseItem = this.$exercise;
        ExerciseBankItem exerciseBankItem = this.$bankItem;
        List<WorkoutItem> list = this.this$0.getWorkoutItems();
        // Throws NullPointerException when the view model has no manager, even though the static
        // call below does not use it.
        workoutItemsKt.getClass();
        // The list returned by replaceExercise becomes the coroutine's result; the view model's
        // stored list is not assigned here.
        return WorkoutItemsKt.replaceExercise(workoutExerciseItem, exerciseBankItem, list);
    }
}
