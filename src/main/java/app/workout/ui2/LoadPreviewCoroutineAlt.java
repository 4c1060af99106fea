/*
 * Runs the same steps as LoadPreviewCoroutine. It takes the current workout integration state,
 * hands any pending delete action to the WorkoutViewModel, then refreshes the workout.
 */
package app.workout.ui2;

import androidx.compose.runtime.State;

import app.workout4.StateWorkoutIntegrationEvent;
import app.workout4.WorkoutViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import navigation.NavigationUtils;

public final class LoadPreviewCoroutineAlt extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutViewModel viewModel;
    public final State uiState;

    public LoadPreviewCoroutineAlt(WorkoutViewModel viewModel, State uiState, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation)(new LoadPreviewCoroutineAlt(viewModel, uiState, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke makes a separate instance through create and enters its body with Unit,
        // finishing without suspending.
        return ((LoadPreviewCoroutineAlt)create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The value is read at run time, after throwOnFailure has passed; a state of another type
        // makes the cast throw.
        StateWorkoutIntegrationEvent state = (StateWorkoutIntegrationEvent)this.uiState.getValue();
        NavigationUtils action = state.deleteWorkoutIntegrationActions;
        WorkoutViewModel workoutViewModel = this.viewModel;
        if (action != null) {
            workoutViewModel.handleAction(action);
        }

        // Runs whether or not an action was present, and after handleAction when there was one.
        workoutViewModel.refreshWorkout();
        return Unit.INSTANCE;
    }
}
