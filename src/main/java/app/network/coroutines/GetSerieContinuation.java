/*
 * Suspended state of EditSeriesRepository.getSerie; besides label and result it has an editSerie
 * field of type EditSerie, which this class never sets itself.
 */
package app.network.coroutines;

import com.zalnerix.common.entities.api.training.series.EditSerie;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetSerieContinuation extends ContinuationImpl {
    public EditSerie editSerie;
    public int label;
    public Object result;
    public final EditSeriesRepository this$0;

    public GetSerieContinuation(EditSeriesRepository editSeriesRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = editSeriesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumes getSerie with 0, 0L and null, passing this object as the continuation.
        return this.this$0.getSerie(0, 0L, null, this);
    }
}
