package app.network.coroutines;

import fh.e_2;
import hh.c_2;

/**
 * Keeps the suspended state of updateObservations: resume step and last result.
 */
public final class UpdateObservationsContinuation extends c_2 {
    public int label;
    public Object result;
    public final EditSeriesRepository this$0;

    public UpdateObservationsContinuation(EditSeriesRepository editSeriesRepository, e_2 continuation) {
        super(continuation);
        this.this$0 = editSeriesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as being resumed before updateObservations runs
        // again.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateObservations(null, 0, 0L, this);
    }
}
