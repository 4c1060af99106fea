package app.chat;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Counts the rows of the grouped message list: one header per date plus every message.
 */
public final class MessageCountCoroutine extends hh.i_2 implements oh.e_2 {
    public final ChatViewModel viewModel;

    public MessageCountCoroutine(ChatViewModel viewModel, fh.e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final fh.e_2 create(Object value, fh.e_2 continuation) {
        return new MessageCountCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MessageCountCoroutine) create((Ah.E_2) scope, (fh.e_2) continuation)).invokeSuspend(bh.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        gh.a_2 suspended = gh.a_2.COROUTINE_SUSPENDED;
        e7.a_2.n0(result);
        ChatViewModel viewModel = this.viewModel;
        // number of date groups plus number of messages in all groups
        int size = ((Map) viewModel._messagesState.getValue()).keySet().size();
        int total = 0;
        for (List list : (Collection<List>) ((Map) viewModel._messagesState.getValue()).values()) {
            total += list.size();
        }
        return new Integer(size + total);
    }
}
