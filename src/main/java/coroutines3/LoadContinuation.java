package coroutines3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation that drives the suspending {@code fetchWeightMeasurements} entry point on
 * {@link WeightMeasurementsRepository}.
 */
public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public WeightMeasurementsRepository L$0;
    public final WeightMeasurementsRepository this$0;

    public LoadContinuation(WeightMeasurementsRepository weightMeasurementsRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = weightMeasurementsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so fetchWeightMeasurements continues from the saved label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchWeightMeasurements(null, this);
    }
}
