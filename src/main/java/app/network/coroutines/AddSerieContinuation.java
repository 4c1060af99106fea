package app.network.coroutines;

import fh.e_2;
import hh.c_2;

/**
 * Keeps the suspended state of addSerie: resume step and last result.
 */
public final class AddSerieContinuation extends c_2 {
    public int label;
    public Object result;
    public final EditSeriesRepository this$0;

    public AddSerieContinuation(EditSeriesRepository editSeriesRepository, e_2 continuation) {
        super(continuation);
        this.this$0 = editSeriesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as being resumed before addSerie runs again.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.addSerie(0, 0L, null, this);
    }
}
