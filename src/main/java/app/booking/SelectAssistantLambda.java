/*
 * Coroutine body that makes the assistant at a given position the selected one in the
 * other-assistants view model and emits a new OtherAssistantsUiState with the list and that
 * selection.
 */
package app.booking;

import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SelectAssistantLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final int $index;
    public final OtherAssistantsViewModel this$0;

    public SelectAssistantLambda(OtherAssistantsViewModel otherAssistantsViewModel, int i, Continuation continuation) {
        super(2, continuation);
        this.this$0 = otherAssistantsViewModel;
        this.$index = i;
    }

    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new SelectAssistantLambda(this.this$0, this.$index, continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SelectAssistantLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OtherAssistantsViewModel otherAssistantsViewModel = this.this$0;
        // There is no range check, so an index outside 0 to size - 1 makes get throw; the position
        // must come from the current assistants list.
        otherAssistantsViewModel.selectedAssistant = (MemberPublicProfile) otherAssistantsViewModel.assistants.get(this.$index);
        // The emitted state has a null index, unlike selection by profile, which passes the
        // position.
        this.this$0.uiState.setValue(new OtherAssistantsUiState(this.this$0.assistants, this.this$0.selectedAssistant, null));
        return Unit.INSTANCE;
    }
}
