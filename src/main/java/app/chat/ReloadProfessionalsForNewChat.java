/*
 * Coroutine body that resets the new-chat screen to the full professionals list. It writes a state
 * holding the view model's unfiltered list to uiState and returns Unit.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ReloadProfessionalsForNewChat extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewChatViewModel viewModel;

    public ReloadProfessionalsForNewChat(NewChatViewModel newChatViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = newChatViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReloadProfessionalsForNewChat(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReloadProfessionalsForNewChat) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        NewChatViewModel newChatViewModel = this.viewModel;
        // Publishes the view model's own list object rather than a copy, unlike the empty-query
        // path of FilterProfessionalsForNewChat; mask 2 matches that filter's call.
        newChatViewModel.uiState.setValue(new ProfessionalForNewChatState(newChatViewModel.professionals, null, 2));
        return Unit.INSTANCE;
    }
}
