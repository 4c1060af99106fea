/*
 * Continuation for getWeightHistory, which takes no argument besides the continuation. Resuming
 * stores the result, sets the sign bit of label, and calls getWeightHistory with this frame so it
 * resumes at the saved label.
 */
package app.continuation3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationL extends ContinuationImpl {
    public int label;
    public Object result;
    public final HealthTestRepository repository;

    public ContinuationL(HealthTestRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getWeightHistory(this);
    }
}
