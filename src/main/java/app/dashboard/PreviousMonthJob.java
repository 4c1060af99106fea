/*
 * Coroutine body that shifts viewModel.controlDay back by one on field 2, then calls refresh() on
 * the view model.
 */
package app.dashboard;

public final class PreviousMonthJob extends hh.i_2 implements oh.e_2 {
    public final DashboardViewModel viewModel;

    public PreviousMonthJob(DashboardViewModel viewModel, fh.e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final fh.e_2 create(Object obj, fh.e_2 continuation) {
        return new PreviousMonthJob(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreviousMonthJob) create((Ah.E_2) obj, (fh.e_2) obj2)).invokeSuspend(bh.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        gh.a_2 coroutineSingletons = gh.a_2.COROUTINE_SUSPENDED;
        e7.a_2.n0(obj);
        DashboardViewModel dashboardViewModel = viewModel;
        // When controlDay is a java.util.Calendar, field 2 is MONTH and add borrows from the year,
        // so January minus one becomes December of the previous year. refresh() runs only after
        // the shift, so it sees the moved value.
        dashboardViewModel.controlDay.add(2, -1);
        dashboardViewModel.refresh();
        return bh.A_2.a;
    }
}
