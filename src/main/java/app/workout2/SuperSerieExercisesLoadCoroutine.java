/*
 * Loads a super serie's exercises into SuperSerieViewModel in three steps. It publishes a loading
 * state, copies the exercises from the view model's super serie into its exercises field, then
 * publishes a finished state carrying those exercises and the name. SuperSerieViewModel launches
 * it from its constructor.
 */
package app.workout2;

import kotlin.ResultKt;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class SuperSerieExercisesLoadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SuperSerieViewModel this$0;

    public SuperSerieExercisesLoadCoroutine(SuperSerieViewModel superSerieViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = superSerieViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuperSerieExercisesLoadCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SuperSerieExercisesLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The loading state is published before the super serie is read. A StateFlow keeps only
        // its latest value, so a slow collector may see just the final state.
        this.this$0.uiState.setValue(new SuperSerieUiState(true, null, null, 14));
        WorkoutSuperSerieItem superSerie = this.this$0.superSerie;
        ArrayList<WorkoutExerciseItem> exercises = superSerie.getExercises();
        // exercises is set before the final state is emitted, so anything reacting to that state
        // finds the loaded list already in the view model.
        this.this$0.exercises = exercises;
        String name = superSerie.getName();
        // A null name is shown as an empty string.
        this.this$0.uiState.setValue(new SuperSerieUiState(false, exercises, name == null ? "" : name, 3));
        return Unit.INSTANCE;
    }
}
