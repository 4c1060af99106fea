package app.workout4;

import app.workout.WorkoutItemsKt;

import java.util.List;

/**
 * Añade los ejercicios indicados a los items del workout.
 */
public final class WorkoutItemsCheck extends hh.i_2 implements oh.e_2 {
    public final WorkoutViewModel this$0;
    public final List $items;

    public WorkoutItemsCheck(WorkoutViewModel workoutViewModel, List list, fh.e_2 continuation) {
        super(2, continuation);
        this.this$0 = workoutViewModel;
        this.$items = list;
    }

    @Override
    public final fh.e_2 create(Object value, fh.e_2 continuation) {
        return new WorkoutItemsCheck(this.this$0, this.$items, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((WorkoutItemsCheck) create((Ah.E_2) coroutineScope, (fh.e_2) continuation)).invokeSuspend(bh.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        gh.a_2 coroutineSingletons = gh.a_2.COROUTINE_SUSPENDED;
        e7.a_2.n0(result);
        WorkoutItemsKt workoutItemsKt = this.this$0.manager;
        // Reads the current items when the coroutine runs; the result is the appended list and is
        // not stored here.
        List list = this.this$0.workoutItems;
        workoutItemsKt.getClass();
        // The bank items go first and the current workout items second, so do not swap the
        // argument order.
        return WorkoutItemsKt.appendExercisesFromBank(this.$items, list);
    }
}
