package app.workout4;

import app.workout.WorkoutItemsKt;

import java.util.List;

/**
 * Deshace la superserie de la posición indicada en los items del workout.
 */
public final class ExerciseSuperSerieCheck extends hh.i_2 implements oh.e_2 {
    public final WorkoutViewModel this$0;
    public final int $position;

    public ExerciseSuperSerieCheck(WorkoutViewModel workoutViewModel, int position, fh.e_2 continuation) {
        super(2, continuation);
        this.this$0 = workoutViewModel;
        this.$position = position;
    }

    @Override
    public final fh.e_2 create(Object value, fh.e_2 continuation) {
        return new ExerciseSuperSerieCheck(this.this$0, this.$position, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ExerciseSuperSerieCheck) create((Ah.E_2) coroutineScope, (fh.e_2) continuation)).invokeSuspend(bh.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        gh.a_2 coroutineSingletons = gh.a_2.COROUTINE_SUSPENDED;
        e7.a_2.n0(result);
        // manager and workoutItems are read from the ViewModel when the coroutine runs, not when
        // it is created, so changes made in between are seen.
        WorkoutItemsKt workoutItemsKt = this.this$0.manager;
        List list = this.this$0.workoutItems;
        workoutItemsKt.getClass();
        // Returns the list produced by ungroupSuperSerie; this class does not write it back into
        // the ViewModel.
        return WorkoutItemsKt.ungroupSuperSerie(this.$position, list);
    }
}
