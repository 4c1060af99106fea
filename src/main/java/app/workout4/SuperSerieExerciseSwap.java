package app.workout4;

import app.workout.WorkoutItemsKt;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import java.util.List;

public final class SuperSerieExerciseSwap extends hh.i_2 implements oh.e_2 {

    // outer class reference
    public final WorkoutViewModel this$0;

    // fields from constructor args
    public final WorkoutSuperSerieItem $superSerie;
    public final WorkoutExerciseItem $first;
    public final WorkoutExerciseItem $second;

    public SuperSerieExerciseSwap(WorkoutViewModel this$0, WorkoutSuperSerieItem superSerie, WorkoutExerciseItem first, WorkoutExerciseItem second, fh.e_2 $completion) {
        super(2, $completion);
        this.this$0 = this$0;
        this.$superSerie = superSerie;
        this.$first = first;
        this.$second = second;
    }

    @Override
    public final fh.e_2 create(Object value, fh.e_2 $completion) {
        return new SuperSerieExerciseSwap(
                this.this$0, this.$superSerie,
                this.$first, this.$second, $completion
        );
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SuperSerieExerciseSwap) this.create((Ah.E_2) coroutineScope, (fh.e_2) continuation))
                .invokeSuspend(bh.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        gh.a_2 coroutineSingletons = gh.a_2.COROUTINE_SUSPENDED;
        e7.a_2.n0(result);
        WorkoutItemsKt workoutItemsKt = this.this$0.manager;
        List list = this.this$0.workoutItems;
        workoutItemsKt.getClass();
        // The superserie comes first, then the two exercises in constructor order, then the
        // current workout items read when the coroutine runs. The resulting list is returned, not
        // stored.
        return WorkoutItemsKt.cloneSeriesLoadsInSuperSerie(this.$superSerie, this.$first, this.$second, list);
    }
}
