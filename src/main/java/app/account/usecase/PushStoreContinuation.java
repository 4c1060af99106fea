/*
 * Carries suspend state for AdsRepository.fetchAds: invokeSuspend saves the delivered result,
 * marks label with its sign bit, then calls fetchAds again with itself as the only argument.
 */
package app.account.usecase;

public final class PushStoreContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final AdsRepository outer;
    public Object result;

    public PushStoreContinuation(AdsRepository outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchAds(this);
    }
}
