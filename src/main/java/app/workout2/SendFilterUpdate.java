/*
 * Coroutine body that hands a single WorkerTask to the editor view model's screenState through k
 * and completes without suspending.
 */
package app.workout2;

public final class SendFilterUpdate extends hh.i_2 implements oh.e_2 {
	public final WorkoutEditorViewModel this$0;

	public SendFilterUpdate(WorkoutEditorViewModel workoutEditorViewModel, fh.e_2 continuation) {
		super(2, continuation);
		this.this$0 = workoutEditorViewModel;
	}

	@Override
	public final fh.e_2 create(Object obj, fh.e_2 continuation) {
		return new SendFilterUpdate(this.this$0, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((SendFilterUpdate) create((Ah.E_2) obj, (fh.e_2) obj2)).invokeSuspend(bh.A_2.a);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		gh.a_2 coroutineSingletons = gh.a_2.COROUTINE_SUSPENDED;
		e7.a_2.n0(obj);
		// Every argument is a constant, so each run publishes the same task regardless of the view
		// model's state.
		this.this$0.screenState.k(new WorkerTask(16127, null, null, false, false, false, false, false, false, true, false, false, false, false));
		return bh.A_2.a;
	}
}
