/*
 * Coroutine body that shows a single WorkoutSuperSerieItem on the editor screen: it wraps the item
 * in a SuperSerieOnlyState, puts that in a new WorkoutIntegrationState and sets it on the view
 * model's screen state, then returns Unit. It does not suspend, so the state changes during its
 * first run.
 */
package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.workout.model.SuperSerieOnlyState;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowSuperSerieSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WorkoutSuperSerieItem item;
    public final WorkoutEditorViewModel viewModel;

    public ShowSuperSerieSuspend(WorkoutEditorViewModel workoutEditorViewModel, WorkoutSuperSerieItem workoutSuperSerieItem, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutEditorViewModel;
        this.item = workoutSuperSerieItem;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Keeps the same view model and item for the new body; value is ignored.
        return new ShowSuperSerieSuspend(this.viewModel, this.item, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowSuperSerieSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MutableStateFlow mutableStateFlow = this.viewModel.screenState;
        SuperSerieOnlyState superSerieOnlyState = new SuperSerieOnlyState(this.item);
        // Unlike ShowItemsSuspend, the sixth of the eleven flags is true and the fifth is false,
        // and the leading number is 16253 rather than 16317.
        mutableStateFlow.setValue(new WorkoutIntegrationState(16253, superSerieOnlyState, null, false, false, false, false, false, true, false, false, false, false, false));
        return Unit.INSTANCE;
    }
}
