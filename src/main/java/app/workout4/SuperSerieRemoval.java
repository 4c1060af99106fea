package app.workout4;

import app.workout.WorkoutItemsKt;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import java.util.List;

/**
 * Añade ejercicios a una superserie del workout.
 */
public final class SuperSerieRemoval extends hh.i_2 implements oh.e_2 {
    public final WorkoutViewModel this$0;
    public final WorkoutSuperSerieItem $superSerie;
    /**
     * Holds the exercises to add to $superSerie, not items to remove.
     */
    public final List $items;

    public SuperSerieRemoval(WorkoutViewModel workoutViewModel, WorkoutSuperSerieItem workoutSuperSerieItem, List list, fh.e_2 continuation) {
        super(2, continuation);
        this.this$0 = workoutViewModel;
        this.$superSerie = workoutSuperSerieItem;
        this.$items = list;
    }

    @Override
    public final fh.e_2 create(Object value, fh.e_2 continuation) {
        return new SuperSerieRemoval(this.this$0, this.$superSerie, this.$items, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SuperSerieRemoval) create((Ah.E_2) coroutineScope, (fh.e_2) continuation)).invokeSuspend(bh.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        gh.a_2 coroutineSingletons = gh.a_2.COROUTINE_SUSPENDED;
        e7.a_2.n0(result);
        WorkoutItemsKt workoutItemsKt = this.this$0.manager;
        List list = this.this$0.workoutItems;
        workoutItemsKt.getClass();
        // Returns the new item list from addExercisesToSuperSerie; the caller must store it for
        // the change to take effect.
        return WorkoutItemsKt.addExercisesToSuperSerie(this.$superSerie, this.$items, list);
    }
}
