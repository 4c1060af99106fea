/*
 * Turns the file action in uiState into user feedback and ends with a view model refresh whenever
 * an action is present. The ordinal of the pair's first element picks the branch. Ordinal 0 puts
 * the pair's text into the input field; ordinals 1 and 2 show an error toast and switch the chat
 * input back to text messages. A null pair does nothing, and an ordinal above 2 only refreshes.
 */
package chat.ui;

import app.chat.BaseChatViewModel;
import app.chat.ChatInputMode;
import app.chat.ChatViewModel;
import app.chat.ConversationActiveUiState;
import app.ui.ResultKind;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StatusToastCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final State<ConversationActiveUiState> uiState;

    public final Context context;

    public final BaseChatViewModel viewModel;

    public final MutableState<String> inputText;

    public StatusToastCoroutine(State<ConversationActiveUiState> state, Context context, BaseChatViewModel baseChatViewModel, MutableState<String> mutableState, Continuation continuation) {
        super(2, continuation);

        this.uiState = state;
        this.context = context;
        this.viewModel = baseChatViewModel;
        this.inputText = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new StatusToastCoroutine(this.uiState, this.context, this.viewModel, this.inputText, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {

        return ((StatusToastCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the resumed result is a failure.
        ResultKt.throwOnFailure(obj);
        Pair<ResultKind, String> fileAction = this.uiState.getValue().fileAction;
        if (fileAction != null) {
            int ordinal = fileAction.getFirst().ordinal();
            BaseChatViewModel baseChatViewModel = this.viewModel;
            if (ordinal == 0) {
                String str = fileAction.getSecond();
                // A null text clears the field rather than storing null: (ordinal 0, "notes") sets
                // "notes", and (ordinal 0, null) sets "".
                this.inputText.setValue(str == null ? "" : str);
            } else if (ordinal == 1) {
                Context context = this.context;
                // The fixed value 5 fills the format argument of error_file_to_big; the string is
                // resolved with getString before the toast is built.
                Toast.makeText(context, context.getString(R.string.error_file_to_big, Long.valueOf(5L)), Toast.LENGTH_SHORT).show();
                ((ChatViewModel) baseChatViewModel).getMessageType().set(ChatInputMode.TEXT_MESSAGE);
            } else if (ordinal == 2) {
                Toast.makeText(this.context, R.string.error_file_not_saved, Toast.LENGTH_SHORT).show();
                ((ChatViewModel) this.viewModel).getMessageType().set(ChatInputMode.TEXT_MESSAGE);
            }

            // Branches 1 and 2 cast the view model to ChatViewModel, so they require that subtype;
            // branch 0 and this refresh work on any BaseChatViewModel.
            baseChatViewModel.refresh();
        }

        return Unit.INSTANCE;
    }
}
