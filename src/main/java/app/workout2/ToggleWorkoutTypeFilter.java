/*
 * Coroutine body that adds or removes one workout type in the filter view model's filterConfig,
 * replacing the config with a new FilterConfigData instead of editing it. Removing a type can also
 * reset the selection tied to it, chosen by the type's ordinal: either the tags or the objective
 * selection. After either path it publishes a FilterByUiState built from the updated config and a
 * TagsState built from tagsById. It runs without suspending.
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

public final class ToggleWorkoutTypeFilter extends hh.i_2 implements oh.e_2 {
	public final WorkoutType $type;
	public final WorkoutFilterViewModel this$0;

	/**
	 * $selected decides between adding and removing $type.
	 */
	public ToggleWorkoutTypeFilter(boolean z, WorkoutFilterViewModel workoutFilterViewModel, WorkoutType workoutType, fh.e_2 continuation) {
		super(2, continuation);
		this.$selected = z;
		this.this$0 = workoutFilterViewModel;
		this.$type = workoutType;
	}

	public final boolean $selected;

	@Override
	public final fh.e_2 create(Object obj, fh.e_2 continuation) {
		return new ToggleWorkoutTypeFilter(this.$selected, this.this$0, this.$type, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((ToggleWorkoutTypeFilter) create((Ah.E_2) obj, (fh.e_2) obj2)).invokeSuspend(bh.A_2.a);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		gh.a_2 coroutineSingletons = gh.a_2.COROUTINE_SUSPENDED;
		e7.a_2.n0(obj);
		if (this.$selected) {
			WorkoutFilterViewModel workoutFilterViewModel = this.this$0;
			List<FitnessObjective> objectiveRoutine = workoutFilterViewModel.filterConfig.getObjectiveRoutine();
			ArrayList arrayList = new ArrayList();
			// The new type is appended after the current ones, while the tag and objective
			// selections are carried over as they are.
			arrayList.addAll(workoutFilterViewModel.filterConfig.getFilterSelected().getWorkoutType());
			arrayList.add(this.$type);
			List<TagItem> tagsSelected = workoutFilterViewModel.filterConfig.getFilterSelected().getTagsSelected();
			List<Integer> objectiveRoutineSelected = workoutFilterViewModel.filterConfig.getFilterSelected().getObjectiveRoutineSelected();
			FiltersSelected filtersSelected = new FiltersSelected(arrayList, tagsSelected, objectiveRoutineSelected);
			workoutFilterViewModel.filterConfig = new FilterConfigData(objectiveRoutine, filtersSelected);
		} else {
			this.this$0.getClass();
			ArrayList arrayList2 = new ArrayList();
			Iterable<WorkoutType> workoutType = this.this$0.filterConfig.getFilterSelected().getWorkoutType();
			Collection arrayList3 = new ArrayList();
			for (WorkoutType workoutType2 : workoutType) {
				// Types are matched by getId, so every entry with the same id as $type is dropped,
				// not only the first.
				if (workoutType2.getId() != this.$type.getId()) {
					arrayList3.add(workoutType2);
				}
			}
			arrayList2.addAll(arrayList3);
			int ordinal = this.$type.ordinal();
			ch.s_2 emptyList = ch.s_2.z;
			// The switch uses the enum's position, so reordering the WorkoutType constants changes
			// which selection is reset.
			switch (ordinal) {
				case 0:
                    // Ordinal 0 clears tagsById as well as replacing the selected tags with
                    // ch.s_2.z, and keeps the objectives.
                    this.this$0.tagsById.clear();
					WorkoutFilterViewModel workoutFilterViewModel2 = this.this$0;
					List<FitnessObjective> objectiveRoutine2 = workoutFilterViewModel2.filterConfig.getObjectiveRoutine();
					List<Integer> objectiveRoutineSelected2 = workoutFilterViewModel2.filterConfig.getFilterSelected().getObjectiveRoutineSelected();
					workoutFilterViewModel2.filterConfig = new FilterConfigData(objectiveRoutine2, new FiltersSelected(arrayList2, emptyList, objectiveRoutineSelected2));
					break;
				case 1:
					// Ordinal 1 keeps the tags and replaces the objective selection with ch.s_2.z.
					WorkoutFilterViewModel workoutFilterViewModel3 = this.this$0;
					List<FitnessObjective> objectiveRoutine3 = workoutFilterViewModel3.filterConfig.getObjectiveRoutine();
					List<TagItem> tagsSelected2 = workoutFilterViewModel3.filterConfig.getFilterSelected().getTagsSelected();
					workoutFilterViewModel3.filterConfig = new FilterConfigData(objectiveRoutine3, new FiltersSelected(arrayList2, tagsSelected2, emptyList));
			}
		}
		WorkoutFilterViewModel workoutFilterViewModel4 = this.this$0;
		// Built after the config is replaced, so the state carries the new selection; isLoading is
		// read at this moment.
		FilterByUiState filterByUiState = new FilterByUiState(false, workoutFilterViewModel4.selectedTags, workoutFilterViewModel4.filterConfig, workoutFilterViewModel4.isLoading.get(), 9);
		workoutFilterViewModel4.filterState.k(filterByUiState);
		TagsState tagsState = new TagsState(workoutFilterViewModel4.tagsById);
		workoutFilterViewModel4.tagsState.k(tagsState);
		return bh.A_2.a;
	}
}
