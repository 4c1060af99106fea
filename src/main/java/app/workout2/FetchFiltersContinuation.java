/*
 * Saved state for a suspended WorkoutFilterViewModel.searchTags call: on resume it stores the
 * incoming result, sets the top bit of labelState while keeping the lower bits, and re-enters
 * searchTags with itself so that call can pick up from the recorded state.
 */
package app.workout2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchFiltersContinuation extends ContinuationImpl {
	public String query;
	public Object result;
	public int labelState;
	public WorkoutFilterViewModel owner;
	public final WorkoutFilterViewModel this$0;

	public FetchFiltersContinuation(WorkoutFilterViewModel workoutFilterViewModel, Continuation continuation) {
		super(continuation);
		this.this$0 = workoutFilterViewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.labelState |= Integer.MIN_VALUE;
		return this.this$0.searchTags(null, this);
	}
}
