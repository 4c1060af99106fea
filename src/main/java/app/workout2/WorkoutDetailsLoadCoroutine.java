/*
 * Coroutine body that initialises WorkoutDetailViewModel2 from its workoutUi. It builds a
 * BasicDataWorkout from the workout name as the filter state and takes the workout's details as
 * the exercise list. It then publishes both in a new State on uiState.
 */
package app.workout2;

import kotlin.ResultKt;

import app.workout4.BasicDataWorkout;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class WorkoutDetailsLoadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final WorkoutDetailViewModel2 this$0;

    public WorkoutDetailsLoadCoroutine(WorkoutDetailViewModel2 workoutDetailViewModel2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutDetailViewModel2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WorkoutDetailsLoadCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((WorkoutDetailsLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String name = this.this$0.workoutUi.getName();
        // filterState must be assigned before the State below is built, because that constructor
        // call reads it back from the view model.
        this.this$0.filterState = new BasicDataWorkout(name, null, null, null, false, 62);
        ArrayList<WorkoutItem> details = this.this$0.workoutUi.getDetails();
        // The same list object is stored in exercises and in the published State.
        this.this$0.exercises = details;
        // With defaults 1, bits 2 and 4 are clear, so the State keeps this filterState and these
        // details instead of its fallbacks, and its loading is false.
        this.this$0.uiState.setValue(new State(this.this$0.filterState, details, 1));
        return Unit.INSTANCE;
    }
}
