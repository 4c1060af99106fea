package app.workout2;

import com.zalnerix.common.entities.api.workout.tags.TagItem;

public final class ToggleTagSelection extends hh.i_2 implements oh.e_2 {
	public final TagItem $tagItem;
	public final WorkoutFilterViewModel this$0;

	public ToggleTagSelection(TagItem tagItem, WorkoutFilterViewModel workoutFilterViewModel, fh.e_2 continuation) {
		super(2, continuation);
		this.$tagItem = tagItem;
		this.this$0 = workoutFilterViewModel;
	}

	@Override
	public final fh.e_2 create(Object obj, fh.e_2 continuation) {
		return new ToggleTagSelection(this.$tagItem, this.this$0, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((ToggleTagSelection) create((Ah.E_2) obj, (fh.e_2) obj2)).invokeSuspend(bh.A_2.a);
	}

	/**
	 * The tag "-1" is exclusive: selecting it clears every other tag, and it toggles itself off.
	 * Picking another tag removes "-1", and a tag that is already selected is removed.
	 */
	@Override
	public final Object invokeSuspend(Object obj) {
		gh.a_2 coroutineSingletons = gh.a_2.COROUTINE_SUSPENDED;
		e7.a_2.n0(obj);
		TagItem tagItem = this.$tagItem;
		WorkoutFilterViewModel workoutFilterViewModel = this.this$0;
		if (Af.b0_2.n(tagItem.getId(), "-1") && workoutFilterViewModel.tagsById.containsKey("-1")) {
			workoutFilterViewModel.tagsById.clear();
		} else if (Af.b0_2.n(tagItem.getId(), "-1") && !workoutFilterViewModel.tagsById.containsKey("-1")) {
			workoutFilterViewModel.tagsById.clear();
			workoutFilterViewModel.tagsById.put(tagItem.getId(), tagItem);
		} else if (workoutFilterViewModel.tagsById.containsKey(tagItem.getId()) && !workoutFilterViewModel.tagsById.containsKey("-1")) {
			workoutFilterViewModel.tagsById.remove(tagItem.getId());
		} else if (!workoutFilterViewModel.tagsById.containsKey(tagItem.getId()) && workoutFilterViewModel.tagsById.containsKey("-1")) {
			workoutFilterViewModel.tagsById.remove("-1");
			workoutFilterViewModel.tagsById.put(tagItem.getId(), tagItem);
		} else if (!workoutFilterViewModel.tagsById.containsKey(tagItem.getId()) && !workoutFilterViewModel.tagsById.containsKey("-1")) {
			workoutFilterViewModel.tagsById.put(tagItem.getId(), tagItem);
		}
		WorkoutFilterViewModel.applyFilters(this.this$0);
		return bh.A_2.a;
	}
}
