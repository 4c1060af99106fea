/*
 * Records the given slot on the detail view model and publishes an event asking the screen to
 * confirm booking that slot.
 */
package app.booking3;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import com.zalnerix.common.entities.uimodel.services.SlotInTime;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SelectSlotCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final SlotInTime $time;
    public final ServiceDetailViewModel this$0;

    public SelectSlotCoroutine(ServiceDetailViewModel serviceDetailViewModel, SlotInTime slotInTime, Continuation continuation) {
        super(2, continuation);
        this.this$0 = serviceDetailViewModel;
        this.$time = slotInTime;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new SelectSlotCoroutine(this.this$0, this.$time, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Continuation continuation = (Continuation)object2;
        return ((SelectSlotCoroutine)this.create((CoroutineScope)object, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        SlotInTime slotInTime = this.$time;
        ServiceDetailViewModel serviceDetailViewModel = this.this$0;
        // Kept on the view model because BookResultCoroutine attaches selectedSlot to the events
        // for SUBSCRIBE_OR_BUY_PACK and for errors that have both a fee and credits.
        serviceDetailViewModel.selectedSlot = slotInTime;
        // Mask 2041 clears only bits 2 and 4, so the event has showConfirmationBook true and this
        // slot, with every other field at its default.
        DetailServiceUiEvent event = new DetailServiceUiEvent(false, true, this.$time, null, null, false, false, null, false, false, null, 2041);
        serviceDetailViewModel.eventState.setValue(event);
        return Unit.INSTANCE;
    }
}
