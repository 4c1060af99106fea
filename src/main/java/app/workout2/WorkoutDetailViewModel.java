package app.workout2;

import androidx.lifecycle.ViewModel;

import repository.WorkoutRepository;

public final class WorkoutDetailViewModel extends ViewModel {
	public String currentTag;
	/**
	 * Both flows start from default states built with defaults masks, and they are exposed
	 * read-only through detail and filters.
	 */
	public final Dh.k0_2 mutableDetail = Dh.X_2.c(new FilterState(0, false, 31));
	public final Dh.k0_2 mutableFilters = Dh.X_2.c(new RateAndSaveEvents(false, false, false, 7));
	public FilterState filterState = new FilterState(0, false, 31);
	public final String workoutId;
	public final Dh.S_2 detail;
	public final Dh.S_2 filters;
	public final WorkoutRepository workoutRepository;

	public WorkoutDetailViewModel(String str, WorkoutRepository workoutRepository) {
		Af.b0_2.v(str, "workoutId");
		Af.b0_2.v(workoutRepository, "workoutRepository");
		this.workoutId = str;
		this.workoutRepository = workoutRepository;
		this.detail = new Dh.S_2(this.mutableDetail);
		this.filters = new Dh.S_2(this.mutableFilters);
	}
}
