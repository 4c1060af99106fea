package app.workout.ui2;

import app.navigation.NavigationUtils;
import app.workout4.StateWorkoutIntegrationEvent;
import app.workout4.WorkoutViewModel;

/**
 * Runs any pending delete action from the UI state, then refreshes the workout.
 */
public final class LoadPreviewCoroutine extends hh.i_2 implements oh.e_2 {
    public final WorkoutViewModel viewModel;
    public final V.q1_2 uiState;

    public LoadPreviewCoroutine(WorkoutViewModel viewModel, V.q1_2 uiState, fh.e_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final fh.e_2 create(Object value, fh.e_2 completion) {
        return (fh.e_2)(new LoadPreviewCoroutine(viewModel, uiState, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadPreviewCoroutine)create((Ah.E_2)scope, (fh.e_2)completion)).invokeSuspend(bh.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        gh.a_2 coroutineSuspended = gh.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the result before any work is done.
        e7.a_2.n0(result);
        StateWorkoutIntegrationEvent state = (StateWorkoutIntegrationEvent)this.uiState.getValue();
        NavigationUtils action = state.deleteWorkoutIntegrationActions;
        WorkoutViewModel workoutViewModel = this.viewModel;
        // The action is optional; with none set, only the refresh runs.
        if (action != null) {
            workoutViewModel.handleAction(action);
        }

        // The refresh always runs and comes after the action, so it reflects the action's effects.
        workoutViewModel.refreshWorkout();
        return bh.A_2.a;
    }
}
