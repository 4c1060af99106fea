/*
 * Coroutine body that returns ch.q_2.k2 applied to the key set of viewModel.previousMap.
 */
package app.dashboard;

public final class GetMonthKeys extends hh.i_2 implements oh.e_2 {
    public final DashboardViewModel viewModel;

    public GetMonthKeys(DashboardViewModel dashboardViewModel, fh.e_2 continuation) {
        super(2, continuation);
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final fh.e_2 create(Object obj, fh.e_2 continuation) {
        return new GetMonthKeys(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GetMonthKeys) create((Ah.E_2) obj, (fh.e_2) obj2)).invokeSuspend(bh.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        gh.a_2 coroutineSingletons = gh.a_2.COROUTINE_SUSPENDED;
        e7.a_2.n0(obj);
        // The key set is read at the moment the job runs. The result is whatever k2 builds from
        // it, not the live view itself.
        return ch.q_2.k2((Iterable) viewModel.previousMap.keySet());
    }
}
