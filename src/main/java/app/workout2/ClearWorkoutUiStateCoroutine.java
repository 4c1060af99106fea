/*
 * Coroutine body that resets the preview view model's UI state to a fresh WorkoutTemplateUiState
 * that keeps only the selected workout id. create binds a new instance to each continuation, and
 * invoke runs the body once, discards its value and returns Unit.
 */
package app.workout2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ClearWorkoutUiStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PreviewSelfAssignedViewModel viewModel;

    public ClearWorkoutUiStateCoroutine(PreviewSelfAssignedViewModel previewSelfAssignedViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = previewSelfAssignedViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearWorkoutUiStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ClearWorkoutUiStateCoroutine showDefault = (ClearWorkoutUiStateCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        showDefault.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so a failed start never
        // touches the state.
        ResultKt.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.mutableUiState;
        String str = this.viewModel.selectedWorkoutId;
        // Mask 1 forces loading to false. The id comes from selectedWorkoutId and the three flags
        // are false, so any earlier success or error is cleared.
        mutableStateFlow.setValue(new WorkoutTemplateUiState(1, str, false, false, false, false));
        return Unit.INSTANCE;
    }
}
