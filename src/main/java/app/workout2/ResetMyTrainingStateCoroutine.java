/*
 * Coroutine body on a WorkoutEditorViewModel that pushes the current form state and then replaces
 * the screen state with a new WorkoutIntegrationState built from fixed arguments. invoke discards
 * the body's value and returns Unit.
 */
package app.workout2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetMyTrainingStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WorkoutEditorViewModel viewModel;

    public ResetMyTrainingStateCoroutine(WorkoutEditorViewModel workoutEditorViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutEditorViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetMyTrainingStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ResetMyTrainingStateCoroutine showMyTraining = (ResetMyTrainingStateCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        showMyTraining.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // pushFormState runs first, so any screenState observer sees the new state only after it
        // has returned.
        this.viewModel.pushFormState();
        // Every boolean argument is false and both object arguments are null. The leading int
        // differs from the values used by ShowDefaultStateCoroutine and
        // ShowMyTrainingStateCoroutine.
        this.viewModel.screenState.setValue(new WorkoutIntegrationState(15090, null, null, false, false, false, false, false, false, false, false, false, false, false));
        return Unit.INSTANCE;
    }
}
