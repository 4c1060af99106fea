package app.workout.ui2;

import app.navigation.NavigationUtils;
import app.workout4.StateWorkoutIntegrationEvent;
import app.workout4.WorkoutViewModel;

/**
 * Same steps as LoadPreviewCoroutine: run any pending delete action from the UI state, then
 * refresh the workout.
 */
public final class LoadPreviewCoroutineAlt extends hh.i_2 implements oh.e_2 {
    public final WorkoutViewModel viewModel;
    public final V.q1_2 uiState;

    public LoadPreviewCoroutineAlt(WorkoutViewModel viewModel, V.q1_2 uiState, fh.e_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final fh.e_2 create(Object value, fh.e_2 completion) {
        return (fh.e_2)(new LoadPreviewCoroutineAlt(viewModel, uiState, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadPreviewCoroutineAlt)create((Ah.E_2)scope, (fh.e_2)completion)).invokeSuspend(bh.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        gh.a_2 coroutineSuspended = gh.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the result before any work is done.
        e7.a_2.n0(result);
        StateWorkoutIntegrationEvent state = (StateWorkoutIntegrationEvent)this.uiState.getValue();
        NavigationUtils action = state.deleteWorkoutIntegrationActions;
        WorkoutViewModel workoutViewModel = this.viewModel;
        // With no pending action, the handler is skipped and only the refresh runs.
        if (action != null) {
            workoutViewModel.handleAction(action);
        }

        // The refresh runs after the action, whether or not an action was present.
        workoutViewModel.refreshWorkout();
        return bh.A_2.a;
    }
}
