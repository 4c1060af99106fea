/*
 * Reacts to the chat screen's current UI event without ever suspending. When the event reports a
 * new message, it picks one of two follow-up coroutines, hands it to b0_2.N with the captured
 * scope, and then asks the view model to load data. mustScrollToEnd decides the choice: true
 * selects SyncMessagesCoroutine, false selects CheckNewMessagesCoroutine, which also receives the
 * new-messages flag. Captured state lives in final fields so create can rebuild an identical
 * instance for each run.
 */
package chat.ui;

import app.chat.BaseChatViewModel;
import app.chat.ConversationActiveUiEvent;

import Af.b0_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import B.G_2;
import e7.a_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConnectionStateCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final CoroutineScope scope;

    public final BaseChatViewModel viewModel;

    public final State<ConversationActiveUiEvent> uiEvent;

    public final G_2 listState;

    public final MutableState<Boolean> newMessagesFlag;

    /**
     * The arity 2 passed to super matches the two arguments of Function2, the scope and the
     * continuation.
     */
    public ConnectionStateCoroutine(G_2 listState, MutableState<Boolean> mutableState, State<ConversationActiveUiEvent> state, BaseChatViewModel baseChatViewModel, Continuation continuation, CoroutineScope coroutineScope) {
        super(2, continuation);

        this.scope = coroutineScope;
        this.viewModel = baseChatViewModel;
        this.uiEvent = state;
        this.listState = listState;
        this.newMessagesFlag = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ConnectionStateCoroutine(this.listState, this.newMessagesFlag, this.uiEvent, this.viewModel, continuation, this.scope);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {

        return ((ConnectionStateCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        a_2.n0(obj);
        // uiEvent is read again for each check, so both tests see the state current at this run;
        // with no new message nothing is started or loaded.
        if (this.uiEvent.getValue().getHasNewMessage()) {
            if (this.uiEvent.getValue().getMustScrollToEnd()) {
                b0_2.N(this.scope, null, null, new SyncMessagesCoroutine(this.listState, this.viewModel, null), 3);
            } else {
                b0_2.N(this.scope, null, null, new CheckNewMessagesCoroutine(this.listState, this.viewModel, this.newMessagesFlag, null), 3);
            }

            // Runs after either follow-up is handed off, so both branches load data.
            this.viewModel.loadData();
        }

        return Unit.INSTANCE;
    }
}
