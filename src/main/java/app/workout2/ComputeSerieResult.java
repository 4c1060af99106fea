package app.workout2;

import manager.WorkoutManager;

import java.util.List;

public final class ComputeSerieResult extends hh.i_2 implements oh.e_2 {
	public final int $superSerieId;
	public final WorkoutEditorViewModel this$0;

	public ComputeSerieResult(WorkoutEditorViewModel workoutEditorViewModel, int i, fh.e_2 continuation) {
		super(2, continuation);
		this.this$0 = workoutEditorViewModel;
		this.$superSerieId = i;
	}

	@Override
	public final fh.e_2 create(Object obj, fh.e_2 continuation) {
		return new ComputeSerieResult(this.this$0, this.$superSerieId, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((ComputeSerieResult) create((Ah.E_2) obj, (fh.e_2) obj2)).invokeSuspend(bh.A_2.a);
	}

	/**
	 * Returns the list that WorkoutManager produces when it ungroups $superSerieId from the
	 * current exercises.
	 */
	@Override
	public final Object invokeSuspend(Object obj) {
		gh.a_2 coroutineSingletons = gh.a_2.COROUTINE_SUSPENDED;
		e7.a_2.n0(obj);
		WorkoutManager workoutManager = this.this$0.workoutManager;
		List exercises = this.this$0.exercises;
		workoutManager.getClass();
		return WorkoutManager.ungroupSuperSerie(this.$superSerieId, exercises);
	}
}
