/*
 * Replaces one exercise inside a given super serie with an entry from the exercise bank and
 * returns the resulting workout item list. invoke creates a copy bound to the supplied
 * continuation and runs invokeSuspend at once, without suspending. The body reads the current
 * items from WorkoutViewModel when it runs. It passes them, with the super serie, the exercise to
 * replace and the bank item, to WorkoutItemsKt.replaceExerciseInSuperSerie.
 */
package app.workout4;

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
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

public final class SuperSerieBankEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExerciseBankItem $bankItem;
    public final WorkoutExerciseItem $exercise;
    /**
     * Names the super serie that holds $exercise directly; unlike ResolveExerciseListEffect, no
     * search by id is done here.
     */
    public final WorkoutSuperSerieItem $superSerie;
    public final WorkoutViewModel this$0;

    public SuperSerieBankEffect(WorkoutViewModel workoutViewModel, WorkoutSuperSerieItem workoutSuperSerieItem, WorkoutExerciseItem workoutExerciseItem, ExerciseBankItem exerciseBankItem, Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutViewModel;
        this.$superSerie = workoutSuperSerieItem;
        this.$exercise = workoutExerciseItem;
        this.$bankItem = exerciseBankItem;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        // Copies the four captured values in constructor order; the receiver argument is not kept.
        return new SuperSerieBankEffect(this.this$0, this.$superSerie, this.$exercise, this.$bankItem, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casting the receiver to CoroutineScope throws if it is of any other type.
        return ((SuperSerieBankEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before touching the workout.
        ResultKt.throwOnFailure(obj);
        WorkoutManager workoutItemsKt = this.this$0.getManager();
        WorkoutSuperSerieItem workoutSuperSerieItem = this.$superSerie;
        WorkoutExerciseItem workoutExerciseItem = this.$exercise;
        ExerciseBankItem exerciseBankItem = this.$bankItem;
        List<WorkoutItem> list = this.this$0.getWorkoutItems();
        // Fails with NullPointerException if the view model has no manager.
        workoutItemsKt.getClass();
        // The returned list is the coroutine result; the view model's stored items are not
        // assigned here.
        return WorkoutItemsKt.replaceExerciseInSuperSerie(workoutSuperSerieItem, workoutExerciseItem, exerciseBankItem, list);
    }
}
