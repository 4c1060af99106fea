package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries;

public final class SelectSerieUpdate extends hh.i_2 implements oh.e_2 {
	public final WorkoutSeries $other;
	public final SerieEditViewModel this$0;

	public SelectSerieUpdate(SerieEditViewModel serieEditViewModel, WorkoutSeries workoutSeries, fh.e_2 continuation) {
		super(2, continuation);
		this.this$0 = serieEditViewModel;
		this.$other = workoutSeries;
	}

	@Override
	public final fh.e_2 create(Object obj, fh.e_2 continuation) {
		return new SelectSerieUpdate(this.this$0, this.$other, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((SelectSerieUpdate) create((Ah.E_2) obj, (fh.e_2) obj2)).invokeSuspend(bh.A_2.a);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		gh.a_2 coroutineSingletons = gh.a_2.COROUTINE_SUSPENDED;
		e7.a_2.n0(obj);
		SerieEditViewModel serieEditViewModel = this.this$0;
		serieEditViewModel.editedSerie = this.$other;
		// Mask 1 forces loading to false, so only the selected series is carried.
		CloneSerieUiState cloneSerieUiState = new CloneSerieUiState(false, serieEditViewModel.editedSerie, 1);
		Dh.k0_2 mutableStateFlow = serieEditViewModel.mutableUiState;
		mutableStateFlow.k(cloneSerieUiState);
		return bh.A_2.a;
	}
}
