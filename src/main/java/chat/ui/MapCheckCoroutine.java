/*
 * Checks, without suspending, whether the chat list should be refreshed. When the map in
 * itemsState has entries and shouldScroll is true, a ChatRefreshCoroutine is handed to b0_2.N with
 * the captured scope, receiving the list state, the view model and the same shouldScroll state.
 * Both values are read when the run happens, not when the instance is built.
 */
package chat.ui;

import app.chat.BaseChatViewModel;

import Af.b0_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.Map;

import B.G_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MapCheckCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final State<? extends Map<Integer, String>> itemsState;
    public final MutableState<Boolean> shouldScroll;
    public final G_2 listState;
    public final CoroutineScope scope;
    public final BaseChatViewModel viewModel;

    /**
     * The constructor takes listState first while the fields store itemsState first; create passes
     * the fields back in constructor order.
     */
    public MapCheckCoroutine(G_2 listState, MutableState<Boolean> mutableState, State<? extends Map<Integer, String>> state, BaseChatViewModel baseChatViewModel, Continuation continuation, CoroutineScope coroutineScope) {
        super(2, continuation);

        this.itemsState = state;
        this.shouldScroll = mutableState;
        this.listState = listState;
        this.scope = coroutineScope;
        this.viewModel = baseChatViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new MapCheckCoroutine(this.listState, this.shouldScroll, this.itemsState, this.viewModel, continuation, this.scope);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((MapCheckCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(obj);
        // Both conditions must hold: an empty map with shouldScroll true, or a filled map with
        // shouldScroll false, starts nothing. The map is only tested for emptiness; its keys and
        // values are never read.
        if (!this.itemsState.getValue().isEmpty() && this.shouldScroll.getValue().booleanValue()) {
            b0_2.N(this.scope, null, null, new ChatRefreshCoroutine(this.listState, this.viewModel, this.shouldScroll, null), 3);
        }

        return Unit.INSTANCE;
    }
}
