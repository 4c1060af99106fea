package coroutines3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation that drives the suspending {@code sendWeightMeasurements} entry point on
 * {@link WeightMeasurementsRepository}.
 */
public final class SaveContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final WeightMeasurementsRepository this$0;

    public SaveContinuation(WeightMeasurementsRepository weightMeasurementsRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = weightMeasurementsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells sendWeightMeasurements it is being resumed, so it reads the saved label instead
        // of making a new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendWeightMeasurements(null, this);
    }
}
