/*
 * Coroutine body that swaps oldItem for bankItem in the editor view model's exercises list using
 * WorkoutItemsKt.replaceExercise, and returns that call's result as the coroutine result. create
 * copies the three captured values into a new instance bound to the given continuation, and invoke
 * creates that instance and runs invokeSuspend at once. The body never suspends, so it finishes in
 * one pass.
 */
package app.workout2;

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import app.workout.WorkoutItemsKt;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ExerciseItemSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExerciseBankItem bankItem;
    public final WorkoutExerciseItem oldItem;
    public final WorkoutEditorViewModel viewModel;

    public ExerciseItemSuspendAction(WorkoutEditorViewModel workoutEditorViewModel, WorkoutExerciseItem workoutExerciseItem, ExerciseBankItem exerciseBankItem, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutEditorViewModel;
        this.oldItem = workoutExerciseItem;
        this.bankItem = exerciseBankItem;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ExerciseItemSuspendAction(this.viewModel, this.oldItem, this.bankItem, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ExerciseItemSuspendAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this throws it before any work is done.
        ResultKt.throwOnFailure(result);
        // The list is read when the body runs, not when the action is built, so it sees the
        // current exercises.
        List list = this.viewModel.exercises;
        return WorkoutItemsKt.replaceExercise(this.oldItem, this.bankItem, list);
    }
}
