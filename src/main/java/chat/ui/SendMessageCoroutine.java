/*
 * Opens a file when the current UI event carries one. If urlToShowFile is non-null, it is passed
 * to onShowFile together with a w_2 built from colorValue, and then the view model loads data. A
 * null URL leaves everything untouched, and the run never suspends.
 */
package chat.ui;

import app.chat.BaseChatViewModel;
import app.chat.ConversationActiveUiEvent;

import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import compose.graphics.w_2;

public final class SendMessageCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final State<ConversationActiveUiEvent> uiEvent;
    public final Function2<? super String, ? super w_2, Unit> onShowFile;
    /**
     * Kept as a raw long and wrapped in a new w_2 on every run that shows a file.
     */
    public final long colorValue;
    public final BaseChatViewModel viewModel;

    public SendMessageCoroutine(State<ConversationActiveUiEvent> state, Function2<? super String, ? super w_2, Unit> function2, long j, BaseChatViewModel baseChatViewModel, Continuation continuation) {
        super(2, continuation);
        this.uiEvent = state;
        this.onShowFile = function2;
        this.colorValue = j;
        this.viewModel = baseChatViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new SendMessageCoroutine(this.uiEvent, this.onShowFile, this.colorValue, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {

        return ((SendMessageCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(obj);
        // Read once into a local, so the value tested for null is the same one passed to the
        // callback.
        String str = this.uiEvent.getValue().getUrlToShowFile();
        if (str != null) {
            this.onShowFile.invoke(str, new w_2(this.colorValue));
            // Called only after onShowFile returns, so an exception from the callback skips the
            // data load.
            this.viewModel.loadData();
        }

        return Unit.INSTANCE;
    }
}
