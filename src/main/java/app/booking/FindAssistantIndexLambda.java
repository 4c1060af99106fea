/*
 * Coroutine body that selects a given member profile in the other-assistants view model and
 * publishes a state that carries its position. It scans the view model's assistant list for an
 * entry whose id equals the profile's id. If one is found, it stores the profile as selected and
 * emits a new OtherAssistantsUiState with the list, the selection and the index; if none is found,
 * nothing changes.
 */
package app.booking;

import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;

public final class FindAssistantIndexLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MemberPublicProfile $profile;
    public final OtherAssistantsViewModel this$0;

    public FindAssistantIndexLambda(OtherAssistantsViewModel otherAssistantsViewModel, MemberPublicProfile memberPublicProfile, Continuation continuation) {
        super(2, continuation);
        this.this$0 = otherAssistantsViewModel;
        this.$profile = memberPublicProfile;
    }

    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new FindAssistantIndexLambda(this.this$0, this.$profile, continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((FindAssistantIndexLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OtherAssistantsViewModel otherAssistantsViewModel = this.this$0;
        MemberPublicProfile memberPublicProfile = this.$profile;
        // Linear search by id, not by object identity, so a different profile object with the same
        // id still matches; with duplicate ids the first one wins.
        Iterator it = otherAssistantsViewModel.assistants.iterator();
        int i = 0;
        while (true) {
            if (it.hasNext()) {
                if (Intrinsics.areEqual((Object) ((MemberPublicProfile) it.next()).getId(), (Object) memberPublicProfile.getId())) {
                    break;
                }
                i++;
            } else {
                // -1 marks no match, which the check below turns into doing nothing.
                i = -1;
                break;
            }
        }
        if (i >= 0) {
            // The passed profile, not the list entry, becomes the selection.
            otherAssistantsViewModel.selectedAssistant = memberPublicProfile;
            Integer integer = Integer.valueOf(i);
            // Unlike the other assistant updates, this state carries the found index as its third
            // argument.
            otherAssistantsViewModel.uiState.setValue(new OtherAssistantsUiState(otherAssistantsViewModel.assistants, otherAssistantsViewModel.selectedAssistant, integer));
        }
        return Unit.INSTANCE;
    }
}
