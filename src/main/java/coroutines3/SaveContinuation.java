package coroutines3;

import continuation.Resumable;

import coroutine.ContinuationBase;

/**
 * Coroutine continuation that drives the suspending {@code save} entry point on
 * {@link WeightMeasurementsRepository}.
 */
public final class SaveContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final WeightMeasurementsRepository this$0;

    public SaveContinuation(WeightMeasurementsRepository weightMeasurementsRepository, Resumable continuation) {
        super(continuation);
        this.this$0 = weightMeasurementsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells save it is being resumed, so it reads the saved label instead
        // of making a new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.save(null, this);
    }
}
