/*
 * Acts once on the new-chat screen's navigation result held in uiState, a pair of a success flag
 * and a target conversation; a null pair does nothing. When the flag is false or the target is
 * missing, an error toast appears, the typed text is cleared and a professionals reload starts in
 * the view model's scope. Otherwise the target goes to onConversationActive and then onNavigated
 * is called, in that order. The run never suspends, so it returns Unit directly.
 */
package chat.ui;

import app.chat.ChatBaseViewModel;
import app.chat.NewChatViewModel;
import app.chat.ProfessionalForNewChatState;
import app.chat.ReloadProfessionalsForNewChat;


import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

import android.content.Context;
import android.widget.Toast;

import com.zalnerix.common.entities.uimodel.chat.ConversationActive;

import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ConversationActiveCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final State<ProfessionalForNewChatState> uiState;

    public final Context context;
    public final Function1<? super ConversationActive, Unit> onConversationActive;
    public final Function0<Unit> onNavigated;
    public final MutableState<String> inputText;
    public final ChatBaseViewModel viewModel;

    /**
     * Parameter order differs from field order; create passes the fields back in this
     * constructor's order, so a new field must be added consistently in both places.
     */
    public ConversationActiveCoroutine(State<ProfessionalForNewChatState> state, Context context, ChatBaseViewModel chatBaseViewModel, Function1<? super ConversationActive, Unit> function1, Function0<Unit> function0, MutableState<String> mutableState, Continuation continuation) {
        super(2, continuation);

        this.uiState = state;
        this.context = context;
        this.onConversationActive = function1;
        this.onNavigated = function0;
        this.inputText = mutableState;
        this.viewModel = chatBaseViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ConversationActiveCoroutine(this.uiState, this.context, this.viewModel, this.onConversationActive, this.onNavigated, this.inputText, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ConversationActiveCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(obj);
        Pair<Boolean, ConversationActive> conversationNav = this.uiState.getValue().conversationNav;
        if (conversationNav != null) {
            boolean zBooleanValue = conversationNav.getFirst().booleanValue();
            ConversationActive second = conversationNav.getSecond();
            // Both failure cases share one path: a pair of (true, null) is handled exactly like
            // (false, anything).
            if (!zBooleanValue || second == null) {
                MutableState<String> mutableState = this.inputText;
                Toast.makeText(this.context, R.string.chat_error_at_send_message, Toast.LENGTH_SHORT).show();
                mutableState.setValue("");
                // The cast requires the supplied ChatBaseViewModel to be a NewChatViewModel at run
                // time; any other subtype throws ClassCastException here, after the toast and the
                // text reset have already happened.
                NewChatViewModel newChatViewModel = (NewChatViewModel) this.viewModel;
                // Launching in viewModelScope ties the reload to the view model's lifetime rather
                // than to this coroutine's scope, so it is cancelled only when the view model is
                // cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(newChatViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadProfessionalsForNewChat(newChatViewModel, null));
            } else {
                // Reads the navigation target again from the current state.
                Pair<Boolean, ConversationActive> currentNav = this.uiState.getValue().conversationNav;
                if (currentNav != null) {
                    ConversationActive second2 = currentNav.getSecond();
                    // A null target on the second read skips both callbacks, so onNavigated never
                    // runs without onConversationActive running first.
                    if (second2 != null) {
                        this.onConversationActive.invoke(second2);
                        this.onNavigated.invoke();
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}
