/*
 * View model for a workout's detail screen that keeps two state flows, one of FilterState and one
 * of RateAndSaveEvents, each exposed through a read-only StateFlow view, plus a plain filterState
 * field that starts equal to the detail flow's initial value. reset puts all three back to those
 * starting values.
 */
package app.workout2;

import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import repository.WorkoutRepository;

public final class WorkoutDetailViewModel extends ViewModel {
	public String currentTag;
	public final MutableStateFlow mutableDetail = StateFlowKt.MutableStateFlow(new FilterState(0, false, 31));
	public final MutableStateFlow mutableFilters = StateFlowKt.MutableStateFlow(new RateAndSaveEvents(false, false, false, 7));
	public FilterState filterState = new FilterState(0, false, 31);
	public final String workoutId;
	public final StateFlow detail;
	public final StateFlow filters;
	public final WorkoutRepository workoutRepository;

	public WorkoutDetailViewModel(String str, WorkoutRepository workoutRepository) {
		Intrinsics.checkNotNullParameter(str, "workoutId");
		Intrinsics.checkNotNullParameter(workoutRepository, "workoutRepository");
		this.workoutId = str;
		this.workoutRepository = workoutRepository;
		// The public flows are views of the mutable ones, so values set on the mutable flows are
		// what detail and filters report.
		this.detail = FlowKt.asStateFlow(this.mutableDetail);
		this.filters = FlowKt.asStateFlow(this.mutableFilters);
	}

	/**
	 * Puts the detail and the filters back to the states the view model starts with.
	 */
	public final void reset() {
		// reset builds separate objects for the field and the flow, so the two never share an
		// instance.
		this.filterState = new FilterState(0, false, 31);
		this.mutableDetail.setValue(new FilterState(0, false, 31));
		this.mutableFilters.setValue(new RateAndSaveEvents(false, false, false, 7));
	}
}
