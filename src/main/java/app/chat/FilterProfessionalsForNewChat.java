/*
 * Coroutine body that filters the new-chat view model's professionals by name and publishes the
 * result. Unlike the conversation and category filters, it writes straight to the view model's
 * uiState and returns Unit. Matching is a case-insensitive substring test, and an empty query
 * republishes a copy of the full list.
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

import kotlinx.coroutines.flow.MutableStateFlow;

import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat;

import java.util.ArrayList;

public final class FilterProfessionalsForNewChat extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewChatViewModel viewModel;
    public final String query;

    public FilterProfessionalsForNewChat(NewChatViewModel newChatViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = newChatViewModel;
        this.query = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FilterProfessionalsForNewChat(this.viewModel, this.query, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilterProfessionalsForNewChat) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        NewChatViewModel newChatViewModel = this.viewModel;
        MutableStateFlow mutateUi = newChatViewModel.uiState;
        String str = this.query;
        Iterable professionals = newChatViewModel.professionals;
        ArrayList filtered;
        if (str.length() > 0) {
            filtered = new ArrayList();
            // Passing true to StringsKt.contains ignores case, so query "ab" also matches a name
            // containing "AB".
            for (Object obj2 : professionals) {
                if (StringsKt.contains(((ProfessionalForNewChat) obj2).getName(), str, true)) {
                    filtered.add(obj2);
                }
            }
        } else {
            // Copies every professional in order, presized to the collection's size.
            filtered = new ArrayList(CollectionsKt.collectionSizeOrDefault(professionals, 10));
            for (Object obj2 : professionals) {
                filtered.add((ProfessionalForNewChat) obj2);
            }
        }
        // The new state holds the filtered list, a null second argument and mask 2. A
        // MutableStateFlow does not notify collectors when the new value equals the current one.
        mutateUi.setValue(new ProfessionalForNewChatState(filtered, null, 2));
        return Unit.INSTANCE;
    }
}
