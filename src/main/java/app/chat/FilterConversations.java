package app.chat;

import com.zalnerix.common.entities.uimodel.chat.ConversationActive;

import java.util.ArrayList;
import java.util.List;

/**
 * Coroutine body that filters conversations by a case-insensitive name match and returns the new
 * chat state.
 */
public final class FilterConversations extends hh.i_2 implements oh.e_2 {
    public final String query;
    public final ConversationsViewModel viewModel;
    public FilterConversations(ConversationsViewModel conversationsViewModel, String str, fh.e_2 continuation) {
        super(2, continuation);
        this.viewModel = conversationsViewModel;
        this.query = str;
    }

    @Override
    public final fh.e_2 create(Object obj, fh.e_2 continuation) {
        return new FilterConversations(this.viewModel, this.query, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilterConversations) create((Ah.E_2) obj, (fh.e_2) obj2)).invokeSuspend(bh.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e7.a_2.n0(obj);
        ConversationsViewModel conversationsViewModel = this.viewModel;
        String str = this.query;
        ArrayList filtered;
        // An empty query copies every conversation, which lifts the filter.
        if (str.length() > 0) {
            List conversations = conversationsViewModel.conversations;
            filtered = new ArrayList();
            for (Object obj2 : conversations) {
                if (xh.l_2.r0(((ConversationActive) obj2).getName(), str, true)) {
                    filtered.add(obj2);
                }
            }
        } else {
            List conversations = conversationsViewModel.conversations;
            filtered = new ArrayList(qh.a_2.B1(conversations, 10));
            for (Object obj2 : conversations) {
                ConversationActive active = (ConversationActive) obj2;
                filtered.add(active);
            }
        }

        // The last flag is true only when a non-empty query matches nothing; mask 5 leaves the
        // first and third fields at their defaults.
        ChatUiState chatUiState = new ChatUiState(5, filtered, false, false, !filtered.isEmpty() || str.length() <= 0 ? false : true);

        return chatUiState;
    }
}
