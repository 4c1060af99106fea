/*
 * Resets the detail screen's event to its idle form by writing a new DetailServiceUiEvent into the
 * view model's eventState. Nothing suspends and no scope is kept.
 */
package app.booking3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearEventsCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final ServiceDetailViewModel this$0;

    public ClearEventsCoroutine(ServiceDetailViewModel serviceDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = serviceDetailViewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ClearEventsCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Continuation continuation = (Continuation)object2;
        return ((ClearEventsCoroutine)this.create((CoroutineScope)object, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        MutableStateFlow mutableStateFlow = this.this$0.eventState;
        Boolean bl = Boolean.FALSE;
        Pair showSubOrBuyCreditsPack = new Pair(bl, "");
        Pair showSubscription = new Pair(bl, "");
        // Mask 1477 defaults every field except the ones passed, and the values passed are already
        // the defaults (false flags and two Pairs of FALSE and an empty string). The result
        // therefore equals the event built with mask 2047 at start-up, and if eventState already
        // holds it, collectors see no new value.
        mutableStateFlow.setValue(new DetailServiceUiEvent(false, false, null, showSubOrBuyCreditsPack, showSubscription, false, false, null, false, false, null, 1477));
        return Unit.INSTANCE;
    }
}
