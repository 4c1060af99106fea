/*
 * Runs as a one-shot step with two parameters. create copies the captured view model and calendar
 * into a new instance for each continuation, invoke builds that copy and runs invokeSuspend on it,
 * and invokeSuspend hands the selected date to a CalendarRefreshCoroutine.
 */
package app.booking.ui2;

import Af.b0_2;

import androidx.lifecycle.ViewModelKt;

import dashboard.CalendarRefreshCoroutine;
import dashboard.DashboardViewModel;

import java.util.Calendar;

public final class CalendarTimeRefresh extends hh.i_2 implements oh.e_2 {
    public final Calendar $selectedDateCalendar;
    public final DashboardViewModel $viewModel;

    public CalendarTimeRefresh(DashboardViewModel dashboardViewModel, Calendar calendar, fh.e_2 continuation) {
        super(2, continuation);
        this.$viewModel = dashboardViewModel;
        this.$selectedDateCalendar = calendar;
    }

    @Override
    public final fh.e_2 create(Object obj, fh.e_2 continuation) {
        return new CalendarTimeRefresh(this.$viewModel, this.$selectedDateCalendar, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CalendarTimeRefresh) create(obj, (fh.e_2) continuation)).invokeSuspend(bh.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        gh.a_2 coroutineSingletons = gh.a_2.COROUTINE_SUSPENDED;
        e7.a_2.n0(obj);
        // The calendar is read only here, so the milliseconds reflect its state when this step
        // runs, not when it was constructed. The coroutine receives that long value, not the
        // mutable Calendar.
        long timeInMillis = this.$selectedDateCalendar.getTimeInMillis();
        DashboardViewModel viewModel = this.$viewModel;
        // Launches the refresh in the view model's scope with default context and start
        b0_2.N(ViewModelKt.getViewModelScope(viewModel), null, null, new CalendarRefreshCoroutine(timeInMillis, viewModel, null), 3);
        return bh.A_2.a;
    }
}
