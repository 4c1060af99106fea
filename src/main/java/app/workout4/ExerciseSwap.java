package app.workout4;

import app.workout.WorkoutItemsKt;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

import java.util.List;

/**
 * Clona las cargas de las series entre dos ejercicios del workout
 */
public final class ExerciseSwap extends hh.i_2 implements oh.e_2 {
    public final WorkoutViewModel this$0;
    public final WorkoutExerciseItem $first;
    /**
     * $first and $second keep their order when passed to cloneSeriesLoads, so swapping them
     * changes which exercise the loads come from.
     */
    public final WorkoutExerciseItem $second;

    public ExerciseSwap(WorkoutViewModel workoutViewModel, WorkoutExerciseItem workoutExerciseItem, WorkoutExerciseItem workoutExerciseItem2, fh.e_2 continuation) {
        super(2, continuation);
        this.this$0 = workoutViewModel;
        this.$first = workoutExerciseItem;
        this.$second = workoutExerciseItem2;
    }

    @Override
    public final fh.e_2 create(Object value, fh.e_2 continuation) {
        return new ExerciseSwap(this.this$0, this.$first, this.$second, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ExerciseSwap) create((Ah.E_2) coroutineScope, (fh.e_2) continuation)).invokeSuspend(bh.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        gh.a_2 coroutineSingletons = gh.a_2.COROUTINE_SUSPENDED;
        e7.a_2.n0(result);
        WorkoutItemsKt workoutItemsKt = this.this$0.manager;
        List list = this.this$0.workoutItems;
        workoutItemsKt.getClass();
        // Returns the resulting list; it is not written back to the ViewModel.
        return WorkoutItemsKt.cloneSeriesLoads(this.$first, this.$second, list);
    }
}
