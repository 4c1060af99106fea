/*
 * Coroutine body that publishes a list of items to the editor view model's screen state, wrapped
 * in an ElementsState inside a new WorkoutIntegrationState, and returns Unit. It runs once without
 * suspending and replaces the previous screen state object entirely.
 */
package app.workout2;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.workout.model.ElementsState;

public final class ShowItemsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List items;
    public final WorkoutEditorViewModel viewModel;

    public ShowItemsSuspend(WorkoutEditorViewModel workoutEditorViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutEditorViewModel;
        this.items = list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Keeps the same view model and items, so a re-created body publishes the same list.
        return new ShowItemsSuspend(this.viewModel, this.items, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowItemsSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MutableStateFlow mutableStateFlow = this.viewModel.screenState;
        ElementsState elementsState = new ElementsState(this.items);
        // Of the eleven flags only the fifth is true; the leading number differs from the one
        // ShowSuperSerieSuspend passes with its own content state.
        mutableStateFlow.setValue(new WorkoutIntegrationState(16317, elementsState, null, false, false, false, false, true, false, false, false, false, false, false));
        return Unit.INSTANCE;
    }
}
