package app.workout4;

import app.workout.WorkoutItemsKt;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

import java.util.List;

/**
 * Actualiza el ejercicio en los items del workout
 * a través de workoutItemsKt.updateExercise
 */
public final class ExerciseCheck extends hh.i_2 implements oh.e_2 {
    public final WorkoutViewModel this$0;
    public final WorkoutExerciseItem $exercise;

    public ExerciseCheck(WorkoutViewModel workoutViewModel, WorkoutExerciseItem workoutExerciseItem, fh.e_2 continuation) {
        super(2, continuation);
        this.this$0 = workoutViewModel;
        this.$exercise = workoutExerciseItem;
    }

    @Override
    public final fh.e_2 create(Object value, fh.e_2 continuation) {
        return new ExerciseCheck(this.this$0, this.$exercise, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ExerciseCheck) create((Ah.E_2) coroutineScope, (fh.e_2) continuation)).invokeSuspend(bh.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        gh.a_2 coroutineSingletons = gh.a_2.COROUTINE_SUSPENDED;
        e7.a_2.n0(result);
        WorkoutItemsKt workoutItemsKt = this.this$0.manager;
        List list = this.this$0.workoutItems;
        workoutItemsKt.getClass();
        // Returns the list produced by updateExercise; the ViewModel's workoutItems is not changed
        // here.
        return WorkoutItemsKt.updateExercise(this.$exercise, list);
    }
}
