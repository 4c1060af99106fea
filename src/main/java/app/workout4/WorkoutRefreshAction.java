package app.workout4;

/**
 * Vuelve a cargar el workout del ViewModel.
 */
public final class WorkoutRefreshAction extends hh.i_2 implements oh.e_2 {
    public final WorkoutViewModel2 this$0;

    public WorkoutRefreshAction(WorkoutViewModel2 workoutViewModel2, fh.e_2 continuation) {
        super(2, continuation);
        this.this$0 = workoutViewModel2;
    }

    @Override
    public final fh.e_2 create(Object value, fh.e_2 continuation) {
        return new WorkoutRefreshAction(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The value returned by invokeSuspend is ignored and Unit is always returned, because
        // loadWorkout runs synchronously inside it.
        WorkoutRefreshAction workoutRefreshAction = (WorkoutRefreshAction) create((Ah.E_2) coroutineScope, (fh.e_2) continuation);
        bh.A_2 unit = bh.A_2.a;
        workoutRefreshAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        gh.a_2 coroutineSingletons = gh.a_2.COROUTINE_SUSPENDED;
        e7.a_2.n0(result);
        // Reloads on whatever thread resumes this coroutine; there is no switch of dispatcher
        // here.
        this.this$0.loadWorkout();
        return bh.A_2.a;
    }
}
