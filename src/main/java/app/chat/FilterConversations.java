/*
 * Coroutine body that builds a filtered conversations state. It reads the view model's
 * conversations list, keeps those whose name contains the query ignoring case, and returns a new
 * ChatUiState with the result and a no-match flag. It writes to neither itself nor the view model.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import com.zalnerix.common.entities.uimodel.chat.ConversationActive;

import java.util.ArrayList;
import java.util.List;

public final class FilterConversations extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String query;
    public final ConversationsViewModel viewModel;
    public FilterConversations(ConversationsViewModel conversationsViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = conversationsViewModel;
        this.query = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FilterConversations(this.viewModel, this.query, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create makes a fresh copy bound to the given continuation, and that copy's invokeSuspend
        // does the work.
        return ((FilterConversations) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it resumes with is a failure result.
        ResultKt.throwOnFailure(obj);
        ConversationsViewModel conversationsViewModel = this.viewModel;
        String str = this.query;
        ArrayList filtered;
        // An empty query skips matching and copies every conversation in order.
        if (str.length() > 0) {
            List conversations = conversationsViewModel.conversations;
            filtered = new ArrayList();
            for (Object obj2 : conversations) {
                // The third argument true makes the test ignore case, so query "ab" matches "Abc"
                // and "xAB" but not "aXb".
                if (StringsKt.contains(((ConversationActive) obj2).getName(), str, true)) {
                    filtered.add(obj2);
                }
            }
        } else {
            List conversations = conversationsViewModel.conversations;
            // Presizes the copy to the list's size.
            filtered = new ArrayList(CollectionsKt.collectionSizeOrDefault(conversations, 10));
            for (Object obj2 : conversations) {
                ConversationActive active = (ConversationActive) obj2;
                filtered.add(active);
            }
        }

        // The last flag is true only when the query is non-empty and nothing matched. An empty
        // query over an empty list gives false.
        ChatUiState chatUiState = new ChatUiState(5, filtered, false, false, !filtered.isEmpty() || str.length() <= 0 ? false : true);

        return chatUiState;
    }
}
