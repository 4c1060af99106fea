/*
 * Coroutine body that adds or removes one fitness-objective id in the filter view model's selected
 * objectives, then makes sure the routines workout type is selected whenever at least one
 * objective is. Each change builds a new FilterConfigData around new FiltersSelected lists,
 * keeping the other selections and the objective catalogue. Finally it publishes a FilterByUiState
 * from the new config and a TagsState from tagsById. It runs to the end without suspending.
 */
package app.workout2;

import com.zalnerix.common.entities.api.workout.tags.TagItem;
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData;
import com.zalnerix.common.entities.uimodel.workout.FiltersSelected;
import com.zalnerix.common.entities.uimodel.workout.FitnessObjective;
import com.zalnerix.common.entities.uimodel.workout.WorkoutType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class UpdateFilterConfig extends hh.i_2 implements oh.e_2 {
	public final int $objective;
	public final boolean $selected;
	public final WorkoutFilterViewModel this$0;

	/**
	 * $selected chooses between adding and removing $objective.
	 */
	public UpdateFilterConfig(boolean z, WorkoutFilterViewModel workoutFilterViewModel, int i, fh.e_2 continuation) {
		super(2, continuation);
		this.$selected = z;
		this.this$0 = workoutFilterViewModel;
		this.$objective = i;
	}

	@Override
	public final fh.e_2 create(Object obj, fh.e_2 continuation) {
		return new UpdateFilterConfig(this.$selected, this.this$0, this.$objective, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((UpdateFilterConfig) create((Ah.E_2) obj, (fh.e_2) obj2)).invokeSuspend(bh.A_2.a);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		gh.a_2 coroutineSingletons = gh.a_2.COROUTINE_SUSPENDED;
		e7.a_2.n0(obj);
		if (this.$selected) {
			WorkoutFilterViewModel workoutFilterViewModel = this.this$0;
			List<FitnessObjective> objectiveRoutine = workoutFilterViewModel.filterConfig.getObjectiveRoutine();
			List<WorkoutType> workoutType = workoutFilterViewModel.filterConfig.getFilterSelected().getWorkoutType();
			List<TagItem> tagsSelected = workoutFilterViewModel.filterConfig.getFilterSelected().getTagsSelected();
			ArrayList arrayList = new ArrayList();
			// The id is appended after the current ones; the workout types and tags pass through
			// unchanged.
			arrayList.addAll(workoutFilterViewModel.filterConfig.getFilterSelected().getObjectiveRoutineSelected());
			arrayList.add(Integer.valueOf(this.$objective));
			FiltersSelected filtersSelected = new FiltersSelected(workoutType, tagsSelected, arrayList);
			workoutFilterViewModel.filterConfig = new FilterConfigData(objectiveRoutine, filtersSelected);
		} else {
			WorkoutFilterViewModel workoutFilterViewModel2 = this.this$0;
			List<FitnessObjective> objectiveRoutine2 = workoutFilterViewModel2.filterConfig.getObjectiveRoutine();
			List<WorkoutType> workoutType2 = workoutFilterViewModel2.filterConfig.getFilterSelected().getWorkoutType();
			List<TagItem> tagsSelected2 = workoutFilterViewModel2.filterConfig.getFilterSelected().getTagsSelected();
			ArrayList arrayList2 = new ArrayList();
			Iterable<Integer> objectiveRoutineSelected = workoutFilterViewModel2.filterConfig.getFilterSelected().getObjectiveRoutineSelected();
			Collection arrayList3 = new ArrayList();
			// Every entry equal to $objective is dropped, so [3, 3, 5] with 3 deselected becomes
			// [5].
			for (Integer number : objectiveRoutineSelected) {
				if (number.intValue() != this.$objective) {
					arrayList3.add(number);
				}
			}
			arrayList2.addAll(arrayList3);
			FiltersSelected filtersSelected2 = new FiltersSelected(workoutType2, tagsSelected2, arrayList2);
			workoutFilterViewModel2.filterConfig = new FilterConfigData(objectiveRoutine2, filtersSelected2);
		}
		// Runs after both branches: with any objective selected and ROUTINES absent, ROUTINES is
		// added. For example, types [] and objectives [] with 3 selected end as types [ROUTINES]
		// and objectives [3]. Deselecting the last objective leaves ROUTINES in place, since
		// nothing here removes it.
		if (!this.this$0.filterConfig.getFilterSelected().getObjectiveRoutineSelected().isEmpty() && !this.this$0.filterConfig.getFilterSelected().getWorkoutType().contains(WorkoutType.ROUTINES)) {
			WorkoutFilterViewModel workoutFilterViewModel3 = this.this$0;
			List<FitnessObjective> objectiveRoutine3 = workoutFilterViewModel3.filterConfig.getObjectiveRoutine();
			ArrayList arrayList4 = new ArrayList();
			arrayList4.addAll(workoutFilterViewModel3.filterConfig.getFilterSelected().getWorkoutType());
			arrayList4.add(WorkoutType.ROUTINES);
			// The extended type list is passed through ch.q_2.k2 before use.
			List workoutTypes = ch.q_2.k2(arrayList4);
			List<TagItem> tagsSelected3 = workoutFilterViewModel3.filterConfig.getFilterSelected().getTagsSelected();
			List<Integer> objectiveRoutineSelected2 = workoutFilterViewModel3.filterConfig.getFilterSelected().getObjectiveRoutineSelected();
			workoutFilterViewModel3.filterConfig = new FilterConfigData(objectiveRoutine3, new FiltersSelected(workoutTypes, tagsSelected3, objectiveRoutineSelected2));
		}
		WorkoutFilterViewModel workoutFilterViewModel4 = this.this$0;
		// Read only after the possible ROUTINES step, so the published state includes it.
		FilterConfigData filterConfigData = workoutFilterViewModel4.filterConfig;
		boolean z = workoutFilterViewModel4.isLoading.get();
		workoutFilterViewModel4.filterState.k(new FilterByUiState(false, workoutFilterViewModel4.selectedTags, filterConfigData, z, 9));
		workoutFilterViewModel4.tagsState.k(new TagsState(workoutFilterViewModel4.tagsById));
		return bh.A_2.a;
	}
}
