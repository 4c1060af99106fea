/*
 * Runs each time it receives a list of j_2 items and may start loading another conversation page.
 * It checks the value q_2.R1 returns for the list. When that value is null, or its w_2 field a is
 * at most 5, the chat view model's pending index is applied once and a ConversationPageLoader is
 * handed to b0_2.N in the view model's scope.
 */
package chat.ui;

import app.chat.BaseChatViewModel;
import app.chat.ChatViewModel;
import app.chat.ConversationPageLoader;

import Af.b0_2;

import androidx.lifecycle.ViewModelKt;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import B.j_2;
import B.w_2;
import ch.q_2;
import e7.a_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LatestRequestCoroutine extends SuspendLambda implements Function2<List<? extends j_2>, Continuation<? super Unit>, Object> {
    public Object items;
    public final BaseChatViewModel viewModel;

    public LatestRequestCoroutine(BaseChatViewModel baseChatViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = baseChatViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        LatestRequestCoroutine latestRequestCoroutine = new LatestRequestCoroutine(this.viewModel, continuation);
        // invoke passes the list as obj, and invokeSuspend reads it from items rather than from
        // its own parameter, so this assignment is what carries the list into the run.
        latestRequestCoroutine.items = obj;
        return latestRequestCoroutine;
    }

    @Override
    public final Object invoke(List<? extends j_2> list, Continuation<? super Unit> continuation) {

        return ((LatestRequestCoroutine) create(list, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        a_2.n0(obj);
        j_2 lastItem = (j_2) q_2.R1((List) this.items);
        // A non-null value must be a w_2 or the cast throws; the bound is inclusive, so an a of 5
        // still qualifies and 6 does not.
        if (lastItem == null || ((w_2) lastItem).a <= 5) {
            ChatViewModel chatViewModel = (ChatViewModel) this.viewModel;
            // Acts only when pendingIndex and draftText are both set and pendingIndex differs from
            // appliedIndex. For example, appliedIndex 2 and pendingIndex 3 sets appliedIndex to 3
            // and starts one load; a later run with the same values finds them equal and starts
            // none.
            if (chatViewModel.pendingIndex != null && chatViewModel.draftText != null && chatViewModel.appliedIndex.get() != chatViewModel.pendingIndex.intValue()) {
                AtomicInteger atomicInteger = chatViewModel.appliedIndex;
                Integer num = chatViewModel.pendingIndex;
                b0_2.s(num);
                atomicInteger.set(num.intValue());
                b0_2.N(ViewModelKt.getViewModelScope(chatViewModel), null, null, new ConversationPageLoader(chatViewModel, null), 3);
            }

        }

        return Unit.INSTANCE;
    }
}
