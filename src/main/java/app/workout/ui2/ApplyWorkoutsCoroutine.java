/*
 * One-shot coroutine body that takes the list held in the current workout integration state and
 * writes it into the WorkoutViewModel through overwriteItems, passing false as the second
 * argument.
 */
package app.workout.ui2;

import app.workout4.StateWorkoutIntegrationEvent;
import app.workout4.WorkoutViewModel;

import java.util.List;

public final class ApplyWorkoutsCoroutine extends hh.i_2 implements oh.e_2 {
    public final WorkoutViewModel viewModel;
    public final V.q1_2 uiState;

    public ApplyWorkoutsCoroutine(WorkoutViewModel viewModel, V.q1_2 uiState, fh.e_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final fh.e_2 create(Object value, fh.e_2 completion) {
        return (fh.e_2)(new ApplyWorkoutsCoroutine(viewModel, uiState, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance bound to the given completion and runs its body once.
        return ((ApplyWorkoutsCoroutine)create((Ah.E_2)scope, (fh.e_2)completion)).invokeSuspend(bh.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        gh.a_2 coroutineSuspended = gh.a_2.COROUTINE_SUSPENDED;
        e7.a_2.n0(result);
        // The state is read when the body runs, not when the coroutine is created, so the latest
        // value is used; a value of another type makes the cast throw.
        StateWorkoutIntegrationEvent state = (StateWorkoutIntegrationEvent)this.uiState.getValue();
        List items = state.listToOverwrite;
        WorkoutViewModel workoutViewModel = this.viewModel;
        workoutViewModel.overwriteItems((List)items, false);
        return bh.A_2.a;
    }
}
