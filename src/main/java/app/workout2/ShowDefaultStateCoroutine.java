/*
 * Coroutine body that replaces a WorkoutEditorViewModel's screen state with a new
 * WorkoutIntegrationState built from fixed arguments, one flag of which is true.
 */
package app.workout2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowDefaultStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WorkoutEditorViewModel viewModel;

    public ShowDefaultStateCoroutine(WorkoutEditorViewModel workoutEditorViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutEditorViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowDefaultStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ShowDefaultStateCoroutine showSyncingExercise = (ShowDefaultStateCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invoke runs the body once on a fresh instance and returns Unit, ignoring the body's
        // value.
        showSyncingExercise.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The ninth of the eleven booleans is the only true one. ShowMyTrainingStateCoroutine
        // passes all eleven as false, with a different leading int.
        this.viewModel.screenState.setValue(new WorkoutIntegrationState(13311, null, null, false, false, false, false, false, false, false, false, true, false, false));
        return Unit.INSTANCE;
    }
}
