/*
 * Suspend lambda that counts entries in the ChatViewModel's grouped message state, returning the
 * number of map keys plus the total size of all value lists as an Integer, without suspending.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class MessageCountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewModel viewModel;

    public MessageCountCoroutine(ChatViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MessageCountCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MessageCountCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ChatViewModel viewModel = this.viewModel;
        // number of date groups plus number of messages in all groups
        int size = ((Map) viewModel.getMessagesState().getValue()).keySet().size();
        int total = 0;
        // Each map value must be a List, or the cast in the loop throws ClassCastException.
        for (List list : (Collection<List>) ((Map) viewModel.getMessagesState().getValue()).values()) {
            total += list.size();
        }
        // The count is boxed so it can be returned through invokeSuspend's Object result.
        return new Integer(size + total);
    }
}
