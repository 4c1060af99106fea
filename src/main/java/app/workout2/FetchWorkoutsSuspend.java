/*
 * Coroutine body that builds one workout item from an item event in the editor view model. It
 * gathers the event's value, position and sub-position together with the view model's exercise
 * list and the given index, hands them to WorkoutManager.buildWorkoutItem, and returns that result
 * as the coroutine's result.
 */
package app.workout2;

import app.workout.ui.ItemEvent;
import app.workout.WorkoutManager;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.Objects;

public final class FetchWorkoutsSuspend extends SuspendLambda implements Function2 {

    public final WorkoutEditorViewModel viewModel;
    public final ItemEvent itemEvent;
    public final int index;

    public FetchWorkoutsSuspend(
            WorkoutEditorViewModel workoutEditorViewModel,
            ItemEvent itemEvent,
            int index,
            Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutEditorViewModel;
        this.itemEvent = itemEvent;
        this.index = index;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Carries the event and index over so a re-created body sees the same inputs.
        ItemEvent itemEvent = this.itemEvent;
        int index = this.index;
        return new FetchWorkoutsSuspend(this.viewModel, itemEvent, index, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchWorkoutsSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        WorkoutEditorViewModel editorViewModel = this.viewModel;
        WorkoutManager workoutManager = editorViewModel.workoutManager;
        ItemEvent event = this.itemEvent;
        String value = event.value;
        int subPosition = event.subPosition;
        int position = event.position;
        List exercises = editorViewModel.exercises;
        // The manager is only checked for null here: buildWorkoutItem is static, so the instance
        // itself is not used, but a null manager still throws NullPointerException.
        Objects.requireNonNull(workoutManager);
        // Argument order matters: position comes before subPosition, the reverse of the order in
        // which they were read above.
        return WorkoutManager.buildWorkoutItem(this.index, value, position, subPosition, exercises);
    }
}
