/*
 * Coroutine body that publishes one WorkerTask to the editor view model's screenState and
 * completes without suspending.
 */
package app.workout2;

public final class ShowSnackbarState extends hh.i_2 implements oh.e_2 {
	public final WorkoutEditorViewModel this$0;

	public ShowSnackbarState(WorkoutEditorViewModel workoutEditorViewModel, fh.e_2 continuation) {
		super(2, continuation);
		this.this$0 = workoutEditorViewModel;
	}

	@Override
	public final fh.e_2 create(Object obj, fh.e_2 continuation) {
		return new ShowSnackbarState(this.this$0, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((ShowSnackbarState) create((Ah.E_2) obj, (fh.e_2) obj2)).invokeSuspend(bh.A_2.a);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		gh.a_2 coroutineSingletons = gh.a_2.COROUTINE_SUSPENDED;
		e7.a_2.n0(obj);
		WorkoutEditorViewModel workoutEditorViewModel = this.this$0;
		// Only the eleventh argument varies: it is the negation of currentSessionActive in the
		// current form state, so an active session gives false; the form value must be a
		// CreateNewWorkoutState or the cast throws ClassCastException.
		workoutEditorViewModel.screenState.k(new WorkerTask(13311, null, null, false, false, false, false, false, false, false, !((CreateNewWorkoutState) workoutEditorViewModel.formState.getValue()).currentSessionActive, true, false, false));
		return bh.A_2.a;
	}
}
