/*
 * Holds the suspension state of ServicesRepositoryImpl.getCategories: invokeSuspend stores the
 * value the coroutine resumes with and re-enters that method with this object.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepThreeContinuation extends ContinuationImpl {

	public int label;

	public Object result;

	public final ServicesRepositoryImpl owner;

	public StepThreeContinuation(ServicesRepositoryImpl owner, Continuation completion) {
		super(completion);

		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// ORs in the sign bit of label before re-entry and keeps its other bits, then passes only
		// this continuation.
		label |= Integer.MIN_VALUE;
		return this.owner.getCategories(this);
	}

}
