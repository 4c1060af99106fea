/*
 * Coroutine body that replaces a WorkoutEditorViewModel's screen state with a
 * WorkoutIntegrationState whose boolean arguments are all false and whose object arguments are
 * null.
 */
package app.workout2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowMyTrainingStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WorkoutEditorViewModel viewModel;

    public ShowMyTrainingStateCoroutine(WorkoutEditorViewModel workoutEditorViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutEditorViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowMyTrainingStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // create gives each run its own instance bound to the caller's continuation, carrying the
        // same view model.
        ShowMyTrainingStateCoroutine showSelectedSyncExercise = (ShowMyTrainingStateCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        showSelectedSyncExercise.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Differs from ResetMyTrainingStateCoroutine only in the leading int and in not calling
        // pushFormState first.
        this.viewModel.screenState.setValue(new WorkoutIntegrationState(16191, null, null, false, false, false, false, false, false, false, false, false, false, false));
        return Unit.INSTANCE;
    }
}
