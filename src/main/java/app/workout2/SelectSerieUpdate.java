/*
 * Coroutine body that records another series as the edit view model's edited series and publishes
 * a CloneSerieUiState with it as the selection, then returns Unit without suspending.
 */
package app.workout2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries;

public final class SelectSerieUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
	public final WorkoutSeries $other;
	public final SerieEditViewModel this$0;

	public SelectSerieUpdate(SerieEditViewModel serieEditViewModel, WorkoutSeries workoutSeries, Continuation continuation) {
		super(2, continuation);
		this.this$0 = serieEditViewModel;
		this.$other = workoutSeries;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new SelectSerieUpdate(this.this$0, this.$other, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((SelectSerieUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		SerieEditViewModel serieEditViewModel = this.this$0;
		// editedSerie is assigned first because the new state is built from that field.
		serieEditViewModel.editedSerie = this.$other;
		// Mask 1 forces loading to false and leaves bit 2 clear, so selectedSerie is the series
		// just stored; a StateFlow notifies collectors only when the new state is not equal to the
		// current one.
		serieEditViewModel.mutableUiState.setValue(new CloneSerieUiState(false, serieEditViewModel.editedSerie, 1));
		return Unit.INSTANCE;
	}
}
