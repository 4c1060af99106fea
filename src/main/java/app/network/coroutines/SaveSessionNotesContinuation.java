/*
 * Keeps the step and resume value of SessionService.saveSessionNotes while it is suspended.
 */
package app.network.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveSessionNotesContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SessionService this$0;

    public SaveSessionNotesContinuation(SessionService sessionService, Continuation continuation) {
        super(continuation);
        this.this$0 = sessionService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE
        ;
        // Calls saveSessionNotes again with two nulls and this object, once the result is stored
        // and the sign bit is set.
        return this.this$0.saveSessionNotes(null, null,this);
    }

}
