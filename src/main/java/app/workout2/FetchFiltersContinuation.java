package app.workout2;

/**
 * Holds the suspended state of a searchTags call so that it can be resumed later.
 */
public final class FetchFiltersContinuation extends hh.c_2 {
	public String query;
	public Object result;
	public int labelState;
	public WorkoutFilterViewModel owner;
	public final WorkoutFilterViewModel this$0;

	public FetchFiltersContinuation(WorkoutFilterViewModel workoutFilterViewModel, fh.e_2 continuation) {
		super(continuation);
		this.this$0 = workoutFilterViewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting the sign bit lets searchTags tell that it is being resumed rather than called
		// fresh.
		this.labelState |= Integer.MIN_VALUE;
		return WorkoutFilterViewModel.searchTags(this.this$0, null, this);
	}
}
