/*
 * Coroutine body that toggles one tag in the filter view model's tagsById and then calls
 * applyFilters. The id "-1" is exclusive: choosing it drops every other tag, and choosing any
 * other tag drops it. It runs to the end without suspending.
 */
package app.workout2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.workout.tags.TagItem;

public final class ToggleTagSelection extends SuspendLambda implements Function2<Object, Object, Object> {
	public final TagItem $tagItem;
	public final WorkoutFilterViewModel this$0;

	public ToggleTagSelection(TagItem tagItem, WorkoutFilterViewModel workoutFilterViewModel, Continuation continuation) {
		super(2, continuation);
		this.$tagItem = tagItem;
		this.this$0 = workoutFilterViewModel;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new ToggleTagSelection(this.$tagItem, this.this$0, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((ToggleTagSelection) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		TagItem tagItem = this.$tagItem;
		WorkoutFilterViewModel workoutFilterViewModel = this.this$0;
		// Toggling "-1" while it is present empties the map, so nothing stays selected; toggling
		// it while absent leaves it as the only entry, for example {a, b} becomes {"-1"}.
		if (Intrinsics.areEqual(tagItem.getId(), "-1") && workoutFilterViewModel.tagsById.containsKey("-1")) {
			workoutFilterViewModel.tagsById.clear();
		} else if (Intrinsics.areEqual(tagItem.getId(), "-1") && !workoutFilterViewModel.tagsById.containsKey("-1")) {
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
		this.this$0.applyFilters();
		return Unit.INSTANCE;
	}
}
