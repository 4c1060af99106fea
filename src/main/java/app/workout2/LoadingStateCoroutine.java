/*
 * Puts the filter view model into a loading state. It writes a FilterByUiState with loading true,
 * an empty TagList and no goals, and passes isLoading's current value in as isInitWithFilter. The
 * body never suspends and returns Unit.
 */
package app.workout2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadingStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutFilterViewModel viewModel;

    public LoadingStateCoroutine(WorkoutFilterViewModel workoutFilterViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutFilterViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadingStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadingStateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        WorkoutFilterViewModel workoutFilterViewModel = this.viewModel;
        // Mask 14 sets bits 2 and 4, so the tags default to an empty TagList and the goals become
        // null, while the true loading flag is kept.
        workoutFilterViewModel.filterState.setValue(new FilterByUiState(true, null, null, workoutFilterViewModel.isLoading.get(), 14));
        return Unit.INSTANCE;
    }
}
