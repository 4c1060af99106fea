/*
 * Coroutine body that seeds the other-assistants view model from its OtherAssistantsData: it sets
 * the selected member, the assistant list and a scroll index, then emits the first
 * OtherAssistantsUiState. Missing data leaves no selection, an empty list and a scroll index of 0.
 */
package app.booking;

import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData;
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.List;

public final class InitAssistantsLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final OtherAssistantsViewModel this$0;

    public InitAssistantsLambda(OtherAssistantsViewModel otherAssistantsViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = otherAssistantsViewModel;
    }

    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new InitAssistantsLambda(this.this$0, continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((InitAssistantsLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OtherAssistantsViewModel otherAssistantsViewModel = this.this$0;
        OtherAssistantsData otherAssistantsData = otherAssistantsViewModel.otherAssistantsData;
        // The selection is the data's selected member, or null when there is no data.
        otherAssistantsViewModel.selectedAssistant = otherAssistantsData != null ? otherAssistantsData.getMemberSelected() : null;
        List otherAssistants;
        otherAssistantsData = otherAssistantsViewModel.otherAssistantsData;
        if (otherAssistantsData != null) {
            otherAssistants = otherAssistantsData.getOtherAssistants();
        } else {
            otherAssistants = null;
        }
        // A missing list becomes an empty one, so the assistants field is never null after this
        // body runs.
        if (otherAssistants == null) {
            otherAssistants = EmptyList.INSTANCE;
        }
        otherAssistantsViewModel.assistants = otherAssistants;
        // The list is read from the data again rather than from assistants, so without a list the
        // scan is skipped and the index stays 0, not -1.
        if (otherAssistantsData != null) {
            otherAssistants = otherAssistantsData.getOtherAssistants();
        } else {
            otherAssistants = null;
        }
        int index = 0;
        if (otherAssistants != null) {
            Iterator it = otherAssistants.iterator();
            while (true) {
                if (!it.hasNext()) {
                    index = -1;
                    break;
                }
                String id = ((MemberPublicProfile) it.next()).getId();
                MemberPublicProfile memberPublicProfile = otherAssistantsViewModel.selectedAssistant;
                // The index is the position of the first entry whose id equals the selected
                // member's id. Example: ids [a, b, c] with b selected give 1; with no match the
                // loop ends at -1; with no selection, each id is compared to null.
                if (Intrinsics.areEqual(id, memberPublicProfile != null ? memberPublicProfile.getId() : null)) {
                    break;
                }
                index++;
            }
        }
        otherAssistantsViewModel.scrollIndex = index;
        // This first state carries no index; the scroll position is kept only in scrollIndex.
        otherAssistantsViewModel.uiState.setValue(new OtherAssistantsUiState(otherAssistantsViewModel.assistants, otherAssistantsViewModel.selectedAssistant, null));
        return Unit.INSTANCE;
    }
}
