/*
 * Coroutine body that shifts viewModel.controlDay forward by one on field 2, then calls refresh()
 * on the view model.
 */
package app.dashboard;

public final class NextMonthJob extends hh.i_2 implements oh.e_2 {
    public final DashboardViewModel viewModel;

    public NextMonthJob(DashboardViewModel viewModel, fh.e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final fh.e_2 create(Object obj, fh.e_2 continuation) {
        return new NextMonthJob(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NextMonthJob) create((Ah.E_2) obj, (fh.e_2) obj2)).invokeSuspend(bh.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        gh.a_2 coroutineSingletons = gh.a_2.COROUTINE_SUSPENDED;
        e7.a_2.n0(obj);
        DashboardViewModel dashboardViewModel = viewModel;
        // When controlDay is a java.util.Calendar, field 2 is MONTH and add carries into the year,
        // so December plus one becomes January of the next year. The shift must come before
        // refresh() so that the refresh sees the new value.
        dashboardViewModel.controlDay.add(2, 1);
        dashboardViewModel.refresh();
        return bh.A_2.a;
    }
}
