/*
 * Frame that lets getLatestDownloadTest suspend and resume. On resumption the delivered value goes
 * into result and label gets its sign bit set. The same getLatestDownloadTest call is then
 * re-entered with this object as its continuation.
 */
package app.continuation3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationF extends ContinuationImpl {
    public int label;
    public Object result;
    public final HealthTestRepository repository;

    public ContinuationF(HealthTestRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getLatestDownloadTest(0, this);
    }
}
