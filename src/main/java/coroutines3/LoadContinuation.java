package coroutines3;

import continuation.Resumable;

import coroutine.ContinuationBase;

/**
 * Coroutine continuation that drives the suspending {@code load} entry point on
 * {@link WeightMeasurementsRepository}.
 */
public final class LoadContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public WeightMeasurementsRepository L$0;
    public final WeightMeasurementsRepository this$0;

    public LoadContinuation(WeightMeasurementsRepository weightMeasurementsRepository, Resumable continuation) {
        super(continuation);
        this.this$0 = weightMeasurementsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so load continues from the saved label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
