/*
 * Saved state of a suspended getDownloadTest call. invokeSuspend keeps the value the coroutine
 * resumed with, marks label with its sign bit, and hands this frame back to getDownloadTest to
 * carry on from there.
 */
package app.continuation3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationE extends ContinuationImpl {
    public int label;
    public Object result;
    public final HealthTestRepository repository;

    public ContinuationE(HealthTestRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getDownloadTest(0, this);
    }
}
