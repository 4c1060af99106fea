/*
 * Coroutine body that ungroups a super series: it reads the editor view model's exercise list and
 * returns whatever WorkoutItemsKt.ungroupSuperSerie yields for the captured id and that list. It
 * never suspends, so a single invokeSuspend call produces the result.
 */
package app.workout2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import app.workout.WorkoutItemsKt;
import manager.WorkoutManager;

import java.util.List;

public final class ComputeSerieResult extends SuspendLambda implements Function2<Object, Object, Object> {
	public final int $superSerieId;
	public final WorkoutEditorViewModel this$0;

	public ComputeSerieResult(WorkoutEditorViewModel workoutEditorViewModel, int i, Continuation continuation) {
		super(2, continuation);
		this.this$0 = workoutEditorViewModel;
		this.$superSerieId = i;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		// Each start gets a fresh instance carrying the same view model and id.
		return new ComputeSerieResult(this.this$0, this.$superSerieId, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((ComputeSerieResult) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows when resumed with a failed result, before any work is done.
		ResultKt.throwOnFailure(obj);
		WorkoutManager workoutManager = this.this$0.manager;
		List exercises = this.this$0.exercises;
		// Touching manager makes a null manager throw before the ungroup runs; the manager is not
		// used beyond this.
		workoutManager.getClass();
		return WorkoutItemsKt.ungroupSuperSerie(this.$superSerieId, exercises);
	}
}
