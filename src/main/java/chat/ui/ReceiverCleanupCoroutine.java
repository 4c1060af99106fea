/*
 * Responds to the chat action in uiState and ends by calling refresh on the view model in every
 * branch. A MESSAGE_SENT action also clears the typed text, and the action with ordinal 1 also
 * unregisters the connectivity receiver from the context. A null or any other action only
 * refreshes. The run never suspends.
 */
package chat.ui;

import app.chat.BaseChatViewModel;
import app.chat.ConversationActiveUiState;
import app.chat.SendStatus;
import app.receiver.ConnectivityReceiver;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReceiverCleanupCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final BaseChatViewModel viewModel;
    public final Context context;
    public final ConnectivityReceiver receiver;
    public final State<ConversationActiveUiState> uiState;
    public final MutableState<String> inputText;

    public ReceiverCleanupCoroutine(BaseChatViewModel baseChatViewModel, Context context, ConnectivityReceiver connectivityReceiver, State<ConversationActiveUiState> state, MutableState<String> mutableState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = baseChatViewModel;
        this.context = context;
        this.receiver = connectivityReceiver;
        this.uiState = state;
        this.inputText = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ReceiverCleanupCoroutine(this.viewModel, this.context, this.receiver, this.uiState, this.inputText, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {

        return ((ReceiverCleanupCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(obj);
        SendStatus chatAction = this.uiState.getValue().getChatAction();
        BaseChatViewModel baseChatViewModel = this.viewModel;
        // Checked before the ordinal test, so the MESSAGE_SENT branch always takes priority.
        if (chatAction == SendStatus.MESSAGE_SENT) {
            this.inputText.setValue("");
            baseChatViewModel.refresh();
        } else if (chatAction != null && chatAction.ordinal() == 1) {
            // The status declared right after MESSAGE_SENT.
            Context context = this.context;
            // Which constant reaches this branch depends on the declaration order of SendStatus,
            // since the test uses ordinal 1; reordering the enum moves the receiver cleanup to a
            // different status.
            ConnectivityReceiver connectivityReceiver = this.receiver;
            try {
                // Android's unregisterReceiver throws IllegalArgumentException for a receiver that
                // is not registered; catching every exception lets a repeated cleanup still go on
                // to refresh.
                context.unregisterReceiver(connectivityReceiver);
            } catch (Exception unused) {
            }

            baseChatViewModel.refresh();
        } else {
            baseChatViewModel.refresh();
        }

        return Unit.INSTANCE;
    }
}
